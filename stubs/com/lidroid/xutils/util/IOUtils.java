package com.lidroid.xutils.util;

import android.database.Cursor;

/**
 * Stands in for xUtils 2's IOUtils; a replacement written from the app's callers.
 */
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
