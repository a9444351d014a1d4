/*
 * Lets the user change the stored name. Save reads the text field: blank input closes the screen
 * without a request, and anything else posts colName=name, the new value and the username to the
 * update endpoint. On code "1" the user object is updated, set on the application and saved under
 * the "userInfo" preference key, and then the screen closes. Code "0" shows the server's message,
 * and a network failure shows a generic toast.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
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
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class NameActivity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_right)
    private TextView tab_right;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    @ViewInject(R.id.ed_name)
    private EditText ed_name;

    /**
     * Used only for the blank check. commit() reads the field again.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_right.setText("保存");
        tab_title.setText("修改姓名");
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
                name = ed_name.getText().toString();
                // Whitespace-only input counts as empty. The screen closes silently and the name
                // stays unchanged.
                if ("".equals(name) || name.trim().length() <= 0) {
                    closeProgressDialog();
                    finish();
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        // The value is the untrimmed field text read at send time, so leading and trailing spaces
        // are sent as typed.
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/updateUserByCol.do",
                "colValue=" + ed_name.getText().toString(), "colName=name", "username=" + user.getUsername());
    }

    @Override
    public void onSuccess(String category, int statusCode, String code, String message, JSONObject obj, JSONArray arr) {
        closeProgressDialog();
        if ("1".equals(code)) {
            CommonUtil.StartToast(NameActivity.this, "修改成功");
            // Reads the field again at reply time. The saved name therefore matches what was sent
            // unless the field changed while the request was pending.
            user.setName(ed_name.getText().toString());
            application.setUser(user);
            // Persisting after updating the application copy keeps the in-memory user and the
            // saved "userInfo" the same object state.
            SharedPreferenceUtil.saveObj(this, "userInfo", user);
            finish();
        } else if ("0".equals(code)) {
            CommonUtil.StartToast(NameActivity.this, message);
        }
    }

    @Override
    public void onFailure(String category, HttpException error, String msg) {
        closeProgressDialog();
        CommonUtil.StartToast(NameActivity.this, "修改失败");
    }
}
