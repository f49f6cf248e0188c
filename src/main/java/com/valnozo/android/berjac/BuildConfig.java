package com.valnozo.android.berjac;

/**
 * Automatically generated file. DO NO MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valnozo.android.berjac";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "berjac";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0.10";
}
