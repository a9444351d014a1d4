package com.velderel.boaojinti.util;

import android.content.Context;

/**
 * 屏幕尺寸工具, in pixels.
 */
public class ScreenUtils {

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** The status bar's height, or 0 when the system names none. */
	public static int getStatusHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
