// Stand-in for Apache Thrift's old org.apache.thrift.TBase: a struct that reads and writes itself.
package org.apache.thrift;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;

@SuppressWarnings("rawtypes")
public interface TBase extends Comparable, Serializable {
    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;
}
