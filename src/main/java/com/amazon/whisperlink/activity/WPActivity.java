/*
 * Holds an activity record and moves it to and from a Thrift protocol stream. The record has a
 * key, a store type, an access level, property and device lists and two string identifiers. A
 * field counts as present only when it is non-null: the isSet, unset and setXIsSet(false) methods,
 * equality, hashing, ordering, toString and write all branch on that null check. read fills fields
 * by numeric id from the stream, write emits the set ones in id order 1 to 7, and both call
 * validate. The copy constructor duplicates the nested key and list elements, so a copy can be
 * changed without touching the original's.
 */
package com.amazon.whisperlink.activity;

import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.notification.Property;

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

public class WPActivity implements Serializable, TBase {
    /**
     * Each descriptor pairs a field name with its wire type and numeric id. write sends these
     * exact descriptors, while read matches incoming fields by id alone, so ids 1 to 7 must stay
     * as they are for peers that exchange this struct.
     */
    private static final TField KEY_FIELD = new TField("key", TType.STRUCT, (short) 1);
    private static final TField TYPE_FIELD = new TField("type", TType.I32, (short) 2);
    private static final TField ACCESS_LEVEL_FIELD = new TField("accessLevel", TType.I32, (short) 3);
    private static final TField PROPERTIES_FIELD = new TField("properties", TType.LIST, (short) 4);
    private static final TField DEVICES_INVOLVED_FIELD = new TField("devicesInvolved", TType.LIST, (short) 5);
    private static final TField STORE_ID_FIELD = new TField("storeId", TType.STRING, (short) 6);
    private static final TField APPLICATION_ID_FIELD = new TField("applicationId", TType.STRING, (short) 7);
    /**
     * All seven fields are public and may be assigned directly. A null value means the field is
     * unset, so it is neither written nor compared as a value.
     */
    public BasicActivityKey key;
    public ActivityStoreType type;
    public AccessLevel accessLevel;
    public List<Property> properties;
    public List<Device> devicesInvolved;
    public String storeId;
    public String applicationId;

    public WPActivity() {
    }

    /**
     * Sets only the key and type; the other five fields stay null, so write omits them.
     */
    public WPActivity(BasicActivityKey basicActivityKey, ActivityStoreType activityStoreType) {
        this();
        this.key = basicActivityKey;
        this.type = activityStoreType;
    }

    /**
     * Builds a copy in which the key, each Property and each Device are duplicated through their
     * own copy constructors into fresh ArrayLists. type, accessLevel and the two strings are
     * shared by reference. Null fields in the source stay null here, so presence is preserved.
     */
    public WPActivity(WPActivity wPActivity) {
        BasicActivityKey key = wPActivity.key;
        if (key != null) {
            this.key = new BasicActivityKey(key);
        }
        ActivityStoreType activityStoreType = wPActivity.type;
        if (activityStoreType != null) {
            this.type = activityStoreType;
        }
        AccessLevel accessLevel = wPActivity.accessLevel;
        if (accessLevel != null) {
            this.accessLevel = accessLevel;
        }
        if (wPActivity.properties != null) {
            // A new list is built even when the source list is empty, so an empty list that is set
            // stays set in the copy and isEqualTo still treats it as present.
            ArrayList copiedProperties = new ArrayList();
            for (Property property : wPActivity.properties) {
                copiedProperties.add(new Property(property));
            }
            this.properties = copiedProperties;
        }
        if (wPActivity.devicesInvolved != null) {
            ArrayList copiedDevices = new ArrayList();
            for (Device device : wPActivity.devicesInvolved) {
                copiedDevices.add(new Device(device));
            }
            this.devicesInvolved = copiedDevices;
        }
        String storeId = wPActivity.storeId;
        if (storeId != null) {
            this.storeId = storeId;
        }
        String applicationId = wPActivity.applicationId;
        if (applicationId != null) {
            this.applicationId = applicationId;
        }
    }

