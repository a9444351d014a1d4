package com.velderel.boaojinti.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 图片裁剪: asks the system's crop screen for a square crop of the image at uri; the result
 * comes to onActivityResult under requestCode, with the cropped bitmap as the "data" extra.
 */
public class PhotoUtil {
	/** Side of the cropped image, in pixels. */
	private static final int CROP_SIZE = 200;

	public static void doCrop(Activity activity, Uri uri, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", CROP_SIZE);
		intent.putExtra("outputY", CROP_SIZE);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, requestCode);
	}
}
