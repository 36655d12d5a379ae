// Stand-in for Apache Thrift's old org.apache.thrift.TServiceClient, which was an interface.
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

public interface TServiceClient {
    TProtocol getInputProtocol();

    TProtocol getOutputProtocol();
}
