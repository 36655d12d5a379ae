/*
 * Rules on one device opening one service by sid, judged from the device's uuid, name and type.
 */
package com.amazon.whisperlink.transport;

/**
 * Decides whether a device may open a connection to a service: answers an HTTP-style status, 200
 * to let it in.
 */
public interface AccessChecker {
    int checkAccess(String sid, String deviceUuid, String deviceName, String deviceType);
}
