/*
 * Holds a filter made of an optional string id, an optional nested Device and an optional boolean,
 * and moves it to and from a Thrift protocol. sid and device count as present when non-null.
 * unavailable, being a primitive, records presence in a one-slot flag array that its setter and
 * read set. read fills fields by numeric id and hands the device field to Device's own read, and
 * write omits every absent field. equals, hashCode and compareTo each check presence before
 * comparing values, and they pass the device comparison to Device.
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

public class DescriptionFilter implements Serializable, TBase {
    public String sid;
    public Device device;
    public boolean unavailable;
    /**
     * Only slot in setFlags, tracking whether unavailable was assigned.
     */
    private static final int UNAVAILABLE_INDEX = 0;
    /**
     * Field ids 1 to 3 here must match the cases in read's switch.
     */
    private static final TField SID_FIELD = new TField("sid", TType.STRING, (short) 1);
    private static final TField DEVICE_FIELD = new TField("device", TType.STRUCT, (short) 2);
    private static final TField UNAVAILABLE_FIELD = new TField("unavailable", TType.BOOL, (short) 3);
    /**
     * Presence flag for unavailable; without it, an explicit false and a never-set value would
     * look the same.
     */
    private boolean[] setFlags;

    /**
     * Starts with every field absent: both references null and the flag false.
     */
    public DescriptionFilter() {
        this.setFlags = new boolean[1];
    }

    /**
     * Copies the flag and the values; a new Device is built from the source's, so the two filters
     * do not hold the same Device reference. A null argument throws NullPointerException.
     */
    public DescriptionFilter(DescriptionFilter _that) {
        this.setFlags = new boolean[1];
        System.arraycopy(_that.setFlags, 0, this.setFlags, 0, _that.setFlags.length);
        if (_that.sid != null) {
            this.sid = _that.sid;
        }
        if (_that.device != null) {
            this.device = new Device(_that.device);
        }
        this.unavailable = _that.unavailable;
    }

    /**
     * Leaves unavailable unset, so write omits field 3 until setUnavailable is called.
     */
    public DescriptionFilter(String sid, Device device) {
        this();
        this.sid = sid;
        this.device = device;
    }

    public DescriptionFilter duplicate() {
        return new DescriptionFilter(this);
    }

    /**
     * Clears the flag along with the value, so isSetUnavailable() reports false afterwards.
     */
    public void reset() {
        this.sid = null;
        this.device = null;
        setUnavailableIsSet(false);
        this.unavailable = false;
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

    public Device getDevice() {
        return this.device;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that Device show through
     * this filter.
     */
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
     * Only false has an effect, nulling device; true cannot make a null device present.
     */
    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }

    public boolean isUnavailable() {
        return this.unavailable;
    }

    /**
     * Marks the field set even for false, which makes write and equals include it.
     */
    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
        this.setFlags[UNAVAILABLE_INDEX] = true;
    }

    /**
     * Clears only the flag; isUnavailable() still returns the old value, but write, equals,
     * hashCode and toString skip it.
     */
    public void unsetUnavailable() {
        this.setFlags[UNAVAILABLE_INDEX] = false;
    }

    public boolean isSetUnavailable() {
        return this.setFlags[UNAVAILABLE_INDEX];
    }

    public void setUnavailableIsSet(boolean value) {
        this.setFlags[UNAVAILABLE_INDEX] = value;
    }

    public boolean equals(Object _that) {
        if (_that != null && (_that instanceof DescriptionFilter)) {
            return isEqualTo((DescriptionFilter) _that);
        }
        return false;
    }

    /**
     * Equal when each field matches in presence and, where present, in value. Example: a filter
     * with unavailable explicitly set to false and one where it was never set are unequal,
     * although isUnavailable() returns false for both.
     */
    public boolean isEqualTo(DescriptionFilter _that) {
        boolean this_present_sid;
        boolean that_present_sid;
        if (_that == null) {
            return false;
        }
        if (this.sid != null) {
            this_present_sid = true;
        } else {
            this_present_sid = false;
        }
        if (_that.sid != null) {
            that_present_sid = true;
        } else {
            that_present_sid = false;
        }
        if (this_present_sid || that_present_sid) {
            if (!(this_present_sid && that_present_sid) || !this.sid.equals(_that.sid)) {
                return false;
            }
        }
        boolean this_present_device;
        boolean that_present_device;
        if (this.device != null) {
            this_present_device = true;
        } else {
            this_present_device = false;
        }
        if (_that.device != null) {
            that_present_device = true;
        } else {
            that_present_device = false;
        }
        if (this_present_device || that_present_device) {
            // Device's equalsTo is reached only when both devices are non-null.
            if (!(this_present_device && that_present_device) || !this.device.equalsTo(_that.device)) {
                return false;
            }
        }
        boolean this_present_unavailable = this.setFlags[UNAVAILABLE_INDEX];
        boolean that_present_unavailable = _that.setFlags[UNAVAILABLE_INDEX];
        if (this_present_unavailable || that_present_unavailable) {
            if (!(this_present_unavailable && that_present_unavailable) || this.unavailable != _that.unavailable) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each field contributes a presence boolean and, when present, its value; the device goes
     * through HashCodeBuilder as an object. Example: an empty filter hashes three false markers.
     */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean presentSid = this.sid != null;
        builder.append(presentSid);
        if (presentSid) {
            builder.append(this.sid);
        }
        boolean presentDevice = this.device != null;
        builder.append(presentDevice);
        if (presentDevice) {
            builder.append(this.device);
        }
        boolean presentUnavailable = this.setFlags[UNAVAILABLE_INDEX];
        builder.append(presentUnavailable);
        if (presentUnavailable) {
            builder.append(this.unavailable);
        }
        return builder.toHashCode();
    }

    /**
     * Orders sid, then device, then unavailable; in each case absent sorts before present, and
     * values are compared only when both sides are present. The device order comes from Device's
     * compareTo. Objects of another class are ordered by class name, and a null argument throws
     * NullPointerException.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            DescriptionFilter typedOther = (DescriptionFilter) other;
            lastComparison = TBaseHelper.compareTo(this.sid != null, typedOther.sid != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.sid != null) {
                lastComparison = TBaseHelper.compareTo(this.sid, typedOther.sid);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.device != null, typedOther.device != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.device != null) {
                lastComparison = this.device.compareTo(typedOther.device);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.setFlags[UNAVAILABLE_INDEX], typedOther.setFlags[UNAVAILABLE_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFlags[UNAVAILABLE_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.unavailable, typedOther.unavailable);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Reads fields until STOP, skipping unknown ids and mismatched wire types. Fields missing from
     * the stream keep their current values.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case (short) 1:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.sid = iprot.readString();
                    break;
                case (short) 2:
                    if (field.type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A fresh Device is created before the nested read, so incoming values replace
                    // the previously held device instead of merging into it.
                    this.device = new Device();
                    this.device.read(iprot);
                    break;
                case (short) 3:
                    if (field.type != TType.BOOL) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.unavailable = iprot.readBool();
                    // The flag is set even when false is read, so the value round-trips as
                    // present.
                    this.setFlags[UNAVAILABLE_INDEX] = true;
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes only present fields, so a filter with nothing set produces just the struct framing
     * and the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("DescriptionFilter"));
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_FIELD);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD);
            // The nested device writes its own struct, including its stop marker, inside this
            // field.
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.setFlags[UNAVAILABLE_INDEX]) {
            oprot.writeFieldBegin(UNAVAILABLE_FIELD);
            oprot.writeBool(this.unavailable);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints null for a missing sid or device, and adds unavailable only when its flag is set; the
     * device text comes from its own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("DescriptionFilter(");
        sb.append("sid:");
        if (this.sid == null) {
            sb.append("null");
        } else {
            sb.append(this.sid);
        }
        sb.append(", ");
        sb.append("device:");
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }
        if (this.setFlags[UNAVAILABLE_INDEX]) {
            sb.append(", ");
            sb.append("unavailable:");
            sb.append(this.unavailable);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
