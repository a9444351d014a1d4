package com.velderel.boaojinti.utils;

import android.content.Context;

/**
 * The height of the status bar, which the screens add above their title bars.
 */
public class TitleTopUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
