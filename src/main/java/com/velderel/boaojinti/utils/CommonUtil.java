package com.velderel.boaojinti.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * 通用工具: toasts, the two-button info dialog, and the guard against double clicks.
 */
public class CommonUtil {
    /** Two clicks closer together than this count as one. */
    private static final long DOUBLE_CLICK_MS = 800;
    private static long lastClickTime = -DOUBLE_CLICK_MS;

    public static void StartToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** True for a click that follows the last one too soon; the first click is never one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static AlertDialog showInfoDialog(Context context, String message, String title,
                                             String positiveText, DialogInterface.OnClickListener positiveListener,
                                             String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setCancelable(false);
        return builder.show();
    }
}
