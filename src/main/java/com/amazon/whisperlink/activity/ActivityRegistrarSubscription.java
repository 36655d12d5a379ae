/*
 * Carries a result code and an expiry time in milliseconds as a Thrift struct, read and written
 * through a TProtocol. The returnCode counts as present when it is non-null. The primitive expiry
 * keeps its own flag in setFields, which is set by the two-argument constructor, the setter and
 * read. Equality, hashing, ordering, serialization and printing all handle the two fields in the
 * same order, returnCode first.
 */
package com.amazon.whisperlink.activity;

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

public class ActivityRegistrarSubscription implements Serializable, TBase {
    public ActivityReturnCode returnCode;
    public long expirationTimeInMillis;
    private static final int NO_ID = 0;
    private static final TField returnCodeField = new TField("returnCode", TType.I32, (short) 1);
    private static final TField expirationTimeField = new TField("expirationTimeInMillis", TType.I64, (short) 2);
    /**
     * Set flag for expirationTimeInMillis alone; returnCode presence is decided by its null check.
     */
    private boolean[] setFields = new boolean[1];

    public ActivityRegistrarSubscription() {
    }

    /**
     * Copies the flag and both values; the returnCode reference is shared rather than duplicated.
     */
    public ActivityRegistrarSubscription(ActivityRegistrarSubscription other) {
        System.arraycopy(other.setFields, 0, this.setFields, 0, other.setFields.length);
        if (other.returnCode != null) {
            this.returnCode = other.returnCode;
        }

        this.expirationTimeInMillis = other.expirationTimeInMillis;
    }

    /**
     * Marks the expiry as set whatever value is passed, including 0.
     */
    public ActivityRegistrarSubscription(ActivityReturnCode returnCode, long expirationTimeInMillis) {
        this();
        this.returnCode = returnCode;
        this.expirationTimeInMillis = expirationTimeInMillis;
        this.setFields[0] = true;
    }

    public ActivityRegistrarSubscription copy() {
        return new ActivityRegistrarSubscription(this);
    }

    /**
     * Clears the code, the flag and the expiry value, giving the same state as the no-argument
     * constructor.
     */
    public void resetFields() {
        this.returnCode = null;
        this.setExpirationTimeInMillisSet(false);
        this.expirationTimeInMillis = 0L;
    }

    public ActivityReturnCode getReturnCode() {
        return this.returnCode;
    }

    public void setReturnCode(ActivityReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public void unsetReturnCode() {
        this.returnCode = null;
    }

    public boolean isSetReturnCode() {
        return this.returnCode != null;
    }

    /**
     * Only false has an effect, nulling the code; passing true cannot make a null code present.
     */
    public void setReturnCodeSet(boolean set) {
        if (!set) {
            this.returnCode = null;
        }

    }

    public long getExpirationTimeInMillis() {
        return this.expirationTimeInMillis;
    }

    public void setExpirationTimeInMillis(long expirationTimeInMillis) {
        this.expirationTimeInMillis = expirationTimeInMillis;
        this.setFields[0] = true;
    }

    /**
     * Leaves the old value in place, and write still sends it because write does not check this
     * flag.
     */
    public void unsetExpirationTimeInMillis() {
        this.setFields[0] = false;
    }

    public boolean isSetExpirationTimeInMillis() {
        return this.setFields[0];
    }

    public void setExpirationTimeInMillisSet(boolean set) {
        this.setFields[0] = set;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ActivityRegistrarSubscription ? this.isEqualTo((ActivityRegistrarSubscription) that) : false;
        }
    }

    /**
     * A code present on only one side makes the two unequal; the expiry is matched by value, and
     * its flag is not checked.
     */
    public boolean isEqualTo(ActivityRegistrarSubscription that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_returnCode = this.returnCode != null;
            boolean that_present_returnCode = that.returnCode != null;
            if (this_present_returnCode || that_present_returnCode) {
                if (!this_present_returnCode || !that_present_returnCode) {
                    return false;
                }

                if (!this.returnCode.equals(that.returnCode)) {
                    return false;
                }
            }

            return this.expirationTimeInMillis == that.expirationTimeInMillis;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the code's integer value rather than the object, after a presence flag, so a null
        // code and a present code hash differently. The constant true pairs with the expiry, which
        // is always hashed, in step with equals ignoring its flag.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_returnCode = this.returnCode != null;
        builder.append(present_returnCode);
        if (present_returnCode) {
            builder.append(this.returnCode.getValue());
        }

        builder.append(true);
        builder.append(this.expirationTimeInMillis);
        return builder.toHashCode();
    }

    /**
     * Orders by returnCode presence, then the code, then the expiry flag, then the expiry value.
     * Another class is ordered by class name, and a null argument throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        if (!this.getClass().equals(o.getClass())) {
            return this.getClass().getName().compareTo(o.getClass().getName());
        } else {
            ActivityRegistrarSubscription other = (ActivityRegistrarSubscription) o;
            int lastComparison = TBaseHelper.compareTo(this.returnCode != null, other.returnCode != null);
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.returnCode != null) {
                    lastComparison = TBaseHelper.compareTo(this.returnCode, other.returnCode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = TBaseHelper.compareTo(this.setFields[0], other.setFields[0]);
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.setFields[0]) {
                        lastComparison = TBaseHelper.compareTo(this.expirationTimeInMillis, other.expirationTimeInMillis);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Loops until the STOP marker. Fields not in the stream keep their current values, and fields
     * with a wrong type or an unknown id are skipped.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                this.validateFields();
                return;
            }

            switch (field.id) {
                case 1:
                    if (field.type == TType.I32) {
                        // The wire carries the code's integer value, and fromValue turns it back
                        // into an ActivityReturnCode.
                        this.returnCode = ActivityReturnCode.fromValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.I64) {
                        this.expirationTimeInMillis = iprot.readI64();
                        this.setFields[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    /**
     * Leaves out returnCode when it is null but always writes the expiry, so the flag comes back
     * set when the output is read. For example, a null code with expiry 0 and a cleared flag
     * becomes a struct holding only field 2, which reads back with the flag true.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validateFields();
        oprot.writeStructBegin(new TStruct("ActivityRegistrarSubscription"));
        if (this.returnCode != null) {
            oprot.writeFieldBegin(returnCodeField);
            oprot.writeI32(this.returnCode.getValue());
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(expirationTimeField);
        oprot.writeI64(this.expirationTimeInMillis);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints the expiry even when its flag is cleared.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("ActivityRegistrarSubscription(");
        ret.append("returnCode:");
        if (this.returnCode == null) {
            ret.append("null");
        } else {
            ret.append(this.returnCode);
        }

        ret.append(", ");
        ret.append("expirationTimeInMillis:");
        ret.append(this.expirationTimeInMillis);
        ret.append(")");
        return ret.toString();
    }

    /**
     * Makes no checks, so either field may be missing on read or write.
     */
    public void validateFields() throws TException {
    }
}
