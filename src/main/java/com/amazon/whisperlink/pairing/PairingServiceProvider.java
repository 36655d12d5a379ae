/*
 * Platform component that supplies the pairing handler and pairing session returned by the pairing
 * service locator.
 */
package com.amazon.whisperlink.pairing;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface PairingServiceProvider extends PlatformComponent {
    PairingHandler getPairingHandler();

    PairingSession getPairingSession();
}
