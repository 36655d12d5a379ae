/*
 * Holds fixed build metadata for the platform-specific Android library: its package name, a
 * release build type, debugging turned off, a version name and a version code.
 */
package com.amazon.whisperlink.android.common.aosp;

public final class AospConstants
{
  public static final String PACKAGE_NAME = "com.amazon.whisperlink.android.common.aosp";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final String VERSION_NAME = "2.5.250049.00";
  public static final int VERSION_CODE = 25004900;
  public static final String FLAVOR = "";
}
