/*
 * Thrift struct describing a media item through three optional strings: source, metadata and
 * extra. A field is set when it is non-null, and the copy constructor, matches, compareTo and
 * serialization all share that rule. read takes fields in any order from a protocol until STOP,
 * and write emits the set ones in id order 1 to 3. An instance written and then read back into a
 * fresh object therefore matches the original.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class SimplePlayerMediaInfo implements Serializable, TBase {
    /**
     * Ids 1 to 3, all of type STRING, are the wire contract that read switches on; renumbering or
     * retyping a field makes peers skip it.
     */
    private static final TField sourceField = new TField("source", TType.STRING, (short)1);
    private static final TField metadataField = new TField("metadata", TType.STRING, (short)2);
    private static final TField extraField = new TField("extra", TType.STRING, (short)3);
    /**
     * Public and nullable, with null as the only unset marker, so an empty string counts as set
     * and is written to the wire.
     */
    public String source;
    public String metadata;
    public String extra;

    public SimplePlayerMediaInfo() {
    }

    /**
     * Any argument may be null, which leaves that field unset.
     */
    public SimplePlayerMediaInfo(String source, String metadata, String extra) {
        this();
        this.source = source;
        this.metadata = metadata;
        this.extra = extra;
    }

    /**
     * Copies set fields by reference; strings are immutable, so later setter calls on either
     * object do not affect the other.
     */
    public SimplePlayerMediaInfo(SimplePlayerMediaInfo other) {
        if (other.isSourceSet()) {
            this.source = other.source;
        }

        if (other.isMetadataSet()) {
            this.metadata = other.metadata;
        }

        if (other.isExtraSet()) {
            this.extra = other.extra;
        }

    }

    public SimplePlayerMediaInfo copy() {
        return new SimplePlayerMediaInfo(this);
    }

    /**
     * Resets all three fields to unset, making the instance match one built by the no-argument
     * constructor.
     */
    public void clear() {
        this.source = null;
        this.metadata = null;
        this.extra = null;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Passing null here has the same effect as clearSource.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void clearSource() {
        this.source = null;
    }

    public boolean isSourceSet() {
        return this.source != null;
    }

    /**
     * true is a no-op, since only assigning a value marks a field set; false nulls source.
     */
    public void setSourceSet(boolean __value) {
        if (!__value) {
            this.source = null;
        }

    }

    public String getMetadata() {
        return this.metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void clearMetadata() {
        this.metadata = null;
    }

    public boolean isMetadataSet() {
        return this.metadata != null;
    }

    /**
     * Same rule as setSourceSet: only false has an effect, and it nulls metadata.
     */
    public void setMetadataSet(boolean __value) {
        if (!__value) {
            this.metadata = null;
        }

    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void clearExtra() {
        this.extra = null;
    }

    public boolean isExtraSet() {
        return this.extra != null;
    }

    /**
     * Same rule again: true does nothing, and false nulls extra.
     */
    public void setExtraSet(boolean __value) {
        if (!__value) {
            this.extra = null;
        }

    }

    @Override
    public boolean equals(Object _that) {
        if (_that == null) {
            return false;
        } else {
            return _that instanceof SimplePlayerMediaInfo ? this.matches((SimplePlayerMediaInfo)_that) : false;
        }
    }

    /**
     * Compares source, metadata and extra in id order and stops at the first mismatch. Each pair
     * matches when both are null or both are equal, so ("a", null, null) differs from ("a", "",
     * null).
     */
    public boolean matches(SimplePlayerMediaInfo that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_source = this.source != null;
            boolean that_present_source = that.source != null;
            if (this_present_source || that_present_source) {
                if (!this_present_source || !that_present_source) {
                    return false;
                }

                // String.equals is case-sensitive, so sources that differ only in case do not
                // match.
                if (!this.source.equals(that.source)) {
                    return false;
                }
            }

            boolean this_present_metadata = this.metadata != null;
            boolean that_present_metadata = that.metadata != null;
            if (this_present_metadata || that_present_metadata) {
                if (!this_present_metadata || !that_present_metadata) {
                    return false;
                }

                if (!this.metadata.equals(that.metadata)) {
                    return false;
                }
            }

            boolean this_present_extra = this.extra != null;
            boolean that_present_extra = that.extra != null;
            if (this_present_extra || that_present_extra) {
                if (!this_present_extra || !that_present_extra) {
                    return false;
                }

                if (!this.extra.equals(that.extra)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which stays consistent with matches whatever the
     * three strings hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of another class are ordered by class name. Otherwise source, then metadata, then
     * extra are compared, each with unset before set and set strings in String order. For example,
     * source "a" sorts before "b" whatever the other fields hold.
     */
    @Override
    public int compareTo(Object other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            SimplePlayerMediaInfo typedOther = (SimplePlayerMediaInfo)other;
            // Set flags are compared before values, so the value comparison only runs when both
            // sides are set and never receives a null.
            lastComparison = TBaseHelper.compareTo(this.isSourceSet(), typedOther.isSourceSet());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSourceSet()) {
                    lastComparison = TBaseHelper.compareTo(this.source, typedOther.source);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = TBaseHelper.compareTo(this.isMetadataSet(), typedOther.isMetadataSet());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isMetadataSet()) {
                        lastComparison = TBaseHelper.compareTo(this.metadata, typedOther.metadata);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = TBaseHelper.compareTo(this.isExtraSet(), typedOther.isExtraSet());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isExtraSet()) {
                            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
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
     * Fields missing from the stream keep whatever value the instance already had. Reading into a
     * fresh or cleared instance therefore yields only the values that were sent.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();

        while(true) {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            // Dispatches on the id first and then checks the type; a source sent as, say, I32 is
            // skipped and left as it was.
            switch(field.id) {
            case 1:
                if (field.type == TType.STRING) {
                    this.source = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == TType.STRING) {
                    this.metadata = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3:
                if (field.type == TType.STRING) {
                    this.extra = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                // Unknown ids are skipped as whole values whatever their type, nested structs and
                // containers included, so the stream stays aligned.
                TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    /**
     * Emits fields in id order 1, 2, 3, and only those that are non-null. For example, new
     * SimplePlayerMediaInfo("u", null, null) writes just field 1 and then STOP.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(new TStruct("SimplePlayerMediaInfo"));
        if (this.source != null) {
            oprot.writeFieldBegin(sourceField);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }

        if (this.metadata != null) {
            oprot.writeFieldBegin(metadataField);
            oprot.writeString(this.metadata);
            oprot.writeFieldEnd();
        }

        if (this.extra != null) {
            oprot.writeFieldBegin(extraField);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }

        // Without this STOP marker, read's loop on the other side would not find the end of the
        // struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Shows every field, with unset ones as null; for example, SimplePlayerMediaInfo(source:u,
     * metadata:null, extra:null).
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("SimplePlayerMediaInfo(");
        sb.append("source:");
        if (this.source == null) {
            sb.append("null");
        } else {
            sb.append(this.source);
        }

        sb.append(", ");
        sb.append("metadata:");
        if (this.metadata == null) {
            sb.append("null");
        } else {
            sb.append(this.metadata);
        }

        sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

}
