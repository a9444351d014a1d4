package com.velderel.boaojinti.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具.
 */
public class BitmapUtil {
	/** Longest side of a small bitmap, in pixels. */
	private static final int SMALL_SIZE = 480;

	/**
	 * Decodes the image file at filePath scaled down by a power of two until its longer side is at
	 * most 480 pixels; null when the file is no image.
	 */
	public static Bitmap getSmallBitmap(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / inSampleSize > SMALL_SIZE) {
			inSampleSize *= 2;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}
}
