/*
 * Defines the encryption-type values as fixed constants, each wrapping an integer code, and
 * exposes them through Thrift's enum interface. findByValue turns a wire integer back into a
 * constant, and findByName does the same for a constant's name.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class EncryptionType implements Serializable, TEnum {
    public static final EncryptionType NO_ENCRYPTION = new EncryptionType(0);
    public static final EncryptionType EXTERNAL_ENCRYPTION = new EncryptionType(1);
    public static final EncryptionType SERVICE_ENCRYPTION = new EncryptionType(2);
    /**
     * The codes are 0, 1, 2, 4, 8 and 9, so they are not consecutive, and 9 is numerically the sum
     * of the EXTERNAL_ENCRYPTION and AUTHENTICATED codes.
     */
    public static final EncryptionType INTERNAL_ENCRYPTION = new EncryptionType(4);
    public static final EncryptionType AUTHENTICATED = new EncryptionType(8);
    public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(9);
    private final int value;

    /**
     * Private, so instances come only from the six constants declared above.
     */
    private EncryptionType(int value2) {
        this.value = value2;
    }

    @Override 
    public int getValue() {
        return this.value;
    }

    /**
     * Any code outside the six listed, such as 3 or 5, returns null rather than throwing, so
     * callers must check the result.
     */
    public static EncryptionType findByValue(int value2) {
        switch (value2) {
            case 0:
                return NO_ENCRYPTION;
            case 1:
                return EXTERNAL_ENCRYPTION;
            case 2:
                return SERVICE_ENCRYPTION;
            case 4:
                return INTERNAL_ENCRYPTION;
            case 8:
                return AUTHENTICATED;
            case 9:
                return AUTHENTICATED_EXTERNAL_ENCRYPTION;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "no_encryption" returns null. Each equals call is
     * made on the literal, so a null name also returns null.
     */
    public static EncryptionType findByName(String name) {
        if ("NO_ENCRYPTION".equals(name)) {
            return NO_ENCRYPTION;
        }
        if ("EXTERNAL_ENCRYPTION".equals(name)) {
            return EXTERNAL_ENCRYPTION;
        }
        if ("SERVICE_ENCRYPTION".equals(name)) {
            return SERVICE_ENCRYPTION;
        }
        if ("INTERNAL_ENCRYPTION".equals(name)) {
            return INTERNAL_ENCRYPTION;
        }
        if ("AUTHENTICATED".equals(name)) {
            return AUTHENTICATED;
        }
        if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
            return AUTHENTICATED_EXTERNAL_ENCRYPTION;
        }
        return null;
    }
}
