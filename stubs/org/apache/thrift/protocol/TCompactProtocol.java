// Stand-in for Apache Thrift's org.apache.thrift.protocol.TCompactProtocol: the compact encoding
// (zigzag varints, field-id deltas, booleans folded into field headers, little-endian doubles).
package org.apache.thrift.protocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

public class TCompactProtocol extends TProtocol {
    private static final byte PROTOCOL_ID = (byte) 0x82;
    private static final byte VERSION = 1;
    private static final byte VERSION_MASK = 0x1f;
    private static final byte TYPE_MASK = (byte) 0xe0;
    private static final int TYPE_SHIFT_AMOUNT = 5;
    private static final TStruct ANONYMOUS_STRUCT = new TStruct("");
    private static final TField STOP_FIELD = new TField("", TType.STOP, (short) 0);

    private static final byte CT_STOP = 0;
    private static final byte CT_BOOLEAN_TRUE = 1;
    private static final byte CT_BOOLEAN_FALSE = 2;
    private static final byte CT_BYTE = 3;
    private static final byte CT_I16 = 4;
    private static final byte CT_I32 = 5;
    private static final byte CT_I64 = 6;
    private static final byte CT_DOUBLE = 7;
    private static final byte CT_BINARY = 8;
    private static final byte CT_LIST = 9;
    private static final byte CT_SET = 10;
    private static final byte CT_MAP = 11;
    private static final byte CT_STRUCT = 12;

    public static class Factory implements TProtocolFactory {
        public Factory() {
        }

        public TProtocol getProtocol(TTransport transport) {
            return new TCompactProtocol(transport);
        }
    }

    /** Last field id of each enclosing struct, restored when the inner struct ends. */
    private final ArrayDeque<Short> lastFieldStack = new ArrayDeque<Short>();
    private short lastFieldId = 0;
    /** A bool field whose header waits for writeBool, which folds the value into it. */
    private TField booleanField = null;
    /** The value of a bool field read from its header, handed out by the next readBool. */
    private Boolean boolValue = null;
    private final byte[] buf = new byte[10];

    public TCompactProtocol(TTransport transport) {
        super(transport);
    }

    public void writeMessageBegin(TMessage message) throws TException {
        writeByteDirect(PROTOCOL_ID);
        writeByteDirect((VERSION & VERSION_MASK) | ((message.type << TYPE_SHIFT_AMOUNT) & TYPE_MASK));
        writeVarint32(message.seqid);
        writeString(message.name);
    }

    public void writeMessageEnd() {
    }

    public void writeStructBegin(TStruct struct) {
        lastFieldStack.push(lastFieldId);
        lastFieldId = 0;
    }

    public void writeStructEnd() {
        lastFieldId = lastFieldStack.pop();
    }

    public void writeFieldBegin(TField field) throws TException {
        if (field.type == TType.BOOL) {
            booleanField = field;
        } else {
            writeFieldHeader(field, getCompactType(field.type));
        }
    }

