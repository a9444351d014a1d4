/*
 * Edits the user's email address. Tapping save reads the field and shows a toast for an empty
 * value or for one that StringUtil.isValidEmail rejects. Otherwise it posts colName=email, the new
 * value and the username to the update endpoint. The reply finishes the screen on code "1" or
 * shows the server message on code "0".
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人信息 - 邮箱界面
 *
 */
public class EmailActivity extends BaseActivity {

    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_right)
    private TextView tab_right;
    @ViewInject(R.id.ed_email)
    private EditText ed_email;

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_title.setText("修改邮箱");
        tab_right.setText("保存");
        tab_iv_back.setVisibility(View.VISIBLE);

        // Combining the text class with the email-address variation asks the soft keyboard for its
        // email layout.
        ed_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tab_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
            case R.id.tab_right:// 保存
                email = ed_email.getText().toString();
                // The checks run in order, so an empty field shows only the empty-address message
                // and never reaches the format check.
                if (TextUtils.isEmpty(email)) {
                    CommonUtil.StartToast(EmailActivity.this, "邮箱地址不能为空");
                } else if (!StringUtil.isValidEmail(email)) {
                    CommonUtil.StartToast(EmailActivity.this, "邮箱地址不正确");
                } else
                    commit();
                break;
        }


    }

    /**
     * No progress dialog is opened before this request, although both callbacks call
     * closeProgressDialog.
     */
    private void commit() {
        String url = "/userCenter/updateUserByCol.do";
        netUtils.getDataFromServer2(this, this, NetUtils.POST, url
                , "colName=email", "colValue=" + email, "username=" + user.getUsername());


    }

    /**
     * 网络请求返回值(成功)
     *
     * @param type       请求类型
     * @param stateCode  网络http请求状态码
     * @param code       后台返回状态码
     * @param msg        后台返回信息
     * @param jsonObject 后台返回对象
     * @param result     json数组
     */
    @Override
    public void onSuccess(String type, int stateCode, String code, String msg, JSONObject jsonObject, JSONArray result) {
        closeProgressDialog();
        // Codes other than "1" and "0" leave the screen open without a message.
        if ("1".equals(code)) {
            CommonUtil.StartToast(EmailActivity.this, "修改成功");
            finish();
        } else if ("0".equals(code)) {
            CommonUtil.StartToast(EmailActivity.this, msg);
        }

    }

    /**
     * 网络请求返回值(失败)
     *
     * @param type  请求类型
     * @param arg0  错误信息体
     * @param arg1  错误信息
     */
    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        // On failure the typed address stays in the field, so save can be tapped again without
        // retyping.
        closeProgressDialog();
        CommonUtil.StartToast(EmailActivity.this, "修改失败");
    }
}
