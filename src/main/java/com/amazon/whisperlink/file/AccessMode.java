/*
 * Thrift-style enum with two fixed instances, READ as 0 and WRITE as 1, looked up either by number
 * or by exact upper-case name.
 */
package com.amazon.whisperlink.file;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class AccessMode implements Serializable, TEnum
{
  public static final AccessMode READ = new AccessMode(0);
  public static final AccessMode WRITE = new AccessMode(1);
  private final int value;

  private AccessMode(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }

  public static AccessMode fromValue(int value)
  {
    switch (value)
    {
    case 0:
      return READ;
    case 1:
      return WRITE;
    }
    // Any other number, for example 2, gives null rather than an exception.
    return null;
  }

  public static AccessMode fromName(String name)
  {
    if ("READ".equals(name))
      return READ;
    if ("WRITE".equals(name)) {
      return WRITE;
    }
    // Matching is case-sensitive, so "read", or a null name, gives null.
    return null;
  }
}
