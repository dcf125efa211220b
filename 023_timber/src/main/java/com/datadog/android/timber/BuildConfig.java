package com.datadog.android.timber;

@SuppressWarnings("unused")
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.timber";
  public static final String BUILD_TYPE = "release";
  public static final int SDK_VERSION_CODE = 1120;
  public static final String SDK_VERSION_NAME = "1.12.0-alpha1";
}
