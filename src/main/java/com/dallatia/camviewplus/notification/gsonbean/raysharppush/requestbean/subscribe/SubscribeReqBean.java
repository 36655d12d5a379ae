/*
 * Subscribe request payload that combines the inherited SubType with a FilterBean of alarm
 * categories and a MobileBean describing the receiving client.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class SubscribeReqBean extends RequestBaseBean {

    public FilterBean Filter;
    public MobileBean Mobile;
}
