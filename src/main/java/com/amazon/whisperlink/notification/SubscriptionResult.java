/*
 * Defines the five outcome codes of a subscription request as constant objects, each carrying the
 * integer used on the wire. findByValue and findByName map a decoded integer or an exact constant
 * name back to its constant and return null for anything else. getValue supplies the integer when
 * encoding.
 */
package com.amazon.whisperlink.notification;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class SubscriptionResult implements Serializable, TEnum {
    public static final SubscriptionResult ALL_PROPERTIES_SUBSCRIBED = new SubscriptionResult(0);
    public static final SubscriptionResult FEW_PROPERTIES_SUBSCRIBED = new SubscriptionResult(2);
    public static final SubscriptionResult NO_PROPERTIES_SUBSCRIBED = new SubscriptionResult(1);
    public static final SubscriptionResult RENEWAL_FAILURE = new SubscriptionResult(4);
    public static final SubscriptionResult RENEWED = new SubscriptionResult(3);
    /**
     * The integers run from 0 to 4 without gaps, although the constants above are declared in a
     * different order.
     */
    private final int value;

    private SubscriptionResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any value outside 0 to 4 yields null, so a decoded reply carrying, say, 7 in its result
     * field ends up with no result.
     */
    public static SubscriptionResult findByValue(int value) {
        switch (value) {
            case 0:
                return ALL_PROPERTIES_SUBSCRIBED;
            case 1:
                return NO_PROPERTIES_SUBSCRIBED;
            case 2:
                return FEW_PROPERTIES_SUBSCRIBED;
            case 3:
                return RENEWED;
            case 4:
                return RENEWAL_FAILURE;
            default:
                return null;
        }
    }

    /**
     * A null name, or one in different case such as "renewed", returns null.
     */
    public static SubscriptionResult findByName(String name) {
        if ("ALL_PROPERTIES_SUBSCRIBED".equals(name)) {
            return ALL_PROPERTIES_SUBSCRIBED;
        }
        if ("NO_PROPERTIES_SUBSCRIBED".equals(name)) {
            return NO_PROPERTIES_SUBSCRIBED;
        }
        if ("FEW_PROPERTIES_SUBSCRIBED".equals(name)) {
            return FEW_PROPERTIES_SUBSCRIBED;
        }
        if ("RENEWED".equals(name)) {
            return RENEWED;
        }
        if ("RENEWAL_FAILURE".equals(name)) {
            return RENEWAL_FAILURE;
        }
        return null;
    }
}
