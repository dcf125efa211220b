package com.datadog.android.ktx;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int SDK_VERSION_CODE = 1130;
    public static final String SDK_VERSION_NAME = "1.13.0-rc1";
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.ktx";
}
