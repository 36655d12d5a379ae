package com.amazon.whisperlink.marshal;

import com.amazon.whisperplay.thrift.MarshalException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Serializes one value at a time into an in-memory buffer.
 */
public class ThriftSerializer<T> {
    private final ByteArrayOutputStream buffer;
    private final TIOStreamTransport transport;
    private TProtocol protocol;

    /**
     * Create a thrift serializer with binary protocol
     */
    public ThriftSerializer() {
        this(new TBinaryProtocol.Factory());
    }
    
    public ThriftSerializer(TProtocolFactory factory) {
    	buffer = new ByteArrayOutputStream();
        transport = new TIOStreamTransport(buffer);
        protocol = factory.getProtocol(transport);
    }

    /**
     * The buffer is reset at the start of each call, so each call returns only the bytes of that
     * value. The runtime class is passed as the type, which drops generic arguments, so
     * collections fail in writeList, writeMap and writeSet.
     */
    public byte[] serialize(T value) throws MarshalException {
    	buffer.reset();
    	MarshalHelper.writeValue( protocol, value.getClass(), value );
        return buffer.toByteArray();
    }
}
