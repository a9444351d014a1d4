/*
 * Reads a typed major name, refuses a blank one with a toast, and otherwise sends it with the
 * user's xsid to Constant.ADDMAJOR. The reply arrives in onSuccess, which on code "Y" thanks the
 * user and closes the screen, and otherwise shows the server's message.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Constant;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加专业: a user whose major is not in the list names it, and the name is sent to the server
 * (Constant.ADDMAJOR) for the staff to add.
 */
public class AddMajorActivity extends BaseActivity {
    private EditText amEtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_major);
        ((TextView) findViewById(R.id.main_tv_title)).setText("添加专业");
        amEtName = (EditText) findViewById(R.id.am_et_name);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.am_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a name made only of spaces counts as empty and is refused
                // below.
                String name = amEtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CommonUtil.StartToast(AddMajorActivity.this, "请输入专业名称");
                    return;
                }
                // Each field is sent as a key=value string, so a name 儿科 goes as zymc=儿科.
                new XUtilsHttpUtil().getDataFromServer(AddMajorActivity.this, Constant.ADDMAJOR, false, null,
                        "xsid=" + user.getXsid(), "zymc=" + name);
            }
        });
    }

    @Override
    public void onSuccess(String url, int button, String code, String msg, JSONObject data, JSONArray list, String yzm) {
        // Replies are told apart by url, and a reply for any other url is ignored here.
        if (Constant.ADDMAJOR.equals(url)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(this, "提交成功，请等待审核");
                finish();
            } else {
                // On any other code the screen stays open with the name still typed, so the user
                // can change it and submit again.
                CommonUtil.StartToast(this, msg);
            }
        }
    }

    @Override
    public void onFailure(String url, String error) {
    }
}
