/*
 * Closed set of player health codes, each a shared constant carrying its Thrift wire integer.
 * fromValue turns a wire integer back into a constant, and fromName does the same for a constant's
 * name. Both return the shared instances, so results can be compared with == against the
 * constants.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerHealth implements Serializable, TEnum {
    /**
     * Wire values run 0 through 5 in declaration order, and peers decode them with fromValue, so
     * renumbering one changes what the other side reads.
     */
    public static final PlayerHealth GOOD = new PlayerHealth(0);
    public static final PlayerHealth WARN_BANDWIDTH = new PlayerHealth(1);
    public static final PlayerHealth WARN_CONTENT = new PlayerHealth(2);
    public static final PlayerHealth ERROR_CONTENT = new PlayerHealth(3);
    public static final PlayerHealth ERROR_CHANNEL = new PlayerHealth(4);
    public static final PlayerHealth ERROR_UNKNOWN = new PlayerHealth(5);
    private final int value;

    private PlayerHealth(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Each case mirrors a constant's getValue; anything outside 0 to 5, such as 6, returns null,
     * so callers must handle a missing health.
     */
    public static PlayerHealth fromValue(int value) {
        switch(value) {
        case 0:
            return GOOD;
        case 1:
            return WARN_BANDWIDTH;
        case 2:
            return WARN_CONTENT;
        case 3:
            return ERROR_CONTENT;
        case 4:
            return ERROR_CHANNEL;
        case 5:
            return ERROR_UNKNOWN;
        default:
            return null;
        }
    }

    /**
     * Checks each constant's exact name in turn; a case difference such as "good", or null, falls
     * through to null.
     */
    public static PlayerHealth fromName(String name) {
        return "GOOD".equals(name) ? GOOD : ("WARN_BANDWIDTH".equals(name) ? WARN_BANDWIDTH : ("WARN_CONTENT".equals(name) ? WARN_CONTENT : ("ERROR_CONTENT".equals(name) ? ERROR_CONTENT : ("ERROR_CHANNEL".equals(name) ? ERROR_CHANNEL : ("ERROR_UNKNOWN".equals(name) ? ERROR_UNKNOWN : null)))));
    }
}