    /**
     * Delegates to the copy constructor, so edits to the copy's key, lists or list elements leave
     * this object unchanged.
     */
    public WPActivity copy() {
        return new WPActivity(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor, with every field unset.
     */
    public void clear() {
        this.key = null;
        this.type = null;
        this.accessLevel = null;
        this.properties = null;
        this.devicesInvolved = null;
        this.storeId = null;
        this.applicationId = null;
    }

    public BasicActivityKey getKey() {
        return this.key;
    }

    public void setKey(BasicActivityKey basicActivityKey) {
        this.key = basicActivityKey;
    }

    public void unsetKey() {
        this.key = null;
    }

    public boolean isSetKey() {
        return this.key != null;
    }

    /**
     * Passing true has no effect because presence is tracked only by a non-null value; a field
     * becomes set only when a value is assigned. The same holds for every other setXIsSet method
     * here.
     */
    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    public ActivityStoreType getType() {
        return this.type;
    }

    public void setType(ActivityStoreType activityStoreType) {
        this.type = activityStoreType;
    }

    public void unsetType() {
        this.type = null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public AccessLevel getAccessLevel() {
        return this.accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void unsetAccessLevel() {
        this.accessLevel = null;
    }

    public boolean isSetAccessLevel() {
        return this.accessLevel != null;
    }

    public void setAccessLevelIsSet(boolean value) {
        if (!value) {
            this.accessLevel = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is set but empty. Use isSetProperties to
     * tell these apart, since write and equality do.
     */
    public int getPropertiesSize() {
        List<Property> list = this.properties;
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<Property> propertiesIterator() {
        List<Property> list = this.properties;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    /**
     * Creates the list on first use, so the first add marks the field as set. If the list came
     * from setProperties, it is the caller's list object that gets modified.
     */
    public void addToProperties(Property property) {
        if (this.properties == null) {
            this.properties = new ArrayList();
        }
        this.properties.add(property);
    }

    public List<Property> getProperties() {
        return this.properties;
    }

    /**
     * Stores the given list itself, not a copy, so later changes through either reference are seen
     * by both; passing null unsets the field.
     */
    public void setProperties(List<Property> list) {
        this.properties = list;
    }

    public void unsetProperties() {
        this.properties = null;
    }

    public boolean isSetProperties() {
        return this.properties != null;
    }

    public void setPropertiesIsSet(boolean value) {
        if (!value) {
            this.properties = null;
        }
    }

    /**
     * As with getPropertiesSize, 0 covers both the unset and the empty case.
     */
    public int getDevicesInvolvedSize() {
        List<Device> list = this.devicesInvolved;
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null when the list is unset, as propertiesIterator does.
     */
    public Iterator<Device> devicesInvolvedIterator() {
        List<Device> list = this.devicesInvolved;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    /**
     * Creates the list on first use, so the first add makes devicesInvolved set.
     */
    public void addToDevicesInvolved(Device device) {
        if (this.devicesInvolved == null) {
            this.devicesInvolved = new ArrayList();
        }
        this.devicesInvolved.add(device);
    }

    public List<Device> getDevicesInvolved() {
        return this.devicesInvolved;
    }

    /**
     * Keeps the caller's list by reference, as setProperties does.
     */
    public void setDevicesInvolved(List<Device> list) {
        this.devicesInvolved = list;
    }

    public void unsetDevicesInvolved() {
        this.devicesInvolved = null;
    }

    public boolean isSetDevicesInvolved() {
        return this.devicesInvolved != null;
    }

    public void setDevicesInvolvedIsSet(boolean value) {
        if (!value) {
            this.devicesInvolved = null;
        }
    }

    public String getStoreId() {
        return this.storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void unsetStoreId() {
        this.storeId = null;
    }

    public boolean isSetStoreId() {
        return this.storeId != null;
    }

    public void setStoreIdIsSet(boolean value) {
        if (!value) {
            this.storeId = null;
        }
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void unsetApplicationId() {
        this.applicationId = null;
    }

    public boolean isSetApplicationId() {
        return this.applicationId != null;
    }

    public void setApplicationIdIsSet(boolean value) {
        if (!value) {
            this.applicationId = null;
        }
    }

    /**
     * Only a WPActivity or one of its subclasses can be equal, since that is what the instanceof
     * test admits; such objects are then compared field by field.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof WPActivity) {
            return isEqualTo((WPActivity) that);
        }
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. Two unset values match, while
     * one set and one unset value do not. Two set values are compared with isEqualTo for the key
     * and with equals for the rest. Lists use List.equals, so element order matters: [a, b] and
     * [b, a] differ, and an empty list does not match an unset one.
     */
    public boolean isEqualTo(WPActivity wPActivity) {
        if (wPActivity == null) {
            return false;
        }
        boolean isSetKey = isSetKey();
        boolean isSetKey2 = wPActivity.isSetKey();
        if ((isSetKey || isSetKey2) && !(isSetKey && isSetKey2 && this.key.isEqualTo(wPActivity.key))) {
            return false;
        }
        boolean isSetType = isSetType();
        boolean isSetType2 = wPActivity.isSetType();
        if ((isSetType || isSetType2) && !(isSetType && isSetType2 && this.type.equals(wPActivity.type))) {
            return false;
        }
        boolean isSetAccessLevel = isSetAccessLevel();
        boolean isSetAccessLevel2 = wPActivity.isSetAccessLevel();
        if ((isSetAccessLevel || isSetAccessLevel2) && !(isSetAccessLevel && isSetAccessLevel2 && this.accessLevel.equals(wPActivity.accessLevel))) {
            return false;
        }
        boolean isSetProperties = isSetProperties();
        boolean isSetProperties2 = wPActivity.isSetProperties();
        if ((isSetProperties || isSetProperties2) && !(isSetProperties && isSetProperties2 && this.properties.equals(wPActivity.properties))) {
            return false;
        }
        boolean isSetDevicesInvolved = isSetDevicesInvolved();
        boolean isSetDevicesInvolved2 = wPActivity.isSetDevicesInvolved();
        if ((isSetDevicesInvolved || isSetDevicesInvolved2) && !(isSetDevicesInvolved && isSetDevicesInvolved2 && this.devicesInvolved.equals(wPActivity.devicesInvolved))) {
            return false;
        }
        boolean isSetStoreId = isSetStoreId();
        boolean isSetStoreId2 = wPActivity.isSetStoreId();
        if ((isSetStoreId || isSetStoreId2) && !(isSetStoreId && isSetStoreId2 && this.storeId.equals(wPActivity.storeId))) {
            return false;
        }
        boolean isSetApplicationId = isSetApplicationId();
        boolean isSetApplicationId2 = wPActivity.isSetApplicationId();
        // The last field's check decides the result directly: true if applicationId is unset on
        // both sides, or set on both and equal.
        if (!isSetApplicationId && !isSetApplicationId2) {
            return true;
        }
        if (isSetApplicationId && isSetApplicationId2 && this.applicationId.equals(wPActivity.applicationId)) {
            return true;
        }
        return false;
    }

    /**
     * Appends each field's presence flag before its value, in id order, so an unset field
     * contributes differently from a set one. type and accessLevel contribute their getValue
     * integer rather than the object itself.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        boolean isSetKey = isSetKey();
        hashCodeBuilder.append(isSetKey);
        if (isSetKey) {
            hashCodeBuilder.append((Object) this.key);
        }
        boolean isSetType = isSetType();
        hashCodeBuilder.append(isSetType);
        if (isSetType) {
            hashCodeBuilder.append(this.type.getValue());
        }
        boolean isSetAccessLevel = isSetAccessLevel();
        hashCodeBuilder.append(isSetAccessLevel);
        if (isSetAccessLevel) {
            hashCodeBuilder.append(this.accessLevel.getValue());
        }
        boolean isSetProperties = isSetProperties();
        hashCodeBuilder.append(isSetProperties);
        if (isSetProperties) {
            hashCodeBuilder.append((Object) this.properties);
        }
        boolean isSetDevicesInvolved = isSetDevicesInvolved();
        hashCodeBuilder.append(isSetDevicesInvolved);
        if (isSetDevicesInvolved) {
            hashCodeBuilder.append((Object) this.devicesInvolved);
        }
        boolean isSetStoreId = isSetStoreId();
        hashCodeBuilder.append(isSetStoreId);
        if (isSetStoreId) {
            hashCodeBuilder.append((Object) this.storeId);
        }
        boolean isSetApplicationId = isSetApplicationId();
        hashCodeBuilder.append(isSetApplicationId);
        if (isSetApplicationId) {
            hashCodeBuilder.append((Object) this.applicationId);
        }
        return hashCodeBuilder.toHashCode();
    }

    /**
     * When the classes differ, the result is the ordering of the class names; because getClass is
     * called on otherObject first, it must be non-null. For the same class, fields are walked in
     * id order. Presence flags are compared first, and values are compared only when both are set,
     * with the first nonzero result returned. Lists go through TBaseHelper's list comparison and
     * the key through its own compareTo. Two objects with every field unset compare as 0.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object otherObject) {
        int compareTo;
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        WPActivity wPActivity = (WPActivity) otherObject;
        int compareTo2 = TBaseHelper.compareTo(isSetKey(), wPActivity.isSetKey());
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetKey() && (compareTo = this.key.compareTo(wPActivity.key)) != 0) {
            return compareTo;
        }
        int compareTo3 = TBaseHelper.compareTo(isSetType(), wPActivity.isSetType());
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetType() && (compareTo = TBaseHelper.compareTo((Comparable) this.type, (Comparable) wPActivity.type)) != 0) {
            return compareTo;
        }
        int compareTo4 = TBaseHelper.compareTo(isSetAccessLevel(), wPActivity.isSetAccessLevel());
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetAccessLevel() && (compareTo = TBaseHelper.compareTo((Comparable) this.accessLevel, (Comparable) wPActivity.accessLevel)) != 0) {
            return compareTo;
        }
        int compareTo5 = TBaseHelper.compareTo(isSetProperties(), wPActivity.isSetProperties());
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetProperties() && (compareTo = TBaseHelper.compareTo((List) this.properties, (List) wPActivity.properties)) != 0) {
            return compareTo;
        }
        int compareTo6 = TBaseHelper.compareTo(isSetDevicesInvolved(), wPActivity.isSetDevicesInvolved());
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (isSetDevicesInvolved() && (compareTo = TBaseHelper.compareTo((List) this.devicesInvolved, (List) wPActivity.devicesInvolved)) != 0) {
            return compareTo;
        }
        int compareTo7 = TBaseHelper.compareTo(isSetStoreId(), wPActivity.isSetStoreId());
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (isSetStoreId() && (compareTo = TBaseHelper.compareTo(this.storeId, wPActivity.storeId)) != 0) {
            return compareTo;
        }
        int compareTo8 = TBaseHelper.compareTo(isSetApplicationId(), wPActivity.isSetApplicationId());
        if (compareTo8 != 0) {
            return compareTo8;
        }
        // Reached only when all earlier fields tie. Returns 0 if applicationId is unset on both
        // sides or equal, otherwise the string ordering.
        if (!isSetApplicationId() || (compareTo = TBaseHelper.compareTo(this.applicationId, wPActivity.applicationId)) == 0) {
            return 0;
        }
        return compareTo;
    }

    /**
     * Reads fields until the STOP marker, matching each by id. A field whose wire type differs
     * from the expected one, or whose id is not 1 to 7, is passed to TProtocolUtil.skip so the
     * stream stays aligned for the next field. Fields absent from the stream keep whatever value
     * this object held before the call, so read into a fresh or cleared instance to avoid stale
     * values. validate runs only after the struct end is consumed.
     */
    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b == TType.STOP) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            switch (readFieldBegin.id) {
                case 1:
                    if (b != TType.STRUCT) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        // The new key is assigned before it is read, so if its read throws, this
                        // object is left holding a partly filled key.
                        BasicActivityKey basicActivityKey = new BasicActivityKey();
                        this.key = basicActivityKey;
                        basicActivityKey.read(tProtocol);
                        break;
                    }
                case 2:
                    if (b != TType.I32) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        // The wire carries an integer code, which fromValue turns back into the
                        // type object; accessLevel below is decoded the same way.
                        this.type = ActivityStoreType.fromValue(tProtocol.readI32());
                        break;
                    }
                case 3:
                    if (b != TType.I32) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        this.accessLevel = AccessLevel.fromValue(tProtocol.readI32());
                        break;
                    }
                case 4:
                    if (b != TType.LIST) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        TList readListBegin = tProtocol.readListBegin();
                        // The list is pre-sized from the header count and filled with exactly that
                        // many elements, each decoded in place. A count of 0 yields a list that is
                        // set but empty.
                        this.properties = new ArrayList(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            Property property = new Property();
                            property.read(tProtocol);
                            this.properties.add(property);
                        }
                        tProtocol.readListEnd();
                        break;
                    }
                case 5:
                    if (b != TType.LIST) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        TList readListBegin2 = tProtocol.readListBegin();
                        this.devicesInvolved = new ArrayList(readListBegin2.size);
                        for (int i2 = 0; i2 < readListBegin2.size; i2++) {
                            Device device = new Device();
                            device.read(tProtocol);
                            this.devicesInvolved.add(device);
                        }
                        tProtocol.readListEnd();
                        break;
                    }
                case 6:
                    if (b != TType.STRING) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        this.storeId = tProtocol.readString();
                        break;
                    }
                case 7:
                    if (b != TType.STRING) {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    } else {
                        this.applicationId = tProtocol.readString();
                        break;
                    }
                default:
                    TProtocolUtil.skip(tProtocol, b);
                    break;
            }
            // Every field branch, skips included, ends here, so each field's end marker is
            // consumed before the next header is read.
            tProtocol.readFieldEnd();
        }
    }

    /**
     * Runs validate, then writes only the non-null fields, always in id order 1 to 7. type and
     * accessLevel go out as their getValue integer, which read maps back with fromValue.
     */
    @Override
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(new TStruct("WPActivity"));
        if (this.key != null) {
            tProtocol.writeFieldBegin(KEY_FIELD);
            this.key.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.type != null) {
            tProtocol.writeFieldBegin(TYPE_FIELD);
            tProtocol.writeI32(this.type.getValue());
            tProtocol.writeFieldEnd();
        }
        if (this.accessLevel != null) {
            tProtocol.writeFieldBegin(ACCESS_LEVEL_FIELD);
            tProtocol.writeI32(this.accessLevel.getValue());
            tProtocol.writeFieldEnd();
        }
        if (this.properties != null) {
            tProtocol.writeFieldBegin(PROPERTIES_FIELD);
            // The header declares STRUCT elements and the list's current size; read loops exactly
            // that many times, so the elements written must match the count.
            tProtocol.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
            for (Property property : this.properties) {
                property.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.devicesInvolved != null) {
            tProtocol.writeFieldBegin(DEVICES_INVOLVED_FIELD);
            tProtocol.writeListBegin(new TList(TType.STRUCT, this.devicesInvolved.size()));
            for (Device device : this.devicesInvolved) {
                device.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.storeId != null) {
            tProtocol.writeFieldBegin(STORE_ID_FIELD);
            tProtocol.writeString(this.storeId);
            tProtocol.writeFieldEnd();
        }
        if (this.applicationId != null) {
            tProtocol.writeFieldBegin(APPLICATION_ID_FIELD);
            tProtocol.writeString(this.applicationId);
            tProtocol.writeFieldEnd();
        }
        // The stop marker is what ends read's loop; without it read would keep requesting field
        // headers past this struct.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    /**
     * key and type always appear, printed as null when unset, while the other fields appear only
     * when set. An empty instance prints WPActivity(key:null, type:null). With only storeId set to
     * s1, it prints WPActivity(key:null, type:null, storeId:s1).
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("WPActivity(");
        stringBuffer.append("key:");
        BasicActivityKey basicActivityKey = this.key;
        if (basicActivityKey == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(basicActivityKey);
        }
        stringBuffer.append(", ");
        stringBuffer.append("type:");
        ActivityStoreType activityStoreType = this.type;
        if (activityStoreType == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(activityStoreType);
        }
        if (this.accessLevel != null) {
            stringBuffer.append(", ");
            stringBuffer.append("accessLevel:");
            AccessLevel accessLevel = this.accessLevel;
            if (accessLevel == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(accessLevel);
            }
        }
        if (this.properties != null) {
            stringBuffer.append(", ");
            stringBuffer.append("properties:");
            List<Property> list = this.properties;
            if (list == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(list);
            }
        }
        if (this.devicesInvolved != null) {
            stringBuffer.append(", ");
            stringBuffer.append("devicesInvolved:");
            List<Device> list2 = this.devicesInvolved;
            if (list2 == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(list2);
            }
        }
        if (this.storeId != null) {
            stringBuffer.append(", ");
            stringBuffer.append("storeId:");
            String storeId = this.storeId;
            if (storeId == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(storeId);
            }
        }
        if (this.applicationId != null) {
            stringBuffer.append(", ");
            stringBuffer.append("applicationId:");
            String applicationId = this.applicationId;
            if (applicationId == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(applicationId);
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Called by both read and write. Its body performs no checks, so every combination of set and
     * unset fields is accepted.
     */
    public void validate() throws TException {
    }
}
