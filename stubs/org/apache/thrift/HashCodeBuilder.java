// Stand-in for the org.apache.thrift.HashCodeBuilder that old Thrift shipped: folds values into a hash.
package org.apache.thrift;

import java.util.Arrays;

public class HashCodeBuilder {
    private static final int MULTIPLIER = 37;
    private int total = 17;

    public HashCodeBuilder append(boolean value) {
        total = total * MULTIPLIER + (value ? 0 : 1);
        return this;
    }

    public HashCodeBuilder append(byte value) {
        total = total * MULTIPLIER + value;
        return this;
    }

    public HashCodeBuilder append(short value) {
        total = total * MULTIPLIER + value;
        return this;
    }

    public HashCodeBuilder append(int value) {
        total = total * MULTIPLIER + value;
        return this;
    }

    public HashCodeBuilder append(long value) {
        total = total * MULTIPLIER + (int) (value ^ (value >>> 32));
        return this;
    }

    public HashCodeBuilder append(double value) {
        return append(Double.doubleToLongBits(value));
    }

    /**
     * Hashes the array with Arrays.hashCode in one step, unlike Thrift's builder, which folds each
     * byte in through append(byte), so totals differ.
     */
    public HashCodeBuilder append(byte[] value) {
        total = total * MULTIPLIER + Arrays.hashCode(value);
        return this;
    }

    public HashCodeBuilder append(Object value) {
        total = total * MULTIPLIER + (value == null ? 0 : value.hashCode());
        return this;
    }

    public int toHashCode() {
        return total;
    }
}
