/*
 * Sync mapping record whose constructor stores the given token as uid and fills in interval, sound
 * and two fixed encoded template strings.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

public class SyncMappingBean {
    public String uid;
    public int interval;
    public String sound;
    public String payload_info;
    public String payload_info_default;

    public SyncMappingBean(String tutkToken) {
        // The fields stay public, so any of these presets can be overwritten after construction.
        this.interval = 1;
        this.sound = "default";
        this.payload_info = "eyJ0aXRsZV9sb2Nfa2V5Ijp7JXRpdGxlX2xvY19rZXklfSwiYm9keV9sb2Nfa2V5Ijp7JWxvY19rZXklfSwiYm9keV9sb2NfYXJncyI6eyVsb2NfYXJncyV9LCJ0aXRsZSI6eyV0aXRsZSV9LCJib2R5Ijp7JWJvZHklfX0";
        this.payload_info_default = "eyJ0aXRsZSI6IiIsImJvZHkiOiIifQ==";
        this.uid = tutkToken;
    }
}
