/*
 * Thrift struct for a device authentication record: a string secret (field 1), an int highest
 * level (field 2) and a boolean created-locally flag (field 3). The secret's presence is tracked
 * by its nullness, while the two primitives share a two-slot isset array. read fills fields from a
 * TProtocol and marks each primitive as set when it arrives; write emits them again. equals,
 * hashCode and compareTo give value semantics over the three fields.
 */
package com.amazon.whisperlink.platform.auth;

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

public class DeviceAuthenticationRecord implements Serializable, TBase {
    /**
     * Field descriptors fix the wire name, type and id that write emits; read matches incoming
     * fields by the same ids.
     */
    private static final TField CREATED_LOCALLY_FIELD_DESC = new TField("createdLocally", TType.BOOL, (short) 3);
    /**
     * Index into __isset_bitfield. It must stay distinct from HIGHEST_LEVEL_ISSET_ID and below the
     * array length of 2.
     */
    private static final int CREATED_LOCALLY_ISSET_ID = 1;
    private static final TField HIGHEST_LEVEL_FIELD_DESC = new TField("highestLevel", TType.I32, (short) 2);
    private static final int HIGHEST_LEVEL_ISSET_ID = 0;
    private static final TField SECRET_FIELD_DESC = new TField("secret", TType.STRING, (short) 1);
    public boolean createdLocally;
    /**
     * Presence flags for the primitives only, since an int or boolean cannot be null.
     */
    private boolean[] __isset_bitfield;
    public int highestLevel;
    public String secret;

    public DeviceAuthenticationRecord() {
        this.__isset_bitfield = new boolean[2];
    }

    /**
     * Copies presence flags as well as values. The secret reference is shared, as Java strings are
     * immutable.
     */
    public DeviceAuthenticationRecord(DeviceAuthenticationRecord deviceAuthenticationRecord) {
        this.__isset_bitfield = new boolean[2];
        boolean[] zArr = deviceAuthenticationRecord.__isset_bitfield;
        // Copies as many flags as the source holds; both arrays are created with length 2.
        System.arraycopy(zArr, 0, this.__isset_bitfield, 0, zArr.length);
        if (deviceAuthenticationRecord.secret != null) {
            this.secret = deviceAuthenticationRecord.secret;
        }
        this.highestLevel = deviceAuthenticationRecord.highestLevel;
        this.createdLocally = deviceAuthenticationRecord.createdLocally;
    }

