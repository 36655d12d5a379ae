// Stand-in for Apache Thrift's org.apache.thrift.protocol.TMap: a map header.
package org.apache.thrift.protocol;

public final class TMap {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public TMap() {
        this(TType.STOP, TType.STOP, 0);
    }

    public TMap(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
