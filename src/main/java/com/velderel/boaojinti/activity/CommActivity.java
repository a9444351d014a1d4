/*
 * Edits one text column of the user profile, either hobby or introduction. The intent's "conten"
 * extra fills the editor, and its "com" extra picks both the title and the column name kept in
 * mtype. Tapping save posts the column, the value and the username to the update endpoint. The
 * reply closes the progress dialog, then finishes the screen on code "1" or shows the server
 * message on code "0".
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人信息 - 爱好/简介界面
 *
 */
public class CommActivity extends BaseActivity {
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_right)
    private TextView tab_right;
    @ViewInject(R.id.edit_content)
    private EditText edit_content;
    public String content;
    /**
     * Stays null when "com" is neither "aihao" nor "jianjie", and commit then sends the text
     * "colName=null".
     */
    public String mtype;// 要修改的字段名，在setTitle()中设置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        Intent i = getIntent();
        // A missing extra yields null, which setText shows as an empty field.
        String edit = i.getStringExtra("conten");
        edit_content.setText(edit);
        tab_iv_back.setVisibility(View.VISIBLE);
        setTitle(i.getStringExtra("com"));
        tab_right.setText("保存");
    }

    /**
     * 设置界面的Title标题
     *
     * @param type
     */
    private void setTitle(String type) {
        if("aihao".equals(type)) {
            tab_title.setText("修改爱好");// 爱好
            mtype = "hobby";
        } else if("jianjie".equals(type)) {
            tab_title.setText("修改简介");// 简介
            mtype = "introduction";
        }

    }

    @Override
    @OnClick({R.id.rl_back, R.id.tab_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                this.finish();
                break;
            case R.id.tab_right:// 保存
                // The dialog is shown before the input check, so the blank branch has to close it
                // itself before finishing.
                showProgressDialog();
                content = edit_content.getText().toString();
                // Blank or whitespace-only input such as "   " sends nothing and just closes the
                // screen, so a saved value cannot be cleared from here.
                if("".equals(content)||content.trim().length()<=0) {
                    closeProgressDialog();
                    this.finish();
                } else {
                    commit(mtype);
                }
                break;

            default:
                break;
        }


    }

    private void commit(String name) {
        String url = "/userCenter/updateUserByCol.do";
        // Three key=value pairs: user comes from BaseActivity, and content is the text read in
        // onClick just before this call.
        String[] params = new String[3];
        params[0] = "colName=" + name;
        params[1] = "colValue=" + content;
        params[2] = "username=" + user.getUsername();
        netUtils.getDataFromServer2(this, this, NetUtils.POST, url, params);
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
        // Codes other than "1" and "0" only close the dialog, leaving the screen open with no
        // message.
        if("1".equals(code)) {
            CommonUtil.StartToast(CommActivity.this, "修改成功");
            this.finish();
        } else if("0".equals(code)) {
            CommonUtil.StartToast(CommActivity.this, msg);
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
        // After a network failure the screen and the edited text stay as they are, so save can be
        // tapped again.
        closeProgressDialog();
        CommonUtil.StartToast(CommActivity.this, "修改失败");
    }

}
