/*
 * Keeps a JPush alias and tag in step with values saved in SharedPreferences. setAlias and setTag
 * skip a value equal to the saved one and otherwise post a message; the Handler then calls
 * JPushInterface.setAliasAndTags with the matching callback. On result code 0 a callback resumes
 * push and saves the value, on 6002 it reposts the request 60 seconds later, and any other code is
 * only logged. newInstence must be called before any other method because it sets the static
 * context that every call uses.
 */
package com.velderel.boaojinti.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velderel.boaojinti.utils.SharedPreferenceUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xutils.common.util.LogUtil;

/**
 * 极光推送别名设置，标签设置
 */
public class JPushManager {
	private static JPushManager jPushManager;
	/**
	 * Replaced on every newInstence call, so the singleton always uses the most recent Context
	 * passed in.
	 */
	private static Context context;
	private final String AliasKey = "JpushConfigAlias";
	private final String TagKey = "JpushConfigTag";

	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAG = 1002;

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
			case 0:
				String logs = "Set tag and alias success";
				LogUtil.e(logs);
				JPushInterface.resumePush(context);
				saveAlias(alias);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				LogUtil.d(logs);
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				break;
			default:
				logs = "Failed with errorCode = " + code;
				LogUtil.d(logs);
			}
		}
	};

	private final TagAliasCallback mTagCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
			case 0:
				String logs = "Set tag and alias success";
				LogUtil.e(logs);
				JPushInterface.resumePush(context);
				Iterator<String> iterator = tags.iterator();
				// Only the first tag the iterator yields is saved, so with several tags the stored
				// value holds just one of them.
				if (iterator.hasNext()) {
					saveTag(iterator.next());
				}
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				LogUtil.d(logs);
				// A tag timeout queues two retries: an alias retry through mAliasCallback and a
				// tag retry through mTagCallback.
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAG, tags), 1000 * 60);
				break;
			default:
				logs = "Failed with errorCode = " + code;
				LogUtil.d(logs);
			}
		}
	};

	/**
	 * Built with the no-argument constructor, so it binds to the Looper of the thread that first
	 * constructs the singleton; that thread must have a Looper.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.e("再次添加", "MSG_SET_ALIAS");
				JPushInterface.setAliasAndTags(context, (String) msg.obj, null, mAliasCallback);
				break;
			case MSG_SET_TAG:
				Log.e("再次添加", "MSG_SET_TAG");
				Set<String> tagSet = new HashSet<String>();
				// retries from the tag callback carry the whole tag set
				if (msg.obj instanceof Set) {
					tagSet.addAll((Set<String>) msg.obj);
				} else {
					String tag = (String) msg.obj;
					tagSet.add(tag);
				}

				LogUtil.d("Set TAG in handler.");
				JPushInterface.setAliasAndTags(context, null, tagSet, mTagCallback);

				break;

			default:
				LogUtil.d("Unhandled msg - " + msg.what);
			}
		}
	};

	public JPushManager() {

	}

	public static JPushManager newInstence(Context c) {
		context = c;
		if (jPushManager == null) {
			jPushManager = new JPushManager();
		}
		return jPushManager;
	}

	public void initJPush() {
		JPushInterface.setDebugMode(true);
		if (JPushInterface.isPushStopped(context)) {
			JPushInterface.resumePush(context);
			setAlias("");
		} else {
			JPushInterface.init(context);
		}
	}

	public void stopJPush() {
		JPushInterface.stopPush(context);
	}

	public void setAlias(String alias) {
		// Nothing saved yet reads back as null, which never equals the argument, so the first call
		// always posts; alias itself must not be null.
		if (!alias.equals(getAlias())) {
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
		}
	}

	public void setTag(String tag) {
		if (!tag.equals(getTag())) {
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAG, tag));
		}
	}

	private void saveAlias(String alias) {
		SharedPreferenceUtil.saveString(context, AliasKey, alias);
	}

	private void saveTag(String tag) {
		SharedPreferenceUtil.saveString(context, TagKey, tag);
	}

	private String getAlias() {
		return SharedPreferenceUtil.getString(context, AliasKey, null);
	}

	private String getTag() {
		return SharedPreferenceUtil.getString(context, TagKey, null);
	}

}
