/*
 * Exposes a single integer Channel list directly, null until filled.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class PIRAlarmBean {
    //ChnList
    public List<Integer> Channel;
}
