/*
 * Groups three documentation-only marker annotations. Two may be placed on methods and types, and
 * the third records a name on a field, local variable or parameter.
 */
package com.amazon.whisperlink.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public class Annotations
{
  @Target({ElementType.METHOD, ElementType.TYPE})
  @Documented
  public @interface TypeMethodMarker
  {
  }

  @Target({ElementType.METHOD, ElementType.TYPE})
  @Documented
  public @interface MethodTypeFlag
  {
  }

  @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
  @Documented
  public @interface NamedVariable
  {
    // The name to record; it has no default, so every use must supply it.
    String name();
  }
}
