/*
 * Holds one device together with its last known access level and two lists of service
 * descriptions, accessible and inaccessible, and reads and writes them as a Thrift struct with
 * field ids 1 to 4. A null object field means "unset", while the int access level has its own flag
 * in isSetBitfield. The copy constructor and deepCopy give a copy that shares no Device or
 * Description with the source. equalsTo, hashCode and compareTo each walk the four fields in id
 * order. read and write call validate after and before their protocol work.
 */
package com.amazon.whisperlink.accessibility;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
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
 * A service access information for a device
 */
public class DeviceServiceAccessibilityInfo implements Serializable, TBase {
    private static final int VERSION = 0;

    /*
     *  The Device object representing the device
     */
    public Device device;

    /*
     *  The last known access level.
     */
    public int lastKnownAccessLevel;

    /*
     *  The Description objects representing the accessible services for the device
     */
    public List<Description> accessibleServices;

    /*
     *  The Description objects representing the inaccessible services for the device
     */
    public List<Description> inaccessibleServices;

    /**
     * Leaves every reference field null and the access-level flag false, so all four fields start
     * out unset.
     */
    public DeviceServiceAccessibilityInfo() {
    }

    public DeviceServiceAccessibilityInfo(DeviceServiceAccessibilityInfo other) {
        // Copies the access-level set flag first, so the copy reports the same set state even
        // though the int value is assigned separately below.
        System.arraycopy(other.isSetBitfield, 0, isSetBitfield, 0, other.isSetBitfield.length);
        if (other.isSetDevice()) {
            // Builds a new Device from the source's device, so changing the copy's device does not
            // touch the source.
            device = new Device(other.device);
        }

        this.lastKnownAccessLevel = other.lastKnownAccessLevel;

        if (other.isSetAccessibleServices()) {
            // Each Description is rebuilt through its own copy constructor; a null source list
            // stays null here rather than becoming empty.
            List<Description> accessibleCopy = new ArrayList<Description>();
            for (Description other_element : other.accessibleServices) {
                accessibleCopy.add(new Description(other_element));
            }
            this.accessibleServices = accessibleCopy;
        }

        if (other.isSetInaccessibleServices()) {
            List<Description> inaccessibleCopy = new ArrayList<Description>();
            for (Description other_element : other.inaccessibleServices) {
                inaccessibleCopy.add(new Description(other_element));
            }
            this.inaccessibleServices = inaccessibleCopy;
        }
    }

    /**
     * Marks the access level as set but leaves inaccessibleServices null; the given device and
     * list are stored as passed, not copied.
     */
    public DeviceServiceAccessibilityInfo(Device aDevice, int aLastKnownAccessLevel, List<Description> aAccessibleServices) {
        this();
        this.device = aDevice;
        this.lastKnownAccessLevel = aLastKnownAccessLevel;
        setLastKnownAccessLevelIsSet(true);
        this.accessibleServices = aAccessibleServices;
    }

    /**
     * Deep copy through the copy constructor: new Device and Description objects, and new lists.
     */
    public DeviceServiceAccessibilityInfo deepCopy() {
        return new DeviceServiceAccessibilityInfo(this);
    }

    public void clear() {
        this.device = null;
        // Clears the flag and also zeroes the value, so a later read of the getter gives 0.
        setLastKnownAccessLevelIsSet(false);
        this.lastKnownAccessLevel = 0;
        this.accessibleServices = null;
        this.inaccessibleServices = null;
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

    /** Returns true if field device is set (has been assigned a value) and false otherwise */
    public boolean isSetDevice() {
        return this.device != null;
    }

    /**
     * Passing true does nothing, since device counts as set only when it is non-null; false clears
     * it.
     */
    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }

    public int getLastKnownAccessLevel() {
        return this.lastKnownAccessLevel;
    }

    public void setLastKnownAccessLevel(int lastKnownAccessLevel) {
        this.lastKnownAccessLevel = lastKnownAccessLevel;
        setLastKnownAccessLevelIsSet(true);
    }

