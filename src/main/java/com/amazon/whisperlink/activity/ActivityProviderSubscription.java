/*
 * Holds a subscription record made of an identifier, an expiry time in milliseconds and a
 * publishing Device, and moves it to and from a Thrift protocol. The two object fields count as
 * present when they are non-null. The primitive expiry has its own flag in setFields, which the
 * constructor, the setter, read and compareTo use. read fills the fields from a stream until the
 * STOP marker, and write emits them in id order, leaving out null ones. equals, hashCode and
 * compareTo each walk the same three fields in the same order.
 */
package com.amazon.whisperlink.activity;

import com.amazon.whisperlink.discovery2.Device;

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

public class ActivityProviderSubscription implements Serializable, TBase {
    public String subscriptionId;
    public long expirationTimeInMillis;
    public Device publisher;
    private static final int NO_ID = 0;
    /**
     * The ids 1 to 3 in these descriptors must match the case labels in read, or a written value
     * would be skipped when it is read back.
     */
    private static final TField subscriptionIdField = new TField("subscriptionId", TType.STRING, (short) 1);
    private static final TField expirationTimeField = new TField("expirationTimeInMillis", TType.I64, (short) 2);
    private static final TField publisherField = new TField("publisher", TType.STRUCT, (short) 3);
    /**
     * Set flag for expirationTimeInMillis only: a long cannot be null, so this slot records
     * whether it was assigned, where the other two fields use a null check.
     */
    private boolean[] setFields = new boolean[1];

    public ActivityProviderSubscription() {
    }

    /**
     * Copies the expiry flag and value and shares the immutable subscriptionId string. It builds a
     * new Device from the other object's publisher instead of sharing that reference.
     */
    public ActivityProviderSubscription(ActivityProviderSubscription other) {
        System.arraycopy(other.setFields, 0, this.setFields, 0, other.setFields.length);
        if (other.subscriptionId != null) {
            this.subscriptionId = other.subscriptionId;
        }
        this.expirationTimeInMillis = other.expirationTimeInMillis;
        if (other.publisher != null) {
            this.publisher = new Device(other.publisher);
        }

    }

    /**
     * Marks the expiry as set even when the value passed is 0; subscriptionId and publisher count
     * as set only if they are non-null.
     */
    public ActivityProviderSubscription(String subscriptionId, long expirationTimeInMillis, Device publisher) {
        this();
        this.subscriptionId = subscriptionId;
        this.expirationTimeInMillis = expirationTimeInMillis;
        this.setFields[0] = true;
        this.publisher = publisher;
    }

