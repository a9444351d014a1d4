// Stand-in for xUtils 2's com.lidroid.xutils.util.IOUtils, written from the app's callers.
package com.lidroid.xutils.util;

import android.database.Cursor;

public class IOUtils {

    /** Closes the cursor if there is one, ignoring any error. */
    public static void closeQuietly(Cursor cursor) {
        if (cursor == null) return;
        try {
            cursor.close();
        } catch (Exception e) {
        }
    }
}
