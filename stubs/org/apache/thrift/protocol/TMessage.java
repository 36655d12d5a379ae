// Stand-in for Apache Thrift's org.apache.thrift.protocol.TMessage: a message header.
package org.apache.thrift.protocol;

public final class TMessage {
    public final String name;
    public final byte type;
    public final int seqid;

    public TMessage() {
        this("", TType.STOP, 0);
    }

    public TMessage(String name, byte type, int seqid) {
        this.name = name;
        this.type = type;
        this.seqid = seqid;
    }

    public String toString() {
        return "<TMessage name:'" + name + "' type: " + type + " seqid:" + seqid + ">";
    }
}
