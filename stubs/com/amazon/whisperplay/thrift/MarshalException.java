// Stand-in for the Amazon Fling SDK's com.amazon.whisperplay.thrift.MarshalException: a value that
// cannot be turned into Thrift protocol calls or back. In this API it is the root of the Thrift
// errors (org.apache.thrift.TException extends it), so code declared to throw it may let any
// protocol or transport error through, as MarshalHelper does. It is itself a kind of the SDK's
// general com.amazon.whisperplay.exception.MarshalException.
package com.amazon.whisperplay.thrift;

public class MarshalException extends com.amazon.whisperplay.exception.MarshalException {
    public MarshalException() {
    }

    public MarshalException(String message) {
        super(message);
    }

    public MarshalException(Throwable cause) {
        super(cause);
    }

    public MarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
