/*
 * Empty response base with no fields or methods.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean;

public class ResultBaseBean {
}
