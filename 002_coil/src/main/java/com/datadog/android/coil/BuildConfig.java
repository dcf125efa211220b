package com.datadog.android.coil;

/** Stores the configuration of the SDK build. */
public final class BuildConfig {
  /** The value for the library package name. */
  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.coil";
  /** The value for the library build type. */
  public static final String BUILD_TYPE = "release";
  /** The value for the library version code. */
  public static final int SDK_VERSION_CODE = 1170;

  /** The value for the library version name. */
  public static final String SDK_VERSION_NAME = "1.17.0";

  /** The value for debug flag field. */
  public static final boolean DEBUG = false;
}
