// Stand-in for Apache Thrift's org.apache.thrift.TApplicationException: the error a service sends
// back in an EXCEPTION message (field 1 message, field 2 type).
package org.apache.thrift;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class TApplicationException extends TException {
    public static final int UNKNOWN = 0;
    public static final int UNKNOWN_METHOD = 1;
    public static final int INVALID_MESSAGE_TYPE = 2;
    public static final int WRONG_METHOD_NAME = 3;
    public static final int BAD_SEQUENCE_ID = 4;
    public static final int MISSING_RESULT = 5;
    public static final int INTERNAL_ERROR = 6;
    public static final int PROTOCOL_ERROR = 7;

    private static final TStruct STRUCT = new TStruct("TApplicationException");
    private static final TField MESSAGE_FIELD = new TField("message", TType.STRING, (short) 1);
    private static final TField TYPE_FIELD = new TField("type", TType.I32, (short) 2);

    protected int type_ = UNKNOWN;

    public TApplicationException() {
    }

    public TApplicationException(int type) {
        this.type_ = type;
    }

    public TApplicationException(int type, String message) {
        super(message);
        this.type_ = type;
    }

    public TApplicationException(String message) {
        super(message);
    }

    public int getType() {
        return type_;
    }

    public static TApplicationException read(TProtocol iprot) throws TException {
        String message = null;
        int type = UNKNOWN;
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                message = iprot.readString();
            } else if (field.id == 2 && field.type == TType.I32) {
                type = iprot.readI32();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return new TApplicationException(type, message);
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT);
        if (getMessage() != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD);
            oprot.writeString(getMessage());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TYPE_FIELD);
        oprot.writeI32(type_);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
