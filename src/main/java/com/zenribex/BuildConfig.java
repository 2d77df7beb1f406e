/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zenribex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenribex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zenribex";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from product flavor: zenribex
  public static final boolean HAS_COMING_SOON_FILTER = true;
  // Field from product flavor: zenribex
  public static final boolean HAS_PRO_FILTERS = true;
  // Field from product flavor: zenribex
  public static final String VARIANT = "zenribex";
}
