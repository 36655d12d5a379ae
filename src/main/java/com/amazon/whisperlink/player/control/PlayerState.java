/*
 * Closed set of player states, each a shared constant holding the integer used for it on the wire.
 * getValue gives that integer for writing. fromValue and fromName turn an integer or a constant
 * name back into the same constant, so decoded states compare with == against the constants.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerState implements Serializable, TEnum {
    /**
     * Values 0 through 7 follow declaration order; fromValue hard-codes the same numbers, so
     * adding or reordering a state means updating both places.
     */
    public static final PlayerState NO_MEDIA = new PlayerState(0);
    public static final PlayerState PREPARING_MEDIA = new PlayerState(1);
    public static final PlayerState READY_TO_PLAY = new PlayerState(2);
    public static final PlayerState PLAYING = new PlayerState(3);
    public static final PlayerState PAUSED = new PlayerState(4);
    public static final PlayerState SEEKING = new PlayerState(5);
    public static final PlayerState DONE = new PlayerState(6);
    public static final PlayerState ERROR = new PlayerState(7);
    private final int value;

    private PlayerState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Inverse of getValue: fromValue(PLAYING.getValue()) passes 3 and gets PLAYING back. Any value
     * outside 0 to 7, such as 8 or -1, gives null.
     */
    public static PlayerState fromValue(int value) {
        switch(value) {
        case 0:
            return NO_MEDIA;
        case 1:
            return PREPARING_MEDIA;
        case 2:
            return READY_TO_PLAY;
        case 3:
            return PLAYING;
        case 4:
            return PAUSED;
        case 5:
            return SEEKING;
        case 6:
            return DONE;
        case 7:
            return ERROR;
        default:
            return null;
        }
    }

    /**
     * Tests each exact constant name in declaration order; "playing" in lower case, or null, gives
     * null.
     */
    public static PlayerState fromName(String name) {
        return "NO_MEDIA".equals(name) ? NO_MEDIA : ("PREPARING_MEDIA".equals(name) ? PREPARING_MEDIA : ("READY_TO_PLAY".equals(name) ? READY_TO_PLAY : ("PLAYING".equals(name) ? PLAYING : ("PAUSED".equals(name) ? PAUSED : ("SEEKING".equals(name) ? SEEKING : ("DONE".equals(name) ? DONE : ("ERROR".equals(name) ? ERROR : null)))))));
    }
}
