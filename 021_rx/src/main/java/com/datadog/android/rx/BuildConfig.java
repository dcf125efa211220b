package com.datadog.android.rx;

/**
 * The build config class contains information about the artifact such as the
 * library or application identifier, build type, version code and version name.
 */
public final class BuildConfig {

    // Field from the library or application BuildConfig
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.rx";

    public static final String SDK_VERSION_NAME = "1.13.0-rc1";

    public static final int SDK_VERSION_CODE = 1130;
}
