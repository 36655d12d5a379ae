/*
 * Holds the AccessToken value from the GetAccessToken reply.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

public class ServerAccessToken {

    public String AccessToken;

}
