/*
 * Collects feedback text and a phone number and posts them as an "意见反馈" entry. When the user
 * already has a phone, init prefills it and hides its row. The submit button validates the phone
 * and then the text before commit, and the result callbacks react only to this endpoint's path:
 * code "1" thanks the user and closes, a failure shows a toast.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Describe 意见反馈类
 */
public class FeedBackActivity extends BaseActivity {
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.et_yijian)
    private EditText et_yijian;
    @ViewInject(R.id.rl)
    private RelativeLayout rl;
    @ViewInject(R.id.feed_back_phone)
    private EditText feed_back_phone;
    @ViewInject(R.id.tab_right)
    private TextView tab_right;
    /**
     * Set from the input on each submit and sent untrimmed by commit.
     */
    private String feed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_title.setText("意见反馈");
        tab_right.setVisibility(View.VISIBLE);
        tab_right.setText("提交");
        tab_iv_back.setVisibility(View.VISIBLE);
        // The hidden field is still read on submit, so the stored phone must itself pass the
        // checks below.
        if (!TextUtils.isEmpty(user.getPhone())) {
            rl.setVisibility(View.GONE);
            feed_back_phone.setText(user.getPhone());
        }
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tab_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tab_right:
                feed = et_yijian.getText().toString();
                String phone = feed_back_phone.getText().toString().trim();
                // Checks run in order: empty phone, then phone length after trimming must be
                // exactly 11 characters (only the count is checked), then text that is not blank.
                // The first failing check shows its toast and stops the submit.
                if (TextUtils.isEmpty(phone)) {
                    CommonUtil.StartToast(this, "手机号不能为空");
                    break;
                }
                if(phone.length()!=11){
                    CommonUtil.StartToast(this, "手机号位数不对");
                    break;
                }
                if (feed != null && feed.trim().length() > 0) {
                    commit();
                } else {
                    CommonUtil.StartToast(this, "请输入内容后提交");
                }
                break;
        }
    }

    private void commit() {
        showProgressDialog();
        // The phone is read again and trimmed here rather than reusing the validated value.
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/jsmyBasic/addfeedBack.do",
                "feedBackType=意见反馈", "feedBackContent=" + feed, "feedBackPhone="+feed_back_phone.getText().toString().trim());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        closeProgressDialog();
        if ("/jsmyBasic/addfeedBack.do".equals(type)) {
            // Codes other than "1" only close the dialog and keep the typed input, so the user can
            // submit again.
            if ("1".equals(code)) {
                CommonUtil.StartToast(this, "感谢您反馈意见");
                finish();
            }
        }
    }

    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        closeProgressDialog();
        if ("/jsmyBasic/addfeedBack.do".equals(type)) {
            CommonUtil.StartToast(FeedBackActivity.this, "反馈失败");
        }
    }
}