    public void unsetLastKnownAccessLevel() {
        // Only the flag is cleared; the int keeps its old value, and write still emits it as field
        // 2.
        this.isSetBitfield[0] = false;
    }

    /** Returns true if field lastKnownAccessLevel is set (has been assigned a value) and false otherwise */
    public boolean isSetLastKnownAccessLevel() {
        return this.isSetBitfield[0];
    }

    public void setLastKnownAccessLevelIsSet(boolean value) {
        this.isSetBitfield[0] = value;
    }

    public int getAccessibleServicesSize() {
        // A null list reports size 0, so callers cannot tell an unset list from an empty one by
        // size alone.
        return (this.accessibleServices == null) ? 0 : this.accessibleServices.size();
    }

    public Iterator<Description> getAccessibleServicesIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.accessibleServices == null) ? null : this.accessibleServices.iterator();
    }

    public void addToAccessibleServices(Description elem) {
        // Creates the list on first add, so adding to an unset field makes it set.
        if (this.accessibleServices == null) {
            this.accessibleServices = new ArrayList<Description>();
        }
        this.accessibleServices.add(elem);
    }

    public List<Description> getAccessibleServices() {
        return this.accessibleServices;
    }

    public void setAccessibleServices(List<Description> accessibleServices) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this object.
        this.accessibleServices = accessibleServices;
    }

    public void unsetAccessibleServices() {
        this.accessibleServices = null;
    }

    /** Returns true if field accessibleServices is set (has been assigned a value) and false otherwise */
    public boolean isSetAccessibleServices() {
        return this.accessibleServices != null;
    }

    /**
     * As with the device, only false has an effect: it sets the list to null.
     */
    public void setAccessibleServicesIsSet(boolean value) {
        if (!value) {
            this.accessibleServices = null;
        }
    }

    public int getInaccessibleServicesSize() {
        return (this.inaccessibleServices == null) ? 0 : this.inaccessibleServices.size();
    }

    public Iterator<Description> getInaccessibleServicesIterator() {
        return (this.inaccessibleServices == null) ? null : this.inaccessibleServices.iterator();
    }

    public void addToInaccessibleServices(Description elem) {
        // Lazily creates the inaccessible list on first add, the same way as the accessible list.
        if (this.inaccessibleServices == null) {
            this.inaccessibleServices = new ArrayList<Description>();
        }
        this.inaccessibleServices.add(elem);
    }

    public List<Description> getInaccessibleServices() {
        return this.inaccessibleServices;
    }

    public void setInaccessibleServices(List<Description> inaccessibleServices) {
        this.inaccessibleServices = inaccessibleServices;
    }

    public void unsetInaccessibleServices() {
        this.inaccessibleServices = null;
    }

    /** Returns true if field inaccessibleServices is set (has been assigned a value) and false otherwise */
    public boolean isSetInaccessibleServices() {
        return this.inaccessibleServices != null;
    }

    public void setInaccessibleServicesIsSet(boolean value) {
        if (!value) {
            this.inaccessibleServices = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        // Any object that is not this type, including a subclass-free mismatch, is unequal.
        if (that instanceof DeviceServiceAccessibilityInfo)
            return this.equalsTo((DeviceServiceAccessibilityInfo)that);
        return false;
    }

    public boolean equalsTo(DeviceServiceAccessibilityInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_device = true && this.isSetDevice();
        boolean that_present_device = true && that.isSetDevice();
        // Two absent devices count as equal; if exactly one side has a device the objects differ;
        // otherwise Device.equalsTo decides.
        if (this_present_device || that_present_device) {
            if (!(this_present_device && that_present_device)) {
                return false;
            }
            if (!this.device.equalsTo(that.device)) {
                return false;
            }
        }

        // Both sides are treated as present, so the access level is always compared by its int
        // value without looking at the set flags.
        boolean this_present_lastKnownAccessLevel = true;
        boolean that_present_lastKnownAccessLevel = true;
        if (this_present_lastKnownAccessLevel || that_present_lastKnownAccessLevel) {
            if (!(this_present_lastKnownAccessLevel && that_present_lastKnownAccessLevel)) {
                return false;
            }
            if (this.lastKnownAccessLevel != that.lastKnownAccessLevel) {
                return false;
            }
        }

        boolean this_present_accessibleServices = true && this.isSetAccessibleServices();
        boolean that_present_accessibleServices = true && that.isSetAccessibleServices();
        if (this_present_accessibleServices || that_present_accessibleServices) {
            if (!(this_present_accessibleServices && that_present_accessibleServices)) {
                return false;
            }
            // List.equals compares element by element in order, so the same services in a
            // different order make the objects unequal.
            if (!this.accessibleServices.equals(that.accessibleServices)) {
                return false;
            }
        }

        boolean this_present_inaccessibleServices = true && this.isSetInaccessibleServices();
        boolean that_present_inaccessibleServices = true && that.isSetInaccessibleServices();
        if (this_present_inaccessibleServices || that_present_inaccessibleServices) {
            if (!(this_present_inaccessibleServices && that_present_inaccessibleServices)) {
                return false;
            }
            if (!this.inaccessibleServices.equals(that.inaccessibleServices)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds a presence boolean before its value, so an unset list and a set one hash
        // differently even when the value part would match.
        HashCodeBuilder hcb = new HashCodeBuilder();

        boolean present_device = true && (isSetDevice());
        hcb.append(present_device);
        if (present_device)
            hcb.append(device);

        boolean present_lastKnownAccessLevel = true;
        hcb.append(present_lastKnownAccessLevel);
        if (present_lastKnownAccessLevel)
            hcb.append(lastKnownAccessLevel);

        boolean present_accessibleServices = true && (isSetAccessibleServices());
        hcb.append(present_accessibleServices);
        if (present_accessibleServices)
            hcb.append(accessibleServices);

        boolean present_inaccessibleServices = true && (isSetInaccessibleServices());
        hcb.append(present_inaccessibleServices);
        if (present_inaccessibleServices)
            hcb.append(inaccessibleServices);

        return hcb.toHashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, since getClass is called on it; objects of different classes are
        // ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        DeviceServiceAccessibilityInfo typedOther = (DeviceServiceAccessibilityInfo)other;

        int lastComparison = 0;

        // Boolean ordering puts unset before set; for example, this without a device and other
        // with one gives false.compareTo(true) = -1, so this sorts first.
        lastComparison = Boolean.valueOf(isSetDevice()).compareTo(typedOther.isSetDevice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDevice()) {
            lastComparison = TBaseHelper.compareTo(this.device, typedOther.device);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equalsTo, this step uses the access-level set flag, and the values are compared
        // only when both sides have it set.
        lastComparison = Boolean.valueOf(isSetLastKnownAccessLevel()).compareTo(typedOther.isSetLastKnownAccessLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastKnownAccessLevel()) {
            lastComparison = TBaseHelper.compareTo(this.lastKnownAccessLevel, typedOther.lastKnownAccessLevel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccessibleServices()).compareTo(typedOther.isSetAccessibleServices());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessibleServices()) {
            // TBaseHelper compares the lists element by element, so order and length both affect
            // the result.
            lastComparison = TBaseHelper.compareTo(this.accessibleServices, typedOther.accessibleServices);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInaccessibleServices()).compareTo(typedOther.isSetInaccessibleServices());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInaccessibleServices()) {
            lastComparison = TBaseHelper.compareTo(this.inaccessibleServices, typedOther.inaccessibleServices);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Reads fields until a STOP marker; fields may arrive in any order, and a repeated id
        // overwrites the earlier value.
        while (true)
        {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id)
            {
                case 1:
                    // A field whose wire type does not match the expected type is skipped rather
                    // than failing the read, leaving this field as it was.
                    if (field.type == TType.STRUCT) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.I32) {
                        this.lastKnownAccessLevel = iprot.readI32();
                        // The flag is set only when an I32 actually arrives, so a stream without
                        // field 2 leaves the access level unset.
                        setLastKnownAccessLevelIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.LIST) {
                        {
                            TList accessibleList = iprot.readListBegin();
                            // Sized from the count in the list header; the loop then reads exactly
                            // that many Description structs.
                            this.accessibleServices = new ArrayList<Description>(accessibleList.size);
                            for (int i = 0; i < accessibleList.size; ++i)
                            {
                                Description elem;
                                elem = new Description();
                                elem.read(iprot);
                                this.accessibleServices.add(elem);
                            }
                            // readListEnd must follow the last element so the protocol is
                            // positioned at the end of the field before readFieldEnd.
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == TType.LIST) {
                        {
                            TList inaccessibleList = iprot.readListBegin();
                            this.inaccessibleServices = new ArrayList<Description>(inaccessibleList.size);
                            for (int i = 0; i < inaccessibleList.size; ++i)
                            {
                                Description elem;
                                elem = new Description();
                                elem.read(iprot);
                                this.inaccessibleServices.add(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped, so data written with extra fields can still
                    // be read.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after the whole struct is consumed, so a validation failure is raised on a fully
        // read object.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Validation runs before anything is written, so a failure leaves the output untouched.
        validate();

        oprot.writeStructBegin(new TStruct("DeviceServiceAccessibilityInfo"));
        // Null objects are left out of the stream entirely, which read then sees as unset fields.
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        // Field 2 is written in every case, whatever the set flag says.
        oprot.writeFieldBegin(LAST_KNOWN_ACCESS_LEVEL_FIELD_DESC);
        oprot.writeI32(this.lastKnownAccessLevel);
        oprot.writeFieldEnd();
        if (this.accessibleServices != null) {
            oprot.writeFieldBegin(ACCESSIBLE_SERVICES_FIELD_DESC);
            // The list header records the element type and count that read relies on to size its
            // loop.
            oprot.writeListBegin(new TList(TType.STRUCT, this.accessibleServices.size()));
            for (Description elem : this.accessibleServices)
            {
                elem.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.inaccessibleServices != null) {
            if (this.inaccessibleServices != null) {
                oprot.writeFieldBegin(INACCESSIBLE_SERVICES_FIELD_DESC);
                oprot.writeListBegin(new TList(TType.STRUCT, this.inaccessibleServices.size()));
                for (Description elem : this.inaccessibleServices)
                {
                    elem.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
        }
        // The stop marker ends the struct; read's loop breaks on it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DeviceServiceAccessibilityInfo(");
        sb.append("device:");
        // Device and accessibleServices print as "null" when unset, while inaccessibleServices is
        // printed only when it is non-null.
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }
        sb.append(", ");
        sb.append("lastKnownAccessLevel:");
        sb.append(this.lastKnownAccessLevel);
        sb.append(", ");
        sb.append("accessibleServices:");
        if (this.accessibleServices == null) {
            sb.append("null");
        } else {
            sb.append(this.accessibleServices);
        }
        if (this.inaccessibleServices != null) {
            sb.append(", ");
            sb.append("inaccessibleServices:");
            if (this.inaccessibleServices == null) {
                sb.append("null");
            } else {
                sb.append(this.inaccessibleServices);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of read and the start of write; its body is empty, so neither rejects any
     * field combination.
     */
    public void validate() throws TException {
    }

    // Tracks whether lastKnownAccessLevel has been set.
    private boolean[] isSetBitfield = new boolean[1];

    /**
     * These descriptors give the names, wire types and ids used by write, and the ids match the
     * case labels in read.
     */
    private static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);
    private static final TField LAST_KNOWN_ACCESS_LEVEL_FIELD_DESC = new TField("lastKnownAccessLevel", TType.I32, (short) 2);
    private static final TField ACCESSIBLE_SERVICES_FIELD_DESC = new TField("accessibleServices", TType.LIST, (short) 3);
    private static final TField INACCESSIBLE_SERVICES_FIELD_DESC = new TField("inaccessibleServices", TType.LIST, (short) 4);

}
