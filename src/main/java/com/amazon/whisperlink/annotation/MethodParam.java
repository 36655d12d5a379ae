/*
 * Declares a documented marker annotation with no members that may be placed on methods and
 * parameters.
 */
package com.amazon.whisperlink.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PARAMETER })
@Documented
public @interface MethodParam {}
