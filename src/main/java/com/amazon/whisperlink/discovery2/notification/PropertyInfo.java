/*
 * Holds one required string key as a Thrift struct: read and write move it as field 1, and
 * validate rejects any instance whose key is null. read calls validate after consuming the struct
 * and write calls it before emitting anything. So a keyless PropertyInfo can be built and held in
 * memory but can neither be received nor sent. Equality, hashing and ordering all treat null as
 * the absent state.
 */
package com.amazon.whisperlink.discovery2.notification;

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
 * Thrift struct naming a property a subscriber asks for.
 */
public class PropertyInfo implements Serializable, TBase {
    /**
     * Field id 1, type STRING; read's case 1 must test the same pair.
     */
    private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short) 1);
    public String key;

    public PropertyInfo() {
    }

    /**
     * Stores the key as given; passing null builds an instance that validate later rejects.
     */
    public PropertyInfo(String key) {
        this();
        this.key = key;
    }

    /**
     * Copies the key reference, which is enough because String is immutable; a null key stays
     * null.
     */
    public PropertyInfo(PropertyInfo other) {
        if (other.key != null) {
            this.key = other.key;
        }
    }

    public PropertyInfo deepCopy() {
        return new PropertyInfo(this);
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
     * true leaves the key unchanged; only a real value makes it set.
     */
    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PropertyInfo && isEqualTo((PropertyInfo) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(PropertyInfo that) {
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
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_key = this.key != null;
        // The presence flag goes first, so a null key and a present key never hash from the same
        // input.
        builder.append(present_key);
        if (present_key) {
            builder.append(this.key);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        PropertyInfo other = (PropertyInfo) otherObject;
        int lastComparison;
        // A PropertyInfo without a key sorts before one with a key; two keyed ones then compare by
        // their strings.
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
        return 0;
    }

    /**
     * A struct missing field 1, or carrying it with a type other than STRING, is read to its end
     * and then rejected by validate with a TProtocolException.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRING) {
                        this.key = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Checked before writeStructBegin, so a missing key throws before any of this struct is
        // written.
        validate();
        oprot.writeStructBegin(new TStruct("PropertyInfo"));
        if (this.key != null) {
            oprot.writeFieldBegin(KEY_FIELD_DESC);
            oprot.writeString(this.key);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PropertyInfo(");
        boolean first = true;
        if (this.key != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("key:").append(this.key);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
        // The message embeds toString, which for a missing key gives just PropertyInfo().
        if (!(this.key != null)) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'key' was not present! Struct: " + toString());
        }
    }
}
