/*
 * Collects a feedback message, plus a phone number when the logged-in user has none on record, and
 * submits it to the server. onCreate sets havePhone from user.getDh() and hides the phone input
 * when a number is known. The right-hand text control triggers validation and the upload. A
 * successful response shows a toast and closes the screen; any other outcome leaves the form open
 * with its text.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TellMeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.tm_et_phone)
    EditText tmEtPhone;
    @BindView(R.id.tm_et_text)
    EditText tmEtText;
    @BindView(R.id.title_line)
    View titleLine;

    /**
     * Set once in onCreate and read on every submit; it decides whether the typed phone is checked
     * and sent, or the stored one is sent.
     */
    private Boolean havePhone;
    @BindView(R.id.activity_tell_me)
    LinearLayout activityTellMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tell_me);
        ButterKnife.bind(this);
        setText();
        // A missing phone or 0, as a guest has, counts as having no phone.
        if (user.getDh() != null && user.getDh() != 0) {
            havePhone = true;
            tmEtPhone.setVisibility(View.GONE);
        } else {
            havePhone = false;
        }
    }

    private void setTitle() {
        //获取状态栏高度
        int top = TitleTopUtil.getStatusBarHeight(this);
        //获取SupermarketVTitle组件
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        //修改高度
        linearParams.height = top;
        //设置
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("意见反馈");
        // The title bar shows a text action in place of the right-hand image, and the divider line
        // is hidden.
        ivRightText.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_text:

                String text = tmEtText.getText().toString().trim();
                String phone = tmEtPhone.getText().toString().trim();
                // Only users without a stored phone must supply one. It must be non-empty and
                // exactly 11 characters after trimming; for example, a 10-digit entry gets the
                // format toast.
                if (!havePhone) {
                    if (phone.equals("") || phone == null) {
                        CommonUtil.StartToast(this, "请填上您的手机号吧！");
                        break;
                    } else if (phone.length() != 11) {
                        CommonUtil.StartToast(this, "手机号格式不对");
                        break;
                    }
                }
                // The feedback text was trimmed above, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(text)) {
                    CommonUtil.StartToast(this, "说点什么吧！");
                    break;
                } else {
                    registHttp4Talk(text);
                }


                break;
        }
    }

    private void registHttp4Talk(String text) {
        // The phone sent is the stored number when havePhone is true; otherwise it is the trimmed
        // typed value that passed the checks in onClick.
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/updatefeedback.do", false, null, "xsid=" + user.getXsid(), "phone=" + (havePhone ? user.getDh() : tmEtPhone.getText().toString().trim()), "nr=" + text, "isAND=" + "Y");
    }

    @Override
    public void onSuccess(String tag, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Only a Y code on the feedback path confirms and closes the screen; any other response
        // leaves it open.
        if ("Y".equals(code) && "/usercenter/updatefeedback.do".equals(tag)) {
            CommonUtil.StartToast(this, "提交成功");
            finish();
        }
    }

    @Override
    public void onFailure(String tag, String message) {
    }


}
