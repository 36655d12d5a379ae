/*
 * Constants naming the player service and player, and a three-second timeout.
 */
package com.amazon.whisperlink.player.control;

public class PlayerConstants {
    public static final String SERVICE_NAME = "amzn.thin.pl";
    public static final String PLAYER_NAME = "AmazonSimpleMediaPlayer";
    /**
     * 3000 milliseconds is three seconds.
     */
    public static final long TIMEOUT_MILLIS = 3000L;
}
