/*
 * Runs the settings screen: onCreate binds the views, titles the bar and shows the installed app
 * version. onClick sends each tapped entry to its own screen, chosen by view id. The logout entry
 * opens a yes/no dialog. Its yes button clears the stored login data, starts LoginActivity and
 * calls the application's exitm. The network callbacks from BaseActivity are implemented with
 * empty bodies.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.setting_ll_password)
    LinearLayout settingLlPassword;
    @BindView(R.id.setting_ll_tell_me)
    LinearLayout settingLlTellMe;
    @BindView(R.id.setting_ll_about_me)
    LinearLayout settingLlAboutMe;
    @BindView(R.id.setting_ll_change_app)
    LinearLayout settingLlChangeApp;
    @BindView(R.id.setting_ll_go)
    TextView settingLlGo;

    private String curVersionName;
    @BindView(R.id.tv_data_number)
    TextView tvDataNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setText();//设置文字
        // This call fills curVersionName as a side effect; the next line shows that field, not the
        // return value.
        getCurrentVersionName();
        tvDataNumber.setText(curVersionName);
    }

    private String getCurrentVersionName() {
        // Reset to null so a failed lookup leaves no earlier value; in that case the version text
        // is set to null.
        curVersionName = null;
        try {
            // Flags of 0 ask only for the basic package info, which is enough to read versionName
            // for this app's own package.
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            curVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        return curVersionName;
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("系统设置");
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.setting_ll_password, R.id.setting_ll_tell_me, R.id.setting_ll_about_me, R.id.setting_ll_change_app, R.id.setting_ll_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The application flag is set before startActivity, so it is already set when
                // MainActivity is created.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
            case R.id.setting_ll_password:
                Intent mIntant = new Intent(this, ForgetPasswordActivity.class);
                // The extra change=true lets the started activity tell this launch apart from one
                // without the flag.
                mIntant.putExtra("change",true);
                startActivity(mIntant);
                break;
            case R.id.setting_ll_tell_me:
                startActivity(new Intent(this, TellMeActivity.class));
                break;
            case R.id.setting_ll_about_me:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.setting_ll_change_app:
                startActivity(new Intent(this, UpDataActivity.class));
                break;
            case R.id.setting_ll_go:
                setDaiLog();
                break;
        }
    }

    private void setDaiLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否退出当前账号？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saving null under userInfo, userPwd and userId clears the stored account before
                // the login screen is started.
                SharedPreferenceUtil.saveObj(SettingActivity.this, "userInfo", null);
                SharedPreferenceUtil.saveString(SettingActivity.this, "userPwd", null);
                SharedPreferenceUtil.saveString(SettingActivity.this, "userId", null);
                Intent intent1 = new Intent();
                intent1.setClass(SettingActivity.this, LoginActivity.class);
                startActivity(intent1);
                // exitm runs after startActivity, so the login screen has already been requested
                // when it is called.
                application.exitm();
            }
        });
        // The no button has an empty listener, so the dialog just closes and nothing stored
        // changes.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String arg1) {

    }
}
