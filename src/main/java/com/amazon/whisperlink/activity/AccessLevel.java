/*
 * Enum-like set of three access levels, each a single shared instance bound to a fixed integer
 * (READ 0, CONTROL 1, PRIVATE 2) that is what goes on the wire.
 */
package com.amazon.whisperlink.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class AccessLevel implements Serializable, TEnum {

  public static final AccessLevel READ = new AccessLevel(0);
  public static final AccessLevel CONTROL = new AccessLevel(1);
  public static final AccessLevel PRIVATE = new AccessLevel(2);

  private final int value;

  private AccessLevel(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Both lookups return the shared constant, so == comparison works, and give null for an unknown
   * integer or for a name that differs in any character, null included.
   */
  public static AccessLevel fromValue(int value) {
    switch (value) {
      case 0:
        return READ;
      case 1:
        return CONTROL;
      case 2:
        return PRIVATE;
    }
    return null;
  }

  public static AccessLevel fromName(String name) {
    if ("READ".equals(name)) return READ;
    if ("CONTROL".equals(name)) return CONTROL;
    if ("PRIVATE".equals(name)) return PRIVATE;
    return null;
  }
}