    private void writeFieldHeader(TField field, byte compactType) throws TException {
        int delta = field.id - lastFieldId;
        if (delta > 0 && delta <= 15) {
            writeByteDirect((delta << 4) | compactType);
        } else {
            writeByteDirect(compactType);
            writeVarint32(zigzag32(field.id));
        }
        lastFieldId = field.id;
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws TException {
        writeByteDirect(CT_STOP);
    }

    public void writeMapBegin(TMap map) throws TException {
        if (map.size == 0) {
            writeByteDirect(0);
        } else {
            writeVarint32(map.size);
            writeByteDirect((getCompactType(map.keyType) << 4) | getCompactType(map.valueType));
        }
    }

    public void writeMapEnd() {
    }

    public void writeListBegin(TList list) throws TException {
        writeCollectionBegin(list.elemType, list.size);
    }

    public void writeListEnd() {
    }

    public void writeSetBegin(TSet set) throws TException {
        writeCollectionBegin(set.elemType, set.size);
    }

    public void writeSetEnd() {
    }

    private void writeCollectionBegin(byte elemType, int size) throws TException {
        if (size <= 14) {
            writeByteDirect((size << 4) | getCompactType(elemType));
        } else {
            writeByteDirect(0xf0 | getCompactType(elemType));
            writeVarint32(size);
        }
    }

    public void writeBool(boolean b) throws TException {
        byte compactType = b ? CT_BOOLEAN_TRUE : CT_BOOLEAN_FALSE;
        if (booleanField != null) {
            writeFieldHeader(booleanField, compactType);
            booleanField = null;
        } else {
            writeByteDirect(compactType);
        }
    }

    public void writeByte(byte b) throws TException {
        writeByteDirect(b);
    }

    public void writeI16(short i16) throws TException {
        writeVarint32(zigzag32(i16));
    }

    public void writeI32(int i32) throws TException {
        writeVarint32(zigzag32(i32));
    }

    public void writeI64(long i64) throws TException {
        long n = (i64 << 1) ^ (i64 >> 63);
        int idx = 0;
        while ((n & ~0x7fL) != 0) {
            buf[idx++] = (byte) ((n & 0x7f) | 0x80);
            n >>>= 7;
        }
        buf[idx++] = (byte) n;
        trans_.write(buf, 0, idx);
    }

    public void writeDouble(double dub) throws TException {
        long bits = Double.doubleToLongBits(dub);
        for (int i = 0; i < 8; i++) {
            buf[i] = (byte) (bits >> (8 * i));
        }
        trans_.write(buf, 0, 8);
    }

    public void writeString(String str) throws TException {
        writeBinary(str.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBinary(byte[] bin) throws TException {
        writeVarint32(bin.length);
        trans_.write(bin, 0, bin.length);
    }

    private void writeVarint32(int n) throws TException {
        int idx = 0;
        while ((n & ~0x7f) != 0) {
            buf[idx++] = (byte) ((n & 0x7f) | 0x80);
            n >>>= 7;
        }
        buf[idx++] = (byte) n;
        trans_.write(buf, 0, idx);
    }

    private void writeByteDirect(int b) throws TException {
        buf[0] = (byte) b;
        trans_.write(buf, 0, 1);
    }

    private static int zigzag32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    public TMessage readMessageBegin() throws TException {
        byte protocolId = readByte();
        if (protocolId != PROTOCOL_ID) {
            throw new TProtocolException(TProtocolException.BAD_VERSION, "Expected protocol id "
                    + Integer.toHexString(PROTOCOL_ID & 0xff) + " but got " + Integer.toHexString(protocolId & 0xff));
        }
        byte versionAndType = readByte();
        if ((versionAndType & VERSION_MASK) != VERSION) {
            throw new TProtocolException(TProtocolException.BAD_VERSION, "Expected version " + VERSION
                    + " but got " + (versionAndType & VERSION_MASK));
        }
        byte type = (byte) ((versionAndType >> TYPE_SHIFT_AMOUNT) & 0x07);
        int seqid = readVarint32();
        return new TMessage(readString(), type, seqid);
    }

    public void readMessageEnd() {
    }

    public TStruct readStructBegin() {
        lastFieldStack.push(lastFieldId);
        lastFieldId = 0;
        return ANONYMOUS_STRUCT;
    }

    public void readStructEnd() {
        lastFieldId = lastFieldStack.pop();
    }

    public TField readFieldBegin() throws TException {
        byte header = readByte();
        byte compactType = (byte) (header & 0x0f);
        if (compactType == CT_STOP) {
            return STOP_FIELD;
        }
        int modifier = (header & 0xf0) >>> 4;
        short id = modifier == 0 ? readI16() : (short) (lastFieldId + modifier);
        if (compactType == CT_BOOLEAN_TRUE || compactType == CT_BOOLEAN_FALSE) {
            boolValue = compactType == CT_BOOLEAN_TRUE;
        }
        lastFieldId = id;
        return new TField("", getTType(compactType), id);
    }

    public void readFieldEnd() {
    }

    public TMap readMapBegin() throws TException {
        int size = checkSize(readVarint32());
        byte keyAndValue = size == 0 ? 0 : readByte();
        return new TMap(getTType((byte) ((keyAndValue >> 4) & 0x0f)), getTType((byte) (keyAndValue & 0x0f)), size);
    }

    public void readMapEnd() {
    }

    public TList readListBegin() throws TException {
        byte sizeAndType = readByte();
        int size = (sizeAndType >> 4) & 0x0f;
        if (size == 15) {
            size = checkSize(readVarint32());
        }
        return new TList(getTType((byte) (sizeAndType & 0x0f)), size);
    }

    public void readListEnd() {
    }

    public TSet readSetBegin() throws TException {
        TList list = readListBegin();
        return new TSet(list.elemType, list.size);
    }

    public void readSetEnd() {
    }

    public boolean readBool() throws TException {
        if (boolValue != null) {
            boolean value = boolValue;
            boolValue = null;
            return value;
        }
        return readByte() == CT_BOOLEAN_TRUE;
    }

    public byte readByte() throws TException {
        trans_.readAll(buf, 0, 1);
        return buf[0];
    }

    public short readI16() throws TException {
        return (short) unzigzag32(readVarint32());
    }

    public int readI32() throws TException {
        return unzigzag32(readVarint32());
    }

    /**
     * Throws INVALID_DATA when a tenth byte still has its high bit set (shift reaches 70), unlike
     * Thrift's TCompactProtocol, which keeps reading bytes without a length check.
     */
    public long readI64() throws TException {
        long result = 0;
        int shift = 0;
        while (true) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
            if (shift > 63) {
                throw new TProtocolException(TProtocolException.INVALID_DATA, "Varint too long");
            }
        }
        return (result >>> 1) ^ -(result & 1);
    }

    public double readDouble() throws TException {
        trans_.readAll(buf, 0, 8);
        long bits = 0;
        for (int i = 7; i >= 0; i--) {
            bits = (bits << 8) | (buf[i] & 0xff);
        }
        return Double.longBitsToDouble(bits);
    }

    public String readString() throws TException {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    public byte[] readBinary() throws TException {
        int length = checkSize(readVarint32());
        byte[] bytes = new byte[length];
        trans_.readAll(bytes, 0, length);
        return bytes;
    }

    /**
     * Throws INVALID_DATA when a fifth byte still has its high bit set (shift reaches 35), unlike
     * Thrift's TCompactProtocol, which keeps reading bytes without a length check.
     */
    private int readVarint32() throws TException {
        int result = 0;
        int shift = 0;
        while (true) {
            byte b = readByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
            if (shift > 31) {
                throw new TProtocolException(TProtocolException.INVALID_DATA, "Varint too long");
            }
        }
    }

    private static int unzigzag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    private static int checkSize(int size) throws TProtocolException {
        if (size < 0) {
            throw new TProtocolException(TProtocolException.NEGATIVE_SIZE, "Negative length: " + size);
        }
        return size;
    }

    private static byte getCompactType(byte ttype) throws TProtocolException {
        switch (ttype) {
            case TType.STOP:
                return CT_STOP;
            case TType.BOOL:
                return CT_BOOLEAN_TRUE;
            case TType.BYTE:
                return CT_BYTE;
            case TType.I16:
                return CT_I16;
            case TType.I32:
                return CT_I32;
            case TType.I64:
                return CT_I64;
            case TType.DOUBLE:
                return CT_DOUBLE;
            case TType.STRING:
                return CT_BINARY;
            case TType.LIST:
                return CT_LIST;
            case TType.SET:
                return CT_SET;
            case TType.MAP:
                return CT_MAP;
            case TType.STRUCT:
                return CT_STRUCT;
            default:
                throw new TProtocolException(TProtocolException.INVALID_DATA, "Unknown type " + ttype);
        }
    }

    private static byte getTType(byte compactType) throws TProtocolException {
        switch (compactType) {
            case CT_STOP:
                return TType.STOP;
            case CT_BOOLEAN_TRUE:
            case CT_BOOLEAN_FALSE:
                return TType.BOOL;
            case CT_BYTE:
                return TType.BYTE;
            case CT_I16:
                return TType.I16;
            case CT_I32:
                return TType.I32;
            case CT_I64:
                return TType.I64;
            case CT_DOUBLE:
                return TType.DOUBLE;
            case CT_BINARY:
                return TType.STRING;
            case CT_LIST:
                return TType.LIST;
            case CT_SET:
                return TType.SET;
            case CT_MAP:
                return TType.MAP;
            case CT_STRUCT:
                return TType.STRUCT;
            default:
                throw new TProtocolException(TProtocolException.INVALID_DATA, "Unknown compact type " + compactType);
        }
    }
}
