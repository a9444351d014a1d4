/*
 * Shows a message as a short Android toast in the given Context.
 */
package com.velderel.boaojinti.zhibo.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
