/*
 * Asks the server for the latest Android version and, when that differs from the installed
 * versionName, shows an update row that starts UpdateService with the download URL. onCreate
 * injects views and calls init, which styles the label and sends the request through commit.
 * onSuccess stores versionCode, versionDesc and downloadUrl in fields, sets the row's visibility,
 * and then initView fills the two version labels. onClick reads downloadUrl, so the row carries a
 * URL only after a successful reply that found a different version. getCurrentVersionName is
 * static and reads versionName from the package manager.
 */
package com.velderel.boaojinti.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.update.UpdateService;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateActivity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.currentVersion)
    private TextView currentVersion;
    @ViewInject(R.id.lastVersion)
    private TextView lastVersion;
    @ViewInject(R.id.rl_gengxin)
    private RelativeLayout rl_gengxin;
    @ViewInject(R.id.tv_boao)
    private TextView tv_boao;
    /**
     * Holds the server's version string, which is compared with the installed versionName, not
     * with a numeric version code.
     */
    private String versionCode;
    private String versionDesc;
    /**
     * Set only when the server version differs from the installed one; otherwise it keeps its
     * earlier value, null on a fresh screen.
     */
    private String downloadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_update);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("检查更新");
        setTextType();

        // The request runs on each creation, and the version labels stay empty until onSuccess
        // calls initView.
        commit();
    }

    private void setTextType() {
        tv_boao.setTypeface(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);

    }

    @Override
    @OnClick({R.id.rl_back, R.id.rl_gengxin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_gengxin:
                // The row is hidden before the service starts, so the same tap target cannot start
                // a second download from this screen.
                rl_gengxin.setVisibility(View.GONE);
                CommonUtil.StartToast(UpdateActivity.this, "后台下载中");
                Intent updateIntent = new Intent(this,
                        UpdateService.class);
                // UpdateService receives the URL stored by the latest successful reply.
                updateIntent.putExtra("downloadUrl", downloadUrl);
                startService(updateIntent);
                break;
            default:
                break;
        }

    }

    private void initView() {
        currentVersion.setText(getCurrentVersionName(this));
        // When the server sent no version, the latest-version label falls back to the installed
        // version name, so both labels show the same text.
        if (!TextUtils.isEmpty(versionCode)) {
            lastVersion.setText(versionCode);
        } else {
            lastVersion.setText(getCurrentVersionName(this));
        }

    }

    private void commit() {
        netUtils.getDataFromServer2(UpdateActivity.this, UpdateActivity.this, NetUtils.POST,
                "/userCenter/getVersion.do", "versionType=ANDROID");
    }

    @Override
    public void onSuccess(String methodName, int stateCode, String code, String msg,
                          JSONObject jsonOBject, JSONArray jsonArray) {
        if ("/userCenter/getVersion.do".equals(methodName)) {
            if ("1".equals(code)) {
                try {
                    // getString throws JSONException when either key is missing; the catch then
                    // skips both the visibility change and initView.
                    versionCode = jsonOBject.getString("versionCode");
                    versionDesc = jsonOBject.getString("versionDesc");
                    // Exact string equality decides: installed "1.2" with server "1.3" shows the
                    // row, while server "1.2" or an empty string hides it. "1.2" and "1.2.0" count
                    // as different.
                    if (getCurrentVersionName(this).equals(versionCode) || TextUtils.isEmpty(versionCode)) {
                        rl_gengxin.setVisibility(View.GONE);
                    } else {
                        rl_gengxin.setVisibility(View.VISIBLE);
                        downloadUrl = jsonOBject.optString("versionUrl");
                    }
                    initView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Failures are ignored, so the version labels are never filled in that case.
     */
    @Override
    public void onFailure(String methodName, HttpException error, String msg) {

    }

    /**
     * 获取当前版本名
     */
    public static String getCurrentVersionName(Context context) {
        // Returns null when the package lookup throws; flags 0 request no extra package details.
        String curVersionName = null;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            curVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        return curVersionName;
    }
}
