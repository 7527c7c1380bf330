package com.ralmeto.android.weatherfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
