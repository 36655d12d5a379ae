// Stand-in for the Amazon Fling SDK's com.amazon.whisperplay.thrift.ThriftField: marks a field of a
// plain Java class with its Thrift field id and, for primitives, the slot of its presence flag.
package com.amazon.whisperplay.thrift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ThriftField {
    short id();

    int issetIndex() default -1;
}
