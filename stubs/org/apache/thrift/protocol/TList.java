// Stand-in for Apache Thrift's org.apache.thrift.protocol.TList: a list header.
package org.apache.thrift.protocol;

public final class TList {
    public final byte elemType;
    public final int size;

    public TList() {
        this(TType.STOP, 0);
    }

    public TList(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
