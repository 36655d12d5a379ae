/*
 * Holds an optional device type string and an optional map of string capabilities, and converts
 * them to and from Thrift wire form with deviceType as id 1 and the map as id 2. A field counts as
 * present exactly when it is non-null. Equality, hashing, ordering, toString and write all follow
 * that rule. read fills fields from the input and skips unknown or mistyped ones, while write
 * omits null fields. deepCopy returns an object with its own map holding the same string keys and
 * values.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct for the extra details a device reports: its product type and named capabilities.
 */
public class ExtendedInfo implements Serializable, TBase {
    /**
     * Used only by write; read matches fields on id and wire type, not on these names.
     */
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", TType.STRING, (short) 1);
    private static final TField CAPABILITIES_FIELD_DESC = new TField("capabilities", TType.MAP, (short) 2);
    public String deviceType;
    public Map<String, String> capabilities;

    public ExtendedInfo() {
    }

    /**
     * The map is copied into a new HashMap, so later puts on either object do not affect the
     * other, while the immutable strings are shared. A non-HashMap source loses its iteration
     * order in the copy, and a null other throws NullPointerException.
     */
    public ExtendedInfo(ExtendedInfo other) {
        if (other.deviceType != null) {
            this.deviceType = other.deviceType;
        }
        if (other.capabilities != null) {
            this.capabilities = new HashMap<String, String>(other.capabilities);
        }
    }

    public ExtendedInfo deepCopy() {
        return new ExtendedInfo(this);
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void unsetDeviceType() {
        this.deviceType = null;
    }

    public boolean isSetDeviceType() {
        return this.deviceType != null;
    }

    /**
     * Presence is just nullness, so only false has an effect, clearing deviceType.
     */
    public void setDeviceTypeIsSet(boolean value) {
        if (!value) {
            this.deviceType = null;
        }
    }

    /**
     * Returns the live map, not a copy; changes to it are what write sends.
     */
    public Map<String, String> getCapabilities() {
        return this.capabilities;
    }

    /**
     * Stores the reference without copying, so later changes by the caller show through this
     * struct.
     */
    public void setCapabilities(Map<String, String> capabilities) {
        this.capabilities = capabilities;
    }

    public void unsetCapabilities() {
        this.capabilities = null;
    }

    public boolean isSetCapabilities() {
        return this.capabilities != null;
    }

    public void setCapabilitiesIsSet(boolean value) {
        if (!value) {
            this.capabilities = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ExtendedInfo && equalsTo((ExtendedInfo) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean equalsTo(ExtendedInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_deviceType = this.deviceType != null;
        boolean that_present_deviceType = that.deviceType != null;
        if (this_present_deviceType || that_present_deviceType) {
            if (!this_present_deviceType || !that_present_deviceType || !this.deviceType.equals(that.deviceType)) {
                return false;
            }
        }
        boolean this_present_capabilities = this.capabilities != null;
        boolean that_present_capabilities = that.capabilities != null;
        if (this_present_capabilities || that_present_capabilities) {
            if (!this_present_capabilities || !that_present_capabilities || !this.capabilities.equals(that.capabilities)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Each presence flag goes in before its value, so a null field and a present one hash
        // differently, matching the presence rule used by equalsTo.
        boolean present_deviceType = this.deviceType != null;
        builder.append(present_deviceType);
        if (present_deviceType) {
            builder.append(this.deviceType);
        }
        boolean present_capabilities = this.capabilities != null;
        builder.append(present_capabilities);
        if (present_capabilities) {
            builder.append(this.capabilities);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object otherObject) {
        // Objects of different classes are ordered by class name alone; a null argument throws
        // NullPointerException here.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        ExtendedInfo other = (ExtendedInfo) otherObject;
        int lastComparison;
        // Absent sorts before present. deviceType values are compared only when both are set, and
        // capabilities is reached only when deviceType ties.
        lastComparison = TBaseHelper.compareTo(this.deviceType != null, other.deviceType != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.deviceType != null) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.capabilities != null, other.capabilities != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.capabilities != null) {
            lastComparison = TBaseHelper.compareTo(this.capabilities, other.capabilities);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Fields missing from the input keep their previous values, and a repeated id replaces the
     * earlier value.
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
                        this.deviceType = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.MAP) {
                        TMap _map1 = iprot.readMapBegin();
                        // The initial capacity is twice the entry count, keeping the count under
                        // the default 0.75 load-factor threshold. With 3 entries, capacity 6
                        // rounds up to 8 with threshold 6, so filling causes no resize. Each entry
                        // is read as a key string then a value string, and a repeated key keeps
                        // the last value.
                        this.capabilities = new HashMap<String, String>(2 * _map1.size);
                        for (int _i2 = 0; _i2 < _map1.size; _i2++) {
                            String _key3;
                            _key3 = iprot.readString();
                            String _val4;
                            _val4 = iprot.readString();
                            this.capabilities.put(_key3, _val4);
                        }
                        iprot.readMapEnd();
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
        oprot.writeStructBegin(new TStruct("ExtendedInfo"));
        if (this.deviceType != null) {
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeString(this.deviceType);
            oprot.writeFieldEnd();
        }
        if (this.capabilities != null) {
            oprot.writeFieldBegin(CAPABILITIES_FIELD_DESC);
            // The map header declares string keys and values plus the entry count. Entries follow
            // as key then value in the map's iteration order, which for a HashMap is not fixed.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.capabilities.size()));
            for (Map.Entry<String, String> _entry5 : this.capabilities.entrySet()) {
                oprot.writeString(_entry5.getKey());
                oprot.writeString(_entry5.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        // The STOP marker ends the receiver's read loop; without it read would keep consuming
        // fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExtendedInfo(");
        // first keeps the comma out until a field has been written; with only capabilities set the
        // text is ExtendedInfo(capabilities:{...}), and with neither set it is ExtendedInfo().
        boolean first = true;
        if (this.deviceType != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deviceType:").append(this.deviceType);
            first = false;
        }
        if (this.capabilities != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("capabilities:").append(this.capabilities);
            first = false;
        }
        return sb.append(")").toString();
    }

    public void validate() throws TException {
    }
}
