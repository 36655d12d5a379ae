/*
 * Has just a public integer list named Channel, null when unassigned.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class LowBatteryBean {
    //ChnList
    public List<Integer> Channel;
}
