// Stand-in for Apache Thrift's org.apache.thrift.TDeserializer: fills a struct from bytes.
package org.apache.thrift;

import java.io.ByteArrayInputStream;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class TDeserializer {
    private final TProtocolFactory protocolFactory;

    public TDeserializer() {
        this(new TBinaryProtocol.Factory());
    }

    public TDeserializer(TProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public void deserialize(TBase base, byte[] bytes) throws TException {
        base.read(protocolFactory.getProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes))));
    }
}
