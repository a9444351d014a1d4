/*
 * Lets the user add or change the account's phone number. Tapping the code button validates the
 * typed number, starts a 120-second countdown on that button and sends a pre-check
 * (/sys/getupdatetel.do). A successful pre-check leads to the code request
 * (/sys/getupdatetelyzm.do), either directly or after a yes/no dialog showing the server's
 * message. The returned code is kept in Yzm together with the number it was requested for, and
 * submit sends /sys/updatedh.do only when both match what is typed. Replies arrive through
 * onSuccess or onFailure, which dispatch on the request path; a successful update stores the
 * number, saves the user and closes the screen.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {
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
    @BindView(R.id.activity_add_phone)
    LinearLayout activityAddPhone;
    /**
     * Read from the intent with a default of false, so it is never null when setText unboxes it.
     */
    private Boolean isAddPhone;
    private String xsid;
    private String dj;
    private String zyid;
    /**
     * Code from the last /sys/getupdatetelyzm.do reply. Each new request clears it to "", so an
     * old code cannot match; an empty value never matches because submit requires a non-empty
     * entry.
     */
    private String Yzm = "";
    /**
     * Number the current Yzm was requested for; because submit also compares against it, editing
     * the number after requesting a code makes the old code fail.
     */
    private String yzmPhone = "";
    /**
     * Message what value used for every countdown tick.
     */
    private static final int GETCODE = 0;
    /**
     * Set just before /sys/updatedh.do is sent and read again in onSuccess to store the new
     * number.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        ButterKnife.bind(this);
        // Must be read before setText, which picks the title from it.
        isAddPhone = getIntent().getBooleanExtra("isAddPhone", false);
        setText();
        xsid = getIntent().getStringExtra("xsid");
        dj = getIntent().getStringExtra("dj");
        zyid = getIntent().getStringExtra("zyid");
    }

    private void setText() {
        if (isAddPhone) {
            mainTvTitle.setText("完善手机号");
        } else {
            mainTvTitle.setText("修改手机号");
        }
        ivRight.setVisibility(View.INVISIBLE);
    }


    @Override
    public void

    onSuccess(String method, int
            statuCode, String statu, String message, JSONObject obj, JSONArray arrayData, String poPhone) throws JSONException {
        if ("Y".equals(statu)) {

            if ("/sys/getupdatetelyzm.do".equals(method)) {
                // For this path the poPhone argument carries the code, which onClick later
                // compares with the user's entry.
                Yzm = poPhone;

            }
            if ("/sys/updatedh.do".equals(method)) {
                // A null or empty phoneNumber leaves the stored number as 0.
                long l = 0;
                if (phoneNumber != null && (!"".equals(phoneNumber))) {
                    l = Long.parseLong(phoneNumber);
                }

                // The new number is written into user, which is persisted under "userInfo", and
                // the number text is saved under "userId" before the screen closes.
                user.setDh(l);
                SharedPreferenceUtil.saveObj(ChangePhoneActivity.this, "userInfo", user);
                SharedPreferenceUtil.saveString(this, "userId", phoneNumber);

                CommonUtil.StartToast(this, "修改成功");
                finish();
            }
        } else if (!"/sys/getupdatetel.do".equals(method)) {
            // With time at -1, the next tick fails the time > 1 test and re-enables the button.
            time = -1;
            CommonUtil.StartToast(this, message);
        }


        // A successful pre-check with an empty message requests the code at once; a non-empty
        // message is first shown for confirmation.
        if ("/sys/getupdatetel.do".equals(method)) {

            if ("Y".equals(statu)) {
                if ("".equals(message)) {
                    requestHttp4Yzm();
                } else {
                    showLog(message);
                }

            } else {
                time = -1;
                CommonUtil.StartToast(this, message);
            }

        }
    }

    /**
     * "是" goes on to request the code; "否" only resets the countdown so the button can be tapped
     * again.
     */
    private void showLog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestHttp4Yzm();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                time = -1;

            }
        });
        builder.create().show();
    }

    @Override
    public void onFailure(String method, String obj) {
        // Any failed request resets the countdown and shows the error text.
        time = -1;
        CommonUtil.StartToast(this, obj);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the handler no longer touches the button after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Remaining countdown seconds; -1 forces the button reset on the next tick.
     */
    private
    int time;

    private
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GETCODE:
                    if (time > 1) {
                        // The postfix decrement shows the value before lowering it. With time 2
                        // the button reads 倒计时2秒 and time becomes 1, so the next tick resets it;
                        // the first tick repeats the 120 set by chageText.
                        apBtnYzm.setText("倒计时" + time-- + "秒");
                        handler.sendEmptyMessageDelayed(GETCODE, 1000);

                    } else {
                        apBtnYzm.setText("重新获取");
                        apBtnYzm.setClickable(true);
                        apBtnYzm.setTextColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.white));

                    }
                    break;
            }
        }
    };


    private void chageText() {

        // Shows the starting count, greys and disables the button, and schedules the first tick
        // one second out.
        time =
                120;
        apBtnYzm.setText("倒计时" + time + "秒");
        apBtnYzm.setTextColor(Color.parseColor("#c9c9c9"));
        handler.sendEmptyMessageDelayed(GETCODE, 1000);

        apBtnYzm.setClickable(false);
    }

    private void requestHttp4Yzm() {
        // The number and Yzm are reset together so an earlier code cannot be paired with the new
        // number.
        yzmPhone = apTvPhone.getText().toString().trim();
        Yzm = "";

        new XUtilsHttpUtil().

                getDataFromServer(this,
                        "/sys/getupdatetelyzm.do", false,
                        null, "dh=" + yzmPhone);


    }

    @OnClick({R.id.iv_back, R.id.ap_btn_yzm, R.id.ap_btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ap_btn_yzm: {
                // Checks in order that the number is not empty, is exactly 11 characters after
                // trimming and differs from the user's current number as text.
                if (TextUtils.isEmpty(apTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (apTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else if (apTvPhone.getText().toString().trim().equals(user.getDh()+"")) {
                    CommonUtil.StartToast(this,"同当前手机号相同");
                } else {
                    // The countdown starts before any reply arrives; every failure path sets time
                    // to -1 to end it.
                    chageText();
                    requestHttp4BeforeYzm();
                }
                break;
            }

            case R.id.ap_btn_go:
                if (TextUtils.isEmpty(apTvPhone.getText())) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                } else if (apTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(this, "手机号格式不对");
                } else if (!TextUtils.isEmpty(apTvYzm.getText()) && apTvYzm.getText().toString().equals(Yzm) && apTvPhone.getText().toString().trim().equals(yzmPhone)) {
                    phoneNumber = apTvPhone.getText().toString().trim();
                    requestHttp4Add();
                } else
                    CommonUtil.StartToast(this, "验证码错误");
                break;
        }
    }

    private void requestHttp4BeforeYzm() {

        new XUtilsHttpUtil().
                getDataFromServer(this,
                        "/sys/getupdatetel.do", false,
                        null, "dh=" + apTvPhone.getText().toString().trim());


    }

    private void requestHttp4Add() {

        // The account id comes from user, not from the xsid intent extra.
        new XUtilsHttpUtil().
                getDataFromServer(this,
                        "/sys/updatedh.do", false,
                        null, "xsid=" + user.getXsid(), "dh=" + phoneNumber);


    }


}
