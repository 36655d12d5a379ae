/*
 * Groups a publisher Description with a list of PropertySubscribers entries and moves them over an
 * Apache Thrift protocol, nesting each entry's own read and write inside the list. As in
 * PropertySubscribers, a field is set exactly when non-null, and copying, equality, hashing,
 * ordering, reading, writing and printing all check that before using the value. Publisher is
 * field id 1 and the subscriber list is id 2, and read and write must agree on both.
 */
package com.amazon.whisperlink.accessibility;

import com.amazon.whisperlink.discovery2.Description;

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

public class PublisherProperties implements Serializable, TBase {
    /**
     * Declared before PUBLISHER_FIELD but written after it, since write follows id order rather
     * than declaration order; the ids here must match the case labels in read.
     */
    private static final TField PROPERTY_SUBSCRIBERS_FIELD = new TField("propertySubcribers", TType.LIST, (short) 2);
    private static final TField PUBLISHER_FIELD = new TField("publisher", TType.STRUCT, (short) 1);
    /**
     * Public; null marks a field unset, and lists passed to the constructor or setter are stored
     * by reference, so the caller's list is shared.
     */
    public List<PropertySubscribers> propertySubscribers;
    public Description publisher;

    public PublisherProperties() {
    }

    /**
     * Stores both arguments as given, without copying, so later edits to the list show in this
     * struct.
     */
    public PublisherProperties(Description publisher, List<PropertySubscribers> propertySubscribers) {
        this();
        this.publisher = publisher;
        this.propertySubscribers = propertySubscribers;
    }

    /**
     * Makes a new Description and, for each entry, a new PropertySubscribers through its copy
     * constructor, which in turn builds its own lists, so the nested lists are not shared with
     * other; unset fields stay null.
     */
    public PublisherProperties(PublisherProperties other) {
        if (other.isSetPublisher()) {
            this.publisher = new Description(other.publisher);
        }
        if (other.isSetPropertySubscribers()) {
            List<PropertySubscribers> __this__propertySubscribers = new ArrayList();
            for (PropertySubscribers other_element : other.propertySubscribers) {
                __this__propertySubscribers.add(new PropertySubscribers(other_element));
            }
            this.propertySubscribers = __this__propertySubscribers;
        }
    }

    public PublisherProperties copy() {
        return new PublisherProperties(this);
    }

    public void clear() {
        this.publisher = null;
        this.propertySubscribers = null;
    }

    public Description getPublisher() {
        return this.publisher;
    }

    public void setPublisher(Description publisher) {
        this.publisher = publisher;
    }

    public void unsetPublisher() {
        this.publisher = null;
    }

    public boolean isSetPublisher() {
        return this.publisher != null;
    }

    /**
     * Passing true is ignored, because presence is only non-null.
     */
    public void setPublisherIsSet(boolean value) {
        if (!value) {
            this.publisher = null;
        }
    }

    /**
     * Returns 0 for both an unset and an empty list.
     */
    public int getPropertySubscribersSize() {
        return this.propertySubscribers == null ? 0 : this.propertySubscribers.size();
    }

    /**
     * Returns null when unset, so check before iterating.
     */
    public Iterator<PropertySubscribers> getPropertySubscribersIterator() {
        return this.propertySubscribers == null ? null : this.propertySubscribers.iterator();
    }

    /**
     * The first add creates the list and so marks the field set.
     */
    public void addToPropertySubscribers(PropertySubscribers elem) {
        if (this.propertySubscribers == null) {
            this.propertySubscribers = new ArrayList();
        }
        this.propertySubscribers.add(elem);
    }

    /**
     * Returns the live list; edits through it change what write emits.
     */
    public List<PropertySubscribers> getPropertySubscribers() {
        return this.propertySubscribers;
    }

    public void setPropertySubscribers(List<PropertySubscribers> propertySubscribers) {
        this.propertySubscribers = propertySubscribers;
    }

    public void unsetPropertySubscribers() {
        this.propertySubscribers = null;
    }

    public boolean isSetPropertySubscribers() {
        return this.propertySubscribers != null;
    }

    public void setPropertySubscribersIsSet(boolean value) {
        if (!value) {
            this.propertySubscribers = null;
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PublisherProperties) {
            return deepEquals((PublisherProperties) that);
        }
        return false;
    }

