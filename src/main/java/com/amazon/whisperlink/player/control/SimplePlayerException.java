/*
 * Thrift struct that is also a checked exception, carrying an optional error code and message. A
 * field counts as set when it is non-null, and that rule drives copying, matching, ordering and
 * which fields write emits. read fills fields from a protocol stream until the STOP marker, and
 * write emits the set fields in id order. A set-only instance written and then read into a fresh
 * object therefore matches the original.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class SimplePlayerException extends Exception implements Serializable, TBase {
    /**
     * Field id 1, type I32; read dispatches on this same id and type, so changing either makes
     * peers using the current layout skip the field.
     */
    private static final TField errorField = new TField("error", TType.I32, (short)1);
    private static final TField messageField = new TField("message", TType.STRING, (short)2);
    /**
     * Public and nullable; a non-null reference is the only presence marker, with no separate
     * isset flag.
     */
    public PlayerErrorCode error;
    public String message;

    public SimplePlayerException() {
    }

    /**
     * The message is kept only in the Thrift field and is not passed to Exception's constructor,
     * so getMessage below reads this field.
     */
    public SimplePlayerException(PlayerErrorCode error, String message) {
        this();
        this.error = error;
        this.message = message;
    }

    /**
     * Copies only the set fields, sharing references; that is enough because String is immutable
     * and error codes are shared constants.
     */
    public SimplePlayerException(SimplePlayerException other) {
        if (other.isErrorSet()) {
            this.error = other.error;
        }

        if (other.isMessageSet()) {
            this.message = other.message;
        }

    }

    public SimplePlayerException copy() {
        return new SimplePlayerException(this);
    }

    public void clear() {
        this.error = null;
        this.message = null;
    }

    public PlayerErrorCode getError() {
        return this.error;
    }

    public void setError(PlayerErrorCode error) {
        this.error = error;
    }

    public void clearError() {
        this.error = null;
    }

    public boolean isErrorSet() {
        return this.error != null;
    }

    /**
     * Passing true changes nothing, because a field becomes set only by assigning a value; passing
     * false clears it.
     */
    public void setErrorSet(boolean __value) {
        if (!__value) {
            this.error = null;
        }

    }

    /**
     * Overrides Throwable.getMessage to return the Thrift message field, so callers of getMessage
     * see the value carried on the wire.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void clearMessage() {
        this.message = null;
    }

    public boolean isMessageSet() {
        return this.message != null;
    }

    public void setMessageSet(boolean __value) {
        if (!__value) {
            this.message = null;
        }

    }

    @Override
    public boolean equals(Object _that) {
        if (_that == null) {
            return false;
        } else {
            return _that instanceof SimplePlayerException ? this.matches((SimplePlayerException)_that) : false;
        }
    }

    /**
     * A pair of fields matches when both are unset, or when both are set and equal. For example, a
     * null message never matches an empty one, and the first mismatch returns false at once.
     */
    public boolean matches(SimplePlayerException that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_error = this.error != null;
            boolean that_present_error = that.error != null;
            if (this_present_error || that_present_error) {
                if (!this_present_error || !that_present_error) {
                    return false;
                }

                // PlayerErrorCode does not override equals, so this is an identity check; it holds
                // because fromValue and the constants always yield shared instances.
                if (!this.error.equals(that.error)) {
                    return false;
                }
            }

            boolean this_present_message = this.message != null;
            boolean that_present_message = that.message != null;
            if (this_present_message || that_present_message) {
                if (!this_present_message || !that_present_message) {
                    return false;
                }

                if (!this.message.equals(that.message)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * the fields hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of another class are ordered by class name. Otherwise fields are compared in id
     * order, set flags before values, so an unset field sorts before a set one and the first
     * difference decides the result.
     */
    @Override
    public int compareTo(Object other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            SimplePlayerException typedOther = (SimplePlayerException)other;
            lastComparison = TBaseHelper.compareTo(this.isErrorSet(), typedOther.isErrorSet());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isErrorSet()) {
                    lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = TBaseHelper.compareTo(this.isMessageSet(), typedOther.isMessageSet());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isMessageSet()) {
                        lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Accepts fields in any order until STOP. A field with an unknown id, or with a known id but
     * an unexpected type, is skipped, so extra or retyped fields from a peer do not make the read
     * fail. Fields that never arrive keep their current value.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();

        while(true) {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
            case 1:
                if (field.type == TType.I32) {
                    // An I32 outside 0 to 2 maps to null through fromValue, so the error then
                    // reads as unset instead of raising an error.
                    this.error = PlayerErrorCode.fromValue(iprot.readI32());
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == TType.STRING) {
                    this.message = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }

            // Runs after every field, skipped ones included, to close that field's framing before
            // the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes only non-null fields, so an unset field is left out entirely, and a reader decoding
     * into a fresh instance sees it as unset.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(new TStruct("SimplePlayerException"));
        if (this.error != null) {
            oprot.writeFieldBegin(errorField);
            oprot.writeI32(this.error.getValue());
            oprot.writeFieldEnd();
        }

        if (this.message != null) {
            oprot.writeFieldBegin(messageField);
            oprot.writeString(this.message);
            oprot.writeFieldEnd();
        }

        // The STOP marker ends the struct; read's loop depends on it to terminate.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints each field as name:value, with null for unset ones; for example, a message of "bad
     * url" and no error prints SimplePlayerException(error:null, message:bad url).
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("SimplePlayerException(");
        sb.append("error:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }

        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

}
