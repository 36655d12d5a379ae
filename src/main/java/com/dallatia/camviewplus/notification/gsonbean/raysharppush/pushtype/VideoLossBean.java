/*
 * Its sole field is a public Channel integer list, null until assigned.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class VideoLossBean {
    //ChnList
    public List<Integer> Channel;
}
