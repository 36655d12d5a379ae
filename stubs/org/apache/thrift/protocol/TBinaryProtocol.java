// Stand-in for Apache Thrift's org.apache.thrift.protocol.TBinaryProtocol: the plain big-endian
// encoding (strict message headers written, both header forms read).
package org.apache.thrift.protocol;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

public class TBinaryProtocol extends TProtocol {
    protected static final int VERSION_MASK = 0xffff0000;
    protected static final int VERSION_1 = 0x80010000;

    private static final TStruct ANONYMOUS_STRUCT = new TStruct();

    protected final boolean strictRead;
    protected final boolean strictWrite;
    private final byte[] buf = new byte[8];

    public static class Factory implements TProtocolFactory {
        protected final boolean strictRead;
        protected final boolean strictWrite;

        public Factory() {
            this(false, true);
        }

        public Factory(boolean strictRead, boolean strictWrite) {
            this.strictRead = strictRead;
            this.strictWrite = strictWrite;
        }

        public TProtocol getProtocol(TTransport transport) {
            return new TBinaryProtocol(transport, strictRead, strictWrite);
        }
    }

    public TBinaryProtocol(TTransport transport) {
        this(transport, false, true);
    }

    public TBinaryProtocol(TTransport transport, boolean strictRead, boolean strictWrite) {
        super(transport);
        this.strictRead = strictRead;
        this.strictWrite = strictWrite;
    }

    public void writeMessageBegin(TMessage message) throws TException {
        if (strictWrite) {
            writeI32(VERSION_1 | (message.type & 0xff));
            writeString(message.name);
            writeI32(message.seqid);
        } else {
            writeString(message.name);
            writeByte(message.type);
            writeI32(message.seqid);
        }
    }

    public void writeMessageEnd() {
    }

    public void writeStructBegin(TStruct struct) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(TField field) throws TException {
        writeByte(field.type);
        writeI16(field.id);
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws TException {
        writeByte(TType.STOP);
    }

    public void writeMapBegin(TMap map) throws TException {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    public void writeMapEnd() {
    }

    public void writeListBegin(TList list) throws TException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    public void writeListEnd() {
    }

    public void writeSetBegin(TSet set) throws TException {
        writeByte(set.elemType);
        writeI32(set.size);
    }

    public void writeSetEnd() {
    }

    public void writeBool(boolean b) throws TException {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    public void writeByte(byte b) throws TException {
        buf[0] = b;
        trans_.write(buf, 0, 1);
    }

    public void writeI16(short i16) throws TException {
        buf[0] = (byte) (i16 >> 8);
        buf[1] = (byte) i16;
        trans_.write(buf, 0, 2);
    }

    public void writeI32(int i32) throws TException {
        for (int i = 0; i < 4; i++) {
            buf[i] = (byte) (i32 >> (24 - 8 * i));
        }
        trans_.write(buf, 0, 4);
    }

    public void writeI64(long i64) throws TException {
        for (int i = 0; i < 8; i++) {
            buf[i] = (byte) (i64 >> (56 - 8 * i));
        }
        trans_.write(buf, 0, 8);
    }

    public void writeDouble(double dub) throws TException {
        writeI64(Double.doubleToLongBits(dub));
    }

    public void writeString(String str) throws TException {
        writeBinary(str.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBinary(byte[] bin) throws TException {
        writeI32(bin.length);
        trans_.write(bin, 0, bin.length);
    }

    public TMessage readMessageBegin() throws TException {
        int size = readI32();
        if (size < 0) {
            if ((size & VERSION_MASK) != VERSION_1) {
                throw new TProtocolException(TProtocolException.BAD_VERSION, "Bad version in readMessageBegin");
            }
            String name = readString();
            return new TMessage(name, (byte) (size & 0xff), readI32());
        }
        if (strictRead) {
            throw new TProtocolException(TProtocolException.BAD_VERSION, "Missing version in readMessageBegin");
        }
        String name = new String(readBytes(size), StandardCharsets.UTF_8);
        byte type = readByte();
        return new TMessage(name, type, readI32());
    }

    public void readMessageEnd() {
    }

    public TStruct readStructBegin() {
        return ANONYMOUS_STRUCT;
    }

    public void readStructEnd() {
    }

    public TField readFieldBegin() throws TException {
        byte type = readByte();
        short id = type == TType.STOP ? 0 : readI16();
        return new TField("", type, id);
    }

    public void readFieldEnd() {
    }

    public TMap readMapBegin() throws TException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TMap(keyType, valueType, checkSize(readI32()));
    }

    public void readMapEnd() {
    }

    public TList readListBegin() throws TException {
        byte elemType = readByte();
        return new TList(elemType, checkSize(readI32()));
    }

    public void readListEnd() {
    }

    public TSet readSetBegin() throws TException {
        byte elemType = readByte();
        return new TSet(elemType, checkSize(readI32()));
    }

    public void readSetEnd() {
    }

    public boolean readBool() throws TException {
        return readByte() == 1;
    }

    public byte readByte() throws TException {
        trans_.readAll(buf, 0, 1);
        return buf[0];
    }

    public short readI16() throws TException {
        trans_.readAll(buf, 0, 2);
        return (short) (((buf[0] & 0xff) << 8) | (buf[1] & 0xff));
    }

    public int readI32() throws TException {
        trans_.readAll(buf, 0, 4);
        return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8) | (buf[3] & 0xff);
    }

    public long readI64() throws TException {
        trans_.readAll(buf, 0, 8);
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (buf[i] & 0xff);
        }
        return value;
    }

    public double readDouble() throws TException {
        return Double.longBitsToDouble(readI64());
    }

    public String readString() throws TException {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    public byte[] readBinary() throws TException {
        return readBytes(checkSize(readI32()));
    }

    private byte[] readBytes(int size) throws TException {
        byte[] bytes = new byte[size];
        trans_.readAll(bytes, 0, size);
        return bytes;
    }

    private static int checkSize(int size) throws TProtocolException {
        if (size < 0) {
            throw new TProtocolException(TProtocolException.NEGATIVE_SIZE, "Negative length: " + size);
        }
        return size;
    }
}
