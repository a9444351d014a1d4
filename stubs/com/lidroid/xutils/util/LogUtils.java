// Stand-in for xUtils 2's com.lidroid.xutils.util.LogUtils, written from the app's callers.
// Logs at error level, tagged with the simple name of the calling class.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        String tag = new Throwable().getStackTrace()[1].getClassName();
        Log.e(tag.substring(tag.lastIndexOf('.') + 1), String.valueOf(msg));
    }
}
