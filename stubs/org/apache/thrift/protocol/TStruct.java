// Stand-in for Apache Thrift's org.apache.thrift.protocol.TStruct: a struct header.
package org.apache.thrift.protocol;

public final class TStruct {
    public final String name;

    public TStruct() {
        this("");
    }

    public TStruct(String name) {
        this.name = name;
    }
}
