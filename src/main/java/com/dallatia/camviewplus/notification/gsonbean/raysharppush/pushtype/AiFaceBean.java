/*
 * Wraps one public Channel list of integers, null until assigned.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class AiFaceBean {
    //ChnList
    public List<Integer> Channel;
}
