package com.amazon.whisperlink.platform;

/**
 * Storage of the authentication data a platform provider keeps for the device.
 */
public interface AuthDataStorage {
}
