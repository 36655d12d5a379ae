/*
 * Carries the five fields of a transfer session and converts them to and from a Thrift protocol.
 * The two primitive fields, sessionId and totalBytes, track whether they are set in issetBits,
 * while the String and Listener fields count as set when non-null. Setters mark fields set and
 * unset methods clear them; write always sends both primitives, and read marks each primitive set
 * when it arrives. equals and hashCode look at values only, while compareTo also orders by
 * set-state.
 */
package com.amazon.whisperlink.transfer;

import com.amazon.whisperlink.discovery2.Listener;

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

/**
 * Session struct for a data transfer. Holds the session id, the data key, the
 * total size, the Listener exporting the data and the mime type.
 */
public class SessionInfo implements Serializable, TBase {
    /**
     * Field ids and wire types here must match the cases in read's switch, which skip a field
     * whose type differs.
     */
    private static final TField SESSION_ID_FIELD = new TField("sessionId",
            TType.I32, (short) 1);
    private static final TField DATA_KEY_FIELD = new TField("dataKey", TType.STRING, (short) 2);
    private static final TField TOTAL_BYTES_FIELD = new TField("totalBytes",
            TType.I64, (short) 3);
    private static final TField DATA_EXPORTER_FIELD = new TField("dataExporter",
            TType.STRUCT, (short) 4);
    private static final TField MIME_TYPE_FIELD = new TField("mimeType", TType.STRING, (short) 5);
    /**
     * Positions in issetBits for the two primitive fields, which cannot use null to mean unset.
     */
    private static final int SESSION_ID_ISSET_INDEX = 0;
    private static final int TOTAL_BYTES_ISSET_INDEX = 1;
    /**
     * One flag per primitive field, all false at construction.
     */
    private boolean[] issetBits = new boolean[2];
    public int sessionId;

    public String dataKey;

    public long totalBytes;
    public Listener dataExporter;
    public String mimeType;

    public SessionInfo() {
    }

    /**
     * Performs a deep copy on other.
     */
    public SessionInfo(SessionInfo other) {
        // The flags array is rebuilt to the source's length and copied. Strings are assigned
        // directly since they are immutable, and a new Listener is built from the source's
        // dataExporter.
        issetBits = new boolean[other.issetBits.length];
        System.arraycopy(other.issetBits, 0, issetBits, 0, issetBits.length);
        this.sessionId = other.sessionId;
        if (other.dataKey != null) {
            this.dataKey = other.dataKey;
        }

        this.totalBytes = other.totalBytes;
        if (other.dataExporter != null) {
            this.dataExporter = new Listener(other.dataExporter);
        }
        if (other.mimeType != null) {
            this.mimeType = other.mimeType;
        }
    }

    /**
     * Marks sessionId and totalBytes as set and leaves mimeType null; this() only runs the field
     * initialisers, so issetBits is already a fresh two-element array.
     */
    public SessionInfo(int sessionId, String dataKey, long totalBytes,
            Listener dataExporter) {
        this();
        this.sessionId = sessionId;
        setSessionIdIsSet(true);
        this.dataKey = dataKey;

        this.totalBytes = totalBytes;
        setTotalBytesIsSet(true);
        this.dataExporter = dataExporter;
    }

    /**
     * Goes through the copy constructor, so the copy shares no flag array with the original.
     */
    public SessionInfo copy() {
        return new SessionInfo(this);
    }

    /**
     * Returns every field to its default and clears both flags, leaving the object as a fresh
     * SessionInfo would be.
     */
    public void clear() {
        setSessionIdIsSet(false);
        this.sessionId = 0;
        this.dataKey = null;
        setTotalBytesIsSet(false);
        this.totalBytes = 0;
        this.dataExporter = null;
        this.mimeType = null;
    }

    /**
     * The identifier of this session.
     */
    public int getSessionId() {
        return this.sessionId;
    }

