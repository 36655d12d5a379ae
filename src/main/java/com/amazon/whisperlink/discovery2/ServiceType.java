/*
 * Defines two fixed constants, each wrapping an int, with lookup by number through findByValue and
 * by exact name through findByName. The private constructor makes these the only instances, so
 * constants can be compared by reference.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum for the role a notification service plays; its value goes into Description.accessLevel.
 */
public class ServiceType implements Serializable, TEnum {
    public static final ServiceType BROKER = new ServiceType(1);
    public static final ServiceType SUBSCRIBER = new ServiceType(2);
    private final int value;

    private ServiceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /** Null for a number no constant has. */
    public static ServiceType findByValue(int value) {
        switch (value) {
            case 1:
                return BROKER;
            case 2:
                return SUBSCRIBER;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive, so a null name or one spelled broker returns null.
     */
    public static ServiceType findByName(String name) {
        if ("BROKER".equals(name)) {
            return BROKER;
        }
        if ("SUBSCRIBER".equals(name)) {
            return SUBSCRIBER;
        }
        return null;
    }
}
