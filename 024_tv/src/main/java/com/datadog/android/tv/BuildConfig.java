package com.datadog.android.tv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.tv";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final int SDK_VERSION_CODE = 1160;

  public static final String SDK_VERSION_NAME = "1.16.0-beta1";
}
