// Stand-in for Apache Thrift's org.apache.thrift.protocol.TSet: a set header.
package org.apache.thrift.protocol;

public final class TSet {
    public final byte elemType;
    public final int size;

    public TSet() {
        this(TType.STOP, 0);
    }

    public TSet(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
