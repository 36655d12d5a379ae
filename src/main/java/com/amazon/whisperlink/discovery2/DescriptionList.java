/*
 * Holds a nullable list of Description records as a Thrift struct whose one field, services, has
 * id 1, and moves it to and from a TProtocol. A null list means the field is unset. In that case
 * size reports 0, write omits the field, and equality, hashing and ordering treat two null lists
 * as equal and any null list as different from a non-null one. read replaces the list with freshly
 * decoded elements, and write emits them in iteration order. The copy constructor deep-copies each
 * element through Description's copy constructor.
 */
package com.amazon.whisperlink.discovery2;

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

public class DescriptionList implements Serializable, TBase {
    /**
     * Wire descriptor for the only field: name services, type LIST, id 1; read matches on id 1 and
     * write emits this descriptor.
     */
    private static final TField SERVICES_FIELD = new TField("services", TType.LIST, (short) 1);
    /**
     * Null means unset; addService creates the list lazily on first use.
     */
    public List<Description> services;

    public DescriptionList() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public DescriptionList(List<Description> services2) {
        this();
        this.services = services2;
    }

    /**
     * Deep copy: each Description is rebuilt with its own copy constructor, while a null list
     * stays null.
     */
    public DescriptionList(DescriptionList other) {
        if (other.services != null) {
            List<Description> this_servicesList = new ArrayList<>();
            for (Description description : other.services) {
                this_servicesList.add(new Description(description));
            }
            this.services = this_servicesList;
        }
    }

    public DescriptionList copy() {
        return new DescriptionList(this);
    }

    public void clear() {
        this.services = null;
    }

    public int size() {
        return this.services == null ? 0 : this.services.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<Description> iterator() {
        return this.services == null ? null : this.services.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding to an unset instance makes the field set.
     */
    public void addService(Description elem) {
        if (this.services == null) {
            this.services = new ArrayList<>();
        }
        this.services.add(elem);
    }

    public List<Description> getServices() {
        return this.services;
    }

    public void setServices(List<Description> services2) {
        this.services = services2;
    }

    public void unsetServices() {
        this.services = null;
    }

    public boolean isSetServices() {
        return this.services != null;
    }

    /**
     * Only false has an effect, clearing the list; true leaves it as is because setness is just
     * non-null.
     */
    public void setServicesIsSet(boolean value) {
        if (!value) {
            this.services = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DescriptionList) {
            return equalsTo((DescriptionList) that);
        }
        return false;
    }

    public boolean equalsTo(DescriptionList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_services = this.services != null;
        boolean that_present_services = that.services != null;
        // False when exactly one side is null, or when both are present and List.equals finds a
        // difference; two null lists count as equal.
        if ((this_present_services || that_present_services) && (!this_present_services || !that_present_services || !this.services.equals(that.services))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_services = this.services != null;
        // The presence flag goes in first so a null list and a present list hash differently.
        builder.append(present_services);
        if (present_services) {
            builder.append(this.services);
        }
        return builder.toHashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, so no foreign type is ever cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        DescriptionList typedOther = (DescriptionList) other;
        // Unset sorts before set, since false compares below true; elements are compared only when
        // both lists exist.
        int lastComparison = TBaseHelper.compareTo(this.services != null, typedOther.services != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.services != null) {
            lastComparison = TBaseHelper.compareTo(this.services, typedOther.services);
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
            // A STOP field marks the end of the struct and ends the loop.
            if (field.type != TType.STOP) {
                switch (field.id) {
                    case 1:
                        // A field with id 1 but a different wire type is skipped rather than
                        // misread.
                        if (field.type == TType.LIST) {
                            TList _list0 = iprot.readListBegin();
                            // Presizes to the announced count and replaces any previous list; each
                            // element is read as a nested Description struct.
                            this.services = new ArrayList<>(_list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; _i1++) {
                                Description _elem2 = new Description();
                                _elem2.read(iprot);
                                this.services.add(_elem2);
                            }
                            iprot.readListEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    default:
                        // Unknown field ids are skipped, so a struct carrying extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("DescriptionList"));
        // An unset list writes no field at all, so a reader sees services absent rather than
        // empty.
        if (this.services != null) {
            oprot.writeFieldBegin(SERVICES_FIELD);
            // The list header records element type STRUCT and the current size before the elements
            // follow.
            oprot.writeListBegin(new TList(TType.STRUCT, this.services.size()));
            Iterator<Description> it = this.services.iterator();
            while (it.hasNext()) {
                it.next().write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DescriptionList(");
        sb.append("services:");
        if (this.services == null) {
            sb.append("null");
        } else {
            sb.append(this.services);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
