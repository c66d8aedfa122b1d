package com.fenleren.hotelsapp;

/**
 * The build's settings that the code reads, as a release build sets them: no debug logging, caches
 * kept, the remember-me login, the lite (rest-of-world) endpoints on and their sample data off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean SKIP_CACHES = false;
    public static final boolean REMEMBER_ME = true;
    public static final boolean LITE_ENABLED = true;
    public static final boolean FAKE_LITE_ENABLED = false;

    private BuildConfig() {
    }
}