    public ActivityProviderSubscription copy() {
        return new ActivityProviderSubscription(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor: both references null, the
     * expiry flag cleared and its value zeroed.
     */
    public void resetFields() {
        this.subscriptionId = null;
        this.setExpirationTimeInMillisSet(false);
        this.expirationTimeInMillis = 0L;
        this.publisher = null;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void unsetSubscriptionId() {
        this.subscriptionId = null;
    }

    public boolean isSetSubscriptionId() {
        return this.subscriptionId != null;
    }

    /**
     * Passing true has no effect, because an object field becomes present only when a non-null
     * value is assigned; false clears the field.
     */
    public void setSubscriptionIdSet(boolean set) {
        if (!set) {
            this.subscriptionId = null;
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
     * Clears only the flag; the stored value stays, so the getter still returns it and write still
     * sends it.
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

    public Device getPublisher() {
        return this.publisher;
    }

    public void setPublisher(Device publisher) {
        this.publisher = publisher;
    }

    public void unsetPublisher() {
        this.publisher = null;
    }

    public boolean isSetPublisher() {
        return this.publisher != null;
    }

    public void setPublisherSet(boolean set) {
        if (!set) {
            this.publisher = null;
        }

    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ActivityProviderSubscription ? this.isEqualTo((ActivityProviderSubscription) that) : false;
        }
    }

    /**
     * A field that is null on one side only makes the two unequal, and two nulls count as equal.
     * The expiry is compared by value alone, so its set flag plays no part here.
     */
    public boolean isEqualTo(ActivityProviderSubscription that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_subscriptionId = this.subscriptionId != null;
            boolean that_present_subscriptionId = that.subscriptionId != null;
            if (this_present_subscriptionId || that_present_subscriptionId) {
                if (!this_present_subscriptionId || !that_present_subscriptionId) {
                    return false;
                }

                if (!this.subscriptionId.equals(that.subscriptionId)) {
                    return false;
                }
            }

            if (this.expirationTimeInMillis != that.expirationTimeInMillis) {
                return false;
            } else {
                boolean this_present_publisher = this.publisher != null;
                boolean that_present_publisher = that.publisher != null;
                if (!this_present_publisher && !that_present_publisher) {
                    return true;
                } else if (this_present_publisher && that_present_publisher) {
                    return this.publisher.equalsTo(that.publisher);
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Each object field adds a presence flag and then, only if present, its value, so a null
        // field and a present field hash differently. The constant true pairs with the expiry,
        // whose value is always hashed whatever its flag, in step with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_subscriptionId = this.subscriptionId != null;
        builder.append(present_subscriptionId);
        if (present_subscriptionId) {
            builder.append(this.subscriptionId);
        }

        builder.append(true);
        builder.append(this.expirationTimeInMillis);
        boolean present_publisher = this.publisher != null;
        builder.append(present_publisher);
        if (present_publisher) {
            builder.append(this.publisher);
        }

        return builder.toHashCode();
    }

    /**
     * Orders by subscriptionId, then expiry, then publisher, comparing presence before value for
     * each field; the first non-zero result wins. Another class is ordered by class name, and a
     * null argument throws NullPointerException from getClass.
     */
    @Override
    public int compareTo(Object o) {
        if (!this.getClass().equals(o.getClass())) {
            return this.getClass().getName().compareTo(o.getClass().getName());
        } else {
            ActivityProviderSubscription other = (ActivityProviderSubscription) o;
            int lastComparison = TBaseHelper.compareTo(this.subscriptionId != null, other.subscriptionId != null);
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.subscriptionId != null) {
                    lastComparison = TBaseHelper.compareTo(this.subscriptionId, other.subscriptionId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Here the expiry is ranked first by its set flag, and by value only when that
                // flag is true.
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

                    lastComparison = TBaseHelper.compareTo(this.publisher != null, other.publisher != null);
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.publisher != null) {
                            lastComparison = this.publisher.compareTo(other.publisher);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Reads fields in whatever order they arrive until the STOP marker. Fields missing from the
     * stream keep their current values, since nothing is reset first, and a repeated id overwrites
     * the earlier value.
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

            // An unknown id, or a known id sent with an unexpected wire type, is skipped, so a
            // field this class does not expect does not stop the read.
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRING) {
                        this.subscriptionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.I64) {
                        this.expirationTimeInMillis = iprot.readI64();
                        // Only a successful I64 read sets the flag; a skipped field 2 leaves the
                        // flag as it was.
                        this.setFields[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.STRUCT) {
                        // A new Device reads its own nested struct from the same protocol.
                        this.publisher = new Device();
                        this.publisher.read(iprot);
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
     * Null subscriptionId or publisher is left out, but the expiry is always written even when its
     * flag is cleared. For example, a fresh object written and then read back returns with expiry
     * 0 and isSetExpirationTimeInMillis true.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validateFields();
        oprot.writeStructBegin(new TStruct("ActivityProviderSubscription"));
        if (this.subscriptionId != null) {
            oprot.writeFieldBegin(subscriptionIdField);
            oprot.writeString(this.subscriptionId);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(expirationTimeField);
        oprot.writeI64(this.expirationTimeInMillis);
        oprot.writeFieldEnd();
        if (this.publisher != null) {
            oprot.writeFieldBegin(publisherField);
            this.publisher.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Prints all three fields, showing null for missing references and printing the expiry
        // whether or not its flag is set.
        StringBuffer ret = new StringBuffer("ActivityProviderSubscription(");
        ret.append("subscriptionId:");
        if (this.subscriptionId == null) {
            ret.append("null");
        } else {
            ret.append(this.subscriptionId);
        }

        ret.append(", ");
        ret.append("expirationTimeInMillis:");
        ret.append(this.expirationTimeInMillis);
        ret.append(", ");
        ret.append("publisher:");
        if (this.publisher == null) {
            ret.append("null");
        } else {
            ret.append(this.publisher);
        }

        ret.append(")");
        return ret.toString();
    }

    /**
     * Makes no checks, so read and write accept an object with any field missing.
     */
    public void validateFields() throws TException {
    }
}
