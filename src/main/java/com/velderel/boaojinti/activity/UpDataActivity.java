/*
 * Shows the installed app version next to the latest version reported by the server and lets the
 * user start an update. onCreate binds the views, titles the screen, puts the installed version
 * name in the left number and sends a request to /usercenter/getversion.do. The reply arrives in
 * onSuccess, which stores the server version and download address and sets isOK. Only after that
 * does the go button build an UpdateAppManager. A later permission grant for request code 123
 * reuses that manager and runs the check again with its dialog.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.UpdateAppManager;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpDataActivity extends BaseActivity {


    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.ud_tv_nownumber)
    TextView udTvNownumber;
    @BindView(R.id.ud_tv_updatanumber)
    TextView udTvUpdatanumber;
    @BindView(R.id.ud_tv_go)
    TextView udTvGo;
    @BindView(R.id.activity_up_data)
    LinearLayout activityUpData;
    private String curVersionName;
    private String verCode;
    private String Url;
    /**
     * Stays false until a successful version reply arrives, and the go button reads it to report
     * that the check is still running.
     */
    private Boolean isOK = false;
    /**
     * Assigned only in the go branch of onClick, and onRequestPermissionsResult uses it without
     * creating one.
     */
    private UpdateAppManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data);
        ButterKnife.bind(this);
        setText();
        // The result goes into curVersionName as a side effect, and the next line reads that field
        // rather than the return value.
        getCurrentVersionName();
        udTvNownumber.setText(curVersionName);
        requestHttp4Up();
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("版本更新");
    }

    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // An empty results array, as from a cancelled request, is handled the same as a
                // denial and only shows the message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateManager.setHaveDailog();
                    updateManager.checkUpdateInfo();
                } else {
                    CommonUtil.StartToast(UpDataActivity.this, "不给权限不能更新哦！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void requestHttp4Up() {
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        httpUtil.getDataFromServer(this,"/usercenter/getversion.do",false,null);
    }

    private String getCurrentVersionName() {
        // Reset first so that a failed lookup leaves null in the field rather than an earlier
        // value.
        curVersionName = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            curVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        return curVersionName;
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.ud_tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ud_tv_go:
                if (isOK) {
                    // A plain string comparison against the displayed installed version, so any
                    // difference means an update. For example, "1.2" shown and "1.3" from the
                    // server starts the manager, while "1.3" and "1.3" gives the no-update
                    // message.
                    if (!udTvNownumber.getText().toString().equals(verCode)) {
                        updateManager = new UpdateAppManager(this, Url,this);
                        updateManager.checkUpdateInfo();

                    } else {
                        CommonUtil.StartToast(this, "当前版本无需更新");
                    }
                } else {
                    CommonUtil.StartToast(this, "正在检查新版本");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The flag is set on the shared application object before MainActivity starts.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Requests from this screen share one callback, so the reply is matched by its path. A
        // code other than "Y" leaves isOK false, and the go button keeps reporting that the check
        // is in progress.
        if("/usercenter/getversion.do".equals(type)){
            if ("Y".equals(code)) {
                verCode = data.getString("vercode");
                udTvUpdatanumber.setText(verCode);
                // The verurl value is appended to Config.IMAGE_BASEURL to form the address later
                // passed to UpdateAppManager.
                Url = Config.IMAGE_BASEURL + data.getString("verurl");
                isOK = true;
            }
        }
    }

    /**
     * Failures are ignored, so isOK stays false after a failed request.
     */
    @Override
    public void onFailure(String type, String arg1) {

    }
}
