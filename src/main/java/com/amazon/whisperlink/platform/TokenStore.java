/*
 * Gives out the advertised account hint as a ready-to-send string.
 */
package com.amazon.whisperlink.platform;

/**
 * Keeps the account hint the device advertises, in the form it is sent.
 */
public interface TokenStore {
    String getAccountHint();
}
