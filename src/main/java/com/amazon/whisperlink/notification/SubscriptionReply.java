/*
 * Holds the reply to a subscription request and converts it to and from a Thrift protocol stream.
 * read walks the incoming fields by id until the stop marker, filling subscriptionId,
 * expirationTimeInMillis, result, reason and a list of Property items, and write emits them in the
 * same id order. A reference field counts as present when it is non-null. The primitive expiration
 * time instead keeps a separate flag in isSetFlags, which the setters, clear, read and compareTo
 * maintain or consult. equals, hashCode and compareTo check each nullable field for presence
 * before comparing its value.
 */
package com.amazon.whisperlink.notification;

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

public class SubscriptionReply implements Serializable, TBase {
    /**
     * Each descriptor pairs a field name with its wire type and id. write uses them as field
     * headers, and the switch in read must use the same ids 1 to 5 and types.
     */
    private static final TField EXPIRATION_TIME_FIELD_DESC = new TField("expirationTimeInMillis", TType.I64, (short) 2);
    private static final int INITIAL_VALUE = 0;
    private static final TField REASON_FIELD_DESC = new TField("reason", TType.I32, (short) 4);
    private static final TField RESULT_FIELD_DESC = new TField("result", TType.I32, (short) 3);
    private static final TField SUBSCRIBED_PROPERTIES_FIELD_DESC = new TField("subscribedProperties", TType.LIST, (short) 5);
    private static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);
    // isSetFlags[0] records whether expirationTimeInMillis has been set
    private boolean[] isSetFlags = new boolean[1];
    /**
     * The flag at index 0, not this number, tells whether the time was set, because 0 can be
     * either the default or a value that was really assigned.
     */
    public long expirationTimeInMillis;
    public SubscriptionReason reason;
    public SubscriptionResult result;
    /**
     * Absent when null. An empty list still counts as present and is written as a zero-length
     * list.
     */
    public List<Property> subscribedProperties;
    public String subscriptionId;

    public SubscriptionReply() {
    }

    /**
     * Copies the set flags first, then each field. The string and enum constants are shared, but
     * the property list is rebuilt with a new Property made from each element, so adding to or
     * removing from one reply's list leaves the other's alone.
     */
    public SubscriptionReply(SubscriptionReply other) {
        System.arraycopy(other.isSetFlags, 0, this.isSetFlags, 0, other.isSetFlags.length);
        if (other.subscriptionId != null) {
            this.subscriptionId = other.subscriptionId;
        }
        this.expirationTimeInMillis = other.expirationTimeInMillis;
        if (other.result != null) {
            this.result = other.result;
        }
        if (other.reason != null) {
            this.reason = other.reason;
        }
        if (other.subscribedProperties != null) {
            List<Property> propertiesCopy = new ArrayList();
            for (Property other_element : other.subscribedProperties) {
                propertiesCopy.add(new Property(other_element));
            }
            this.subscribedProperties = propertiesCopy;
        }
    }

    /**
     * Marks the expiration time as set even when 0 is passed. It also keeps the caller's list
     * object itself rather than a copy, so later changes the caller makes to that list show up in
     * this reply.
     */
    public SubscriptionReply(String subscriptionId, long expirationTimeInMillis, SubscriptionResult result, SubscriptionReason reason, List<Property> subscribedProperties) {
        this();
        this.subscriptionId = subscriptionId;
        this.expirationTimeInMillis = expirationTimeInMillis;
        setExpirationTimeInMillisIsSet(true);
        this.result = result;
        this.reason = reason;
        this.subscribedProperties = subscribedProperties;
    }

    public SubscriptionReply copy() {
        return new SubscriptionReply(this);
    }

    /**
     * Returns the object to the state of a new instance: every reference field null, the
     * expiration flag cleared and its value back to 0.
     */
    public void clear() {
        this.subscriptionId = null;
        setExpirationTimeInMillisIsSet(false);
        this.expirationTimeInMillis = 0;
        this.result = null;
        this.reason = null;
        this.subscribedProperties = null;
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
     * Passing true has no effect, because the id counts as present exactly when it is non-null;
     * only false does anything, by nulling it. The same rule applies to the other reference fields
     * below.
     */
    public void setSubscriptionIdIsSet(boolean value) {
        if (!value) {
            this.subscriptionId = null;
        }
    }

    public long getExpirationTimeInMillis() {
        return this.expirationTimeInMillis;
    }

    public void setExpirationTimeInMillis(long expirationTimeInMillis) {
        this.expirationTimeInMillis = expirationTimeInMillis;
        setExpirationTimeInMillisIsSet(true);
    }

    /**
     * Only clears the flag. The stored number stays, is still returned by the getter and is still
     * written by write.
     */
    public void unsetExpirationTimeInMillis() {
        this.isSetFlags[0] = false;
    }

    public boolean isSetExpirationTimeInMillis() {
        return this.isSetFlags[0];
    }

    public void setExpirationTimeInMillisIsSet(boolean value) {
        this.isSetFlags[0] = value;
    }

    public SubscriptionResult getResult() {
        return this.result;
    }

    public void setResult(SubscriptionResult result) {
        this.result = result;
    }

    public void unsetResult() {
        this.result = null;
    }

    public boolean isSetResult() {
        return this.result != null;
    }

    public void setResultIsSet(boolean value) {
        if (!value) {
            this.result = null;
        }
    }

    public SubscriptionReason getReason() {
        return this.reason;
    }

    public void setReason(SubscriptionReason reason) {
        this.reason = reason;
    }

    public void unsetReason() {
        this.reason = null;
    }

    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    /**
     * Returns 0 for a null list, whereas the iterator method below returns null in that case, so
     * callers of the iterator must check for null.
     */
    public int getSubscribedPropertiesSize() {
        return this.subscribedProperties == null ? 0 : this.subscribedProperties.size();
    }

    public Iterator<Property> getSubscribedPropertiesIterator() {
        return this.subscribedProperties == null ? null : this.subscribedProperties.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to a reply with no list makes the field
     * present with size 1.
     */
    public void addToSubscribedProperties(Property elem) {
        if (this.subscribedProperties == null) {
            this.subscribedProperties = new ArrayList();
        }
        this.subscribedProperties.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this reply.
     */
    public List<Property> getSubscribedProperties() {
        return this.subscribedProperties;
    }

    public void setSubscribedProperties(List<Property> subscribedProperties) {
        this.subscribedProperties = subscribedProperties;
    }

    public void unsetSubscribedProperties() {
        this.subscribedProperties = null;
    }

    public boolean isSetSubscribedProperties() {
        return this.subscribedProperties != null;
    }

    public void setSubscribedPropertiesIsSet(boolean value) {
        if (!value) {
            this.subscribedProperties = null;
        }
    }

    /**
     * Anything that is not a SubscriptionReply, null included, is unequal; otherwise the typed
     * comparison below decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SubscriptionReply) {
            return isEqualTo((SubscriptionReply) that);
        }
        return false;
    }

    /**
     * Each nullable field matches when both sides lack it, or both have it with equal values. The
     * expiration time is compared by value alone, so its set flag plays no part here. The list is
     * compared with List.equals, which relies on Property.equals element by element in order.
     */
    public boolean isEqualTo(SubscriptionReply that) {
        boolean this_present_subscriptionId;
        boolean that_present_subscriptionId;
        if (that == null) {
            return false;
        }
        if (this.subscriptionId != null) {
            this_present_subscriptionId = true;
        } else {
            this_present_subscriptionId = false;
        }
        if (that.subscriptionId != null) {
            that_present_subscriptionId = true;
        } else {
            that_present_subscriptionId = false;
        }
        // Fails when exactly one id is null, or when both are present but differ; two null ids
        // pass.
        if ((this_present_subscriptionId || that_present_subscriptionId) && !(this_present_subscriptionId && that_present_subscriptionId && this.subscriptionId.equals(that.subscriptionId))) {
            return false;
        }
        if (this.expirationTimeInMillis != that.expirationTimeInMillis) {
            return false;
        }
        boolean this_present_result;
        boolean that_present_result;
        if (this.result != null) {
            this_present_result = true;
        } else {
            this_present_result = false;
        }
        if (that.result != null) {
            that_present_result = true;
        } else {
            that_present_result = false;
        }
        if ((this_present_result || that_present_result) && !(this_present_result && that_present_result && this.result.equals(that.result))) {
            return false;
        }
        boolean this_present_reason;
        boolean that_present_reason;
        if (this.reason != null) {
            this_present_reason = true;
        } else {
            this_present_reason = false;
        }
        if (that.reason != null) {
            that_present_reason = true;
        } else {
            that_present_reason = false;
        }
        if ((this_present_reason || that_present_reason) && !(this_present_reason && that_present_reason && this.reason.equals(that.reason))) {
            return false;
        }
        boolean this_present_subscribedProperties;
        boolean that_present_subscribedProperties;
        if (this.subscribedProperties != null) {
            this_present_subscribedProperties = true;
        } else {
            this_present_subscribedProperties = false;
        }
        if (that.subscribedProperties != null) {
            that_present_subscribedProperties = true;
        } else {
            that_present_subscribedProperties = false;
        }
        // Every earlier field already matched at this point, so the list check alone decides the
        // result.
        if ((!this_present_subscribedProperties && !that_present_subscribedProperties) || (this_present_subscribedProperties && that_present_subscribedProperties && this.subscribedProperties.equals(that.subscribedProperties))) {
            return true;
        }
        return false;
    }

    /**
     * A presence boolean is appended before each nullable field, so a null field and a present one
     * hash differently. The constant true is appended before the expiration time, which is always
     * hashed whatever its flag. Enums contribute their integer value.
     */
    public int hashCode() {
        boolean present;
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_subscriptionId = this.subscriptionId != null;
        builder.append(present_subscriptionId);
        if (present_subscriptionId) {
            builder.append(this.subscriptionId);
        }
        builder.append(true);
        builder.append(this.expirationTimeInMillis);
        if (this.result != null) {
            present = true;
        } else {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.result.getValue());
        }
        if (this.reason != null) {
            present = true;
        } else {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.reason.getValue());
        }
        if (this.subscribedProperties != null) {
            present = true;
        } else {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.subscribedProperties);
        }
        return builder.toHashCode();
    }

    /**
     * Orders replies field by field in id order. For each field, a reply lacking it sorts before
     * one that has it (TBaseHelper orders false before true), and then the values are compared;
     * the first difference decides. An object of another class is ordered by comparing the two
     * class names instead.
     */
    public int compareTo(Object otherObject) {
        if (getClass().equals(otherObject.getClass())) {
            int lastComparison;
            SubscriptionReply typedOther = (SubscriptionReply) otherObject;
            boolean thisPresent = this.subscriptionId != null;
            boolean otherPresentSubscriptionId;
            if (typedOther.subscriptionId != null) {
                otherPresentSubscriptionId = true;
            } else {
                otherPresentSubscriptionId = false;
            }
            lastComparison = TBaseHelper.compareTo(thisPresent, otherPresentSubscriptionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.subscriptionId != null) {
                lastComparison = TBaseHelper.compareTo(this.subscriptionId, typedOther.subscriptionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Unlike equals, this step uses the set flag. Two replies with the same time but
            // different flags compare unequal, and when neither has the flag their times are not
            // compared at all.
            lastComparison = TBaseHelper.compareTo(this.isSetFlags[0], typedOther.isSetFlags[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.isSetFlags[0]) {
                lastComparison = TBaseHelper.compareTo(this.expirationTimeInMillis, typedOther.expirationTimeInMillis);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            thisPresent = this.result != null;
            boolean otherPresent;
            if (typedOther.result != null) {
                otherPresent = true;
            } else {
                otherPresent = false;
            }
            lastComparison = TBaseHelper.compareTo(thisPresent, otherPresent);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.result != null) {
                lastComparison = TBaseHelper.compareTo(this.result, typedOther.result);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            thisPresent = this.reason != null;
            if (typedOther.reason != null) {
                otherPresent = true;
            } else {
                otherPresent = false;
            }
            lastComparison = TBaseHelper.compareTo(thisPresent, otherPresent);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.reason != null) {
                lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            thisPresent = this.subscribedProperties != null;
            if (typedOther.subscribedProperties != null) {
                otherPresent = true;
            } else {
                otherPresent = false;
            }
            lastComparison = TBaseHelper.compareTo(thisPresent, otherPresent);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.subscribedProperties != null) {
                lastComparison = TBaseHelper.compareTo(this.subscribedProperties, typedOther.subscribedProperties);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    /**
     * Reads field headers until the STOP marker. A field is stored only when both its id and its
     * wire type match the descriptors above; anything else, including ids not handled here, is
     * skipped, so an extra or mismatched field is passed over instead of failing the read.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type != TType.STOP) {
                TList list;
                int index;
                switch (field.id) {
                    case (short) 1:
                        if (field.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.subscriptionId = iprot.readString();
                            break;
                        }
                    case (short) 2:
                        if (field.type != TType.I64) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.expirationTimeInMillis = iprot.readI64();
                            // Setting the flag here lets compareTo tell a received 0 apart from a
                            // time that never arrived.
                            setExpirationTimeInMillisIsSet(true);
                            break;
                        }
                    case (short) 3:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // An integer with no matching constant becomes null, so the result
                            // then reads as absent and is left out when this reply is written
                            // again.
                            this.result = SubscriptionResult.findByValue(iprot.readI32());
                            break;
                        }
                    case (short) 4:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.reason = SubscriptionReason.findByValue(iprot.readI32());
                            break;
                        }
                    case (short) 5:
                        if (field.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            list = iprot.readListBegin();
                            // Sized from the count in the list header. Each element is a fresh
                            // Property that decodes itself from the same stream, so elements are
                            // consumed in exactly the order they were written. Any list already
                            // held is replaced, not appended to.
                            this.subscribedProperties = new ArrayList(list.size);
                            for (index = 0; index < list.size; index++) {
                                Property element = new Property();
                                element.read(iprot);
                                this.subscribedProperties.add(element);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // readFieldEnd follows every field, whether it was stored or skipped.
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    /**
     * Writes the fields in id order 1 to 5 and omits each null reference field. The expiration
     * time has no presence check here and goes out every time, flag or not, so reading this output
     * back always marks it as set.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("SubscriptionReply"));
        if (this.subscriptionId != null) {
            oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
            oprot.writeString(this.subscriptionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(EXPIRATION_TIME_FIELD_DESC);
        oprot.writeI64(this.expirationTimeInMillis);
        oprot.writeFieldEnd();
        if (this.result != null) {
            oprot.writeFieldBegin(RESULT_FIELD_DESC);
            oprot.writeI32(this.result.getValue());
            oprot.writeFieldEnd();
        }
        if (this.reason != null) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeI32(this.reason.getValue());
            oprot.writeFieldEnd();
        }
        if (this.subscribedProperties != null) {
            oprot.writeFieldBegin(SUBSCRIBED_PROPERTIES_FIELD_DESC);
            // The header records element type STRUCT and the current size; read relies on that
            // count to know how many Property structs follow.
            oprot.writeListBegin(new TList(TType.STRUCT, this.subscribedProperties.size()));
            for (Property property : this.subscribedProperties) {
                property.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read. Without it, a reader would keep parsing
        // into whatever bytes follow.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Builds a readable dump of every field in id order, printing "null" for absent references and
     * the raw number for the expiration time whether or not its flag is set.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SubscriptionReply(");
        sb.append("subscriptionId:");
        if (this.subscriptionId == null) {
            sb.append("null");
        } else {
            sb.append(this.subscriptionId);
        }
        sb.append(", ");
        sb.append("expirationTimeInMillis:");
        sb.append(this.expirationTimeInMillis);
        sb.append(", ");
        sb.append("result:");
        if (this.result == null) {
            sb.append("null");
        } else {
            sb.append(this.result);
        }
        sb.append(", ");
        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }
        sb.append(", ");
        sb.append("subscribedProperties:");
        if (this.subscribedProperties == null) {
            sb.append("null");
        } else {
            sb.append(this.subscribedProperties);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
