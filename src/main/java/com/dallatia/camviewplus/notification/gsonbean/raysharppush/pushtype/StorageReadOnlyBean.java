/*
 * Contains no fields or methods, so it stores no data.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class StorageReadOnlyBean {
}
