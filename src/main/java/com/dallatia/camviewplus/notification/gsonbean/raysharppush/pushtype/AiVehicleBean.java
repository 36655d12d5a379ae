/*
 * Has a single public Channel field: an integer list, null by default.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class AiVehicleBean {
    //ChnList
    public List<Integer> Channel;
}
