package com.velderel.boaojinti;

/**
 * Robolectric uses this in place of MyApplication in the tests. Robolectric's host gives the app
 * no native library folder, which Fresco's SoLoader reads when MyApplication starts Fresco; a
 * device always has one.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
