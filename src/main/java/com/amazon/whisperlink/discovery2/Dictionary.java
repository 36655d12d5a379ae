/*
 * Holds a versioned string-to-string map and converts it to and from a Thrift protocol stream. The
 * version is a primitive short whose presence is tracked by a separate flag, while the map counts
 * as present whenever it is non-null. read fills the fields from field ids 1 and 2 and skips
 * anything else, and write emits them under the same ids. equals, hashCode and compareTo all work
 * from the version and the map, with compareTo also ordering on the version flag.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class Dictionary implements Serializable, TBase {
    private static final TField VERSION_FIELD_DESC = new TField("version", TType.I16, (short) 1);
    private static final TField ENTRIES_FIELD_DESC = new TField("entries", TType.MAP, (short) 2);
    private static final int UNSET = 0;
    /**
     * Single flag for the version field, needed because a short of 0 cannot tell "unset" apart
     * from "set to zero"; the map needs no flag since null marks it absent.
     */
    private boolean[] setFlags = new boolean[1];
    public Map<String, String> entries;
    public short version;

    public Dictionary() {
    }

    /**
     * Marks version as set even when the value passed is 0; the map is stored as given, not
     * copied, so later changes by the caller show through.
     */
    public Dictionary(short version, Map<String, String> entries) {
        this();
        this.version = version;
        this.setFlags[0] = true;
        this.entries = entries;
    }

    /**
     * Copies the flag array and version, and rebuilds the map into a new HashMap so that puts on
     * the copy do not reach the source; the String keys and values themselves are shared, and a
     * null source map stays null.
     */
    public Dictionary(Dictionary other) {
        System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
        this.version = other.version;
        if (other.entries != null) {
            Map<String, String> __this__entries = new HashMap();
            for (Map.Entry<String, String> other_element : other.entries.entrySet()) {
                __this__entries.put(other_element.getKey(), other_element.getValue());
            }
            this.entries = __this__entries;
        }
    }

    public Dictionary deepCopy() {
        return new Dictionary(this);
    }

    /**
     * Returns the object to the state of a fresh instance: version flag off, version 0, map
     * absent.
     */
    public void clear() {
        setVersionIsSet(false);
        this.version = (short) 0;
        this.entries = null;
    }

    public short getVersion() {
        return this.version;
    }

    public void setVersion(short version) {
        this.version = version;
        this.setFlags[0] = true;
    }

    public void unsetVersion() {
        this.setFlags[0] = false;
    }

    public boolean isSetVersion() {
        return this.setFlags[0];
    }

    public void setVersionIsSet(boolean value) {
        this.setFlags[0] = value;
    }

    /**
     * Treats an absent map as size 0, so callers need no null check.
     */
    public int entriesSize() {
        return this.entries == null ? 0 : this.entries.size();
    }

    /**
     * Creates the map on first use, so an instance built with the no-argument constructor can be
     * filled by repeated calls; a repeated key overwrites the earlier value.
     */
    public void putEntry(String key, String val) {
        if (this.entries == null) {
            this.entries = new HashMap();
        }
        this.entries.put(key, val);
    }

    public Map<String, String> getEntries() {
        return this.entries;
    }

    public void setEntries(Map<String, String> entries) {
        this.entries = entries;
    }

    public void unsetEntries() {
        this.entries = null;
    }

    public boolean isSetEntries() {
        return this.entries != null;
    }

    /**
     * Only false has an effect, clearing the map; true cannot create presence, which comes only
     * from assigning a map.
     */
    public void setEntriesIsSet(boolean value) {
        if (!value) {
            this.entries = null;
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Dictionary) {
            return equalsStruct((Dictionary) that);
        }
        return false;
    }

    /**
     * Compares version by value alone, ignoring the version flag, so an unset version and a set
     * version of 0 are equal; the maps must be both null, or both non-null and equal by
     * Map.equals.
     */
    public boolean equalsStruct(Dictionary that) {
        if (that == null) {
            return false;
        }
        if (this.version != that.version) {
            return false;
        }
        boolean this_present_entries;
        if (this.entries != null) {
            this_present_entries = true;
        } else {
            this_present_entries = false;
        }
        boolean that_present_entries;
        if (that.entries != null) {
            that_present_entries = true;
        } else {
            that_present_entries = false;
        }
        if (this_present_entries || that_present_entries) {
            if (!this_present_entries || !that_present_entries) {
                return false;
            }
            if (!this.entries.equals(that.entries)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes the version, a presence bit for the map and the map itself, the same things
     * equalsStruct compares, so equal objects hash the same.
     */
    public int hashCode() {
        boolean present_entries = true;
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.version);
        if (this.entries == null) {
            present_entries = false;
        }
        builder.append(present_entries);
        if (present_entries) {
            builder.append(this.entries);
        }
        return builder.toHashCode();
    }

    /**
     * Orders first by the version flag (unset before set), then by version, then by map presence
     * (absent first), then by map contents via TBaseHelper; an object of another class is ordered
     * by class name, and a null argument throws from o.getClass().
     */
    public int compareTo(Object o) {
        if (getClass().equals(o.getClass())) {
            Dictionary other = (Dictionary) o;
            int lastComparison = TBaseHelper.compareTo(this.setFlags[0], other.setFlags[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.setFlags[0]) {
                lastComparison = TBaseHelper.compareTo(this.version, other.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.entries != null, other.entries != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.entries != null) {
                lastComparison = TBaseHelper.compareTo(this.entries, other.entries);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(o.getClass().getName());
    }

    /**
     * Fields missing from the stream keep their current values: reading a stream holding only
     * field 2 into an object whose version is 3 leaves version 3 and its flag unchanged.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            TMap map;
            switch (field.id) {
                case (short) 1:
                    // A field with the right id but the wrong wire type is skipped rather than
                    // misread.
                    if (field.type != TType.I16) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.version = iprot.readI16();
                    this.setFlags[0] = true;
                    break;
                case (short) 2:
                    if (field.type != TType.MAP) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    map = iprot.readMapBegin();
                    // Replaces any existing map; the capacity is only a size hint of twice the
                    // announced entry count.
                    this.entries = new HashMap(map.size * 2);
                    for (int i = 0; i < map.size; i++) {
                        // Key is read before value because Java evaluates arguments left to right,
                        // matching the key-then-value order that write uses.
                        this.entries.put(iprot.readString(), iprot.readString());
                    }
                    iprot.readMapEnd();
                    break;
                // Unknown field ids are skipped, so a stream carrying extra fields still parses.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Version is written even when its flag is off, so a fresh instance goes out as version 0
        // and a reader of it reports the version as set.
        validate();
        oprot.writeStructBegin(new TStruct("Dictionary"));
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        // The map field is left out entirely when null, which a reader sees as absent.
        if (this.entries != null) {
            oprot.writeFieldBegin(ENTRIES_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.entries.size()));
            for (Map.Entry<String, String> entry : this.entries.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints the version whether or not its flag is set.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Dictionary(");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("entries:");
        if (this.entries == null) {
            sb.append("null");
        } else {
            sb.append(this.entries);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so the calls in read and write check nothing.
     */
    public void validate() throws TException {
    }
}
