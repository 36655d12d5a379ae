/*
 * Holds one network route as a Thrift struct: four optional strings and two optional int ports. A
 * string field counts as set when it is non-null. The ports cannot be null, so their presence is
 * tracked in the isSet flags, which the port setters, read and clear keep up to date. read and
 * write move the fields through a TProtocol by field id. equals, hashCode, compareTo and toString
 * look only at present fields, so the value left in an unset port never affects them.
 */
package com.amazon.whisperlink.discovery2;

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

public class Route implements Serializable, TBase {
    /**
     * Position of the unsecure port's flag in isSet; the methods below index with the literals 0
     * and 1, which match these two constants.
     */
    private static final int UNSECURE_PORT_INDEX = 0;
    private static final int SECURE_PORT_INDEX = 1;
    /**
     * Each descriptor gives the field name, wire type and field id. Ids 1 to 6 must match the
     * cases in read's switch, or the fields will be skipped on input.
     */
    private static final TField HARDWARE_ADDR_FIELD = new TField("hardwareAddr", TType.STRING, (short) 1);
    private static final TField IPV4_FIELD = new TField("ipv4", TType.STRING, (short) 2);
    private static final TField IPV6_FIELD = new TField("ipv6", TType.STRING, (short) 3);
    private static final TField URI_FIELD = new TField("uri", TType.STRING, (short) 4);
    private static final TField UNSECURE_PORT_FIELD = new TField("unsecurePort", TType.I32, (short) 5);
    private static final TField SECURE_PORT_FIELD = new TField("securePort", TType.I32, (short) 6);
    /**
     * Presence flags for the two int fields: index 0 is unsecurePort and index 1 is securePort.
     */
    private boolean[] isSet = new boolean[2];
    public String hardwareAddr;
    public String ipv4;
    public String ipv6;
    public String uri;
    /**
     * Meaningful only while isSet[0] is true. A value of 0 can be either an explicit zero or never
     * set, and only the flag tells them apart.
     */
    public int unsecurePort;
    public int securePort;

    public Route() {
    }

    /**
     * Flags are copied first, so the port values copied below keep the same set or unset state as
     * in other. The Strings are immutable, so sharing the references still gives an independent
     * copy.
     */
    public Route(Route other) {
        boolean[] zArr = other.isSet;
        System.arraycopy(zArr, 0, this.isSet, 0, zArr.length);
        if (other.hardwareAddr != null) {
            this.hardwareAddr = other.hardwareAddr;
        }
        if (other.ipv4 != null) {
            this.ipv4 = other.ipv4;
        }
        if (other.ipv6 != null) {
            this.ipv6 = other.ipv6;
        }
        if (other.uri != null) {
            this.uri = other.uri;
        }
        this.unsecurePort = other.unsecurePort;
        this.securePort = other.securePort;
    }

    public Route deepCopy() {
        return new Route(this);
    }

    /**
     * Clears every flag and also zeroes the port values, so a cleared route matches a newly
     * constructed one.
     */
    public void clear() {
        this.hardwareAddr = null;
        this.ipv4 = null;
        this.ipv6 = null;
        this.uri = null;
        setUnsecurePortIsSet(false);
        this.unsecurePort = 0;
        setSecurePortIsSet(false);
        this.securePort = 0;
    }

    public String getHardwareAddr() {
        return this.hardwareAddr;
    }

    public void setHardwareAddr(String hardwareAddr) {
        this.hardwareAddr = hardwareAddr;
    }

    public void unsetHardwareAddr() {
        this.hardwareAddr = null;
    }

    /**
     * Presence is just non-null, so setHardwareAddr(null) also counts as unsetting the field.
     */
    public boolean isSetHardwareAddr() {
        return this.hardwareAddr != null;
    }

    /**
     * Passing true does nothing here, because a string is present only once it has a non-null
     * value; only false clears the field.
     */
    public void setHardwareAddrIsSet(boolean value) {
        if (!value) {
            this.hardwareAddr = null;
        }
    }

