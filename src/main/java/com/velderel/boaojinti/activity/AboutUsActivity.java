/*
 * Shows a fixed title, a back arrow that closes the screen, and the app's name next to the
 * versionName read from the package manager.
 */
package com.velderel.boaojinti.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关于我们: the app's name and version, opened from the settings.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.main_tv_title)).setText("关于我们");
        // The back arrow only finishes this screen, which returns to whichever screen opened it.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stays empty if the lookup throws, so the label then reads just 版本号：.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        ((TextView) findViewById(R.id.au_tv_name)).setText(getString(R.string.app_name));
        ((TextView) findViewById(R.id.au_tv_version)).setText("版本号：" + version);
    }

    /**
     * This screen sends no request, so neither reply callback does anything.
     */
    @Override
    public void onSuccess(String url, int button, String code, String msg, JSONObject data, JSONArray list, String yzm) {
    }

    @Override
    public void onFailure(String url, String error) {
    }
}
