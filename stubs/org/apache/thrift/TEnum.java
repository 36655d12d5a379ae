// Stand-in for Apache Thrift's org.apache.thrift.TEnum: an enum value with its wire number.
package org.apache.thrift;

public interface TEnum {
    int getValue();
}
