package com.datadog.android.compose;

public final class BuildConfig {
    public static final String SDK_VERSION_NAME = "1.13.0-beta1";
    public static final String LIBRARY_PACKAGE_NAME = "com.datadog.android.compose";
    public static final int SDK_VERSION_CODE = 1130;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
