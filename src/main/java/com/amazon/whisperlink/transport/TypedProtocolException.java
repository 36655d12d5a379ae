/*
 * Thrift protocol exception that carries one extra type byte; every constructor stores that byte
 * and passes the remaining what code, message and cause combination unchanged to the matching
 * TProtocolException constructor.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.protocol.TProtocolException;

/**
 * TProtocolException carrying an additional type byte
 */
public class TypedProtocolException extends TProtocolException {
    /**
     * Public and not final, so code that catches the exception can read or even reassign the byte
     * after construction.
     */
    public byte type;

    /**
     * Leaves the inherited what code at TProtocolException's default.
     */
    public TypedProtocolException(byte type) {
        super();
        this.type = type;
    }

    /**
     * The what argument becomes the inherited Thrift error code, separate from the type byte.
     */
    public TypedProtocolException(byte type, int what) {
        super(what);
        this.type = type;
    }

    public TypedProtocolException(byte type, int what, String message) {
        super(what, message);
        this.type = type;
    }

    public TypedProtocolException(byte type, String message) {
        super(message);
        this.type = type;
    }

    public TypedProtocolException(byte type, int what, Throwable cause) {
        super(what, cause);
        this.type = type;
    }

    public TypedProtocolException(byte type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public TypedProtocolException(byte type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public TypedProtocolException(byte type, int what, String message, Throwable cause) {
        super(what, message, cause);
        this.type = type;
    }
}
