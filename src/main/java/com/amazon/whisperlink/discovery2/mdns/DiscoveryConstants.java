/*
 * Holds shared constants for mDNS discovery: a DNS-SD service type with its subtype separator, a
 * version number, short key strings for encoded entries, a protocol name and a port separator.
 */
package com.amazon.whisperlink.discovery2.mdns;

/**
 * Common constant definitions for discovery.
 */
public class DiscoveryConstants {
    /**
     * Follows the DNS-SD "_service._protocol" naming form, here with a TCP protocol label.
     */
    public static final String SERVICE_TYPE = "_amzn-wplay._tcp";
    /**
     * DNS-SD names a subtype as "<subtype>._sub.<service type>", so this string goes between a
     * subtype label and SERVICE_TYPE.
     */
    public static final String SUBDOMAIN_SEPARATOR = "._sub.";
    public static final int VERSION = 1;
    /**
     * All key strings in this class are distinct, including ADDRESS_KEY below, so each key names
     * exactly one entry.
     */
    public static final String NAME_KEY = "n";
    public static final String TYPE_KEY = "t";
    public static final String MODEL_KEY = "m";
    public static final String UUID_KEY = "u";
    public static final String AT_KEY = "at";
    public static final String FRIENDLY_NAME_KEY = "fy";
    public static final String CAPABILITIES_KEY = "c";
    public static final String SP_KEY = "sp";
    public static final String SH_KEY = "sh";

    public static final String AD_KEY = "ad";
    public static final String UP_KEY = "up";
    public static final String PROTOCOL_VERSION_KEY = "pv";
    public static final String VERSION_KEY = "v";
    public static final String TRANSPORT_KEY = "tr";
    public static final String ID_KEY = "i";
    public static final String SESSION_KEY = "s";
    public static final String FLAGS_KEY = "f";
    public static final String MV_KEY = "mv";
    public static final String DPV_KEY = "dpv";
    public static final String SN_KEY = "sn";

    public static final String TCP_PROTOCOL = "tcp";
    public static final String ADDRESS_KEY = "a";
    public static final int ONE_MILLION = 1000000;
    public static final String PORT_SEPARATOR = ":";
}
