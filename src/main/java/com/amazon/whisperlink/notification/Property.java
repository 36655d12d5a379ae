/*
 * Holds a key/value string pair as a Thrift struct with field ids 1 and 2, which can be read from
 * and written to any Thrift protocol. A null field counts as absent and is left out of writing,
 * equality, hashing, ordering and toString. The key is required, so validate runs after every read
 * and before every write and throws TProtocolException when the key is missing. The value is
 * optional.
 */
package com.amazon.whisperlink.notification;

import java.io.Serializable;

import org.apache.thrift.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct for one published property: its key and its current value.
 */
public class Property implements Serializable, TBase {
    /**
     * These field ids must match the cases in read's switch; a key sent under any other id is
     * skipped.
     */
    private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short) 1);
    private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short) 2);
    /**
     * Public fields: direct assignments bypass the setters, and a null key is caught only when
     * validate next runs, at read or write.
     */
    public String key;
    public String value;

    public Property() {
    }

    public Property(String key, String value) {
        this();
        this.key = key;
        this.value = value;
    }

    /**
     * Copy constructor; String is immutable, so sharing the reference gives an independent copy,
     * and a null field in other stays null here.
     */
    public Property(Property other) {
        if (other.key != null) {
            this.key = other.key;
        }
        if (other.value != null) {
            this.value = other.value;
        }
    }

    public Property deepCopy() {
        return new Property(this);
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void unsetKey() {
        this.key = null;
    }

    public boolean isSetKey() {
        return this.key != null;
    }

    /**
     * Only false has an effect, clearing the key; true cannot mark a field present without a
     * value.
     */
    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void unsetValue() {
        this.value = null;
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Property && deepEquals((Property) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean deepEquals(Property that) {
        if (that == null) {
            return false;
        }
        boolean this_present_key = this.key != null;
        boolean that_present_key = that.key != null;
        if (this_present_key || that_present_key) {
            if (!this_present_key || !that_present_key || !this.key.equals(that.key)) {
                return false;
            }
        }
        boolean this_present_value = this.value != null;
        boolean that_present_value = that.value != null;
        if (this_present_value || that_present_value) {
            if (!this_present_value || !that_present_value || !this.value.equals(that.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds a presence flag before its value, so an absent key hashes differently
        // from any present one, in step with deepEquals treating two absent fields as equal.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_key = this.key != null;
        builder.append(present_key);
        if (present_key) {
            builder.append(this.key);
        }
        boolean present_value = this.value != null;
        builder.append(present_value);
        if (present_value) {
            builder.append(this.value);
        }
        return builder.toHashCode();
    }

    /**
     * Orders foreign types by class name, then Property objects by key, then by value, with an
     * absent field before a present one. Example: ("a", null) against ("a", "x") has equal keys,
     * then the value presence flags false against true give a negative result, so the first sorts
     * first. otherObject must not be null.
     */
    public int compareTo(Object otherObject) {
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        Property other = (Property) otherObject;
        int lastComparison;
        lastComparison = TBaseHelper.compareTo(this.key != null, other.key != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.key != null) {
            lastComparison = TBaseHelper.compareTo(this.key, other.key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.value != null, other.value != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.value != null) {
            lastComparison = TBaseHelper.compareTo(this.value, other.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            // A STOP field marks the end of the struct; fields are taken in whatever order the
            // peer wrote them.
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRING) {
                        this.key = iprot.readString();
                    } else {
                        // A known id with an unexpected type is skipped rather than failing, and
                        // key keeps its earlier value.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRING) {
                        this.value = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped so that structs carrying extra fields still
                    // decode.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("Property"));
        // Absent fields are not written at all, so the reader leaves them null.
        if (this.key != null) {
            oprot.writeFieldBegin(KEY_FIELD_DESC);
            oprot.writeString(this.key);
            oprot.writeFieldEnd();
        }
        if (this.value != null) {
            oprot.writeFieldBegin(VALUE_FIELD_DESC);
            oprot.writeString(this.value);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends read's loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Example: Property("k", null) prints as Property(key:k); the first flag keeps the comma
        // off the first printed field.
        StringBuilder sb = new StringBuilder("Property(");
        boolean first = true;
        if (this.key != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("key:").append(this.key);
            first = false;
        }
        if (this.value != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("value:").append(this.value);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
        if (!(this.key != null)) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'key' was not present! Struct: " + toString());
        }
    }
}
