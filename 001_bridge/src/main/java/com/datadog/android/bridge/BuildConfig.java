package com.datadog.android.bridge;

/**
 * The build config for the Datadog bridge package.
 */
public final class BuildConfig {
    /** Datadog bridge version name. */
    public static final String BRIDGE_VERSION_NAME = "0.5.3";
    /** Datadog bridge version code. */
    public static final int BRIDGE_VERSION_CODE = 53;
    /** Whether the release is a debug release. */
    public static final boolean DEBUG = false;
    /** The library's package name. */
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.bridge";
    /** The build type. */
    public static final String BUILD_TYPE = "release";
}