    /**
     * Both unset is equal, one unset is unequal, and both set compares publisher with
     * Description.isEqualTo and the list with List.equals, which is order-sensitive and calls
     * PropertySubscribers.equals on each pair. So two objects holding the same entries in a
     * different order are not equal.
     */
    public boolean deepEquals(PublisherProperties that) {
        if (that == null) {
            return false;
        }
        boolean this_present_publisher;
        boolean that_present_publisher;
        if (this.publisher != null) {
            this_present_publisher = true;
        } else {
            this_present_publisher = false;
        }
        if (that.publisher != null) {
            that_present_publisher = true;
        } else {
            that_present_publisher = false;
        }
        if (this_present_publisher || that_present_publisher) {
            if (!this_present_publisher) {
                return false;
            }
            if (that_present_publisher) {
                if (!this.publisher.isEqualTo(that.publisher)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_propertySubscribers;
        boolean that_present_propertySubscribers;
        if (this.propertySubscribers != null) {
            this_present_propertySubscribers = true;
        } else {
            this_present_propertySubscribers = false;
        }
        if (that.propertySubscribers != null) {
            that_present_propertySubscribers = true;
        } else {
            that_present_propertySubscribers = false;
        }
        if (this_present_propertySubscribers || that_present_propertySubscribers) {
            if (!this_present_propertySubscribers) {
                return false;
            }
            if (that_present_propertySubscribers) {
                if (!this.propertySubscribers.equals(that.propertySubscribers)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends a presence flag and then the value for publisher, then the same for
     * propertySubscribers; keep this field order so hashes stay stable.
     */
    public int hashCode() {
        boolean presentPublisher;
        boolean presentPropertySubscribers = false;
        HashCodeBuilder builder = new HashCodeBuilder();
        if (this.publisher != null) {
            presentPublisher = true;
        } else {
            presentPublisher = false;
        }
        builder.append(presentPublisher);
        if (presentPublisher) {
            builder.append(this.publisher);
        }
        if (this.propertySubscribers != null) {
            presentPropertySubscribers = true;
        }
        builder.append(presentPropertySubscribers);
        if (presentPropertySubscribers) {
            builder.append(this.propertySubscribers);
        }
        return builder.toHashCode();
    }

    /**
     * Orders by publisher then propertySubscribers, presence before value at each step, with the
     * list compared through TBaseHelper; an object of a different class is ordered by class name,
     * and a null argument throws NullPointerException.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            PublisherProperties typedOther = (PublisherProperties) other;
            lastComparison = TBaseHelper.compareTo(this.publisher != null, typedOther.publisher != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.publisher != null) {
                lastComparison = this.publisher.compareTo(typedOther.publisher);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.propertySubscribers != null, typedOther.propertySubscribers != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.propertySubscribers != null) {
                lastComparison = TBaseHelper.compareTo(this.propertySubscribers, typedOther.propertySubscribers);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Loops over fields until STOP, and each list element is a full nested PropertySubscribers
     * read that consumes its own STOP marker. Fields missing from the input keep their current
     * values, and unknown ids or ids with the wrong wire type are skipped.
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
                    if (field.type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.publisher = new Description();
                    this.publisher.read(iprot);
                    break;
                case (short) 2:
                    if (field.type != TType.LIST) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The header's count presizes the list and sets how many nested structs are
                    // read.
                    _list1 = iprot.readListBegin();
                    this.propertySubscribers = new ArrayList(_list1.size);
                    for (_i0 = 0; _i0 < _list1.size; _i0++) {
                        PropertySubscribers _elem = new PropertySubscribers();
                        _elem.read(iprot);
                        this.propertySubscribers.add(_elem);
                    }
                    iprot.readListEnd();
                    break;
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
     * Writes publisher (id 1) before the subscriber list (id 2), skipping any unset field, then
     * the STOP marker; each list entry runs its own write, which calls its own validate first.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("PublisherProperties"));
        if (this.publisher != null) {
            oprot.writeFieldBegin(PUBLISHER_FIELD);
            this.publisher.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.propertySubscribers != null) {
            oprot.writeFieldBegin(PROPERTY_SUBSCRIBERS_FIELD);
            oprot.writeListBegin(new TList(TType.STRUCT, this.propertySubscribers.size()));
            for (PropertySubscribers _iter2 : this.propertySubscribers) {
                _iter2.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Both fields always appear, printed as null when unset.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PublisherProperties(");
        sb.append("publisher:");
        if (this.publisher == null) {
            sb.append("null");
        } else {
            sb.append(this.publisher);
        }
        sb.append(", ");
        sb.append("propertySubcribers:");
        if (this.propertySubscribers == null) {
            sb.append("null");
        } else {
            sb.append(this.propertySubscribers);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset fields is accepted.
     */
    public void validate() throws TException {
    }
}
