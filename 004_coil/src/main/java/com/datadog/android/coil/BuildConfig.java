package com.datadog.android.coil;

/**
 * The current build configuration.
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.coil";

    public static final String BUILD_TYPE = "release";

    public static final int SDK_VERSION_CODE = 1171;

    public static final String SDK_VERSION_NAME = "1.17.1";

    public BuildConfig() {
    }
}
