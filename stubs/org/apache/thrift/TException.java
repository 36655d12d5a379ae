// Stand-in for Apache Thrift's org.apache.thrift.TException as the old API whisperlink is written
// against has it: a kind of the Fling SDK's MarshalException, so marshalling code declared to throw
// MarshalException passes Thrift errors on.
package org.apache.thrift;

import com.amazon.whisperplay.thrift.MarshalException;

public class TException extends MarshalException {
    public TException() {
    }

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
