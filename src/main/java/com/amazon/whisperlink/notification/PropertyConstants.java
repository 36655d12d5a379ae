/*
 * Holds fixed identifiers for property notifications: an action string, plus an id and a class
 * name for the broker and for the subscription manager.
 */
package com.amazon.whisperlink.notification;

/**
 * Common constants used by the properties classes
 */
public class PropertyConstants {
    public final static String ALL_PROPERTIES_ACTION = "com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES";

    public final static String BROKER_ID = "amzn.wpen.brok";
    public final static String BROKER_CLASS_NAME = "PropertyBroker";

    public final static String SUBSCRIPTION_ID = "amzn.wpen.sub";
    public final static String SUBSCRIPTION_MANAGER_CLASS_NAME = "PropertySubscriptionManager";
}
