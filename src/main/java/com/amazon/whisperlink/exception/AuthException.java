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

    public int getType() {
        return type;
    }
}
