/*
 * Carries the player's state, health and position as a Thrift struct with field ids 1, 2 and 3.
 * The two enum fields count as absent when null. The primitive position has its own presence flag
 * in isSet, which setPosition and read set and which write, equality, hashing, ordering and
 * toString check. Every field is optional: validate checks nothing, so a status with no fields
 * reads and writes as an empty struct.
 */
package com.amazon.whisperlink.player.control;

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
 * Thrift struct for what the player reports: its state, its health and the play position in ms.
 */
public class PlayerStatus implements Serializable, TBase {
    /**
     * State and condition go on the wire as their int values and position as a 64-bit integer;
     * these types must match the checks in read.
     */
    private static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short) 1);
    private static final TField CONDITION_FIELD_DESC = new TField("condition", TType.I32, (short) 2);
    private static final TField POSITION_FIELD_DESC = new TField("position", TType.I64, (short) 3);
    /** Presence of the primitive fields, which have no null state. */
    private boolean[] isSet = new boolean[1];
    public PlayerState state;
    public PlayerHealth condition;
    /**
     * Counts only while isSet[0] is true; unsetPosition clears the flag but leaves this number in
     * place.
     */
    public long position;

    public PlayerStatus() {
    }

    /**
     * Position is left unset, so it is not written until setPosition is called.
     */
    public PlayerStatus(PlayerState state, PlayerHealth condition) {
        this();
        this.state = state;
        this.condition = condition;
    }

    public PlayerStatus(PlayerStatus other) {
        // The flag array is copied element by element, not shared, so a later setPosition or
        // unsetPosition on either object does not change the other's presence.
        System.arraycopy(other.isSet, 0, this.isSet, 0, other.isSet.length);
        if (other.state != null) {
            this.state = other.state;
        }
        if (other.condition != null) {
            this.condition = other.condition;
        }
        // Copied whatever the flag says; the copied isSet decides whether the number counts.
        this.position = other.position;
    }

    public PlayerStatus deepCopy() {
        return new PlayerStatus(this);
    }

    public PlayerState getState() {
        return this.state;
    }

    public void setState(PlayerState state) {
        this.state = state;
    }

    public void unsetState() {
        this.state = null;
    }

    public boolean isSetState() {
        return this.state != null;
    }

    public void setStateIsSet(boolean value) {
        if (!value) {
            this.state = null;
        }
    }

    public PlayerHealth getCondition() {
        return this.condition;
    }

    public void setCondition(PlayerHealth condition) {
        this.condition = condition;
    }

    public void unsetCondition() {
        this.condition = null;
    }

    public boolean isSetCondition() {
        return this.condition != null;
    }

    public void setConditionIsSet(boolean value) {
        if (!value) {
            this.condition = null;
        }
    }

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long position) {
        this.position = position;
        // Any value, 0 included, marks position present; e.g. setPosition(0) makes write send a
        // position of 0.
        this.isSet[0] = true;
    }

    public void unsetPosition() {
        // Only the flag is cleared; getPosition still returns the old number.
        this.isSet[0] = false;
    }

    public boolean isSetPosition() {
        return this.isSet[0];
    }

    public void setPositionIsSet(boolean value) {
        // Unlike the enum setters, true here marks position present with whatever number it holds.
        this.isSet[0] = value;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PlayerStatus && isEqualTo((PlayerStatus) that);
    }

    /** Fields match when both are absent, or both present and equal. */
    public boolean isEqualTo(PlayerStatus that) {
        if (that == null) {
            return false;
        }
        boolean this_present_state = this.state != null;
        boolean that_present_state = that.state != null;
        if (this_present_state || that_present_state) {
            if (!this_present_state || !that_present_state || !this.state.equals(that.state)) {
                return false;
            }
        }
        boolean this_present_condition = this.condition != null;
        boolean that_present_condition = that.condition != null;
        if (this_present_condition || that_present_condition) {
            if (!this_present_condition || !that_present_condition || !this.condition.equals(that.condition)) {
                return false;
            }
        }
        // Position compares its flag first; e.g. two statuses that both hold 5000 but with only
        // one flagged are unequal.
        boolean this_present_position = this.isSet[0];
        boolean that_present_position = that.isSet[0];
        if (this_present_position || that_present_position) {
            if (!this_present_position || !that_present_position || this.position != that.position) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_state = this.state != null;
        builder.append(present_state);
        if (present_state) {
            // Enums add their int wire value, not their object hash, so the hash depends only on
            // what would be sent.
            builder.append(this.state.getValue());
        }
        boolean present_condition = this.condition != null;
        builder.append(present_condition);
        if (present_condition) {
            builder.append(this.condition.getValue());
        }
        boolean present_position = this.isSet[0];
        builder.append(present_position);
        if (present_position) {
            // An unset position adds only its false flag, so a stale number behind a cleared flag
            // leaves the hash alone, in step with isEqualTo.
            builder.append(this.position);
        }
        return builder.toHashCode();
    }

    /**
     * Orders by state, then condition, then position, with an absent field before a present one in
     * each; otherObject must not be null.
     */
    public int compareTo(Object otherObject) {
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        PlayerStatus other = (PlayerStatus) otherObject;
        int lastComparison;
        lastComparison = TBaseHelper.compareTo(this.state != null, other.state != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.state != null) {
            lastComparison = TBaseHelper.compareTo(this.state, other.state);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.condition != null, other.condition != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.condition != null) {
            lastComparison = TBaseHelper.compareTo(this.condition, other.condition);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For position the flag takes the place of the null checks the enum fields use.
        lastComparison = TBaseHelper.compareTo(this.isSet[0], other.isSet[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSet[0]) {
            lastComparison = TBaseHelper.compareTo(this.position, other.position);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.I32) {
                        // The state is rebuilt from its int wire value through
                        // PlayerState.fromValue.
                        this.state = PlayerState.fromValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.I32) {
                        this.condition = PlayerHealth.fromValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.I64) {
                        this.position = iprot.readI64();
                        // Reading position marks it present, so a round trip keeps a sent zero
                        // distinct from an absent field.
                        this.isSet[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, like the known ids of a wrong type above, so the
                    // rest of the struct still decodes.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("PlayerStatus"));
        if (this.state != null) {
            oprot.writeFieldBegin(STATE_FIELD_DESC);
            oprot.writeI32(this.state.getValue());
            oprot.writeFieldEnd();
        }
        if (this.condition != null) {
            oprot.writeFieldBegin(CONDITION_FIELD_DESC);
            oprot.writeI32(this.condition.getValue());
            oprot.writeFieldEnd();
        }
        // Position goes out only when flagged, so a status built with the two-argument constructor
        // sends no position.
        if (this.isSet[0]) {
            oprot.writeFieldBegin(POSITION_FIELD_DESC);
            oprot.writeI64(this.position);
            oprot.writeFieldEnd();
        }
        // The stop field ends the reader's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerStatus(");
        boolean first = true;
        if (this.state != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("state:").append(this.state);
            first = false;
        }
        if (this.condition != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("condition:").append(this.condition);
            first = false;
        }
        // With condition null and position flagged, the output lists state and then position,
        // joined by a single comma.
        if (this.isSet[0]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("position:").append(this.position);
            first = false;
        }
        return sb.append(")").toString();
    }

    /**
     * Empty because no field is required; read and write still call it.
     */
    public void validate() throws TException {
    }
}
