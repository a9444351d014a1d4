package com.velderel.boaojinti.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.CommonUtil}: one class serves both.
 */
public class CommonUtil extends com.velderel.boaojinti.utils.CommonUtil {

	/** The same dialog with one button only, as the older screens ask for it. */
	public static AlertDialog showInfoDialog(Context context, String message, String title,
			String positiveText, DialogInterface.OnClickListener positiveListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveText, positiveListener);
		builder.setCancelable(false);
		return builder.show();
	}
}
