/*
 * Declares how a transport reports authentication, and the result of validating a token as a
 * status plus a level.
 */
package com.amazon.whisperlink.transport;

/**
 * A transport that authenticates its peer, and the outcome of checking a peer's token.
 */
public interface AuthTransport {
    boolean isAuthenticated();

    boolean isAuthEnabled();

    /**
     * Every value but SUCCESS names a reason the peer's token was refused.
     */
    enum ValidationStatus {
        SUCCESS,
        INVALID_AUTHORIZATION_RECORD,
        NO_AUTHORIZATION_RECORD,
        NOT_AUTHORIZED,
        INVALID_NONCE,
        UNKNOWN_DEVICE
    }

    class ValidationResult {
        public final ValidationStatus status;
        /** The authorization level granted when status is SUCCESS. */
        public final int code;

        public ValidationResult(ValidationStatus status, int code) {
            this.status = status;
            this.code = code;
        }
    }
}
