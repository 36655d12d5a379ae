/*
 * Holds one notification Property together with two lists of Listener entries, one named valid and
 * one invalid, and moves them over an Apache Thrift protocol. A field counts as set exactly when
 * it is non-null, and every method (copying, equality, hashing, ordering, reading, writing and
 * printing) checks that presence before touching the value. read fills fields by Thrift field ids
 * 1 to 3, and write emits only the set ones in that id order, so the two must keep the same ids
 * and element types. Getters, setters and constructors hand over the live objects, so callers
 * share state with the struct.
 */
package com.amazon.whisperlink.accessibility;

import com.amazon.whisperlink.discovery2.Listener;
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

public class PropertySubscribers implements Serializable, TBase {
    /**
     * Field descriptors used by write; their ids must match the case labels in read, or a written
     * struct will not read back into the same fields.
     */
    private static final TField PROPERTY_FIELD = new TField("property", TType.STRUCT, (short) 1);
    private static final TField VALID_SUBSCRIBERS_FIELD = new TField("validSubscribers", TType.LIST, (short) 2);
    private static final TField INVALID_SUBSCRIBERS_FIELD = new TField("invalidSubscribers", TType.LIST, (short) 3);
    /**
     * Public and directly writable; null is the only marker of an unset field, so assigning null
     * here has the same effect as the unset methods.
     */
    public Property property;
    public List<Listener> validSubscribers;
    public List<Listener> invalidSubscribers;

    public PropertySubscribers() {
    }

    /**
     * Leaves invalidSubscribers unset and stores both arguments by reference, so later changes to
     * the passed list show up in this struct.
     */
    public PropertySubscribers(Property property, List<Listener> validSubscribers) {
        this();
        this.property = property;
        this.validSubscribers = validSubscribers;
    }

    /**
     * Builds fresh ArrayLists and constructs a new Property and a new Listener for each element
     * from the other's, so adding or removing entries on either object does not affect the other.
     * Unset fields stay null rather than becoming empty lists, and a null other throws
     * NullPointerException at the first isSet call.
     */
    public PropertySubscribers(PropertySubscribers other) {
        if (other.isSetProperty()) {
            this.property = new Property(other.property);
        }
        if (other.isSetValidSubscribers()) {
            List<Listener> __this__validSubscribers = new ArrayList();
            for (Listener other_element : other.validSubscribers) {
                __this__validSubscribers.add(new Listener(other_element));
            }
            this.validSubscribers = __this__validSubscribers;
        }
        if (other.isSetInvalidSubscribers()) {
            List<Listener> __this__invalidSubscribers = new ArrayList();
            for (Listener other_element2 : other.invalidSubscribers) {
                __this__invalidSubscribers.add(new Listener(other_element2));
            }
            this.invalidSubscribers = __this__invalidSubscribers;
        }
    }

    public PropertySubscribers copy() {
        return new PropertySubscribers(this);
    }

    public void clear() {
        this.property = null;
        this.validSubscribers = null;
        this.invalidSubscribers = null;
    }

