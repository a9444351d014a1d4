// Stand-in for Ping++'s com.pingplusplus.android.Pingpp, written from the app's callers. It is a
// billing service that is not rebuilt: no payment channel can be reached here, so every payment
// ends unpaid. The answer comes the way the real one comes, through the activity's
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data), on the main thread, with the extras
// "pay_result" ("fail"), "error_msg" and "extra_msg". Nothing in this class answers "success".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 1;

    private static final String TAG = "Pingpp";

    public static void createPayment(final Activity activity, String charge) {
        final Intent data = new Intent();
        data.putExtra("pay_result", "fail");
        String channel = null;
        if (charge != null) {
            try {
                channel = new JSONObject(charge).optString("channel", null);
            } catch (JSONException e) {
                // handled below as an invalid charge
            }
        }
        if (channel == null || channel.length() == 0) {
            data.putExtra("error_msg", "invalid_charge");
            data.putExtra("extra_msg", "the charge is not a JSON object with a channel");
        } else {
            data.putExtra("error_msg", "channel_unavailable");
            data.putExtra("extra_msg", "no " + channel + " payment can be reached on this device");
        }
        if (PingppLog.DEBUG) {
            Log.d(TAG, "payment unpaid: " + data.getStringExtra("error_msg"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    deliver(activity, data);
                }
            }
        });
    }

    private static void deliver(Activity activity, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
