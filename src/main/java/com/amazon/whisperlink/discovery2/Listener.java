/*
 * Carries a device and a service id string as a Thrift struct whose two fields are both optional,
 * with null as the only absent state. Every operation checks presence first. Equality and hashing
 * treat two absent fields as matching, ordering puts an absent field before a present one, and
 * toString and write skip absent fields. read fills the fields by field id and write emits them
 * with the same ids, so the two field descriptors and read's switch must stay in step.
 */
package com.amazon.whisperlink.discovery2;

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
 * Thrift struct naming a callback: the service (sid) on a device that is called back.
 */
public class Listener implements Serializable, TBase {
    /**
     * Field id 1 with type STRUCT; read's case 1 must test the same pair, or an incoming device is
     * skipped.
     */
    private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);
    private static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short) 2);
    /**
     * Public and nullable, and null is the only unset state, as the isSet and unset methods show.
     */
    public Device device;
    public String sid;

    public Listener() {
    }

    /**
     * Stores both references as given, with no copy, so later changes to the passed Device show
     * through this Listener.
     */
    public Listener(Device device, String sid) {
        this();
        this.device = device;
        this.sid = sid;
    }

    /**
     * Builds a separate Device through Device's copy constructor, so changing the copy's device
     * leaves the original alone. sid is shared, which has no effect since String is immutable. A
     * null argument throws NullPointerException.
     */
    public Listener(Listener other) {
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.sid != null) {
            this.sid = other.sid;
        }
    }

    public Listener duplicate() {
        return new Listener(this);
    }

    public Listener deepCopy() {
        return new Listener(this);
    }

    public Device getDevice() {
        return this.device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void unsetDevice() {
        this.device = null;
    }

    public boolean isSetDevice() {
        return this.device != null;
    }

    /**
     * Passing true does nothing, because presence is only the field being non-null; assign a
     * device to make it present.
     */
    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void unsetSid() {
        this.sid = null;
    }

    public boolean isSetSid() {
        return this.sid != null;
    }

    public void setSidIsSet(boolean value) {
        if (!value) {
            this.sid = null;
        }
    }

    /**
     * Any object that is not a Listener, null included, gives false; subclasses are compared field
     * by field.
     */
    @Override
    public boolean equals(Object that) {
        return that instanceof Listener && isEqualTo((Listener) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(Listener that) {
        if (that == null) {
            return false;
        }
        boolean this_present_device = this.device != null;
        boolean that_present_device = that.device != null;
        if (this_present_device || that_present_device) {
            if (!this_present_device || !that_present_device || !this.device.equals(that.device)) {
                return false;
            }
        }
        boolean this_present_sid = this.sid != null;
        boolean that_present_sid = that.sid != null;
        if (this_present_sid || that_present_sid) {
            if (!this_present_sid || !that_present_sid || !this.sid.equals(that.sid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A presence flag goes in before each value, so an unset device and a set one never feed
        // the builder the same input, and hashCode stays consistent with isEqualTo.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_device = this.device != null;
        builder.append(present_device);
        if (present_device) {
            builder.append(this.device);
        }
        boolean present_sid = this.sid != null;
        builder.append(present_sid);
        if (present_sid) {
            builder.append(this.sid);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        // An object of a different class is ordered by class name alone and no field is compared.
        // A null argument throws NullPointerException at getClass.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        Listener other = (Listener) otherObject;
        int lastComparison;
        // Presence is compared before value, so an unset field sorts first: with device absent
        // here and present in other, false against true gives a negative result.
        lastComparison = TBaseHelper.compareTo(this.device != null, other.device != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.device != null) {
            lastComparison = TBaseHelper.compareTo(this.device, other.device);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when the devices tie, so device outranks sid in the ordering.
        lastComparison = TBaseHelper.compareTo(this.sid != null, other.sid != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.sid != null) {
            lastComparison = TBaseHelper.compareTo(this.sid, other.sid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Fields are not cleared first, so reading a struct that lacks field 2 into a used Listener
     * keeps its old sid.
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
                    // A field with id 1 but another type is skipped rather than rejected, leaving
                    // device as it was.
                    if (field.type == TType.STRUCT) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRING) {
                        this.sid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped, so input with extra fields is still read.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after the whole struct is consumed, so the stream is already past it if validation
        // throws.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Validation comes before any output, so a failing check writes nothing.
        validate();
        oprot.writeStructBegin(new TStruct("Listener"));
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_FIELD_DESC);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Listener(");
        boolean first = true;
        // The first flag puts a separator only between present fields: with only sid set to a, the
        // result is Listener(sid:a).
        if (this.device != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("device:").append(this.device);
            first = false;
        }
        if (this.sid != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sid:").append(this.sid);
            first = false;
        }
        return sb.append(")").toString();
    }

    /**
     * No field is required, so every mix of set and unset fields passes.
     */
    public void validate() throws TException {
    }
}
