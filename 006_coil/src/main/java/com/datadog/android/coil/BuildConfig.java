package com.datadog.android.coil;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.coil";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION_NAME = "1.14.1";
  public static final int SDK_VERSION_CODE = 1141;
}
