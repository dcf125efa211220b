package com.datadog.android.sqldelight;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final int SDK_VERSION_CODE = 1140;

  public static final String SDK_VERSION_NAME = "1.14.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.sqldelight";
}
