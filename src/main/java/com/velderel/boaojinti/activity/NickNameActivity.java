/*
 * Edits either the nickname or the QQ number of the signed-in user, chosen by the "com" intent
 * extra. "nick" selects the nickname, and any other value or no extra selects qq. init() stores
 * the choice in mtype, which becomes colName in the update request. content holds the text read on
 * save and is used both in the request and to update the local user. Success updates the user,
 * sets it on the application, saves it under "userInfo" and closes the screen. Code "0" shows the
 * server's message, and a network failure shows a toast.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.LineEditText;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class NickNameActivity extends BaseActivity {

    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_right)
    private TextView tab_right;

    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    @ViewInject(R.id.ed_nickname)
    public LineEditText ed_nickname;

    public String content;

    /**
     * Column name sent to the server: "nickname" or "qq". It is set only in init().
     */
    public String mtype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        // A missing extra gives null, which fails this test, so the screen falls back to editing
        // qq.
        if ("nick".equals(getIntent().getStringExtra("com"))) {
            tab_title.setText("修改昵称");
            mtype = "nickname";
        } else {
//            qq号改为只能输入数字
            ed_nickname.setInputType(InputType.TYPE_CLASS_NUMBER);
            tab_title.setText("修改qq");
            mtype = "qq";
        }
        tab_right.setText("保存");
    }


    @OnClick({R.id.rl_back, R.id.tab_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tab_right:
//                保存
                showProgressDialog();
                content = ed_nickname.getText().toString();
                // Blank or whitespace-only input closes the screen without a request, after
                // closing the dialog opened just above.
                if ("".equals(content) || content.trim().length() <= 0) {
                    closeProgressDialog();
                    finish();
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/updateUserByCol.do",
                "colName=" + mtype, "colValue="+content, "username=" + user.getUsername());
    }

    @Override
    public void onSuccess(String category, int statusCode, String code, String message, JSONObject obj, JSONArray arr) {
        closeProgressDialog();
        if ("1".equals(code)) {
            CommonUtil.StartToast(NickNameActivity.this, "修改成功");
            // Tests the intent extra again rather than mtype. Both come from the same extra, so
            // the updated field always matches the column that was sent.
            if ("nick".equals(getIntent().getStringExtra("com")))
                user.setNickname(content);
            else
                user.setQq(content);
            application.setUser(user);
            SharedPreferenceUtil.saveObj(this, "userInfo", user);
            finish();
        } else if ("0".equals(code)) {
            CommonUtil.StartToast(NickNameActivity.this, message);
        }
    }

    @Override
    public void onFailure(String category, HttpException error, String msg) {
        closeProgressDialog();
        CommonUtil.StartToast(NickNameActivity.this, "修改失败");
    }
}
