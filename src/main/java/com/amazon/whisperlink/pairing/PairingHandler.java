package com.amazon.whisperlink.pairing;

import com.amazon.whisperlink.discovery2.Device;

/**
 * An interface that handles a pairing session with a device.
 */
public interface PairingHandler {

    /**
     * Description: Initiates a pairing with the target device.
     * @param listener A callback listener for status updates from the pairing
     * @param target The device that will be connected to in the pairing
     * @param SeedA A seed value decided by the initiator
     * @param pin The pin code for the pairing
     * @param attestationValue The attestation value for the pairing
     * @return A url for the pairing
     * @throws PairingException If the pairing fails or was unable to start
     */
    String handlePairing(PairingListener listener, Device target, String SeedA, String pin, String attestationValue) throws PairingException;

    /**
     * Resets this session for pairing to happen again.
     */
    void reset();

    /**
     * Description: notifies the result of a pairing.
     * @param callback A callback listener for status updates from the pairing
     * @param device The device that was connected to in the pairing
     * @param seedA A seed value decided by the initiator
     * @param url The url that was returned from the handle pairing
     * @param seedB A seed value decided by the responder
     */
    void notifyResult(PairingListener callback, Device device, String seedA,String url, String seedB);
}
