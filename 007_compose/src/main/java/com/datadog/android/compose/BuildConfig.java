package com.datadog.android.compose;

/**
 * The build configuration class exposes the build time values of some fields: the debug flag,
 * the Library package name, the Library Build Type, the Library Version Name and the Library
 * Version Code.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.compose";

  public static final String BUILD_TYPE = "release";

  public static final String SDK_VERSION_NAME = "1.19.3";
  public static final int SDK_VERSION_CODE = 1193;
}
