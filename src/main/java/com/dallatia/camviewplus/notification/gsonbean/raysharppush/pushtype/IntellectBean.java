/*
 * Has only a public Channel list of integers, with no accessors, null until assigned.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class IntellectBean {
    //ChnList
    public List<Integer> Channel;
}
