/*
 * Has one public Channel list of integers, which is null until assigned.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class MotionBean {
    //ChnList
    public List<Integer> Channel;
}
