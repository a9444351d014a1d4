package com.velderel.boaojinti.utils;

import android.content.Context;

/**
 * The status bar height for the login screen; the same measure as TitleTopUtil's.
 */
public class GetHight {
    public static int getStatusBarHeight(Context context) {
        return TitleTopUtil.getStatusBarHeight(context);
    }
}
