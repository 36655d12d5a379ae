/*
 * Thrift-style struct holding two Device values, a protocol string and an int connectionId, with
 * copy, equality, ordering and serialization methods built on them. The three object fields count
 * as present when non-null; connectionId is primitive, so its presence lives in isSet[0], which
 * its setter, read and the copy constructor keep. equals, hashCode, compareTo, write and toString
 * all test presence the same way, so an unset connectionId is ignored whatever its int holds. read
 * decodes fields by the ids 1 to 4 that the field descriptors give write, and write emits only
 * present fields.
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
 * Thrift struct describing how to reach a device: this device, the peer device (with the routes to
 * use), the service hash the peer announces and the version of its connection info.
 */
public class ConnectionInfo implements Serializable, TBase {
    /**
     * Ids and wire types here must match the cases in read; changing one side alone makes data
     * written by the other be skipped as unknown or mistyped.
     */
    private static final TField LOCAL_DEVICE_FIELD_DESC = new TField("localDevice", TType.STRUCT, (short) 1);
    private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 2);
    private static final TField PROTOCOL_FIELD_DESC = new TField("protocol", TType.STRING, (short) 3);
    private static final TField CONNECTION_ID_FIELD_DESC = new TField("connectionId", TType.I32, (short) 4);
    /** Presence of the primitive fields, which have no null state. */
    private boolean[] isSet = new boolean[1];
    /**
     * Public and assignable directly; null marks each of these three as absent.
     */
    public Device localDevice;
    public Device device;
    public String protocol;
    /**
     * Counts only while isSet[0] is true; assigning this public field directly doesn't mark it, so
     * write would leave it out.
     */
    public int connectionId;

    public ConnectionInfo() {
    }

    public ConnectionInfo(ConnectionInfo other) {
        // Presence flags are copied first so connectionId stays set or unset exactly as in the
        // source.
        System.arraycopy(other.isSet, 0, this.isSet, 0, other.isSet.length);
        if (other.localDevice != null) {
            // Each Device is cloned through its copy constructor so the two structs don't share
            // it; protocol is an immutable String, so sharing it is enough.
            this.localDevice = new Device(other.localDevice);
        }
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.protocol != null) {
            this.protocol = other.protocol;
        }
        this.connectionId = other.connectionId;
    }

    public ConnectionInfo deepCopy() {
        return new ConnectionInfo(this);
    }

    public Device getLocalDevice() {
        return this.localDevice;
    }

    public void setLocalDevice(Device localDevice) {
        this.localDevice = localDevice;
    }

    public void unsetLocalDevice() {
        this.localDevice = null;
    }

    public boolean isSetLocalDevice() {
        return this.localDevice != null;
    }

    /**
     * Passing true changes nothing: an object field becomes present only by assigning a value.
     */
    public void setLocalDeviceIsSet(boolean value) {
        if (!value) {
            this.localDevice = null;
        }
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

    public String getProtocol() {
        return this.protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void unsetProtocol() {
        this.protocol = null;
    }

    public boolean isSetProtocol() {
        return this.protocol != null;
    }

    public void setProtocolIsSet(boolean value) {
        if (!value) {
            this.protocol = null;
        }
    }

    public int getConnectionId() {
        return this.connectionId;
    }

    public void setConnectionId(int connectionId) {
        this.connectionId = connectionId;
        // Setting the value also marks it present, so write and equals see it.
        this.isSet[0] = true;
    }

    public void unsetConnectionId() {
        // Only the flag clears; the int keeps its value, so getConnectionId still returns the old
        // number while write, equals, hashCode and toString ignore it.
        this.isSet[0] = false;
    }

    public boolean isSetConnectionId() {
        return this.isSet[0];
    }

    public void setConnectionIdIsSet(boolean value) {
        // Setting true without a value makes the current int count as present, 0 on a new struct.
        this.isSet[0] = value;
    }

    @Override
    public boolean equals(Object that) {
        // null or any other type gives false; a ConnectionInfo is compared field by field.
        return that instanceof ConnectionInfo && isEqualTo((ConnectionInfo) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(ConnectionInfo that) {
        // Example: with equal Devices and protocol, one struct holding connectionId 5 and another
        // with it unset are unequal, even if the unset one's int is also 5.
        if (that == null) {
            return false;
        }
        boolean this_present_localDevice = this.localDevice != null;
        boolean that_present_localDevice = that.localDevice != null;
        if (this_present_localDevice || that_present_localDevice) {
            if (!this_present_localDevice || !that_present_localDevice || !this.localDevice.equals(that.localDevice)) {
                return false;
            }
        }
        boolean this_present_device = this.device != null;
        boolean that_present_device = that.device != null;
        if (this_present_device || that_present_device) {
            if (!this_present_device || !that_present_device || !this.device.equals(that.device)) {
                return false;
            }
        }
        boolean this_present_protocol = this.protocol != null;
        boolean that_present_protocol = that.protocol != null;
        if (this_present_protocol || that_present_protocol) {
            if (!this_present_protocol || !that_present_protocol || !this.protocol.equals(that.protocol)) {
                return false;
            }
        }
        boolean this_present_connectionId = this.isSet[0];
        boolean that_present_connectionId = that.isSet[0];
        // For connectionId the flags, not the ints, decide presence.
        if (this_present_connectionId || that_present_connectionId) {
            if (!this_present_connectionId || !that_present_connectionId || this.connectionId != that.connectionId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag before its value, so an absent field and a present
        // default hash differently; structs equal under isEqualTo add the same sequence, keeping
        // hashCode in step with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_localDevice = this.localDevice != null;
        builder.append(present_localDevice);
        if (present_localDevice) {
            builder.append(this.localDevice);
        }
        boolean present_device = this.device != null;
        builder.append(present_device);
        if (present_device) {
            builder.append(this.device);
        }
        boolean present_protocol = this.protocol != null;
        builder.append(present_protocol);
        if (present_protocol) {
            builder.append(this.protocol);
        }
        boolean present_connectionId = this.isSet[0];
        builder.append(present_connectionId);
        if (present_connectionId) {
            builder.append(this.connectionId);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        // Different classes order by class name instead of failing a cast; a null argument throws
        // NullPointerException at getClass.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        ConnectionInfo other = (ConnectionInfo) otherObject;
        int lastComparison;
        // Per field, presence compares first, then value, in the order localDevice, device,
        // protocol, connectionId; TBaseHelper orders false before true, so an absent field sorts
        // ahead of a present one.
        lastComparison = TBaseHelper.compareTo(this.localDevice != null, other.localDevice != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.localDevice != null) {
            // Both sides are present here, since the presence comparison above returned 0.
            lastComparison = TBaseHelper.compareTo(this.localDevice, other.localDevice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = TBaseHelper.compareTo(this.protocol != null, other.protocol != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.protocol != null) {
            lastComparison = TBaseHelper.compareTo(this.protocol, other.protocol);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSet[0], other.isSet[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSet[0]) {
            lastComparison = TBaseHelper.compareTo(this.connectionId, other.connectionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Reads until the STOP marker; fields may come in any order, and a repeated id overwrites
        // the earlier value.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRUCT) {
                        // A fresh Device per read, so reading into a reused struct doesn't mix
                        // with an old Device.
                        this.localDevice = new Device();
                        this.localDevice.read(iprot);
                    } else {
                        // A known id with an unexpected wire type is skipped, not rejected,
                        // leaving the field as it was.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRUCT) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.STRING) {
                        this.protocol = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == TType.I32) {
                        this.connectionId = iprot.readI32();
                        // Only a successful I32 read marks connectionId present; a mistyped field
                        // 4 leaves the flag as before.
                        this.isSet[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so data from a writer with extra fields still
                    // decodes.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate runs after reading and before writing; its body is empty, so no field is
        // required and a struct with none set still reads and writes.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("ConnectionInfo"));
        // Absent fields are left out of the stream, so read sees them as absent, not as defaults.
        if (this.localDevice != null) {
            oprot.writeFieldBegin(LOCAL_DEVICE_FIELD_DESC);
            this.localDevice.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.protocol != null) {
            oprot.writeFieldBegin(PROTOCOL_FIELD_DESC);
            oprot.writeString(this.protocol);
            oprot.writeFieldEnd();
        }
        if (this.isSet[0]) {
            oprot.writeFieldBegin(CONNECTION_ID_FIELD_DESC);
            oprot.writeI32(this.connectionId);
            oprot.writeFieldEnd();
        }
        // The STOP marker is what ends read's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Lists only present fields; the first flag keeps a separator out before the first one, so
        // a struct with nothing set prints as ConnectionInfo().
        StringBuilder sb = new StringBuilder("ConnectionInfo(");
        boolean first = true;
        if (this.localDevice != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("localDevice:").append(this.localDevice);
            first = false;
        }
        if (this.device != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("device:").append(this.device);
            first = false;
        }
        if (this.protocol != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("protocol:").append(this.protocol);
            first = false;
        }
        if (this.isSet[0]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("connectionId:").append(this.connectionId);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
    }
}