    /**
     * Setters for the primitives raise the matching flag, so setSessionId(0) counts as set even
     * though 0 is also the default.
     */
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
        setSessionIdIsSet(true);
    }

    public void unsetSessionId() {
        // Only the flag is cleared; sessionId keeps its value, and write still sends it.
        issetBits[SESSION_ID_ISSET_INDEX] = false;
    }

    // Returns true if field sessionId is set (has been assigned a value) and
    // false otherwise.
    public boolean isSetSessionId() {
        // Reads only the flag, so a sessionId assigned directly through the public field is not
        // reported as set.
        return issetBits[SESSION_ID_ISSET_INDEX];
    }

    public void setSessionIdIsSet(boolean value) {
        issetBits[SESSION_ID_ISSET_INDEX] = value;
    }

    /**
     * The key to identify the data.
     */
    public String getDataKey() {
        return this.dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void unsetDataKey() {
        this.dataKey = null;
    }

    // Returns true if field dataKey is set (has been assigned a value) and
    // false otherwise.
    public boolean isSetDataKey() {
        // Set-state for dataKey is simply non-null, so assigning the public field directly is
        // enough.
        return this.dataKey != null;
    }

    /**
     * Passing true does nothing, since a null-based field becomes set only by assigning a value;
     * false clears dataKey. setDataExporterIsSet and setMimeTypeIsSet below behave the same way.
     */
    public void setDataKeyIsSet(boolean value) {
        if (!value) {
            this.dataKey = null;
        }
    }

    /**
     * Size of the data
     */
    public long getTotalBytes() {
        return this.totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        setTotalBytesIsSet(true);
    }

    public void unsetTotalBytes() {
        // As with sessionId, the value stays and write still sends it.
        issetBits[TOTAL_BYTES_ISSET_INDEX] = false;
    }

    // Returns true if field totalBytes is set (has been assigned a value) and
    // false otherwise.
    public boolean isSetTotalBytes() {
        // Like isSetSessionId, this stays false when the public totalBytes field is assigned
        // directly.
        return issetBits[TOTAL_BYTES_ISSET_INDEX];
    }

    public void setTotalBytesIsSet(boolean value) {
        issetBits[TOTAL_BYTES_ISSET_INDEX] = value;
    }

    /**
     * Listener that exports the data
     */
    public Listener getDataExporter() {
        return this.dataExporter;
    }

    public void setDataExporter(Listener dataExporter) {
        this.dataExporter = dataExporter;
    }

    public void unsetDataExporter() {
        this.dataExporter = null;
    }

    // Returns true if field dataExporter is set (has been assigned a value)
    // and false otherwise.
    public boolean isSetDataExporter() {
        return this.dataExporter != null;
    }

    public void setDataExporterIsSet(boolean value) {
        if (!value) {
            this.dataExporter = null;
        }
    }

    /**
     * mime type of the data
     */
    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void unsetMimeType() {
        this.mimeType = null;
    }

    // Returns true if field mimeType is set (has been assigned a value) and
    // false otherwise.
    public boolean isSetMimeType() {
        return this.mimeType != null;
    }

    public void setMimeTypeIsSet(boolean value) {
        if (!value) {
            this.mimeType = null;
        }
    }

    /**
     * Any object that is not a SessionInfo, including null, is unequal; otherwise isEqualTo
     * decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof SessionInfo) {
            return this.isEqualTo((SessionInfo) that);
        }
        return false;
    }

    /**
     * sessionId and totalBytes are always compared by value, since their presence flags are fixed
     * to true here and issetBits is never consulted. Each object field matches when both sides are
     * null, or when both are non-null and equal, with dataExporter compared through
     * Listener.isEqualTo. For example, a fresh SessionInfo equals one given setSessionId(0) and
     * setTotalBytes(0), although only the second has its flags raised.
     */
    public boolean isEqualTo(SessionInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_sessionId = true;
        boolean that_present_sessionId = true;
        if (this_present_sessionId || that_present_sessionId) {
            if (!(this_present_sessionId && that_present_sessionId)) {
                return false;
            }
            if (this.sessionId != that.sessionId) {
                return false;
            }
        }

        boolean this_present_dataKey = true && (this.dataKey != null);
        boolean that_present_dataKey = true && (that.dataKey != null);
        if (this_present_dataKey || that_present_dataKey) {
            if (!(this_present_dataKey && that_present_dataKey)) {
                return false;
            }
            if (!this.dataKey.equals(that.dataKey)) {
                return false;
            }
        }

        boolean this_present_totalBytes = true;
        boolean that_present_totalBytes = true;
        if (this_present_totalBytes || that_present_totalBytes) {
            if (!(this_present_totalBytes && that_present_totalBytes)) {
                return false;
            }
            if (this.totalBytes != that.totalBytes) {
                return false;
            }
        }

        boolean this_present_dataExporter = true && (this.dataExporter != null);
        boolean that_present_dataExporter = true && (that.dataExporter != null);
        if (this_present_dataExporter || that_present_dataExporter) {
            if (!(this_present_dataExporter && that_present_dataExporter)) {
                return false;
            }
            if (!this.dataExporter.isEqualTo(that.dataExporter)) {
                return false;
            }
        }

        boolean this_present_mimeType = true && (this.mimeType != null);
        boolean that_present_mimeType = true && (that.mimeType != null);
        if (this_present_mimeType || that_present_mimeType) {
            if (!(this_present_mimeType && that_present_mimeType)) {
                return false;
            }
            if (!this.mimeType.equals(that.mimeType)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Follows isEqualTo's field order and appends a presence marker before each field. The
     * primitives always get true and their value, while object fields add their value only when
     * non-null, so a null field and a present one contribute differently.
     */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(true);
        builder.append(sessionId);

        builder.append((dataKey != null));
        if ((dataKey != null)) {
            builder.append(dataKey);
        }

        builder.append(true);
        builder.append(totalBytes);

        builder.append((dataExporter != null));
        if ((dataExporter != null)) {
            builder.append(dataExporter);
        }

        builder.append((mimeType != null));
        if ((mimeType != null)) {
            builder.append(mimeType);
        }

        return builder.toHashCode();
    }

    /**
     * other must not be null, since getClass is called on it. Objects of different classes are
     * ordered by class name. Otherwise fields are compared in declaration order, each by set-state
     * first and then, only if this side has it set, by value; the first nonzero result is
     * returned.
     */
    @Override
    public int compareTo(Object other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName()
                    .compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        SessionInfo typedOther = (SessionInfo) other;

        // Example: if both sides have sessionId unset but hold 3 and 5, the values are skipped and
        // the comparison moves on to dataKey.
        lastComparison = TBaseHelper.compareTo(this.issetBits[0], typedOther.issetBits[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (issetBits[0]) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A null dataKey is ordered against a non-null one by presence alone, before any string
        // comparison.
        lastComparison = TBaseHelper
                .compareTo(this.dataKey != null, typedOther.dataKey != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.dataKey != null) {
            lastComparison = TBaseHelper.compareTo(this.dataKey, typedOther.dataKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.issetBits[1], typedOther.issetBits[1]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (issetBits[1]) {
            lastComparison = TBaseHelper
                    .compareTo(this.totalBytes, typedOther.totalBytes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.dataExporter != null,
                typedOther.dataExporter != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.dataExporter != null) {
            lastComparison = this.dataExporter.compareTo(typedOther.dataExporter);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.mimeType != null,
                typedOther.mimeType != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.mimeType != null) {
            lastComparison = TBaseHelper.compareTo(this.mimeType,
                    typedOther.mimeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Reads fields until STOP, skipping unknown ids and fields whose wire type does not match.
     * Fields absent from the input keep their current values and flags, so an instance that is
     * read into again can retain data from earlier.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
            case 1: // SESSION_ID
                if (field.type == TType.I32) {
                    this.sessionId = iprot.readI32();
                    // Receiving the field is what marks it set; an input without field 1 leaves
                    // the flag as it was.
                    setSessionIdIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2: // DATA_KEY
                if (field.type == TType.STRING) {
                    this.dataKey = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3: // TOTAL_BYTES
                if (field.type == TType.I64) {
                    this.totalBytes = iprot.readI64();
                    setTotalBytesIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 4: // DATA_EXPORTER
                if (field.type == TType.STRUCT) {
                    this.dataExporter = new Listener();
                    this.dataExporter.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 5: // MIME_TYPE
                if (field.type == TType.STRING) {
                    this.mimeType = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * sessionId and totalBytes are written whether or not their flags are set, so a receiver's
     * read always marks both set, while null object fields are left out. The struct goes on the
     * wire under the name "Session".
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(new TStruct("Session"));

        oprot.writeFieldBegin(SESSION_ID_FIELD);
        oprot.writeI32(this.sessionId);
        oprot.writeFieldEnd();
        if (this.dataKey != null) {
            oprot.writeFieldBegin(DATA_KEY_FIELD);
            oprot.writeString(this.dataKey);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TOTAL_BYTES_FIELD);
        oprot.writeI64(this.totalBytes);
        oprot.writeFieldEnd();
        if (this.dataExporter != null) {
            oprot.writeFieldBegin(DATA_EXPORTER_FIELD);
            this.dataExporter.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.mimeType != null) {
            if (this.mimeType != null) {
                oprot.writeFieldBegin(MIME_TYPE_FIELD);
                oprot.writeString(this.mimeType);
                oprot.writeFieldEnd();
            }
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * A fresh object prints as "Session(sessionId:0, dataKey:null, totalBytes:0,
     * dataExporter:null)". mimeType appears only when non-null, and dataExporter is printed
     * through its own toString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("Session(");
        sb.append("sessionId:");
        sb.append(this.sessionId);
        sb.append(", ");
        sb.append("dataKey:");
        if (this.dataKey == null) {
            sb.append("null");
        } else {
            sb.append(this.dataKey);
        }
        sb.append(", ");
        sb.append("totalBytes:");
        sb.append(this.totalBytes);
        sb.append(", ");
        sb.append("dataExporter:");
        if (this.dataExporter == null) {
            sb.append("null");
        } else {
            sb.append(this.dataExporter);
        }
        if (this.mimeType != null) {
            sb.append(", ");
            sb.append("mimeType:");
            if (this.mimeType == null) {
                sb.append("null");
            } else {
                sb.append(this.mimeType);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }
}
