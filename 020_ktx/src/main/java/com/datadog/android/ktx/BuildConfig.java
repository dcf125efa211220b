package com.datadog.android.ktx;

/**
 * The build config for current library.
 */
public final class BuildConfig {
    // Fields from default config.
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.ktx";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SDK_VERSION_NAME = "1.12.0-alpha1";
    public static final int SDK_VERSION_CODE = 1120;
}
