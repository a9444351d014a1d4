/*
 * Returns the device ID from the system TelephonyManager, using the activity only to reach that
 * service; the result can be null.
 */
package com.velderel.boaojinti.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyManagerUtil {
	/** 获取手机的IMEI号 */
	public static String getIMEI(Activity activity) {
		TelephonyManager TelephonyMgr = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		return TelephonyMgr.getDeviceId();
	}
}
