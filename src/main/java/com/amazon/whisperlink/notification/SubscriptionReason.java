/*
 * Defines a fixed set of reason codes, each a constant object paired with the integer that
 * represents it on the wire. findByValue turns a decoded integer back into the matching constant,
 * and findByName does the same for a constant's exact name; both return null when nothing matches.
 * getValue goes the other way and supplies the integer when encoding.
 */
package com.amazon.whisperlink.notification;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class SubscriptionReason implements Serializable, TEnum {
    public static final SubscriptionReason ALL_PROPERTIES_AVAILABLE = new SubscriptionReason(0);
    public static final SubscriptionReason DEVICE_UNREACHABLE = new SubscriptionReason(6);
    public static final SubscriptionReason INTERNAL_ERROR = new SubscriptionReason(5);
    public static final SubscriptionReason INVALID_PARAMS = new SubscriptionReason(7);
    public static final SubscriptionReason PROPERTY_NOT_EXPOSED = new SubscriptionReason(1);
    public static final SubscriptionReason PUBLISHER_NOT_PRESENT = new SubscriptionReason(4);
    public static final SubscriptionReason RENEWAL_SUCCESSFUL = new SubscriptionReason(2);
    public static final SubscriptionReason SUBSCRIPTION_ID_INVALID = new SubscriptionReason(3);
    /**
     * Wire integer for this constant. The eight constants use 0 to 7 with no gaps, although they
     * are declared out of numeric order.
     */
    private final int value;

    /**
     * Private, so code outside this class cannot create further codes with new.
     */
    private SubscriptionReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any unknown number, such as 8 or -1, falls to the default and yields null, so a decoded
     * message carrying it ends up with no reason.
     */
    public static SubscriptionReason findByValue(int value) {
        switch (value) {
            case 0:
                return ALL_PROPERTIES_AVAILABLE;
            case 1:
                return PROPERTY_NOT_EXPOSED;
            case 2:
                return RENEWAL_SUCCESSFUL;
            case 3:
                return SUBSCRIPTION_ID_INVALID;
            case 4:
                return PUBLISHER_NOT_PRESENT;
            case 5:
                return INTERNAL_ERROR;
            case 6:
                return DEVICE_UNREACHABLE;
            case 7:
                return INVALID_PARAMS;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "internal_error" or a null name returns null.
     */
    public static SubscriptionReason findByName(String name) {
        if ("ALL_PROPERTIES_AVAILABLE".equals(name)) {
            return ALL_PROPERTIES_AVAILABLE;
        }
        if ("PROPERTY_NOT_EXPOSED".equals(name)) {
            return PROPERTY_NOT_EXPOSED;
        }
        if ("RENEWAL_SUCCESSFUL".equals(name)) {
            return RENEWAL_SUCCESSFUL;
        }
        if ("SUBSCRIPTION_ID_INVALID".equals(name)) {
            return SUBSCRIPTION_ID_INVALID;
        }
        if ("PUBLISHER_NOT_PRESENT".equals(name)) {
            return PUBLISHER_NOT_PRESENT;
        }
        if ("INTERNAL_ERROR".equals(name)) {
            return INTERNAL_ERROR;
        }
        if ("DEVICE_UNREACHABLE".equals(name)) {
            return DEVICE_UNREACHABLE;
        }
        if ("INVALID_PARAMS".equals(name)) {
            return INVALID_PARAMS;
        }
        return null;
    }
}
