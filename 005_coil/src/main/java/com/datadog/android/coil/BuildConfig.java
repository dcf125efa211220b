package com.datadog.android.coil;

/**
 * The BuildConfig class provides access to the<br>
 * parameters passed on to the build script
 */
@SuppressWarnings("ClassName")
public final class BuildConfig {
    public static final String SDK_VERSION_NAME = "1.14.0-beta2";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final int SDK_VERSION_CODE = 1140;
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.coil";
}
