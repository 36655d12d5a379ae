package com.dallatia.camviewplus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.acmeguard.brandx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acmeguard";
  public static final int VERSION_CODE = 330;
  public static final String VERSION_NAME = "2.1.12";
  public static final String BUILD_ID = "build0001";
  public static final String BUILD_DATE = "20201225";
  public static final String BRAND = "BRANDX";
}
