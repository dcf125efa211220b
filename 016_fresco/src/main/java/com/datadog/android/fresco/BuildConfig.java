package com.datadog.android.fresco;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.fresco";
  public static final String SDK_VERSION_NAME = "1.14.0-beta1";
  public static final int SDK_VERSION_CODE = 1140;
}
