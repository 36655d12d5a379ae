/*
 * Identifies an activity by a service id, an activity id and a description, and serializes them as
 * a Thrift struct with field ids 1 to 3. Every field is a String that counts as present when
 * non-null, so the class keeps no set flags. equals, hashCode and compareTo visit serviceId,
 * activityId and description in that order and check presence before value. write emits the fields
 * in that same order and leaves out null ones.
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

public class BasicActivityKey implements Serializable, TBase {
    public String serviceId;
    public String activityId;
    public String description;
    /**
     * The descriptor ids must agree with the case labels in read for values to survive a round
     * trip.
     */
    private static final TField serviceIdField = new TField("serviceId", TType.STRING, (short) 1);
    private static final TField activityIdField = new TField("activityId", TType.STRING, (short) 2);
    private static final TField descriptionField = new TField("description", TType.STRING, (short) 3);

    public BasicActivityKey() {
    }

    /**
     * Sets only serviceId; activityId and description stay null.
     */
    public BasicActivityKey(String serviceId) {
        this();
        this.serviceId = serviceId;
    }

    /**
     * Copies each non-null field; the strings are immutable, so sharing their references gives a
     * copy that cannot change when the source does.
     */
    public BasicActivityKey(BasicActivityKey other) {
        if (other.serviceId != null) {
            this.serviceId = other.serviceId;
        }

        if (other.activityId != null) {
            this.activityId = other.activityId;
        }

        if (other.description != null) {
            this.description = other.description;
        }

    }

    public BasicActivityKey copy() {
        return new BasicActivityKey(this);
    }

    /**
     * Nulls all three fields, which also marks each one as unset.
     */
    public void resetFields() {
        this.serviceId = null;
        this.activityId = null;
        this.description = null;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void unsetServiceId() {
        this.serviceId = null;
    }

    public boolean isSetServiceId() {
        return this.serviceId != null;
    }

    /**
     * As with the other set-flag methods in this class, true does nothing and false nulls the
     * field, because presence means non-null.
     */
    public void setServiceIdSet(boolean set) {
        if (!set) {
            this.serviceId = null;
        }

    }

    public String getActivityId() {
        return this.activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void unsetActivityId() {
        this.activityId = null;
    }

    public boolean isSetActivityId() {
        return this.activityId != null;
    }

    public void setActivityIdSet(boolean set) {
        if (!set) {
            this.activityId = null;
        }

    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void unsetDescription() {
        this.description = null;
    }

    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionSet(boolean set) {
        if (!set) {
            this.description = null;
        }

    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof BasicActivityKey ? this.isEqualTo((BasicActivityKey) that) : false;
        }
    }

    /**
     * Each field must be null on both sides or equal on both; a null on one side only makes the
     * keys unequal. For example, two keys with serviceId "s" whose activityIds are "a" and null
     * differ at the second check.
     */
    public boolean isEqualTo(BasicActivityKey that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_serviceId = this.serviceId != null;
            boolean that_present_serviceId = that.serviceId != null;
            if (this_present_serviceId || that_present_serviceId) {
                if (!this_present_serviceId || !that_present_serviceId) {
                    return false;
                }

                if (!this.serviceId.equals(that.serviceId)) {
                    return false;
                }
            }

            boolean this_present_activityId = this.activityId != null;
            boolean that_present_activityId = that.activityId != null;
            if (this_present_activityId || that_present_activityId) {
                if (!this_present_activityId || !that_present_activityId) {
                    return false;
                }

                if (!this.activityId.equals(that.activityId)) {
                    return false;
                }
            }

            boolean this_present_description = this.description != null;
            boolean that_present_description = that.description != null;
            if (!this_present_description && !that_present_description) {
                return true;
            } else if (this_present_description && that_present_description) {
                return this.description.equals(that.description);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field adds a presence flag and then, when present, its string, so keys that are
        // equal under isEqualTo produce the same hash.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_serviceId = this.serviceId != null;
        builder.append(present_serviceId);
        if (present_serviceId) {
            builder.append(this.serviceId);
        }

        boolean present_activityId = this.activityId != null;
        builder.append(present_activityId);
        if (present_activityId) {
            builder.append(this.activityId);
        }

        boolean present_description = this.description != null;
        builder.append(present_description);
        if (present_description) {
            builder.append(this.description);
        }

        return builder.toHashCode();
    }

    /**
     * Orders over serviceId, activityId and description in turn, comparing presence first and the
     * strings only when both sides have them; the first non-zero result wins. Another class is
     * ordered by class name, and a null argument throws NullPointerException from getClass.
     */
    @Override
    public int compareTo(Object o) {
        if (!this.getClass().equals(o.getClass())) {
            return this.getClass().getName().compareTo(o.getClass().getName());
        } else {
            BasicActivityKey other = (BasicActivityKey) o;
            int lastComparison = TBaseHelper.compareTo(this.serviceId != null, other.serviceId != null);
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.serviceId != null) {
                    lastComparison = TBaseHelper.compareTo(this.serviceId, other.serviceId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = TBaseHelper.compareTo(this.activityId != null, other.activityId != null);
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.activityId != null) {
                        lastComparison = TBaseHelper.compareTo(this.activityId, other.activityId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = TBaseHelper.compareTo(this.description != null, other.description != null);
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.description != null) {
                            lastComparison = TBaseHelper.compareTo(this.description, other.description);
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
     * Reads fields until STOP. Missing fields keep their current values, a repeated id overwrites
     * the earlier value, and unknown ids or non-string types are skipped rather than failing.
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

            // Because fields are not reset first, reusing one key for several reads carries over
            // any value that a later struct leaves out.
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRING) {
                        this.serviceId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRING) {
                        this.activityId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.STRING) {
                        this.description = iprot.readString();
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
     * Only non-null fields are written, followed by the STOP marker, so a key with just serviceId
     * produces a single field.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validateFields();
        oprot.writeStructBegin(new TStruct("BasicActivityKey"));
        if (this.serviceId != null) {
            oprot.writeFieldBegin(serviceIdField);
            oprot.writeString(this.serviceId);
            oprot.writeFieldEnd();
        }

        // activityId and description are each written only when non-null, so a missing value reads
        // back as null.
        if (this.activityId != null && this.activityId != null) {
            oprot.writeFieldBegin(activityIdField);
            oprot.writeString(this.activityId);
            oprot.writeFieldEnd();
        }

        if (this.description != null && this.description != null) {
            oprot.writeFieldBegin(descriptionField);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * serviceId is always shown, as null if missing, but activityId and description appear only
     * when set. For example, a key with serviceId "s" and description "d" prints
     * BasicActivityKey(serviceId:s, description:d).
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("BasicActivityKey(");
        ret.append("serviceId:");
        if (this.serviceId == null) {
            ret.append("null");
        } else {
            ret.append(this.serviceId);
        }

        if (this.activityId != null) {
            ret.append(", ");
            ret.append("activityId:");
            if (this.activityId == null) {
                ret.append("null");
            } else {
                ret.append(this.activityId);
            }
        }

        if (this.description != null) {
            ret.append(", ");
            ret.append("description:");
            if (this.description == null) {
                ret.append("null");
            } else {
                ret.append(this.description);
            }
        }

        ret.append(")");
        return ret.toString();
    }

    /**
     * Makes no checks, so a key whose serviceId is null is written and read without error.
     */
    public void validateFields() throws TException {
    }
}
