package com.datadog.android.fresco;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final int SDK_VERSION_CODE = 1170;
  public static final String SDK_VERSION_NAME = "1.17.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.fresco";
  public static final String BUILD_TYPE = "release";
}
