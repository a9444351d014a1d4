/*
 * Logs JPush broadcasts by action. Registration, custom message, notification received or opened,
 * rich push callback and connection change each get their relevant extra logged; any other action
 * is logged as unhandled. Before the dispatch, printBundle renders all extras as one string,
 * reading known keys with typed getters and expanding the EXTRA JSON field by field. Nothing is
 * stored or forwarded, and any exception thrown inside onReceive is caught and discarded.
 */
package com.velderel.boaojinti.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushBroadcastReceiver extends BroadcastReceiver {
	private static final String TAG = "PushBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			// printBundle runs for every action, so the log shows all extras even for actions that
			// the branches below leave unhandled.
			Log.d(TAG, "[JPushBroadcastReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			// The constant comes first in each equals call, so a null action never throws here and
			// simply falls through to the final else.
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Log.d(TAG, "[JPushBroadcastReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[JPushBroadcastReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[JPushBroadcastReceiver] 接收到推送下来的通知");
				// Bundle.getInt returns 0 when the key is missing.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Log.d(TAG, "[JPushBroadcastReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Log.d(TAG, "[JPushBroadcastReceiver] 用户点击打开了通知");

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())){
				Log.d(TAG, "[JPushBroadcastReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Read directly from the intent, and false if the extra is absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Log.w(TAG, "[JPushBroadcastReceiver]" + intent.getAction() +" connected state change to "+connected);
				
			} else {
				Log.d(TAG, "[JPushBroadcastReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			
		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Each key adds a line of the form "\nkey:K, value:V".
		for (String key : bundle.keySet()) {
			// NOTIFICATION_ID and CONNECTION_CHANGE are read with typed getters; every other key
			// except EXTRA goes through bundle.get in the last branch.
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if (key.equals("cn.jpush.android.EXTRA")) {
				// A missing or empty EXTRA adds no line, only an info log, and continue moves on
				// to the next key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// Each JSON field gets its own line, still labelled with the bundle key, in
					// the iterator's order. For example, {"a":1} yields
					// "key:cn.jpush.android.EXTRA, value: [a - 1]". If parsing fails, the error is
					// logged and no lines are added for this key.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}
}
