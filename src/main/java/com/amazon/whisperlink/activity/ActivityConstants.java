/*
 * Fixed identifiers that both sides of the two services share: each service gets a namespace, a
 * service name and a major and minor version.
 */
package com.amazon.whisperlink.activity;

/**
 * Constants for the activity provider subscription service and the activity registrar service.
 */
public class ActivityConstants {
    public static final String SUBSCRIPTION_NAMESPACE = "amzn.act.sub";
    public static final String SUBSCRIPTION_SERVICE_NAME = "ActivityProvider";
    /**
     * Versions are shorts, and both pairs here are set to major 1, minor 1.
     */
    public static final short SUBSCRIPTION_MAJOR_VERSION = 1;
    public static final short SUBSCRIPTION_MINOR_VERSION = 1;
    public static final String REGISTRAR_NAMESPACE = "amzn.act.reg";
    public static final String REGISTRAR_SERVICE_NAME = "ActivityRegistrar";
    public static final short REGISTRAR_MAJOR_VERSION = 1;
    public static final short REGISTRAR_MINOR_VERSION = 1;
}
