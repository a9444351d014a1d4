package com.velderel.boaojinti.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.velderel.boaojinti.util.Config;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 版本更新: asks the server for the newest Android version (/userCenter/getVersion.do). When its
 * versionCode is set and differs from the installed version name, a dialog offers the update,
 * which opens versionUrl for download. The listener then hears update(true) when the update was
 * taken, and update(false) when there is none, it was declined or the check failed.
 */
public class UpdateManager implements NetUtils.ResponseListener {
	private Context mContext;
	private UpdateListener updateListener;

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	public interface UpdateListener {
		void update(boolean isUpdate);
	}

	public void setUpdateListener(UpdateListener updateListener) {
		this.updateListener = updateListener;
	}

	/** 检测更新; the answer comes later, on the main thread. */
	public void checkUpdate(Context context) {
		mContext = context;
		NetUtils.newInstance().getDataFromServer2(this, context, NetUtils.POST,
				"/userCenter/getVersion.do", "versionType=ANDROID");
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
			JSONArray arrayData) {
		if ("1".equals(code) && data != null) {
			String versionCode = data.optString("versionCode");
			if (!TextUtils.isEmpty(versionCode) && !versionCode.equals(getCurrentVersionName())) {
				showNoticeDialog(versionCode, data.optString("versionDesc"), data.optString("versionUrl"));
				return;
			}
		}
		notifyListener(false);
	}

	@Override
	public void onFailure(String type, HttpException error, String msg) {
		notifyListener(false);
	}

	private void showNoticeDialog(String versionCode, String versionDesc, final String versionUrl) {
		if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
			notifyListener(false);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("发现新版本 " + versionCode);
		builder.setMessage(versionDesc);
		builder.setCancelable(false);
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				download(versionUrl);
				notifyListener(true);
			}
		});
		builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				notifyListener(false);
			}
		});
		builder.show();
	}

	/** Hands the package address (relative ones on the image host) to the browser to download. */
	private void download(String versionUrl) {
		if (TextUtils.isEmpty(versionUrl)) {
			return;
		}
		String url = versionUrl.startsWith("http") ? versionUrl : Config.IMAGE_BASEURL + versionUrl;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String getCurrentVersionName() {
		try {
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	private void notifyListener(boolean isUpdate) {
		if (updateListener != null) {
			updateListener.update(isUpdate);
		}
	}
}
