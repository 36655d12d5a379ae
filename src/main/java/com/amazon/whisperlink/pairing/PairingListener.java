package com.amazon.whisperlink.pairing;

/**
 * An interface that receives status updates and messages from a pairing session.
 */
public interface PairingListener {

    /**
     * Reported through onStatusChanged and carried as PairingException error codes.
     */
    enum PairingStatus {NONE, BAD_PIN, FAILED_TO_CONNECT, FAILED, STOPPED, ILLEGAL_STATE, ROUND_FAILED};

    /**
     * Give the pairing status directly.
     */
    void onStatusChanged(PairingStatus errorStatus);

    /**
     * Give a message about the pairing process.
     */
    void onMessage(String message);

}
