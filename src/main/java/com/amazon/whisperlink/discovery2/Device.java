/*
 * Holds one discovered device as a Thrift struct of nine fields, ids 1 to 9, and encodes or
 * decodes it through a TProtocol. Object fields count as set when non-null. The two int fields,
 * deviceType and extProtocolVersion, instead use flags in __isset_vector at index 0 and 1, which
 * their setters raise and which read raises on decode. equalsTo, hashCode, compareTo and write
 * walk the fields in the same id order, checking presence before value. The copy constructor
 * deep-copies exInfo and every Route in routes, and it shares the strings, which are immutable.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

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

public class Device implements Serializable, TBase {
    /**
     * Index 0 of __isset_vector belongs to deviceType and index 1 to extProtocolVersion; the
     * accessors below use these positions as literals.
     */
    private static final int __DEVICETYPE_ISSET_ID = 0;
    private static final int __EXTPROTOCOLVERSION_ISSET_ID = 1;
    /**
     * Each descriptor pairs a name with its wire type and id; ids run from 1 for friendlyName to 9
     * for extProtocolVersion, independent of the declaration order here.
     */
    private static final TField ACCOUNT_HINT_FIELD = new TField("accountHint", TType.STRING, (short) 6);
    private static final TField CDS_ID_FIELD = new TField("cdsId", TType.STRING, (short) 8);
    private static final TField DEVICE_TYPE_FIELD = new TField("deviceType", TType.I32, (short) 3);
    private static final TField EX_INFO_FIELD = new TField("exInfo", TType.STRUCT, (short) 4);
    private static final TField EXT_PROTOCOL_VERSION_FIELD = new TField("extProtocolVersion", TType.I32, (short) 9);
    private static final TField FAMILY_HINT_FIELD = new TField("familyHint", TType.STRING, (short) 7);
    private static final TField FRIENDLY_NAME_FIELD = new TField("friendlyName", TType.STRING, (short) 1);
    private static final TField ROUTES_FIELD = new TField("routes", TType.MAP, (short) 5);
    private static final TField UUID_FIELD = new TField("uuid", TType.STRING, (short) 2);
    public String accountHint;
    public String cdsId;
    // Tracks whether the primitive fields deviceType and extProtocolVersion have been set
    private boolean[] __isset_vector = new boolean[2];
    /**
     * Primitive, so 0 cannot mean unset; whether it was set lives in flag 0.
     */
    public int deviceType;
    public ExtendedInfo exInfo;
    /**
     * Primitive as well; its presence lives in flag 1.
     */
    public int extProtocolVersion;
    public String familyHint;
    public String friendlyName;
    /**
     * Keyed by string; null means unset, and putToRoutes creates a HashMap on first insert.
     */
    public Map<String, Route> routes;
    public String uuid;

    public Device() {
    }

    /**
     * Fills only friendlyName, uuid and deviceType, and raises flag 0 so compareTo treats
     * deviceType as set.
     */
    public Device(String friendlyName, String uuid, int deviceType) {
        this();
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
    }

    public Device(Device other) {
        // Both isset flags are copied first so the copy reports the same primitive presence as the
        // source.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        if (other.friendlyName != null) {
            this.friendlyName = other.friendlyName;
        }
        if (other.uuid != null) {
            this.uuid = other.uuid;
        }
        this.deviceType = other.deviceType;
        if (other.exInfo != null) {
            // exInfo is rebuilt through its own copy constructor, so changes to the copy's exInfo
            // do not reach the source.
            this.exInfo = new ExtendedInfo(other.exInfo);
        }
        if (other.routes != null) {
            // Each Route value gets its own copy while keys are reused; a null routes map stays
            // null.
            Map<String, Route> copiedRoutes = new HashMap<>();
            for (Entry<String, Route> other_element : other.routes.entrySet()) {
                String other_element_key = other_element.getKey();
                copiedRoutes.put(other_element_key, new Route(other_element.getValue()));
            }
            this.routes = copiedRoutes;
        }
        if (other.accountHint != null) {
            this.accountHint = other.accountHint;
        }
        if (other.familyHint != null) {
            this.familyHint = other.familyHint;
        }
        if (other.cdsId != null) {
            this.cdsId = other.cdsId;
        }
        // Copied whether or not it is set; the copied flag still decides whether the value counts.
        this.extProtocolVersion = other.extProtocolVersion;
    }

    public Device copy() {
        return new Device(this);
    }

    /**
     * Each primitive flag is lowered and its value reset to 0, so a cleared Device matches a
     * freshly constructed one.
     */
    public void clear() {
        this.friendlyName = null;
        this.uuid = null;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        this.exInfo = null;
        this.routes = null;
        this.accountHint = null;
        this.familyHint = null;
        this.cdsId = null;
        setExtProtocolVersionIsSet(false);
        this.extProtocolVersion = 0;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void unsetFriendlyName() {
        this.friendlyName = null;
    }

    public boolean isSetFriendlyName() {
        return this.friendlyName != null;
    }

    /**
     * Only false acts; true does nothing because a string field is present exactly when non-null,
     * and the other object fields follow the same rule.
     */
    public void setFriendlyNameIsSet(boolean value) {
        if (!value) {
            this.friendlyName = null;
        }
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void unsetUuid() {
        this.uuid = null;
    }

    public boolean isSetUuid() {
        return this.uuid != null;
    }

    public void setUuidIsSet(boolean value) {
        if (!value) {
            this.uuid = null;
        }
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    /**
     * Raises flag 0 along with the value; assigning the public field directly leaves the flag
     * untouched.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
    }

    /**
     * Lowers flag 0 but keeps the stored number, which getDeviceType still returns.
     */
    public void unsetDeviceType() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetDeviceType() {
        return this.__isset_vector[0];
    }

    public void setDeviceTypeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public ExtendedInfo getExInfo() {
        return this.exInfo;
    }

    /**
     * Stores the reference as given; only copy() makes an independent ExtendedInfo.
     */
    public void setExInfo(ExtendedInfo exInfo) {
        this.exInfo = exInfo;
    }

    public void unsetExInfo() {
        this.exInfo = null;
    }

    public boolean isSetExInfo() {
        return this.exInfo != null;
    }

    public void setExInfoIsSet(boolean value) {
        if (!value) {
            this.exInfo = null;
        }
    }

    /**
     * Same result as routesSize: 0 when the map is unset.
     */
    public int getRoutesSize() {
        return this.routes == null ? 0 : this.routes.size();
    }

    /**
     * Putting an existing key replaces its Route, as HashMap does.
     */
    public void putToRoutes(String key, Route val) {
        if (this.routes == null) {
            this.routes = new HashMap<>();
        }
        this.routes.put(key, val);
    }

    public int routesSize() {
        return this.routes == null ? 0 : this.routes.size();
    }

    /**
     * Returns the live map, so edits through it change this Device.
     */
    public Map<String, Route> getRoutes() {
        return this.routes;
    }

    public void setRoutes(Map<String, Route> routes) {
        // Stores the caller's map without copying it.
        this.routes = routes;
    }

    public void unsetRoutes() {
        this.routes = null;
    }

    public boolean isSetRoutes() {
        return this.routes != null;
    }

    public void setRoutesIsSet(boolean value) {
        if (!value) {
            this.routes = null;
        }
    }

    public String getAccountHint() {
        return this.accountHint;
    }

    public void setAccountHint(String accountHint) {
        this.accountHint = accountHint;
    }

    public void unsetAccountHint() {
        this.accountHint = null;
    }

    public boolean isSetAccountHint() {
        return this.accountHint != null;
    }

    public void setAccountHintIsSet(boolean value) {
        if (!value) {
            this.accountHint = null;
        }
    }

    public String getFamilyHint() {
        return this.familyHint;
    }

    public void setFamilyHint(String familyHint) {
        this.familyHint = familyHint;
    }

    public void unsetFamilyHint() {
        this.familyHint = null;
    }

    public boolean isSetFamilyHint() {
        return this.familyHint != null;
    }

    public void setFamilyHintIsSet(boolean value) {
        if (!value) {
            this.familyHint = null;
        }
    }

    public String getCdsId() {
        return this.cdsId;
    }

    public void setCdsId(String cdsId) {
        this.cdsId = cdsId;
    }

    public void unsetCdsId() {
        this.cdsId = null;
    }

    public boolean isSetCdsId() {
        return this.cdsId != null;
    }

    public void setCdsIdIsSet(boolean value) {
        if (!value) {
            this.cdsId = null;
        }
    }

    public int getExtProtocolVersion() {
        return this.extProtocolVersion;
    }

    /**
     * Raises flag 1, so write and toString include the value from now on.
     */
    public void setExtProtocolVersion(int extProtocolVersion) {
        this.extProtocolVersion = extProtocolVersion;
        setExtProtocolVersionIsSet(true);
    }

    /**
     * Lowers flag 1 without zeroing the value; equalsTo, hashCode, write and toString then ignore
     * extProtocolVersion.
     */
    public void unsetExtProtocolVersion() {
        this.__isset_vector[1] = false;
    }

    public boolean isSetExtProtocolVersion() {
        return this.__isset_vector[1];
    }

    /**
     * Passing true marks the current number as present even if it was never assigned, in which
     * case it is 0.
     */
    public void setExtProtocolVersionIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Device) {
            return equalsTo((Device) that);
        }
        return false;
    }

    public boolean equalsTo(Device that) {
        if (that == null) {
            return false;
        }
        boolean this_present_friendlyName = this.friendlyName != null;
        boolean that_present_friendlyName = that.friendlyName != null;
        // False when only one side has friendlyName or both have it with different text; both null
        // counts as equal. The same pattern repeats for every object field below.
        if ((this_present_friendlyName || that_present_friendlyName) && (!this_present_friendlyName || !that_present_friendlyName || !this.friendlyName.equals(that.friendlyName))) {
            return false;
        }
        boolean this_present_uuid = this.uuid != null;
        boolean that_present_uuid = that.uuid != null;
        if ((this_present_uuid || that_present_uuid) && (!this_present_uuid || !that_present_uuid || !this.uuid.equals(that.uuid))) {
            return false;
        }
        // deviceType is compared by value alone, without its flag, so an unset 0 equals a set 0.
        if (this.deviceType != that.deviceType) {
            return false;
        }
        boolean this_present_exInfo = this.exInfo != null;
        boolean that_present_exInfo = that.exInfo != null;
        // exInfo is compared through ExtendedInfo.equalsTo once both are present.
        if ((this_present_exInfo || that_present_exInfo) && (!this_present_exInfo || !that_present_exInfo || !this.exInfo.equalsTo(that.exInfo))) {
            return false;
        }
        boolean this_present_routes = this.routes != null;
        boolean that_present_routes = that.routes != null;
        // Map.equals matches routes by key set and by Route.equals on each value, independent of
        // iteration order.
        if ((this_present_routes || that_present_routes) && (!this_present_routes || !that_present_routes || !this.routes.equals(that.routes))) {
            return false;
        }
        boolean this_present_accountHint = this.accountHint != null;
        boolean that_present_accountHint = that.accountHint != null;
        if ((this_present_accountHint || that_present_accountHint) && (!this_present_accountHint || !that_present_accountHint || !this.accountHint.equals(that.accountHint))) {
            return false;
        }
        boolean this_present_familyHint = this.familyHint != null;
        boolean that_present_familyHint = that.familyHint != null;
        if ((this_present_familyHint || that_present_familyHint) && (!this_present_familyHint || !that_present_familyHint || !this.familyHint.equals(that.familyHint))) {
            return false;
        }
        boolean this_present_cdsId = this.cdsId != null;
        boolean that_present_cdsId = that.cdsId != null;
        if ((this_present_cdsId || that_present_cdsId) && (!this_present_cdsId || !that_present_cdsId || !this.cdsId.equals(that.cdsId))) {
            return false;
        }
        // extProtocolVersion uses flag 1 as presence, so two unset fields are equal whatever
        // numbers they store.
        boolean this_present_extProtocolVersion = this.__isset_vector[1];
        boolean that_present_extProtocolVersion = that.__isset_vector[1];
        if ((this_present_extProtocolVersion || that_present_extProtocolVersion) && (!this_present_extProtocolVersion || !that_present_extProtocolVersion || this.extProtocolVersion != that.extProtocolVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_friendlyName = this.friendlyName != null;
        // Presence flags are mixed in before values, so an unset field hashes differently from a
        // set one.
        builder.append(present_friendlyName);
        if (present_friendlyName) {
            builder.append(this.friendlyName);
        }
        boolean present_uuid = this.uuid != null;
        builder.append(present_uuid);
        if (present_uuid) {
            builder.append(this.uuid);
        }
        // deviceType always contributes a true marker and its value, matching equalsTo, which
        // compares it regardless of its flag.
        builder.append(true);
        builder.append(this.deviceType);
        boolean present_exInfo = this.exInfo != null;
        builder.append(present_exInfo);
        if (present_exInfo) {
            builder.append(this.exInfo);
        }
        boolean present_routes = this.routes != null;
        builder.append(present_routes);
        if (present_routes) {
            builder.append(this.routes);
        }
        boolean present_accountHint = this.accountHint != null;
        builder.append(present_accountHint);
        if (present_accountHint) {
            builder.append(this.accountHint);
        }
        boolean present_familyHint = this.familyHint != null;
        builder.append(present_familyHint);
        if (present_familyHint) {
            builder.append(this.familyHint);
        }
        boolean present_cdsId = this.cdsId != null;
        builder.append(present_cdsId);
        if (present_cdsId) {
            builder.append(this.cdsId);
        }
        // extProtocolVersion contributes its value only when flag 1 is raised, matching equalsTo.
        boolean present_extProtocolVersion = this.__isset_vector[1];
        builder.append(present_extProtocolVersion);
        if (present_extProtocolVersion) {
            builder.append(this.extProtocolVersion);
        }
        return builder.toHashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Device typedOther = (Device) other;
        // Fields are compared in id order. For each one, the side lacking the field sorts first,
        // values are compared only when both have it, and the first difference decides.
        int lastComparison = TBaseHelper.compareTo(this.friendlyName != null, typedOther.friendlyName != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.friendlyName != null) {
            lastComparison = TBaseHelper.compareTo(this.friendlyName, typedOther.friendlyName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.uuid != null, typedOther.uuid != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.uuid != null) {
            lastComparison = TBaseHelper.compareTo(this.uuid, typedOther.uuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here deviceType presence is read from flag 0.
        lastComparison = TBaseHelper.compareTo(isSetDeviceType(), typedOther.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, typedOther.deviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.exInfo != null, typedOther.exInfo != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.exInfo != null) {
            // Delegates to ExtendedInfo.compareTo once both sides have exInfo.
            lastComparison = this.exInfo.compareTo(typedOther.exInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.routes != null, typedOther.routes != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.routes != null) {
            lastComparison = TBaseHelper.compareTo(this.routes, typedOther.routes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.accountHint != null, typedOther.accountHint != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.accountHint != null) {
            lastComparison = TBaseHelper.compareTo(this.accountHint, typedOther.accountHint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.familyHint != null, typedOther.familyHint != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.familyHint != null) {
            lastComparison = TBaseHelper.compareTo(this.familyHint, typedOther.familyHint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.cdsId != null, typedOther.cdsId != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.cdsId != null) {
            lastComparison = TBaseHelper.compareTo(this.cdsId, typedOther.cdsId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // extProtocolVersion comes last; unset sorts before set.
        lastComparison = TBaseHelper.compareTo(isSetExtProtocolVersion(), typedOther.isSetExtProtocolVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtProtocolVersion()) {
            lastComparison = TBaseHelper.compareTo(this.extProtocolVersion, typedOther.extProtocolVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Loops field by field until the STOP marker.
            if (field.type != TType.STOP) {
                switch (field.id) {
                    case 1:
                        // Each case reads a value only when the wire type matches the expected
                        // one; a mismatched type is skipped, leaving the field as it was.
                        if (field.type == TType.STRING) {
                            this.friendlyName = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 2:
                        if (field.type == TType.STRING) {
                            this.uuid = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 3:
                        if (field.type == TType.I32) {
                            this.deviceType = iprot.readI32();
                            // Reading the number raises its flag, so a decoded deviceType counts
                            // as set even when it is 0.
                            setDeviceTypeIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 4:
                        if (field.type == TType.STRUCT) {
                            // A new ExtendedInfo replaces any previous one and reads its nested
                            // struct.
                            this.exInfo = new ExtendedInfo();
                            this.exInfo.read(iprot);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 5:
                        if (field.type == TType.MAP) {
                            TMap _map4 = iprot.readMapBegin();
                            // Capacity is twice the announced count, keeping HashMap under its
                            // default 0.75 load factor while filling. For example, 10 entries ask
                            // for 20 slots and fill at most half of them, so no rehash occurs.
                            // Each entry is a string key followed by a Route struct.
                            this.routes = new HashMap<>(_map4.size * 2);
                            for (int _i0 = 0; _i0 < _map4.size; _i0++) {
                                String _key5 = iprot.readString();
                                Route _val6 = new Route();
                                _val6.read(iprot);
                                // A key repeated in the stream overwrites the earlier Route.
                                this.routes.put(_key5, _val6);
                            }
                            iprot.readMapEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 6:
                        if (field.type == TType.STRING) {
                            this.accountHint = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 7:
                        if (field.type == TType.STRING) {
                            this.familyHint = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 8:
                        if (field.type == TType.STRING) {
                            this.cdsId = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 9:
                        if (field.type == TType.I32) {
                            this.extProtocolVersion = iprot.readI32();
                            setExtProtocolVersionIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    default:
                        // Unknown ids are skipped, so newer senders with extra fields still
                        // decode.
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                // validate runs only after the whole struct is decoded; its body is empty, so no
                // field is required.
                validate();
                return;
            }
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // validate runs before anything is written.
        validate();
        oprot.writeStructBegin(new TStruct("Device"));
        // Null strings and objects are omitted from the output, so a reader leaves them unset.
        if (this.friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_FIELD);
            oprot.writeString(this.friendlyName);
            oprot.writeFieldEnd();
        }
        if (this.uuid != null) {
            oprot.writeFieldBegin(UUID_FIELD);
            oprot.writeString(this.uuid);
            oprot.writeFieldEnd();
        }
        // deviceType is written every time, flag or not, so a reader always receives it and raises
        // its flag.
        oprot.writeFieldBegin(DEVICE_TYPE_FIELD);
        oprot.writeI32(this.deviceType);
        oprot.writeFieldEnd();
        if (this.exInfo != null && this.exInfo != null) {
            oprot.writeFieldBegin(EX_INFO_FIELD);
            this.exInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.routes != null && this.routes != null) {
            oprot.writeFieldBegin(ROUTES_FIELD);
            // The map header records STRING keys, STRUCT values and the entry count; entries
            // follow in the HashMap's iteration order.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, this.routes.size()));
            for (Entry<String, Route> _iter7 : this.routes.entrySet()) {
                oprot.writeString(_iter7.getKey());
                _iter7.getValue().write(oprot);
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (this.accountHint != null && this.accountHint != null) {
            oprot.writeFieldBegin(ACCOUNT_HINT_FIELD);
            oprot.writeString(this.accountHint);
            oprot.writeFieldEnd();
        }
        if (this.familyHint != null && this.familyHint != null) {
            oprot.writeFieldBegin(FAMILY_HINT_FIELD);
            oprot.writeString(this.familyHint);
            oprot.writeFieldEnd();
        }
        if (this.cdsId != null && this.cdsId != null) {
            oprot.writeFieldBegin(CDS_ID_FIELD);
            oprot.writeString(this.cdsId);
            oprot.writeFieldEnd();
        }
        // extProtocolVersion is written only when flag 1 is raised.
        if (isSetExtProtocolVersion()) {
            oprot.writeFieldBegin(EXT_PROTOCOL_VERSION_FIELD);
            oprot.writeI32(this.extProtocolVersion);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // friendlyName, uuid and deviceType always appear, with null strings shown as null, while
        // the remaining fields appear only when set. For example, a Device with name TV, uuid u1,
        // type 3 and nothing else prints Device(friendlyName:TV, uuid:u1, deviceType:3).
        StringBuffer sb = new StringBuffer("Device(");
        sb.append("friendlyName:");
        if (this.friendlyName == null) {
            sb.append("null");
        } else {
            sb.append(this.friendlyName);
        }
        sb.append(", ");
        sb.append("uuid:");
        if (this.uuid == null) {
            sb.append("null");
        } else {
            sb.append(this.uuid);
        }
        sb.append(", ");
        sb.append("deviceType:");
        sb.append(this.deviceType);
        if (this.exInfo != null) {
            sb.append(", ");
            sb.append("exInfo:");
            if (this.exInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.exInfo);
            }
        }
        if (this.routes != null) {
            sb.append(", ");
            sb.append("routes:");
            if (this.routes == null) {
                sb.append("null");
            } else {
                sb.append(this.routes);
            }
        }
        if (this.accountHint != null) {
            sb.append(", ");
            sb.append("accountHint:");
            if (this.accountHint == null) {
                sb.append("null");
            } else {
                sb.append(this.accountHint);
            }
        }
        if (this.familyHint != null) {
            sb.append(", ");
            sb.append("familyHint:");
            if (this.familyHint == null) {
                sb.append("null");
            } else {
                sb.append(this.familyHint);
            }
        }
        if (this.cdsId != null) {
            sb.append(", ");
            sb.append("cdsId:");
            if (this.cdsId == null) {
                sb.append("null");
            } else {
                sb.append(this.cdsId);
            }
        }
        // extProtocolVersion shows only while flag 1 is raised.
        if (isSetExtProtocolVersion()) {
            sb.append(", ");
            sb.append("extProtocolVersion:");
            sb.append(this.extProtocolVersion);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
