// Stand-in for Apache Thrift's org.apache.thrift.TSerializer: a struct to bytes in a given protocol.
package org.apache.thrift;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class TSerializer {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private final TProtocol protocol;

    public TSerializer() {
        this(new TBinaryProtocol.Factory());
    }

    public TSerializer(TProtocolFactory protocolFactory) {
        this.protocol = protocolFactory.getProtocol(new TIOStreamTransport(baos));
    }

    public byte[] serialize(TBase base) throws TException {
        baos.reset();
        base.write(protocol);
        return baos.toByteArray();
    }
}
