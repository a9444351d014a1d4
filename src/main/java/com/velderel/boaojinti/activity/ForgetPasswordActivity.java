/*
 * Lets a user set a new password by phone number: first request a verification code, then submit
 * that code with the new password. onClick validates the fields and starts one of two requests
 * through XUtilsHttpUtil. Replies arrive in onSuccess or onFailure, which tell them apart by the
 * request path string. A code request records the phone number and clears the stored code, and its
 * reply fills Yzm. A Handler runs a 120-second countdown on the code button, which onFailure or
 * onDestroy cuts short.
 */
package com.velderel.boaojinti.activity;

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

public class ForgetPasswordActivity extends BaseActivity {
    private static final int GETCODE = 0;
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
    @BindView(R.id.forgetpw_tv_phone)
    EditText forgetpwTvPhone;
    @BindView(R.id.forgetpw_tv_yzm)
    EditText forgetpwTvYzm;
    @BindView(R.id.forgetpw_btn_yzm)
    Button forgetpwBtnYzm;
    @BindView(R.id.forgetpw_tv_pw)
    EditText forgetpwTvPw;
    @BindView(R.id.forgetpw_tv_pw_two)
    EditText forgetpwTvPwTwo;
    @BindView(R.id.regist_btn_go)
    Button registBtnGo;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;

    /**
     * Starts empty, and the submit check rejects an empty typed code, so no submit passes until a
     * code reply has arrived.
     */
    private String Yzm = "";//验证码
    private String yzmPhone;//获取验证码的手机号
    private int time;//计时
    private boolean isChagePw;//是修改密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        isChagePw = getIntent().getBooleanExtra("change", false);
        setText();
    }

    /**
     * 设置状态栏高度
     */
    private void setTitle() {
        // 获得状态栏高度
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle
                .getLayoutParams(); // 取控件当前的布局参数
        linearParams.height = top;// 控件的高设成状态栏高度
        supermarketVTitle.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
    }

    /**
     * 设置文字
     */
    private void setText() {
        if (isChagePw) {
            mainTvTitle.setText("修改密码");
        } else {
            mainTvTitle.setText("忘记密码");
        }
        ivRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.regist_btn_go, R.id.forgetpw_btn_yzm, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_btn_go:
                // The checks run in order and stop at the first failure with a toast: phone
                // present, phone exactly 11 characters after trimming, code matching, password
                // present and at least 6 characters, then both password entries equal.
                if (TextUtils.isEmpty(forgetpwTvPhone.getText())) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "手机号不能为空");
                    return;
                }
                // The empty check above sees untrimmed text, so input made only of spaces passes
                // it and is stopped here with length 0.
                if (forgetpwTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "手机号格式不对");
                    return;
                }
                // Both comparisons refer to the last code request. For example, if a code is
                // requested for one number and the phone field is then edited to another number,
                // the submit fails with the code-error toast.
                if (TextUtils.isEmpty(forgetpwTvYzm.getText()) || !forgetpwTvYzm.getText().toString().equals(Yzm)
                        || !forgetpwTvPhone.getText().toString().trim().equals(yzmPhone)) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "验证码错误");
                    return;
                }
                if (TextUtils.isEmpty(forgetpwTvPw.getText())) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "密码不能为空");
                    return;
                }
                if (forgetpwTvPw.getText().toString().trim().length() < 6) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "密码至少6位");
                    return;
                }
                if (!forgetpwTvPw.getText().toString().equals(forgetpwTvPwTwo.getText().toString())) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "两次输入的密码不一致");
                    return;
                }
                requestHttp4Change();
                break;
            case R.id.forgetpw_btn_yzm:
                if (TextUtils.isEmpty(forgetpwTvPhone.getText())) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "手机号不能为空");
                    return;
                }
                if (forgetpwTvPhone.getText().toString().trim().length() != 11) {
                    CommonUtil.StartToast(ForgetPasswordActivity.this, "手机号格式不对");
                    return;
                }
                chageText();
                requestHttp4Yzm();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 执行修改密码请求
     */
    private void requestHttp4Change() {
        // The password is sent as a 32-character lowercase hex MD5 digest of the text as typed,
        // together with the trimmed phone number.
        new XUtilsHttpUtil().getDataFromServer(ForgetPasswordActivity.this, "/sys/updatemm.do",
                false, null, "dh=" + forgetpwTvPhone.getText().toString().trim(), "mm=" +
                DigestUtils.md5Hex(forgetpwTvPw.getText().toString()));
    }

    /**
     * 120秒倒计时
     */
    private void chageText() {
        // The handler prints time before decrementing it, so the button shows 120 now and again on
        // the first tick. The ticks then count down to 2, and at time 1 the button reads "get
        // again" and becomes clickable, about 120 seconds after the tap.
        time = 120;
        forgetpwBtnYzm.setText("倒计时" + time + "秒");
        forgetpwBtnYzm.setTextColor(Color.parseColor("#c9c9c9"));
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        // Disabling clicks keeps a second tap from starting another countdown and another request
        // while one is running.
        forgetpwBtnYzm.setClickable(false);
    }

    /**
     * 执行获取验证码请求
     */
    private void requestHttp4Yzm() {
        yzmPhone = forgetpwTvPhone.getText().toString().trim();
        // Clearing the stored code means an earlier code no longer passes once a new one has been
        // requested.
        Yzm = "";
        new XUtilsHttpUtil().getDataFromServer(ForgetPasswordActivity.this, "/sys/wjmmyzm.do",
                false, null, "dh=" + yzmPhone);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GETCODE:
                    if (time > 1) {
                        forgetpwBtnYzm.setText("倒计时" + time-- + "秒");
                        handler.sendEmptyMessageDelayed(GETCODE, 1000);
                    } else {
                        forgetpwBtnYzm.setText("重新获取");
                        forgetpwBtnYzm.setClickable(true);
                        forgetpwBtnYzm.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.white));
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // "Y" in code marks success for either request. Any other code shows the server's msg as a
        // toast.
        if ("Y".equals(code)) {
            if ("/sys/wjmmyzm.do".equals(type)) {
                // Only the code reply stores yzm, which is the value the submit check compares
                // against.
                Yzm = yzm;
            }
            if ("/sys/updatemm.do".equals(type)) {
                CommonUtil.StartToast(ForgetPasswordActivity.this, "修改成功");
                finish();
            }
        } else {
            CommonUtil.StartToast(ForgetPasswordActivity.this, msg);
        }
    }

    @Override
    public void onFailure(String error, String msg) {
        CommonUtil.StartToast(ForgetPasswordActivity.this, "网络请求失败");
        // Setting time to 0 and posting a tick at once sends the handler into its final branch,
        // which re-enables the button immediately. Pending ticks are removed first, so none runs
        // after it. This also happens when a password request fails.
        time = 0;
        handler.removeMessages(GETCODE);
        handler.sendEmptyMessage(GETCODE);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending countdown tick, so none updates the button after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
