package com.datadog.android.fresco;

/**
 * The build config type for the package 'com.datadog.android.fresco'.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.fresco";

    public static final String BUILD_TYPE = "release";

    public static final int SDK_VERSION_CODE = 1111;

    public static final String SDK_VERSION_NAME = "1.11.1";

    public static final boolean DEBUG = false;
}
