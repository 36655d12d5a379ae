/*
 * Thrift-style struct holding a Device, a Description and a list of transport names, with copy,
 * equality, ordering and serialization built on them. All three fields are objects, so null alone
 * marks a field absent and no presence array is kept. read decodes fields by ids 1 to 3, building
 * the transports list element by element, and write emits only non-null fields in that same order.
 * equals, hashCode and compareTo walk the fields in that order too, checking presence before
 * value.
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
 * Thrift struct locating one service: the device, the service description and the transports it is
 * reachable over.
 */
public class DeviceEndpoint implements Serializable, TBase {
    /**
     * Ids and wire types must agree with the cases in read, or the reading side skips the field.
     */
    private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);
    private static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short) 2);
    private static final TField TRANSPORTS_FIELD_DESC = new TField("transports", TType.LIST, (short) 3);
    public Device device;
    public Description description;
    /**
     * Holds whatever list the constructor or setter got, so later changes to the caller's list
     * show up here.
     */
    public List<String> transports;

    public DeviceEndpoint() {
    }

    /**
     * Stores the arguments as given, without copying; a null argument leaves that field absent.
     */
    public DeviceEndpoint(Device device, Description description, List<String> transports) {
        this();
        this.device = device;
        this.description = description;
        this.transports = transports;
    }

    /**
     * Device and Description are cloned; the transports list is a new ArrayList, but its Strings
     * are shared, and being immutable they can't change under either struct.
     */
    public DeviceEndpoint(DeviceEndpoint other) {
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.description != null) {
            this.description = new Description(other.description);
        }
        if (other.transports != null) {
            this.transports = new ArrayList<String>(other.transports);
        }
    }

    public DeviceEndpoint deepCopy() {
        return new DeviceEndpoint(this);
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

    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }

    public Description getDescription() {
        return this.description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void unsetDescription() {
        this.description = null;
    }

    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionIsSet(boolean value) {
        if (!value) {
            this.description = null;
        }
    }

    /**
     * Returns the stored list itself, so changing it changes this struct.
     */
    public List<String> getTransports() {
        return this.transports;
    }

    public void setTransports(List<String> transports) {
        this.transports = transports;
    }

    public void unsetTransports() {
        this.transports = null;
    }

    public boolean isSetTransports() {
        return this.transports != null;
    }

    /**
     * Passing true changes nothing; only a non-null list makes transports present.
     */
    public void setTransportsIsSet(boolean value) {
        if (!value) {
            this.transports = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null or another type gives false.
        return that instanceof DeviceEndpoint && isEqualTo((DeviceEndpoint) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(DeviceEndpoint that) {
        // Example: a null transports and an empty list are unequal, since one is absent and the
        // other present.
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
        boolean this_present_description = this.description != null;
        boolean that_present_description = that.description != null;
        if (this_present_description || that_present_description) {
            if (!this_present_description || !that_present_description || !this.description.equals(that.description)) {
                return false;
            }
        }
        boolean this_present_transports = this.transports != null;
        boolean that_present_transports = that.transports != null;
        if (this_present_transports || that_present_transports) {
            // List equality is element by element in order, so ["a", "b"] and ["b", "a"] differ.
            if (!this_present_transports || !that_present_transports || !this.transports.equals(that.transports)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flag before each value, so absent and present-but-empty hash apart; structs
        // equal under isEqualTo add the same sequence.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_device = this.device != null;
        builder.append(present_device);
        if (present_device) {
            builder.append(this.device);
        }
        boolean present_description = this.description != null;
        builder.append(present_description);
        if (present_description) {
            builder.append(this.description);
        }
        boolean present_transports = this.transports != null;
        builder.append(present_transports);
        if (present_transports) {
            // A list's hash depends on element order, matching the ordered equality above.
            builder.append(this.transports);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        // Different classes order by class name instead of failing a cast; a null argument throws
        // NullPointerException.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        DeviceEndpoint other = (DeviceEndpoint) otherObject;
        int lastComparison;
        // Per field, presence compares first, with absent before present, then value; device
        // decides before description, and description before transports.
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
        lastComparison = TBaseHelper.compareTo(this.description != null, other.description != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.description != null) {
            lastComparison = TBaseHelper.compareTo(this.description, other.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.transports != null, other.transports != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.transports != null) {
            // Reached only when both lists are present, since the presence comparison returned 0.
            lastComparison = TBaseHelper.compareTo(this.transports, other.transports);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Reads until the STOP marker; fields may come in any order and a repeated id replaces the
        // earlier value.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRUCT) {
                        // A fresh Device per read, so a reused struct doesn't keep parts of an old
                        // one.
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        // A known id with the wrong wire type is skipped, leaving the field as it
                        // was.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRUCT) {
                        this.description = new Description();
                        this.description.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.LIST) {
                        // The list header gives the element count; exactly that many strings are
                        // read, and the list is replaced, not appended to.
                        TList _list10 = iprot.readListBegin();
                        this.transports = new ArrayList<String>(_list10.size);
                        for (int _i11 = 0; _i11 < _list10.size; _i11++) {
                            String _elem12;
                            _elem12 = iprot.readString();
                            this.transports.add(_elem12);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so data with extra fields still decodes.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate has an empty body, so no field is required after reading or before writing.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("DeviceEndpoint"));
        // Absent fields are left out of the stream, so a fresh struct read from it keeps them
        // null.
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.description != null) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
            this.description.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.transports != null) {
            oprot.writeFieldBegin(TRANSPORTS_FIELD_DESC);
            // The header carries the element type and count that read's readListBegin returns; an
            // empty list writes a count of 0 and no elements.
            oprot.writeListBegin(new TList(TType.STRING, this.transports.size()));
            for (String _iter13 : this.transports) {
                oprot.writeString(_iter13);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The STOP marker ends read's field loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Lists only present fields, separated by commas; transports print through List's
        // toString, so two entries show as transports:[a, b].
        StringBuilder sb = new StringBuilder("DeviceEndpoint(");
        boolean first = true;
        if (this.device != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("device:").append(this.device);
            first = false;
        }
        if (this.description != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("description:").append(this.description);
            first = false;
        }
        if (this.transports != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("transports:").append(this.transports);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
    }
}
