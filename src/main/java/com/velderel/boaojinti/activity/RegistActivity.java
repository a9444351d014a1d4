/*
 * Drives a phone-number registration screen. The user requests a verification code, then submits
 * the phone number, password and optional invitation code. Clicks arrive through onClick, which
 * validates the input before any request is sent. Requesting a code starts a 120-second countdown
 * on the code button, driven by a Handler that re-posts GETCODE every second. Server replies come
 * back through onSuccess and onFailure, keyed by request path: a code reply stores the returned
 * code, and a registration reply closes the screen. Submission needs the entered code to equal the
 * stored one and the phone to equal the number the code was sent to.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity {


    /**
     * This is the Handler message 'what' value used for each countdown tick.
     */
    private static final int GETCODE = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.regist_tv_phone)
    EditText registTvPhone;
    @BindView(R.id.forgetpw_tv_yzm)
    EditText registTvYzm;
    @BindView(R.id.regist_btn_yzm)
    Button registBtnYzm;
    @BindView(R.id.regist_tv_pw)
    EditText registTvPw;
    @BindView(R.id.regist_tv_friend)
    EditText registTvFriend;
    @BindView(R.id.regist_tv_one)
    TextView registTvOne;
    @BindView(R.id.regist_tv_two)
    TextView registTvTwo;
    @BindView(R.id.regist_btn_go)
    Button registBtnGo;


    /**
     * This is set only by a successful code response; until then the entered code is compared
     * against the initial value.
     */
    private String Yzm = "";
    /**
     * This is the trimmed phone number captured when the code was requested, so changing the
     * number afterwards makes submission fail the code check.
     */
    private String yzmPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        setText();
    }


    /**
     * Sets the spacer view's height to the status bar height; the cast requires the spacer's
     * parent to be a LinearLayout.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("注册");
        ivRight.setVisibility(View.GONE);
    }

    /**
     * Holds the seconds left on the countdown: set to 120 on request, decremented each tick, and
     * set to -1 on a server error so that the next tick ends the countdown.
     */
    private int time;

    @OnClick({R.id.regist_btn_yzm, R.id.regist_btn_go, R.id.regist_tv_one, R.id.regist_tv_two, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_btn_yzm:
                // The phone number must be non-empty and exactly 11 characters after trimming
                // before a code is requested.
                if (TextUtils.isEmpty(registTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (registTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else {
                    // The countdown starts before the request is sent; if the request fails, time
                    // becomes -1 and the next tick re-enables the button.
                    chageText();
                    requestHttp4Yzm();
                }

                break;
            case R.id.regist_btn_go:
                // Checks run in order and only the first failure is shown: for example, an
                // 11-digit phone with password "abc12" stops at the at-least-6 check.
                if (TextUtils.isEmpty(registTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (registTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else if (TextUtils.isEmpty(registTvPw.getText())) {
                    CommonUtil.StartToast(this, "密码不能为空");
                } else if (registTvPw.getText().toString().trim().length() < 6) {
                    CommonUtil.StartToast(this, "密码至少6位");
                } else if (TextUtils.isEmpty(registTvYzm.getText()) || !registTvYzm.getText().toString().equals(Yzm)
                        || !registTvPhone.getText().toString().trim().equals(yzmPhone)) {
                    // This is reached when the code field is empty, differs untrimmed from Yzm, or
                    // the trimmed phone differs from yzmPhone.
                    CommonUtil.StartToast(this, "验证码错误");
                } else {
                    requestHttp4Regist();
                }
                break;
            // Both terms links open WebActivity, distinguished only by the "title" extra.
            case R.id.regist_tv_one://服务条款
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("title", "服务条款");
                startActivity(i);
                break;
            case R.id.regist_tv_two:
                Intent ii = new Intent(this, WebActivity.class);
                ii.putExtra("title", "隐私条款");
                startActivity(ii);
                break;
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    /**
     * Sends dh (phone), mm (MD5 hex of the untrimmed password) and yqm (invitation); the reply
     * arrives in onSuccess with type "/sys/register.do".
     */
    private void requestHttp4Regist() {
//         dh：登录账号mm：密码 yqm:邀请码
        String invitation = registTvFriend.getText().toString();
        if (invitation == null) {
            invitation = "";
        }
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/register.do", false, null, "dh=" + registTvPhone.getText().toString(), "mm=" + DigestUtils.md5Hex(registTvPw.getText().toString()), "yqm=" + invitation);
    }

    private void requestHttp4Yzm() {
//         dh：登录账号
        yzmPhone = registTvPhone.getText().toString().trim();
        // The phone is sent untrimmed, while yzmPhone keeps the trimmed form used by the later
        // comparison.
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/registeryzm.do", false, null, "dh=" + registTvPhone.getText().toString());
    }

    private void chageText() {
        time = 120;
        registBtnYzm.setText("倒计时" + time + "秒");
        registBtnYzm.setTextColor(Color.parseColor("#c9c9c9"));
        // The first tick fires one second later; the button stays unclickable until the handler
        // resets it.
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        registBtnYzm.setClickable(false);
    }


    /**
     * A tick while time > 1 shows the current value, decrements it and re-posts; otherwise the
     * button is reset. For example, at time 2 it shows 2 and time becomes 1, so the next tick
     * resets the button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GETCODE:
                    if (time > 1) {
                        // The post-decrement displays the value before it drops by one.
                        registBtnYzm.setText("倒计时" + time-- + "秒");
                        handler.sendEmptyMessageDelayed(GETCODE, 1000);
                    } else {
                        registBtnYzm.setText("重新获取");
                        registBtnYzm.setClickable(true);
                        registBtnYzm.setTextColor(ContextCompat.getColor(RegistActivity.this, R.color.white));
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // A code of "Y" means success; the request path in type selects the action.
        if ("Y".equals(code)) {
            if ("/sys/registeryzm.do".equals(type)) {
                Yzm = yzm;
            }
            if ("/sys/register.do".equals(type)) {
                CommonUtil.StartToast(this, "注册成功，请返回登录");
                this.finish();
            }
        } else {
            // Ending the countdown lets the user request a new code straight away; when no
            // countdown is running, the value has no effect until the next request resets it.
            time = -1;
            CommonUtil.StartToast(this, msg);
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        time = -1;
        CommonUtil.StartToast(this, "网络连接失败，请稍后重试");
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so that the handler does not update the button after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
