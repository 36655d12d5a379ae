// Stand-in for the Amazon Fling SDK's com.amazon.whisperplay.exception.MarshalException: the
// checked error of reading or writing a connection's headers, and the root of the SDK's marshalling
// and Thrift errors.
package com.amazon.whisperplay.exception;

public class MarshalException extends Exception {
    public MarshalException() {
    }

    public MarshalException(Throwable cause) {
        super(cause);
    }

    public MarshalException(String message) {
        super(message);
    }

    public MarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
