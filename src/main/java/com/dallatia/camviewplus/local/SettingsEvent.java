/*
 * A message that is not changed after construction, sent from a settings switch over the EventBus.
 * LocalViewModel acts only on code LOCK_SCREEN and reads value as the switch's new position.
 */
package com.dallatia.camviewplus.local;

/**
 * Posted on the EventBus when a local setting changes: a code naming the setting (256 is the
 * lock-screen switch) and its new state.
 */
public class SettingsEvent {
    public static final int LOCK_SCREEN = 256;

    private final int code;
    private final boolean value;

    public SettingsEvent(int code, boolean value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public boolean getValue() {
        return value;
    }
}