    public String getIpv4() {
        return this.ipv4;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void unsetIpv4() {
        this.ipv4 = null;
    }

    public boolean isSetIpv4() {
        return this.ipv4 != null;
    }

    public void setIpv4IsSet(boolean value) {
        if (!value) {
            this.ipv4 = null;
        }
    }

    public String getIpv6() {
        return this.ipv6;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public void unsetIpv6() {
        this.ipv6 = null;
    }

    public boolean isSetIpv6() {
        return this.ipv6 != null;
    }

    public void setIpv6IsSet(boolean value) {
        if (!value) {
            this.ipv6 = null;
        }
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void unsetUri() {
        this.uri = null;
    }

    public boolean isSetUri() {
        return this.uri != null;
    }

    public void setUriIsSet(boolean value) {
        if (!value) {
            this.uri = null;
        }
    }

    public int getUnsecurePort() {
        return this.unsecurePort;
    }

    /**
     * The setter also marks the port present. Assigning the public field directly leaves the flag
     * unchanged, so write, equals and toString would ignore the new value.
     */
    public void setUnsecurePort(int unsecurePort) {
        this.unsecurePort = unsecurePort;
        this.isSet[0] = true;
    }

    /**
     * Only the flag is cleared, and the old number stays in the field. For example, after
     * setUnsecurePort(80) and then unsetUnsecurePort(), getUnsecurePort() still returns 80, but
     * write skips it.
     */
    public void unsetUnsecurePort() {
        this.isSet[0] = false;
    }

    public boolean isSetUnsecurePort() {
        return this.isSet[0];
    }

    /**
     * Passing true marks whatever value is in the field as present; for a new route that value is
     * 0.
     */
    public void setUnsecurePortIsSet(boolean value) {
        this.isSet[0] = value;
    }

    public int getSecurePort() {
        return this.securePort;
    }

    public void setSecurePort(int securePort) {
        this.securePort = securePort;
        this.isSet[1] = true;
    }

    public void unsetSecurePort() {
        this.isSet[1] = false;
    }

    public boolean isSetSecurePort() {
        return this.isSet[1];
    }

    public void setSecurePortIsSet(boolean value) {
        this.isSet[1] = value;
    }

    /**
     * Any object that is not a Route, including a subclass-unrelated type, is unequal; Route
     * instances go on to the field-by-field check.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Route) {
            return matches((Route) that);
        }
        return false;
    }

    /**
     * Checks fields in id order and stops at the first mismatch. A field present on only one side
     * is a mismatch, and a field absent on both sides counts as equal. For example, two routes
     * whose ports are both unset still match even if the stored values are 80 and 443.
     */
    public boolean matches(Route that) {
        if (that == null) {
            return false;
        }
        boolean this_present_hardwareAddr = this.hardwareAddr != null;
        boolean that_present_hardwareAddr = that.hardwareAddr != null;
        if (this_present_hardwareAddr || that_present_hardwareAddr) {
            if (!this_present_hardwareAddr || !that_present_hardwareAddr || !this.hardwareAddr.equals(that.hardwareAddr)) {
                return false;
            }
        }
        boolean this_present_ipv4 = this.ipv4 != null;
        boolean that_present_ipv4 = that.ipv4 != null;
        if (this_present_ipv4 || that_present_ipv4) {
            if (!this_present_ipv4 || !that_present_ipv4 || !this.ipv4.equals(that.ipv4)) {
                return false;
            }
        }
        boolean this_present_ipv6 = this.ipv6 != null;
        boolean that_present_ipv6 = that.ipv6 != null;
        if (this_present_ipv6 || that_present_ipv6) {
            if (!this_present_ipv6 || !that_present_ipv6 || !this.ipv6.equals(that.ipv6)) {
                return false;
            }
        }
        boolean this_present_uri = this.uri != null;
        boolean that_present_uri = that.uri != null;
        if (this_present_uri || that_present_uri) {
            if (!this_present_uri || !that_present_uri || !this.uri.equals(that.uri)) {
                return false;
            }
        }
        // The ports use their isSet flags instead of null checks, because an int is never null.
        boolean this_present_unsecurePort = this.isSet[0];
        boolean that_present_unsecurePort = that.isSet[0];
        if (this_present_unsecurePort || that_present_unsecurePort) {
            if (!this_present_unsecurePort || !that_present_unsecurePort || this.unsecurePort != that.unsecurePort) {
                return false;
            }
        }
        boolean this_present_securePort = this.isSet[1];
        boolean that_present_securePort = that.isSet[1];
        if (this_present_securePort || that_present_securePort) {
            if (!this_present_securePort || !that_present_securePort || this.securePort != that.securePort) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Appends a presence flag before each value, and the value only when present, matching
        // what matches compares. Routes that match therefore hash the same even when their unset
        // ports hold different stale numbers.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_hardwareAddr = this.hardwareAddr != null;
        builder.append(present_hardwareAddr);
        if (present_hardwareAddr) {
            builder.append(this.hardwareAddr);
        }
        boolean present_ipv4 = this.ipv4 != null;
        builder.append(present_ipv4);
        if (present_ipv4) {
            builder.append(this.ipv4);
        }
        boolean present_ipv6 = this.ipv6 != null;
        builder.append(present_ipv6);
        if (present_ipv6) {
            builder.append(this.ipv6);
        }
        boolean present_uri = this.uri != null;
        builder.append(present_uri);
        if (present_uri) {
            builder.append(this.uri);
        }
        boolean present_unsecurePort = this.isSet[0];
        builder.append(present_unsecurePort);
        if (present_unsecurePort) {
            builder.append(this.unsecurePort);
        }
        boolean present_securePort = this.isSet[1];
        builder.append(present_securePort);
        if (present_securePort) {
            builder.append(this.securePort);
        }
        return builder.toHashCode();
    }

    @Override 
    public int compareTo(Object otherObject) {
        int lastComparison;
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        Route typedOther = (Route) otherObject;
        int lastComparison2 = TBaseHelper.compareTo(this.hardwareAddr != null, typedOther.hardwareAddr != null);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        String hardwareAddr = this.hardwareAddr;
        // The value comparison runs only when this side has the field. The presence check just
        // above has already ensured the other side has it too, so neither string is null here.
        if (hardwareAddr != null && (lastComparison = TBaseHelper.compareTo(hardwareAddr, typedOther.hardwareAddr)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = TBaseHelper.compareTo(this.ipv4 != null, typedOther.ipv4 != null);
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        String ipv4 = this.ipv4;
        if (ipv4 != null) {
            int lastComparison4 = TBaseHelper.compareTo(ipv4, typedOther.ipv4);
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
        }
        int lastComparison5 = TBaseHelper.compareTo(this.ipv6 != null, typedOther.ipv6 != null);
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        String ipv6 = this.ipv6;
        if (ipv6 != null) {
            int lastComparison6 = TBaseHelper.compareTo(ipv6, typedOther.ipv6);
            if (lastComparison6 != 0) {
                return lastComparison6;
            }
        }
        int lastComparison7 = TBaseHelper.compareTo(this.uri != null, typedOther.uri != null);
        if (lastComparison7 != 0) {
            return lastComparison7;
        }
        String uri = this.uri;
        if (uri != null) {
            int lastComparison8 = TBaseHelper.compareTo(uri, typedOther.uri);
            if (lastComparison8 != 0) {
                return lastComparison8;
            }
        }
        // Ports are compared by flag first, and their values only when both are set, the same rule
        // matches uses.
        int lastComparison9 = TBaseHelper.compareTo(this.isSet[0], typedOther.isSet[0]);
        if (lastComparison9 != 0) {
            return lastComparison9;
        }
        if (this.isSet[0] && (lastComparison = TBaseHelper.compareTo(this.unsecurePort, typedOther.unsecurePort)) != 0) {
            return lastComparison;
        }
        int lastComparison10 = TBaseHelper.compareTo(this.isSet[1], typedOther.isSet[1]);
        if (lastComparison10 != 0) {
            return lastComparison10;
        }
        if (this.isSet[1] && (lastComparison = TBaseHelper.compareTo(this.securePort, typedOther.securePort)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override 
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        TField __field = iprot.readFieldBegin();
        while (__field.type != TType.STOP) {
            switch (__field.id) {
                case 1:
                    if (__field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        this.hardwareAddr = iprot.readString();
                        break;
                    }
                case 2:
                    if (__field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        this.ipv4 = iprot.readString();
                        break;
                    }
                case 3:
                    if (__field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        this.ipv6 = iprot.readString();
                        break;
                    }
                case 4:
                    if (__field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        this.uri = iprot.readString();
                        break;
                    }
                case 5:
                    if (__field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        // Setting the flag here is what lets write, equals and toString see the
                        // decoded port.
                        this.unsecurePort = iprot.readI32();
                        this.isSet[0] = true;
                        break;
                    }
                case 6:
                    if (__field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, __field.type);
                        break;
                    } else {
                        this.securePort = iprot.readI32();
                        this.isSet[1] = true;
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            // Each field must be closed before the next header is read, so the protocol stays
            // aligned with the stream.
            iprot.readFieldEnd();
            __field = iprot.readFieldBegin();
        }
        iprot.readStructEnd();
        // validate has no checks, so any set of fields, including none, is accepted.
        validate();
    }

    @Override 
    public void write(TProtocol oprot) throws TException {
        // Writes only present fields, in id order, and ends with the stop marker that read's loop
        // waits for. A route with nothing set still writes a valid empty struct.
        validate();
        oprot.writeStructBegin(new TStruct("Route"));
        if (this.hardwareAddr != null && this.hardwareAddr != null) {
            oprot.writeFieldBegin(HARDWARE_ADDR_FIELD);
            oprot.writeString(this.hardwareAddr);
            oprot.writeFieldEnd();
        }
        if (this.ipv4 != null && this.ipv4 != null) {
            oprot.writeFieldBegin(IPV4_FIELD);
            oprot.writeString(this.ipv4);
            oprot.writeFieldEnd();
        }
        if (this.ipv6 != null && this.ipv6 != null) {
            oprot.writeFieldBegin(IPV6_FIELD);
            oprot.writeString(this.ipv6);
            oprot.writeFieldEnd();
        }
        if (this.uri != null && this.uri != null) {
            oprot.writeFieldBegin(URI_FIELD);
            oprot.writeString(this.uri);
            oprot.writeFieldEnd();
        }
        // Ports are written only when flagged, so an unset port never appears on the wire,
        // whatever value it holds.
        if (this.isSet[0]) {
            oprot.writeFieldBegin(UNSECURE_PORT_FIELD);
            oprot.writeI32(this.unsecurePort);
            oprot.writeFieldEnd();
        }
        if (this.isSet[1]) {
            oprot.writeFieldBegin(SECURE_PORT_FIELD);
            oprot.writeI32(this.securePort);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        boolean first = true;
        StringBuffer sb = new StringBuffer("Route(");
        if (this.hardwareAddr != null) {
            sb.append("hardwareAddr:");
            String hardwareAddr = this.hardwareAddr;
            if (hardwareAddr == null) {
                sb.append("null");
            } else {
                sb.append(hardwareAddr);
            }
            first = false;
        }
        if (this.ipv4 != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ipv4:");
            String ipv4 = this.ipv4;
            if (ipv4 == null) {
                sb.append("null");
            } else {
                sb.append(ipv4);
            }
            first = false;
        }
        if (this.ipv6 != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ipv6:");
            String ipv6 = this.ipv6;
            if (ipv6 == null) {
                sb.append("null");
            } else {
                sb.append(ipv6);
            }
            first = false;
        }
        if (this.uri != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("uri:");
            String uri = this.uri;
            if (uri == null) {
                sb.append("null");
            } else {
                sb.append(uri);
            }
            first = false;
        }
        if (this.isSet[0]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("unsecurePort:");
            sb.append(this.unsecurePort);
            first = false;
        }
        // As the last field, securePort does not need to update first.
        if (this.isSet[1]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securePort:");
            sb.append(this.securePort);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so validate never throws and read and write never reject a route here.
     */
    public void validate() throws TException {
    }
}
