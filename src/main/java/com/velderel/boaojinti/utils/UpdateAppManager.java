package com.velderel.boaojinti.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 版本更新: asks whether to update to the new version, then has the system's DownloadManager fetch
 * the package at apkUrl into the public Downloads folder, with a notification when it is done.
 * Where storage permission is needed (before Android 10) it is asked from activity with
 * REQUEST_CODE_ASK_CALL_PHONE; the activity's onRequestPermissionsResult then calls
 * setHaveDailog() and checkUpdateInfo() again, which goes straight to the download.
 */
public class UpdateAppManager {
    /** The request code that MainActivity and UpDataActivity handle in onRequestPermissionsResult. */
    private static final int REQUEST_CODE_ASK_CALL_PHONE = 123;
    private static final String APK_NAME = "boaojinti.apk";

    private Context context;
    private String apkUrl;
    private Activity activity;
    /** Set once the user has agreed to the update, so the question is not asked again. */
    private boolean haveDailog = false;

    public UpdateAppManager(Context context, String apkUrl, Activity activity) {
        this.context = context;
        this.apkUrl = apkUrl;
        this.activity = activity;
    }

    public void setHaveDailog() {
        haveDailog = true;
    }

    public void checkUpdateInfo() {
        if (haveDailog) {
            downloadApk();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        builder.setMessage("有最新的软件包，是否下载更新？");
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                haveDailog = true;
                downloadApk();
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void downloadApk() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_CALL_PHONE);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        request.setDescription("正在下载新版本");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        CommonUtil.StartToast(context, "正在后台下载新版本");
    }
}
