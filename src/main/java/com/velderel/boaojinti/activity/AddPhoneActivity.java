/*
 * Adds a phone number to the current user's account. The code button checks the number, starts a
 * countdown that disables the button, and asks the server to send a code. The submit button checks
 * the typed code and number against the last request, then sends the number with the ids taken
 * from the launching intent. Server replies come back through onSuccess and onFailure, which
 * either store the returned code or save the user and open the next screen.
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
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPhoneActivity extends BaseActivity {
    private static final int GETCODE = 0;
    @BindView(R.id.activity_add_phone)
    LinearLayout activityAddPhone;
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
    @BindView(R.id.ap_tv_phone)
    EditText apTvPhone;
    @BindView(R.id.ap_tv_yzm)
    EditText apTvYzm;
    @BindView(R.id.ap_btn_yzm)
    Button apBtnYzm;
    @BindView(R.id.ap_btn_go)
    Button apBtnGo;
    /**
     * Code returned by the server for the latest request, compared with the typed code on submit.
     */
    private String Yzm = "";
    /**
     * Number the latest code was requested for; submitting a different number is rejected even if
     * the code matches.
     */
    private String yzmPhone;
    private String phoneNumber;
    /**
     * Seconds left in the countdown; set to 120 when a request starts and to -1 by any error
     * reply.
     */
    private int time;
    private String xsid;
    private String zyid;
    private String dj;


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case GETCODE:
                    // Shows the value, then decrements it, so starting from 120 the label reads
                    // 120 twice. The button comes back on the tick where time is 1, about 120
                    // seconds after the tap. Any value of 1 or less, including -1, ends the
                    // countdown at the next tick.
                    if (time > 1) {// 判断当前倒计时
                        apBtnYzm.setText("倒计时" + (time--) + "秒");

                        handler.sendEmptyMessageDelayed(GETCODE, 1000);
                    } else {
                        apBtnYzm.setText("重新获取");
                        apBtnYzm.setClickable(true);
                        apBtnYzm.setTextColor(ContextCompat.getColor(AddPhoneActivity.this,R.color.white));
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        ButterKnife.bind(this);
        setText();
        xsid = getIntent().getStringExtra("xsid");
        dj = getIntent().getStringExtra("dj");
        zyid = getIntent().getStringExtra("zyid");
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the handler does not touch views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setText() {
        mainTvTitle.setText("完善手机号");
        ivRight.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onSuccess(String type, int statusCode, String code,
                          String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code)) {
            if ("/sys/registeryzm.do".equals(type)) {
                Yzm = yzm;
            }

            if ("/sys/updateaddphone.do".equals(type)){
                // Stays 0 when phoneNumber is unset; otherwise the value is the 11-character
                // number already checked in onClick.
                long number = 0L;
                    if(phoneNumber != null && !"".equals(phoneNumber)){
                        number = Long.parseLong(phoneNumber);
                    }
                user.setDh(number);
                SharedPreferenceUtil.saveObj(this,"userInfo",user);
                SharedPreferenceUtil.saveString(this,"userId",phoneNumber);
                // A zyid of "0" sends the user to choose a major first; any other value, null
                // included, goes to MainActivity, and finish removes this screen in both cases.
                if ("0".equals(zyid)){
                    Intent i = new Intent(this,ChooseMajorActivity.class);
                    startActivity(i);
                    finish();
                }else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }

        } else {
            // Makes the countdown end at its next tick so the user can request again.
            time = -1;
            CommonUtil.StartToast(this, msg);
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        time = -1;
        CommonUtil.StartToast(this, arg1);
    }

    /**
     * The lockout starts before the request is sent, so the button stays disabled while the reply
     * is pending.
     */
    private void chageText() {
        time = 120;
        apBtnYzm.setText("倒计时" + time + "秒");
        apBtnYzm.setTextColor(Color.parseColor("#c9c9c9"));
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        apBtnYzm.setClickable(false);
    }


    private void requestHttp4Yzm() {
        yzmPhone = apTvPhone.getText().toString().trim();
        // Clearing the stored code keeps a code from an earlier request from passing the submit
        // check.
        Yzm = "";
        new XUtilsHttpUtil().getDataFromServer(
                this, "/sys/registeryzm.do", false, null,
                "dh=" + yzmPhone);
    }

    @OnClick({R.id.iv_back, R.id.ap_btn_yzm, R.id.ap_btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ap_btn_yzm:
                // The empty check uses the raw text while the length check trims, so
                // whitespace-only input passes the first check and fails the second; exactly 11
                // characters must remain after trimming.
                if (TextUtils.isEmpty(apTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                    return;
                }
                if (apTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                    return;
                }
                chageText();
                requestHttp4Yzm();

                break;
            case R.id.ap_btn_go:
                if (TextUtils.isEmpty(apTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                    return;
                }
                if (apTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                    return;
                }
                // The typed code must match the stored code exactly, with no trimming, and the
                // trimmed number must equal the one the code was sent to.
                if (TextUtils.isEmpty(apTvYzm.getText())
                        || !apTvYzm.getText().toString().equals(Yzm)
                        || !apTvPhone.getText().toString().trim().equals(yzmPhone)) {
                    CommonUtil.StartToast(this, "验证码错误");
                    return;
                }

                // Kept in a field because onSuccess reads it after the update reply.
                phoneNumber = apTvPhone.getText().toString().trim();
                requestHttp4Add();

                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }

    }

    private void requestHttp4Add() {
        new XUtilsHttpUtil().getDataFromServer(
                this, "/sys/updateaddphone.do", false, null,
                "dh=" + phoneNumber,
                "xsid=" + xsid,
                "dj=" + dj,
                "mm=111111"
        );
    }



}
