/*
 * Reads the device identifier through the activity's TelephonyManager system service and returns
 * it as is; Android requires phone-state permission for this.
 */
package com.velderel.boaojinti.utils;

import android.app.Activity;
import android.telephony.TelephonyManager;

/**
 * 读取IMEI
 */
public class TelephonyManagerUtil {
    public static String getIMEI(Activity activity) {

        TelephonyManager TelephonyMgr = (TelephonyManager) activity.getSystemService(activity.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();

        return szImei;
    }

}
