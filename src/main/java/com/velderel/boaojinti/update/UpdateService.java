package com.velderel.boaojinti.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.velderel.boaojinti.util.Config;

/**
 * Downloads the new version in the background: hands the address given as "downloadUrl" (a
 * relative one is on the image host) to the system's DownloadManager, which notifies when the
 * package is in the Downloads folder, then stops.
 */
public class UpdateService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String downloadUrl = intent == null ? null : intent.getStringExtra("downloadUrl");
		if (!TextUtils.isEmpty(downloadUrl)) {
			String url = downloadUrl.startsWith("http") ? downloadUrl : Config.IMAGE_BASEURL + downloadUrl;
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setTitle(getApplicationInfo().loadLabel(getPackageManager()));
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "boaojinti.apk");
			((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
