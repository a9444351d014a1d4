/*
 * Opens the system camera from an activity; getInstance hands out one shared helper and replaces
 * it whenever a different activity is passed.
 */
package com.velderel.boaojinti.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** 调用系统相机工具类 */
public class CommonMedia {

	private static final int TAKE_PICTURE = 1;
	
	private Activity activity;
	
	private static CommonMedia mCommonMedia;

	public CommonMedia(Activity activity)
	{
		this.activity = activity;
	}
	
	public static CommonMedia getInstance(Activity activity) {
		if (mCommonMedia == null || mCommonMedia.activity != activity) {
			mCommonMedia = new CommonMedia(activity);
		}
		return mCommonMedia;
	}
	
	/**拍照*/
	public void photo()
	{
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The captured result comes back to this activity's onActivityResult with request code 1.
		activity.startActivityForResult(intent, TAKE_PICTURE);
		
	
	}
	
	
	

	
}
