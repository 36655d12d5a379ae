package com.amazon.whisperlink.pairing;

/**
 * Local pin creation and start and cancel control for one pairing session.
 */
public interface PairingSession {

    /**
    *   Description: Creates a pin for authenticating a pairing session.
    *   @return generated pin
    *   @throws com.amazon.whisperlink.pairing.PairingException
    */
    String createPin() throws PairingException;

    /**
     * Description: starts a pairing session.
     * @throws com.amazon.whisperlink.pairing.PairingException
     */
    void startPairing(PairingListener callback, String sellerKey, String buyerKey) throws PairingException;

    /**
     * Description: local cancelling pairing.
     */
    void cancelPairing();
}