    public Property getProperty() {
        return this.property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void unsetProperty() {
        this.property = null;
    }

    public boolean isSetProperty() {
        return this.property != null;
    }

    /**
     * Passing true does nothing, since presence is tracked only by non-null; passing false drops
     * the value.
     */
    public void setPropertyIsSet(boolean value) {
        if (!value) {
            this.property = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so use isSetValidSubscribers to
     * tell the two apart.
     */
    public int getValidSubscribersSize() {
        return this.validSubscribers == null ? 0 : this.validSubscribers.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<Listener> getValidSubscribersIterator() {
        return this.validSubscribers == null ? null : this.validSubscribers.iterator();
    }

    /**
     * Creates the list on first use, so the first add also turns the field from unset to set.
     */
    public void addToValidSubscribers(Listener elem) {
        if (this.validSubscribers == null) {
            this.validSubscribers = new ArrayList();
        }
        this.validSubscribers.add(elem);
    }

    /**
     * Returns the stored list itself; changes made through it change this struct and what write
     * emits.
     */
    public List<Listener> getValidSubscribers() {
        return this.validSubscribers;
    }

    public void setValidSubscribers(List<Listener> validSubscribers) {
        this.validSubscribers = validSubscribers;
    }

    public void unsetValidSubscribers() {
        this.validSubscribers = null;
    }

    public boolean isSetValidSubscribers() {
        return this.validSubscribers != null;
    }

    public void setValidSubscribersIsSet(boolean value) {
        if (!value) {
            this.validSubscribers = null;
        }
    }

    public int getInvalidSubscribersSize() {
        return this.invalidSubscribers == null ? 0 : this.invalidSubscribers.size();
    }

    /**
     * Null when unset, as with the valid-list iterator, and the size method above likewise gives 0
     * for both unset and empty.
     */
    public Iterator<Listener> getInvalidSubscribersIterator() {
        return this.invalidSubscribers == null ? null : this.invalidSubscribers.iterator();
    }

    public void addToInvalidSubscribers(Listener elem) {
        if (this.invalidSubscribers == null) {
            this.invalidSubscribers = new ArrayList();
        }
        this.invalidSubscribers.add(elem);
    }

    public List<Listener> getInvalidSubscribers() {
        return this.invalidSubscribers;
    }

    public void setInvalidSubscribers(List<Listener> invalidSubscribers) {
        this.invalidSubscribers = invalidSubscribers;
    }

    public void unsetInvalidSubscribers() {
        this.invalidSubscribers = null;
    }

    public boolean isSetInvalidSubscribers() {
        return this.invalidSubscribers != null;
    }

    public void setInvalidSubscribersIsSet(boolean value) {
        if (!value) {
            this.invalidSubscribers = null;
        }
    }

    /**
     * Only another PropertySubscribers, or a subclass of it, can be equal; the field-by-field work
     * is in deepEquals.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PropertySubscribers) {
            return deepEquals((PropertySubscribers) that);
        }
        return false;
    }

    /**
     * Compares each field in turn: both unset counts as equal, exactly one unset returns false,
     * and both set compares the values, using Property.deepEquals for the property and List.equals
     * for the lists, which is order-sensitive and relies on Listener.equals. For example,
     * validSubscribers of null against an empty list returns false, because the empty list counts
     * as present.
     */
    public boolean deepEquals(PropertySubscribers that) {
        if (that == null) {
            return false;
        }
        boolean this_present_property;
        boolean that_present_property;
        if (this.property != null) {
            this_present_property = true;
        } else {
            this_present_property = false;
        }
        if (that.property != null) {
            that_present_property = true;
        } else {
            that_present_property = false;
        }
        if (this_present_property || that_present_property) {
            if (!this_present_property) {
                return false;
            }
            if (that_present_property) {
                if (!this.property.deepEquals(that.property)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_validSubscribers;
        boolean that_present_validSubscribers;
        if (this.validSubscribers != null) {
            this_present_validSubscribers = true;
        } else {
            this_present_validSubscribers = false;
        }
        if (that.validSubscribers != null) {
            that_present_validSubscribers = true;
        } else {
            that_present_validSubscribers = false;
        }
        if (this_present_validSubscribers || that_present_validSubscribers) {
            if (!this_present_validSubscribers) {
                return false;
            }
            if (that_present_validSubscribers) {
                if (!this.validSubscribers.equals(that.validSubscribers)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_invalidSubscribers;
        boolean that_present_invalidSubscribers;
        if (this.invalidSubscribers != null) {
            this_present_invalidSubscribers = true;
        } else {
            this_present_invalidSubscribers = false;
        }
        if (that.invalidSubscribers != null) {
            that_present_invalidSubscribers = true;
        } else {
            that_present_invalidSubscribers = false;
        }
        if (this_present_invalidSubscribers || that_present_invalidSubscribers) {
            if (!this_present_invalidSubscribers) {
                return false;
            }
            if (that_present_invalidSubscribers) {
                if (!this.invalidSubscribers.equals(that.invalidSubscribers)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Feeds each field's presence flag and then, when present, its value into the builder in the
     * order property, validSubscribers, invalidSubscribers, so an unset field and a set one
     * contribute different flags; reordering these appends changes every hash.
     */
    public int hashCode() {
        boolean present;
        boolean presentInvalidSubscribers = false;
        HashCodeBuilder builder = new HashCodeBuilder();
        if (this.property != null) {
            present = true;
        } else {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.property);
        }
        if (this.validSubscribers != null) {
            present = true;
        } else {
            present = false;
        }
        builder.append(present);
        if (present) {
            builder.append(this.validSubscribers);
        }
        if (this.invalidSubscribers != null) {
            presentInvalidSubscribers = true;
        }
        builder.append(presentInvalidSubscribers);
        if (presentInvalidSubscribers) {
            builder.append(this.invalidSubscribers);
        }
        return builder.toHashCode();
    }

    /**
     * Orders by property, then validSubscribers, then invalidSubscribers, checking presence before
     * value at each step so that an unset field sorts before a set one; lists are compared through
     * TBaseHelper. Objects of another class are ordered by class name instead, and a null argument
     * throws NullPointerException from getClass.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            PropertySubscribers typedOther = (PropertySubscribers) other;
            lastComparison = TBaseHelper.compareTo(this.property != null, typedOther.property != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.property != null) {
                lastComparison = this.property.compareTo(typedOther.property);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.validSubscribers != null, typedOther.validSubscribers != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.validSubscribers != null) {
                lastComparison = TBaseHelper.compareTo(this.validSubscribers, typedOther.validSubscribers);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.invalidSubscribers != null, typedOther.invalidSubscribers != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.invalidSubscribers != null) {
                lastComparison = TBaseHelper.compareTo(this.invalidSubscribers, typedOther.invalidSubscribers);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Reads fields until the STOP marker, placing each by its id; fields absent from the input
     * keep whatever value this object already had, so reuse an instance only after clear().
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            int _i0;
            TList _list1;
            switch (field.id) {
                case (short) 1:
                    // A known id with an unexpected wire type is skipped rather than failing,
                    // leaving the field untouched; for example id 2 arriving as a string leaves
                    // validSubscribers as it was.
                    if (field.type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.property = new Property();
                    this.property.read(iprot);
                    break;
                case (short) 2:
                    if (field.type != TType.LIST) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The list header gives the element count, which both presizes the ArrayList
                    // and bounds the loop; each element is read as a nested Listener struct.
                    _list1 = iprot.readListBegin();
                    this.validSubscribers = new ArrayList(_list1.size);
                    for (_i0 = 0; _i0 < _list1.size; _i0++) {
                        Listener _elem = new Listener();
                        _elem.read(iprot);
                        this.validSubscribers.add(_elem);
                    }
                    iprot.readListEnd();
                    break;
                case (short) 3:
                    if (field.type != TType.LIST) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    _list1 = iprot.readListBegin();
                    this.invalidSubscribers = new ArrayList(_list1.size);
                    for (_i0 = 0; _i0 < _list1.size; _i0++) {
                        Listener _elem2 = new Listener();
                        _elem2.read(iprot);
                        this.invalidSubscribers.add(_elem2);
                    }
                    iprot.readListEnd();
                    break;
                // Unknown ids are skipped, so input carrying extra fields still reads.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * Writes only set fields, in id order 1, 2, 3, each list as a STRUCT-typed list headed by its
     * current size, then the STOP marker that read's loop waits for. An unset field is simply left
     * out, which read treats as keeping the reader's prior value.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("PropertySubscribers"));
        if (this.property != null) {
            oprot.writeFieldBegin(PROPERTY_FIELD);
            this.property.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.validSubscribers != null) {
            oprot.writeFieldBegin(VALID_SUBSCRIBERS_FIELD);
            oprot.writeListBegin(new TList(TType.STRUCT, this.validSubscribers.size()));
            for (Listener _iter3 : this.validSubscribers) {
                _iter3.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.invalidSubscribers != null && this.invalidSubscribers != null) {
            oprot.writeFieldBegin(INVALID_SUBSCRIBERS_FIELD);
            oprot.writeListBegin(new TList(TType.STRUCT, this.invalidSubscribers.size()));
            for (Listener _iter4 : this.invalidSubscribers) {
                _iter4.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * property and validSubscribers always appear, printed as null when unset, while
     * invalidSubscribers appears only when set; values are printed by their own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PropertySubscribers(");
        sb.append("property:");
        if (this.property == null) {
            sb.append("null");
        } else {
            sb.append(this.property);
        }
        sb.append(", ");
        sb.append("validSubscribers:");
        if (this.validSubscribers == null) {
            sb.append("null");
        } else {
            sb.append(this.validSubscribers);
        }
        if (this.invalidSubscribers != null) {
            sb.append(", ");
            sb.append("invalidSubscribers:");
            if (this.invalidSubscribers == null) {
                sb.append("null");
            } else {
                sb.append(this.invalidSubscribers);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so read and write accept any combination of set and unset fields.
     */
    public void validate() throws TException {
    }
}
