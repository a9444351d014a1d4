/*
 * Plain holder pairing a text label with enabled and disabled bitmaps and a click listener.
 */
package com.velderel.boaojinti.share.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
	public String label;
	public Bitmap enableLogo;
	public Bitmap disableLogo;
	public View.OnClickListener listener;
}
