/*
 * Describes the subscribing mobile client with app ID, language, push channel and token strings.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

public class MobileBean {

    public String AppID;
    public String Language;
    public String PushChannel;
    public String Token;
}
