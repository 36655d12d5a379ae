// Stand-in for Apache Thrift's org.apache.thrift.TProcessor: serves one call read from in, answers on out.
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

public interface TProcessor {
    boolean process(TProtocol in, TProtocol out) throws TException;
}
