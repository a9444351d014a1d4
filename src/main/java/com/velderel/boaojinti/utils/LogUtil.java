package com.velderel.boaojinti.utils;

import android.util.Log;

/**
 * 日志工具: logs under the tag "boaojinti" unless a tag is given.
 */
public class LogUtil {
    private static final String TAG = "boaojinti";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
