/*
 * Collects a phone number, a verification code and a password, and submits them to add the number
 * to the current user. Tapping the code button checks the number, starts a 120-second countdown on
 * that button and sends /sys/getupdatetel.do. onSuccess then either requests the code at once or
 * asks for confirmation first, and it stores the returned code. Submit compares the typed code
 * with the stored one, and the number with the one the code was sent for, before posting the
 * update. Failures set time to -1, so the countdown's next tick re-enables the code button.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPhonePWActivity extends BaseActivity {
    /**
     * The what-value for countdown ticks; the handler acts on this value alone.
     */
    private static final int GETCODE = 0;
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
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.regist_tv_phone)
    EditText registTvPhone;
    @BindView(R.id.forgetpw_tv_yzm)
    EditText forgetpwTvYzm;
    @BindView(R.id.regist_btn_yzm)
    Button registBtnYzm;
    @BindView(R.id.regist_tv_pw)
    EditText registTvPw;
    @BindView(R.id.regist_btn_go)
    Button registBtnGo;
    /**
     * The code returned by the server. It starts empty and is cleared before each new code
     * request, so submit rejects every code until a fresh one arrives.
     */
    private String Yzm = "";
    /**
     * The number the current code was requested for. Submit requires the field to still hold it,
     * so editing the number after a request invalidates the code.
     */
    private String yzmPhone;
    /**
     * Seconds left on the countdown; setting it to -1 ends the countdown at the next tick.
     */
    private int time;
    /**
     * The number captured at submit time. It is sent with the request and, on success, stored as
     * the user's phone and login id.
     */
    private String dh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone_pw);
        ButterKnife.bind(this);
        setText();
    }


    private void setText() {
        mainTvTitle.setText("完善手机号");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code)) {
            if ("/sys/getupdatetelyzm.do".equals(type)) {
                Yzm = yzm;
            }
            if ("/sys/updateaddphone.do".equals(type)) {
                // On success the user's level becomes "2" and the number is stored as a long. The
                // saved user, id and password are then updated before the screen closes.
                user.setDj("2");
                user.setDh(Long.parseLong(dh));
                SharedPreferenceUtil.saveObj(this, "userInfo", user);
                SharedPreferenceUtil.saveString(this, "userId", dh);
                SharedPreferenceUtil.saveString(this, "userPwd", registTvPw.getText().toString());
                CommonUtil.StartToast(this, "添加成功");
                finish();
            }
        } else {
            time = -1;
            CommonUtil.StartToast(this, msg);
        }

        // This handles the pre-check result. An empty msg means the code is requested at once;
        // otherwise msg goes into a dialog that lets the user decide.
        if ("/sys/getupdatetel.do".equals(type)) {
            if ("Y".equals(code)) {
                if ("".equals(msg)) {
                    requestHttp4Yzm();
                } else {
                    showLog(msg);
                }
            } else {
                time = -1;
                CommonUtil.StartToast(this, msg);
            }
        }
    }

    @Override
    public void onFailure(String type, String msg) {
        time = -1;
        CommonUtil.StartToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the handler stops updating the button once the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showLog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestHttp4Yzm();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Declining stops the countdown already started by the button tap.
                time = -1;
            }
        });
        builder.create().show();
    }

    // Ticks the verification-code countdown once per second
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case GETCODE:
                    // The post-decrement shows the current value, then lowers it. For example, at
                    // time 2 the button shows 2 and time becomes 1. The next tick, or any tick
                    // after time is set to -1, then restores the button's text, colour and
                    // clickability.
                    if (time > 1) {
                        registBtnYzm.setText("倒计时" + (time--) + "秒");
                        handler.sendEmptyMessageDelayed(GETCODE, 1000);
                    } else {
                        registBtnYzm.setText("重新获取");
                        registBtnYzm.setClickable(true);
                        registBtnYzm.setTextColor(ContextCompat.getColor(AddPhonePWActivity.this, R.color.white));
                    }
                    break;
            }
        }
    };

    private void chageText() {
        // Disabling the button keeps repeated taps from starting several countdown chains while
        // one runs.
        time = 120;
        registBtnYzm.setText("倒计时" + time + "秒");
        registBtnYzm.setTextColor(Color.parseColor("#c9c9c9"));
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        registBtnYzm.setClickable(false);
    }

    private void requestHttp4Yzm() {
        // Records the number and clears the old code before the request, so a previous code can no
        // longer match.
        yzmPhone = registTvPhone.getText().toString().trim();
        Yzm = "";
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/getupdatetelyzm.do", false, null
                , "dh=" + yzmPhone);
    }

    private void requestHttp4BeforeYzm() {
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/getupdatetel.do", false, null
                , "dh=" + registTvPhone.getText().toString().trim());
    }

    @OnClick({R.id.iv_back, R.id.regist_btn_yzm, R.id.regist_btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_btn_yzm:
                if (TextUtils.isEmpty(registTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (registTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else {
                    chageText();
                    requestHttp4BeforeYzm();
                }
                break;
            case R.id.regist_btn_go:
                if (TextUtils.isEmpty(registTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (registTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else if (TextUtils.isEmpty(registTvPw.getText())) {
                    CommonUtil.StartToast(this, "密码不能为空");
                } else if (registTvPw.getText().toString().trim().length() < 6) {
                    CommonUtil.StartToast(this, "密码至少6位");
                } else if (!TextUtils.isEmpty(forgetpwTvYzm.getText()) && forgetpwTvYzm.getText().toString().equals(Yzm)
                        && registTvPhone.getText().toString().trim().equals(yzmPhone)) {
                    dh = registTvPhone.getText().toString().trim();
                    requestHttp4Add();
                } else {
                    CommonUtil.StartToast(this, "验证码错误");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void requestHttp4Add() {
        // The password is sent as the MD5 hex digest of the untrimmed text, while the length check
        // used the trimmed text. xsid and dj come from the current user.
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/updateaddphone.do", false, null
                , "dh=" + dh, "xsid=" + user.getXsid(),
                "dj=" + user.getDj(), "mm=" + DigestUtils.md5Hex(registTvPw.getText().toString()));
    }
}
