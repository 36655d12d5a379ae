/*
 * Looks up the platform's pairing service component on every call and returns its handler or
 * session; nothing is cached here.
 */
package com.amazon.whisperlink.pairing;

import com.amazon.whisperlink.platform.Platform;

public class PairingServiceLocator {
    public static PairingHandler getPairingHandler() {
        return Platform.getInstance().getComponent(PairingServiceProvider.class).getPairingHandler();
    }

    public static PairingSession getPairingSession() {
        return Platform.getInstance().getComponent(PairingServiceProvider.class).getPairingSession();
    }
}
