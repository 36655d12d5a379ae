// Stand-in for Apache Thrift's org.apache.thrift.protocol.TField: a field header (name, type, id).
package org.apache.thrift.protocol;

public class TField {
    public final String name;
    public final byte type;
    public final short id;

    public TField() {
        this("", TType.STOP, (short) 0);
    }

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String toString() {
        return "<TField name:'" + name + "' type:" + type + " field-id:" + id + ">";
    }
}