    /**
     * Both primitives are marked as set even when passed 0 or false. A null secret leaves the field
     * unset.
     */
    public DeviceAuthenticationRecord(String secret, int highestLevel, boolean createdLocally) {
        this();
        this.secret = secret;
        this.highestLevel = highestLevel;
        this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] = true;
        this.createdLocally = createdLocally;
        this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID] = true;
    }

    public DeviceAuthenticationRecord deepCopy() {
        return new DeviceAuthenticationRecord(this);
    }

    /**
     * Resets every field to its default and marks the primitives unset, so every isSet check
     * reports false afterwards.
     */
    public void clear() {
        this.secret = null;
        setHighestLevelIsSet(false);
        this.highestLevel = 0;
        setCreatedLocallyIsSet(false);
        this.createdLocally = false;
    }

    public String getSecret() {
        return this.secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void unsetSecret() {
        this.secret = null;
    }

    public boolean isSetSecret() {
        return this.secret != null;
    }

    /**
     * Passing true has no effect, since the secret counts as present whenever it is non-null; only
     * false clears it.
     */
    public void setSecretIsSet(boolean value) {
        if (!value) {
            this.secret = null;
        }
    }

    public int getHighestLevel() {
        return this.highestLevel;
    }

    public void setHighestLevel(int highestLevel) {
        this.highestLevel = highestLevel;
        this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] = true;
    }

    /**
     * Only the flag is cleared; the stored number stays readable through getHighestLevel.
     */
    public void unsetHighestLevel() {
        this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] = false;
    }

    public boolean isSetHighestLevel() {
        return this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID];
    }

    public void setHighestLevelIsSet(boolean value) {
        this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] = value;
    }

    public boolean isCreatedLocally() {
        return this.createdLocally;
    }

    public void setCreatedLocally(boolean createdLocally) {
        this.createdLocally = createdLocally;
        this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID] = true;
    }

    /**
     * As with highestLevel, the value itself is left in place.
     */
    public void unsetCreatedLocally() {
        this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID] = false;
    }

    public boolean isSetCreatedLocally() {
        return this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID];
    }

    public void setCreatedLocallyIsSet(boolean value) {
        this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID] = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DeviceAuthenticationRecord) {
            return isEqualTo((DeviceAuthenticationRecord) that);
        }
        return false;
    }

    /**
     * Secrets match when both are absent, or both are present and equal; one set and one unset
     * fails. The primitives are compared by value alone, so a record whose highestLevel is unset
     * but 0 equals one that has it set to 0.
     */
    public boolean isEqualTo(DeviceAuthenticationRecord deviceAuthenticationRecord) {
        if (deviceAuthenticationRecord == null) {
            return false;
        }
        boolean isSetSecret = isSetSecret();
        boolean isSetSecret2 = deviceAuthenticationRecord.isSetSecret();
        if ((isSetSecret || isSetSecret2) && !(isSetSecret && isSetSecret2 && this.secret.equals(deviceAuthenticationRecord.secret))) {
            return false;
        }
        return this.highestLevel != deviceAuthenticationRecord.highestLevel ? false : this.createdLocally == deviceAuthenticationRecord.createdLocally;
    }

    @Override
    public int hashCode() {
        // Mirrors isEqualTo. The secret's presence is hashed, but each primitive is hashed with a
        // constant true flag, so records that are equal despite differing isset flags still hash
        // alike.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        boolean isSetSecret = isSetSecret();
        hashCodeBuilder.append(isSetSecret);
        if (isSetSecret) {
            hashCodeBuilder.append(this.secret);
        }
        hashCodeBuilder.append(true);
        hashCodeBuilder.append(this.highestLevel);
        hashCodeBuilder.append(true);
        hashCodeBuilder.append(this.createdLocally);
        return hashCodeBuilder.toHashCode();
    }

    /**
     * Ordering first compares the class name for foreign types. Within this class, each field is
     * compared first by presence (unset sorts before set) and then by value. Unlike equals, the
     * primitive isset flags do affect the order. Throws NullPointerException when otherObject is null.
     */
    @Override
    public int compareTo(Object otherObject) {
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        int compareTo;
        DeviceAuthenticationRecord deviceAuthenticationRecord = (DeviceAuthenticationRecord) otherObject;
        int compareTo2 = TBaseHelper.compareTo(isSetSecret(), deviceAuthenticationRecord.isSetSecret());
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // Example: set secrets "a" and "b" return a negative value here, before any other field is
        // examined.
        if (isSetSecret() && (compareTo2 = TBaseHelper.compareTo(this.secret, deviceAuthenticationRecord.secret)) != 0) {
            return compareTo2;
        }
        compareTo2 = TBaseHelper.compareTo(this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID], deviceAuthenticationRecord.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID]);
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // Example: both sides set with highestLevel 2 vs 5 gives a negative result. When both are
        // unset, the numbers are skipped even if they differ.
        if (this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] && (compareTo = TBaseHelper.compareTo(this.highestLevel, deviceAuthenticationRecord.highestLevel)) != 0) {
            return compareTo;
        }
        compareTo2 = TBaseHelper.compareTo(this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID], deviceAuthenticationRecord.__isset_bitfield[CREATED_LOCALLY_ISSET_ID]);
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // When neither side has createdLocally set, the values are ignored and the records rank
        // equal.
        if (!this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID]) {
            return 0;
        }
        compareTo = TBaseHelper.compareTo(this.createdLocally, deviceAuthenticationRecord.createdLocally);
        return compareTo != 0 ? compareTo : 0;
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        // Fields may arrive in any order, and the loop runs until a STOP field. Unknown ids, and
        // known ids with an unexpected wire type, are skipped. Those fields keep whatever values
        // they held before the read.
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            // validate runs only after the whole struct has been consumed.
            if (readFieldBegin.type == TType.STOP) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            switch (readFieldBegin.id) {
                case 1:
                    if (readFieldBegin.type != TType.STRING) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.secret = tProtocol.readString();
                        break;
                    }
                case 2:
                    if (readFieldBegin.type != TType.I32) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.highestLevel = tProtocol.readI32();
                        this.__isset_bitfield[HIGHEST_LEVEL_ISSET_ID] = true;
                        break;
                    }
                case 3:
                    if (readFieldBegin.type != TType.BOOL) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.createdLocally = tProtocol.readBool();
                        this.__isset_bitfield[CREATED_LOCALLY_ISSET_ID] = true;
                        break;
                    }
                default:
                    TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                    break;
            }
            // Each handled or skipped field is closed before the next one is read.
            tProtocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        // The secret is written only when non-null. Both primitives are written even when their
        // isset flags are false, so reading the result back with this class marks them as set.
        validate();
        tProtocol.writeStructBegin(new TStruct("DeviceAuthenticationRecord"));
        if (this.secret != null) {
            tProtocol.writeFieldBegin(SECRET_FIELD_DESC);
            tProtocol.writeString(this.secret);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldBegin(HIGHEST_LEVEL_FIELD_DESC);
        tProtocol.writeI32(this.highestLevel);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(CREATED_LOCALLY_FIELD_DESC);
        tProtocol.writeBool(this.createdLocally);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // Lists all three fields by value; isset flags are not shown.
        StringBuffer stringBuffer = new StringBuffer("DeviceAuthenticationRecord(");
        stringBuffer.append("secret:");
        if (this.secret == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.secret);
        }
        stringBuffer.append(", ");
        stringBuffer.append("highestLevel:");
        stringBuffer.append(this.highestLevel);
        stringBuffer.append(", ");
        stringBuffer.append("createdLocally:");
        stringBuffer.append(this.createdLocally);
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Checks no required fields. Both read and write call it, and as written it never throws.
     */
    public void validate() throws TException {
    }
}
