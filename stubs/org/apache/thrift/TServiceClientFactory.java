// Stand-in for Apache Thrift's org.apache.thrift.TServiceClientFactory.
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

public interface TServiceClientFactory<T extends TServiceClient> {
    T getClient(TProtocol prot);

    T getClient(TProtocol iprot, TProtocol oprot);
}
