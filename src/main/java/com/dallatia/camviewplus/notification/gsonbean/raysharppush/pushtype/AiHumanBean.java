/*
 * Holds just a public integer Channel list, left null until set.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class AiHumanBean {
    //ChnList
    public List<Integer> Channel;
}
