// Stand-in for Apache Thrift's org.apache.thrift.protocol.TProtocolFactory.
package org.apache.thrift.protocol;

import org.apache.thrift.transport.TTransport;

public interface TProtocolFactory {
    TProtocol getProtocol(TTransport transport);
}
