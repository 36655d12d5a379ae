/*
 * Holds a serializable record of two identifying strings, three ints, two shorts and an optional
 * string, and moves it to and from a Thrift protocol. The string fields count as present when
 * non-null. The five primitive fields record presence in the setFields array, which their setters,
 * read and the copy constructor keep in step with the values. read fills fields by their numeric
 * ids and skips anything it does not recognise, while write emits them in ascending id order.
 * equals, hashCode, compareTo and toString each walk the fields in declaration order, with their
 * own presence rules.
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

public class Description implements Serializable, TBase {
    public String sid;
    public String friendlyName;
    public int accessLevel;
    public int security;
    public int flags;
    public short version;
    public short minSupportedVersion;
    public String appData;
    /**
     * Slots in setFields for the primitive fields; the string fields need no slot because null
     * marks them absent.
     */
    private static final int ACCESS_LEVEL_INDEX = 0;
    private static final int SECURITY_INDEX = 1;
    private static final int FLAGS_INDEX = 2;
    private static final int VERSION_INDEX = 3;
    private static final int MIN_SUPPORTED_VERSION_INDEX = 4;
    /**
     * Wire descriptors used by write; the short numbers are the Thrift field ids that read's
     * switch matches, so ids here and cases there must agree, and id 5 is not used.
     */
    private static final TField SID_FIELD = new TField("sid", TType.STRING, (short) 1);
    private static final TField FRIENDLY_NAME_FIELD = new TField("friendlyName", TType.STRING, (short) 2);
    private static final TField ACCESS_LEVEL_FIELD = new TField("accessLevel", TType.I32, (short) 3);
    private static final TField SECURITY_FIELD = new TField("security", TType.I32, (short) 6);
    private static final TField FLAGS_FIELD = new TField("flags", TType.I32, (short) 7);
    private static final TField VERSION_FIELD = new TField("version", TType.I16, (short) 4);
    private static final TField MIN_SUPPORTED_VERSION_FIELD = new TField("minSupportedVersion", TType.I16, (short) 8);
    private static final TField APP_DATA_FIELD = new TField("appData", TType.STRING, (short) 9);
    /**
     * Presence flags for the five primitive fields, indexed by the *_INDEX constants; a primitive
     * cannot be null, so without these a default 0 and an explicitly assigned 0 could not be told
     * apart.
     */
    private boolean[] setFields = new boolean[5];

    /**
     * Zeroes the four primitives but leaves every presence flag false, so a fresh instance reports
     * isSetAccessLevel() as false even though getAccessLevel() returns 0; minSupportedVersion
     * keeps the Java default of 0.
     */
    public Description() {
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = 0;
    }

    /**
     * Copies the presence flags first, then each value; strings are immutable, so sharing their
     * references is enough. A null argument throws NullPointerException at the arraycopy.
     */
    public Description(Description _that) {
        System.arraycopy(_that.setFields, 0, this.setFields, 0, _that.setFields.length);
        if (_that.sid != null) {
            this.sid = _that.sid;
        }
        if (_that.friendlyName != null) {
            this.friendlyName = _that.friendlyName;
        }
        this.accessLevel = _that.accessLevel;
        this.security = _that.security;
        this.flags = _that.flags;
        this.version = _that.version;
        this.minSupportedVersion = _that.minSupportedVersion;
        if (_that.appData != null) {
            this.appData = _that.appData;
        }
    }

    /**
     * Marks accessLevel, security, flags and version as set, but leaves minSupportedVersion unset
     * and appData null, so write omits fields 8 and 9 until they are assigned separately.
     */
    public Description(String sid, String friendlyName, int accessLevel, int security, int flags, short version) {
        this();
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.accessLevel = accessLevel;
        this.setFields[ACCESS_LEVEL_INDEX] = true;
        this.security = security;
        this.setFields[SECURITY_INDEX] = true;
        this.flags = flags;
        this.setFields[FLAGS_INDEX] = true;
        this.version = version;
        this.setFields[VERSION_INDEX] = true;
    }

    /**
     * Goes through the copy constructor, so the presence flags travel with the values.
     */
    public Description duplicate() {
        return new Description(this);
    }

    /**
     * Returns every value to its default; minSupportedVersion's flag is cleared along with its
     * value, so isSetMinSupportedVersion() reports false afterwards.
     */
    public void reset() {
        this.sid = null;
        this.friendlyName = null;
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = (short) 0;
        setMinSupportedVersionIsSet(false);
        this.minSupportedVersion = (short) 0;
        this.appData = null;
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

    /**
     * Presence of sid is its non-null state itself, so there is no separate flag to consult.
     */
    public boolean isSetSid() {
        return this.sid != null;
    }

    /**
     * Only false has an effect, nulling sid; passing true cannot make a null sid present.
     */
    public void setSidIsSet(boolean value) {
        if (!value) {
            this.sid = null;
        }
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

    public void setFriendlyNameIsSet(boolean value) {
        if (!value) {
            this.friendlyName = null;
        }
    }

    public int getAccessLevel() {
        return this.accessLevel;
    }

    /**
     * Assigning through the setter also marks the field present, which compareTo checks before it
     * compares values.
     */
    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
        this.setFields[ACCESS_LEVEL_INDEX] = true;
    }

    /**
     * Clears only the flag; the stored number stays, is still returned by getAccessLevel() and is
     * still written by write.
     */
    public void unsetAccessLevel() {
        this.setFields[ACCESS_LEVEL_INDEX] = false;
    }

    public boolean isSetAccessLevel() {
        return this.setFields[ACCESS_LEVEL_INDEX];
    }

    public void setAccessLevelIsSet(boolean value) {
        this.setFields[ACCESS_LEVEL_INDEX] = value;
    }

    public int getSecurity() {
        return this.security;
    }

    public void setSecurity(int security) {
        this.security = security;
        this.setFields[SECURITY_INDEX] = true;
    }

    public void unsetSecurity() {
        this.setFields[SECURITY_INDEX] = false;
    }

    public boolean isSetSecurity() {
        return this.setFields[SECURITY_INDEX];
    }

    public void setSecurityIsSet(boolean value) {
        this.setFields[SECURITY_INDEX] = value;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        this.setFields[FLAGS_INDEX] = true;
    }

    public void unsetFlags() {
        this.setFields[FLAGS_INDEX] = false;
    }

    public boolean isSetFlags() {
        return this.setFields[FLAGS_INDEX];
    }

    public void setFlagsIsSet(boolean value) {
        this.setFields[FLAGS_INDEX] = value;
    }

    public short getVersion() {
        return this.version;
    }

    public void setVersion(short version) {
        this.version = version;
        this.setFields[VERSION_INDEX] = true;
    }

    public void unsetVersion() {
        this.setFields[VERSION_INDEX] = false;
    }

    public boolean isSetVersion() {
        return this.setFields[VERSION_INDEX];
    }

    public void setVersionIsSet(boolean value) {
        this.setFields[VERSION_INDEX] = value;
    }

    public short getMinSupportedVersion() {
        return this.minSupportedVersion;
    }

    /**
     * Unlike the other four primitives, this flag decides whether write, toString, equals and
     * hashCode include the value at all.
     */
    public void setMinSupportedVersion(short minSupportedVersion) {
        this.minSupportedVersion = minSupportedVersion;
        this.setFields[MIN_SUPPORTED_VERSION_INDEX] = true;
    }

    public void unsetMinSupportedVersion() {
        this.setFields[MIN_SUPPORTED_VERSION_INDEX] = false;
    }

    /**
     * Consulted by equals, hashCode, compareTo, write and toString.
     */
    public boolean isSetMinSupportedVersion() {
        return this.setFields[MIN_SUPPORTED_VERSION_INDEX];
    }

    public void setMinSupportedVersionIsSet(boolean value) {
        this.setFields[MIN_SUPPORTED_VERSION_INDEX] = value;
    }

    public String getAppData() {
        return this.appData;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public void unsetAppData() {
        this.appData = null;
    }

    public boolean isSetAppData() {
        return this.appData != null;
    }

    /**
     * Like setSidIsSet, only false has an effect.
     */
    public void setAppDataIsSet(boolean value) {
        if (!value) {
            this.appData = null;
        }
    }

    /**
     * Accepts any Description instance, including subclasses, and delegates to isEqualTo; null or
     * another type yields false.
     */
    public boolean equals(Object _that) {
        if (_that != null && (_that instanceof Description)) {
            return isEqualTo((Description) _that);
        }
        return false;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. For
     * each string, two nulls count as equal and one null as unequal. The four primitives
     * accessLevel, security, flags and version compare by value alone, ignoring their flags, while
     * minSupportedVersion must agree on both flag and value. Example: two instances that both hold
     * minSupportedVersion 0, with only one of them marked set, are unequal.
     */
    public boolean isEqualTo(Description _that) {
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
        // Entered when at least one side has a sid; the && test returns false for one-sided
        // presence before equals could be called on a null.
        if (this_present_sid || that_present_sid) {
            if (!(this_present_sid && that_present_sid) || !this.sid.equals(_that.sid)) {
                return false;
            }
        }
        boolean this_present_friendlyName;
        boolean that_present_friendlyName;
        if (this.friendlyName != null) {
            this_present_friendlyName = true;
        } else {
            this_present_friendlyName = false;
        }
        if (_that.friendlyName != null) {
            that_present_friendlyName = true;
        } else {
            that_present_friendlyName = false;
        }
        if (this_present_friendlyName || that_present_friendlyName) {
            if (!(this_present_friendlyName && that_present_friendlyName) || !this.friendlyName.equals(_that.friendlyName)) {
                return false;
            }
        }
        if (this.accessLevel != _that.accessLevel) {
            return false;
        }
        if (this.security != _that.security) {
            return false;
        }
        if (this.flags != _that.flags) {
            return false;
        }
        if (this.version != _that.version) {
            return false;
        }
        // Presence comes from the flag array rather than a null test, since a short cannot be
        // null.
        boolean this_present_minSupportedVersion = this.setFields[MIN_SUPPORTED_VERSION_INDEX];
        boolean that_present_minSupportedVersion = _that.setFields[MIN_SUPPORTED_VERSION_INDEX];
        if (this_present_minSupportedVersion || that_present_minSupportedVersion) {
            if (!(this_present_minSupportedVersion && that_present_minSupportedVersion) || this.minSupportedVersion != _that.minSupportedVersion) {
                return false;
            }
        }
        boolean this_present_appData;
        boolean that_present_appData;
        if (this.appData != null) {
            this_present_appData = true;
        } else {
            this_present_appData = false;
        }
        if (_that.appData != null) {
            that_present_appData = true;
        } else {
            that_present_appData = false;
        }
        if (this_present_appData || that_present_appData) {
            if (!(this_present_appData && that_present_appData) || !this.appData.equals(_that.appData)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows isEqualTo so that equal objects hash alike: each field contributes a presence
     * boolean and, when present, its value. Example: a null sid contributes only false, and a sid
     * of "a" contributes true followed by "a".
     */
    public int hashCode() {
        // Reused below as the presence marker for friendlyName, minSupportedVersion and appData in
        // turn.
        boolean present = true;
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean presentSid = this.sid != null;
        builder.append(presentSid);
        if (presentSid) {
            builder.append(this.sid);
        }
        if (this.friendlyName == null) {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.friendlyName);
        }
        // The literal true takes the place of a presence test for these four primitives, matching
        // equals, which compares them regardless of their flags.
        builder.append(true);
        builder.append(this.accessLevel);
        builder.append(true);
        builder.append(this.security);
        builder.append(true);
        builder.append(this.flags);
        builder.append(true);
        builder.append(this.version);
        present = this.setFields[MIN_SUPPORTED_VERSION_INDEX];
        builder.append(present);
        if (present) {
            builder.append(this.minSupportedVersion);
        }
        present = this.appData != null;
        builder.append(present);
        if (present) {
            builder.append(this.appData);
        }
        return builder.toHashCode();
    }

    /**
     * Orders by each field in turn: first by presence, where TBaseHelper ranks absent (false)
     * before present (true), then by value when both are present; the first non-zero result is
     * returned. The four primitive fields are compared by value only when their flags are set. An
     * object of another class is ordered by class name, and a null argument throws
     * NullPointerException from getClass().
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            Description typedOther = (Description) other;
            lastComparison = TBaseHelper.compareTo(this.sid != null, typedOther.sid != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both sids are non-null here, because the presence comparison above returned 0.
            if (this.sid != null) {
                lastComparison = TBaseHelper.compareTo(this.sid, typedOther.sid);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.friendlyName != null, typedOther.friendlyName != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.friendlyName != null) {
                lastComparison = TBaseHelper.compareTo(this.friendlyName, typedOther.friendlyName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // For primitives the presence test reads setFields rather than a null test.
            lastComparison = TBaseHelper.compareTo(this.setFields[ACCESS_LEVEL_INDEX], typedOther.setFields[ACCESS_LEVEL_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFields[ACCESS_LEVEL_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.accessLevel, typedOther.accessLevel);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.setFields[SECURITY_INDEX], typedOther.setFields[SECURITY_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFields[SECURITY_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.security, typedOther.security);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.setFields[FLAGS_INDEX], typedOther.setFields[FLAGS_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFields[FLAGS_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.flags, typedOther.flags);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.setFields[VERSION_INDEX], typedOther.setFields[VERSION_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFields[VERSION_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.setFields[MIN_SUPPORTED_VERSION_INDEX], typedOther.setFields[MIN_SUPPORTED_VERSION_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFields[MIN_SUPPORTED_VERSION_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.minSupportedVersion, typedOther.minSupportedVersion);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.appData != null, typedOther.appData != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.appData != null) {
                lastComparison = TBaseHelper.compareTo(this.appData, typedOther.appData);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Falls back to comparing fully qualified class names, giving a stable order across
        // different types.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Reads fields until the STOP marker, dispatching on field id. A field whose id is unknown, or
     * whose wire type does not match the expected one, is skipped with TProtocolUtil.skip instead
     * of failing the read. Fields absent from the stream keep whatever values and flags the object
     * already held.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                // readStructEnd closes the struct on the protocol before validate runs and the
                // method returns, so the caller's next read starts after this struct.
                iprot.readStructEnd();
                validate();
                return;
            }
            // Dispatch is on the numeric id, not the field name, so the ids in the *_FIELD
            // constants are what keeps write and read compatible.
            switch (field.id) {
                case (short) 1:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.sid = iprot.readString();
                    break;
                case (short) 2:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.friendlyName = iprot.readString();
                    break;
                case (short) 3:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.accessLevel = iprot.readI32();
                    // Primitive reads set their presence flag, so a value read from the stream
                    // counts as set even when it is 0.
                    this.setFields[ACCESS_LEVEL_INDEX] = true;
                    break;
                case (short) 4:
                    if (field.type != TType.I16) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.version = iprot.readI16();
                    this.setFields[VERSION_INDEX] = true;
                    break;
                case (short) 6:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.security = iprot.readI32();
                    this.setFields[SECURITY_INDEX] = true;
                    break;
                case (short) 7:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.flags = iprot.readI32();
                    this.setFields[FLAGS_INDEX] = true;
                    break;
                case (short) 8:
                    if (field.type != TType.I16) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.minSupportedVersion = iprot.readI16();
                    this.setFields[MIN_SUPPORTED_VERSION_INDEX] = true;
                    break;
                case (short) 9:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.appData = iprot.readString();
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Every field, whether handled or skipped, is closed with readFieldEnd before the next
            // readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * Validates, then writes fields in ascending id order. Null strings and an unset
     * minSupportedVersion are omitted. accessLevel, version, security and flags are always
     * written, even when their flags are false, so a reader sees them as set.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("Description"));
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_FIELD);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        if (this.friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_FIELD);
            oprot.writeString(this.friendlyName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(ACCESS_LEVEL_FIELD);
        oprot.writeI32(this.accessLevel);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VERSION_FIELD);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SECURITY_FIELD);
        oprot.writeI32(this.security);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FLAGS_FIELD);
        oprot.writeI32(this.flags);
        oprot.writeFieldEnd();
        // Optional primitive: written only when its flag is set, so an unset 0 stays off the wire.
        if (this.setFields[MIN_SUPPORTED_VERSION_INDEX]) {
            oprot.writeFieldBegin(MIN_SUPPORTED_VERSION_FIELD);
            oprot.writeI16(this.minSupportedVersion);
            oprot.writeFieldEnd();
        }
        // appData is written only when it is non-null.
        if (!(this.appData == null || this.appData == null)) {
            oprot.writeFieldBegin(APP_DATA_FIELD);
            oprot.writeString(this.appData);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the field loop in read; without it a reader would treat the
        // data that follows as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints the four primitive values unconditionally, prints null for a missing sid or
     * friendlyName, and adds minSupportedVersion and appData only when present. Example:
     * Description(sid:null, friendlyName:x, accessLevel:0, security:0, flags:0, version:1).
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Description(");
        sb.append("sid:");
        if (this.sid == null) {
            sb.append("null");
        } else {
            sb.append(this.sid);
        }
        sb.append(", ");
        sb.append("friendlyName:");
        if (this.friendlyName == null) {
            sb.append("null");
        } else {
            sb.append(this.friendlyName);
        }
        sb.append(", ");
        sb.append("accessLevel:");
        sb.append(this.accessLevel);
        sb.append(", ");
        sb.append("security:");
        sb.append(this.security);
        sb.append(", ");
        sb.append("flags:");
        sb.append(this.flags);
        sb.append(", ");
        sb.append("version:");
        sb.append(this.version);
        // Gated on the flag, so an unset minSupportedVersion of 0 is left out of the text.
        if (this.setFields[MIN_SUPPORTED_VERSION_INDEX]) {
            sb.append(", ");
            sb.append("minSupportedVersion:");
            sb.append(this.minSupportedVersion);
        }
        if (this.appData != null) {
            sb.append(", ");
            sb.append("appData:");
            if (this.appData == null) {
                sb.append("null");
            } else {
                sb.append(this.appData);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
