/*
 * Pairs one Device with a list of Description structs and converts them to and from Thrift wire
 * form, with the device under field id 1 and the list under id 2. A field is present exactly when
 * it is non-null. The isSet and unset methods, equality, hashing, ordering, toString and write all
 * test that same nullness. read fills fields by id and skips anything it does not know. write
 * leaves out null fields, and deepCopy builds an independent object through the copy constructor.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct pairing a device with the services it offers.
 */
public class DeviceServices implements Serializable, TBase {
    /**
     * Field descriptors used only by write; read matches on the numeric ids 1 and 2 and the wire
     * types, never on these names.
     */
    private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);
    private static final TField DESCRIPTIONS_FIELD_DESC = new TField("descriptions", TType.LIST, (short) 2);
    public Device device;
    public List<Description> descriptions;

    public DeviceServices() {
    }

    /**
     * Stores the given references as they are; the list is not copied, so later changes to it show
     * through this struct.
     */
    public DeviceServices(Device device, List<Description> descriptions) {
        this();
        this.device = device;
        this.descriptions = descriptions;
    }

    /**
     * Builds a new list and passes the device and each element to their own copy constructors, so
     * the two structs share neither the list nor the element objects. A null field in other stays
     * null here, and a null other throws NullPointerException at the first field access.
     */
    public DeviceServices(DeviceServices other) {
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.descriptions != null) {
            this.descriptions = new ArrayList<Description>();
            for (Description e : other.descriptions) {
                this.descriptions.add(new Description(e));
            }
        }
    }

    public DeviceServices deepCopy() {
        return new DeviceServices(this);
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
     * Presence is just nullness, so true has nothing to record and only false has an effect,
     * clearing the field.
     */
    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }

    /**
     * Returns the live list, not a copy; adding to or removing from it changes what write sends.
     */
    public List<Description> getDescriptions() {
        return this.descriptions;
    }

    public void setDescriptions(List<Description> descriptions) {
        this.descriptions = descriptions;
    }

    public void unsetDescriptions() {
        this.descriptions = null;
    }

    public boolean isSetDescriptions() {
        return this.descriptions != null;
    }

    public void setDescriptionsIsSet(boolean value) {
        if (!value) {
            this.descriptions = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DeviceServices && isEqualTo((DeviceServices) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(DeviceServices that) {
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
        boolean this_present_descriptions = this.descriptions != null;
        boolean that_present_descriptions = that.descriptions != null;
        if (this_present_descriptions || that_present_descriptions) {
            if (!this_present_descriptions || !that_present_descriptions || !this.descriptions.equals(that.descriptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Each field adds its presence flag before its value, so a null field and a present one
        // hash differently, in line with the presence rule isEqualTo uses.
        boolean present_device = this.device != null;
        builder.append(present_device);
        if (present_device) {
            builder.append(this.device);
        }
        boolean present_descriptions = this.descriptions != null;
        builder.append(present_descriptions);
        if (present_descriptions) {
            builder.append(this.descriptions);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        // Objects of different classes are ordered by class name alone; a null argument throws
        // NullPointerException here.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        DeviceServices other = (DeviceServices) otherObject;
        int lastComparison;
        // A missing field sorts before a present one, since false compares below true. Values are
        // compared only when both sides are present, and device decides before descriptions is
        // looked at.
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
        lastComparison = TBaseHelper.compareTo(this.descriptions != null, other.descriptions != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.descriptions != null) {
            lastComparison = TBaseHelper.compareTo(this.descriptions, other.descriptions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Fields absent from the input keep whatever value this object already held, so reading into a
     * reused instance can mix old and new data.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // A field with a known id but the wrong wire type, or with an unknown id, is skipped,
            // so extra fields from a newer sender do not break decoding.
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRUCT) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.LIST) {
                        TList _list6 = iprot.readListBegin();
                        // The list is sized from the count in the list header and elements are
                        // appended in wire order; a second field with id 2 would replace the first
                        // list entirely.
                        this.descriptions = new ArrayList<Description>(_list6.size);
                        for (int _i7 = 0; _i7 < _list6.size; _i7++) {
                            Description _elem8;
                            _elem8 = new Description();
                            _elem8.read(iprot);
                            this.descriptions.add(_elem8);
                        }
                        iprot.readListEnd();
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
        validate();
        oprot.writeStructBegin(new TStruct("DeviceServices"));
        // Null fields are left out entirely, so a reader sees them as absent and leaves them null.
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.descriptions != null) {
            oprot.writeFieldBegin(DESCRIPTIONS_FIELD_DESC);
            // The list header records element type STRUCT and the count before the elements; an
            // empty list writes count 0 and no elements follow.
            oprot.writeListBegin(new TList(TType.STRUCT, this.descriptions.size()));
            for (Description _iter9 : this.descriptions) {
                _iter9.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The STOP marker is what ends the read loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceServices(");
        // first keeps the comma out until a field has been written. With only descriptions set the
        // text is DeviceServices(descriptions:[...]), and with neither set it is DeviceServices().
        boolean first = true;
        if (this.device != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("device:").append(this.device);
            first = false;
        }
        if (this.descriptions != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("descriptions:").append(this.descriptions);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
    }
}
