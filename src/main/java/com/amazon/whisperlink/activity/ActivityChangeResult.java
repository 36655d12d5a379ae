/*
 * Enum-like set of the three outcomes of an access-level change, each a single shared instance
 * bound to a fixed integer (0 success, 1 activity not present, 2 no permission) that travels as
 * the i32 result on the wire.
 */
package com.amazon.whisperlink.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class ActivityChangeResult implements Serializable, TEnum {

  public static final ActivityChangeResult SUCCESS = new ActivityChangeResult(0);
  public static final ActivityChangeResult FAILURE_ACTIVITY_NOT_PRESENT = new ActivityChangeResult(1);
  public static final ActivityChangeResult FAILURE_NO_PERMISSION_TO_MODIFY = new ActivityChangeResult(2);

  private final int value;

  private ActivityChangeResult(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the shared constant for 0, 1 or 2 and null for any other integer, so callers decoding
   * input must be ready for null.
   */
  public static ActivityChangeResult fromValue(int value) {
    switch (value) {
      case 0:
        return SUCCESS;
      case 1:
        return FAILURE_ACTIVITY_NOT_PRESENT;
      case 2:
        return FAILURE_NO_PERMISSION_TO_MODIFY;
    }
    return null;
  }

  /**
   * Matches only the exact, case-sensitive constant name; a null or unknown name gives null.
   */
  public static ActivityChangeResult fromName(String name) {
    if ("SUCCESS".equals(name)) return SUCCESS;
    if ("FAILURE_ACTIVITY_NOT_PRESENT".equals(name)) return FAILURE_ACTIVITY_NOT_PRESENT;
    if ("FAILURE_NO_PERMISSION_TO_MODIFY".equals(name)) return FAILURE_NO_PERMISSION_TO_MODIFY;
    return null;
  }
}
