/*
 * Carries one integer Channel list as a public field, initially null.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class IOAlarmBean {
    //ChnList
    public List<Integer> Channel;
}
