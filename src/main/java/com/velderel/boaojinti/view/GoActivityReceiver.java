/*
 * Handles the JPush broadcast sent when the user opens a notification, and starts a screen chosen
 * from the alert text; every other action is ignored. An alert containing "助手消息:" opens
 * MainActivity after setting the application's goHelp flag. Any other alert opens
 * MyMessageActivity. In each case the notification's extras bundle is copied onto the started
 * intent.
 */
package com.velderel.boaojinti.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyMessageActivity;

public class GoActivityReceiver extends BroadcastReceiver {
	private String msg;

	@Override
	public void onReceive(Context context, Intent intent) {
			// Both the extras bundle and its EXTRA_ALERT entry must be present, because both are
			// dereferenced without null checks.
			Bundle bundle = intent.getExtras();
		String action = intent.getAction();
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)){
			String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
			// Only logs the extras; the routing below does not depend on this call.
			Log.e("jiguangtuisong", msg +"/*/*/*"+ intent.getStringExtra("title")+"----"+bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID)
					+bundle.getString(JPushInterface.EXTRA_TITLE)
					+bundle.getString(JPushInterface.EXTRA_MESSAGE)
					+bundle.getString(JPushInterface.EXTRA_EXTRA)
					+bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE)
					+bundle.getString(JPushInterface.EXTRA_RICHPUSH_FILE_PATH)
					+bundle.getString(JPushInterface.EXTRA_MSG_ID)
					+"*****"+bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
					+"*****"+bundle.getString(JPushInterface.EXTRA_ALERT)
					+"*****"+bundle.getString(JPushInterface.EXTRA_EXTRA)
					+bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
					+bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE)
					+bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_PATH)
					+bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_RES)
					+bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
					+bundle.getString(JPushInterface.EXTRA_ALERT)
					+bundle.getString(JPushInterface.EXTRA_EXTRA)
					+bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
					+bundle.getString(JPushInterface.EXTRA_MSG_ID));
			if (alert.contains("助手消息:")){
				Intent i = new Intent(context, MainActivity.class);
				// Set before startActivity, so the application flag is already in place when
				// MainActivity starts.
				MyApplication.getInstance().setGoHelp(true);
				i.putExtras(bundle);
				// NEW_TASK is needed to start an activity from a receiver's context, which is not
				// an activity. CLEAR_TOP reuses an existing instance of the target in its task and
				// finishes the activities above it.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			}else if(alert.contains("我的消息:")){
				Intent i = new Intent(context, MyMessageActivity.class);
				i.putExtras(bundle);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			}else  {
				Intent i = new Intent(context, MyMessageActivity.class);
				i.putExtras(bundle);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			}
		}
	}
}
