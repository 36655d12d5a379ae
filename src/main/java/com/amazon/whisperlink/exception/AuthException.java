/*
 * Carries a numeric refusal type with the Thrift exception message so callers can tell refusals
 * apart; the message-only constructor records type 0.
 */
package com.amazon.whisperlink.exception;

import org.apache.thrift.TException;

/**
 * A connection or call refused for lack of authorization; the type says why.
 */
public class AuthException extends TException {
    private final int type;

    public AuthException(int type, String message) {
        super(message);
        this.type = type;
    }

    /** A refusal of unspecified type (0). */
    public AuthException(String message) {
        this(0, message);
    }

    public int getType() {
        return type;
    }
}
