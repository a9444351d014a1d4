/*
 * Shows the signed-in user's profile fields and sends taps on each row to an editing screen or to
 * a sex picker. On every resume it POSTs the username to getUserByusername.do, and onSuccess
 * copies the fields of the reply's "list" object into the text views. Picking a sex in the dialog
 * POSTs updateUserByCol.do for the usex column and keeps the choice in sex. onSuccess shows that
 * choice only after the server answers code "1". netUtils, user and the progress dialog are
 * inherited rather than declared here, and the request path is the key that tells responses apart.
 */
package com.velderel.boaojinti.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

public class WanShanZiLiao2Activity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_sex)
    private TextView tv_sex;
    @ViewInject(R.id.tv_nickname)
    private TextView tv_nickname;
    @ViewInject(R.id.tv_phonenumber)
    private TextView tv_phonenumber;
    @ViewInject(R.id.tv_jigou)
    private TextView tv_jigou;
    @ViewInject(R.id.tv_dengji)
    private TextView tv_dengji;
    @ViewInject(R.id.tv_zhuanye)
    private TextView tv_zhuanye;
    @ViewInject(R.id.tv_qq)
    private TextView tv_qq;
    @ViewInject(R.id.tv_aihao)
    private TextView tv_aihao;
    @ViewInject(R.id.tv_jianjie)
    private TextView tv_jianjie;
    @ViewInject(R.id.tv_dizhi)
    private TextView tv_dizhi;
    @ViewInject(R.id.tv_youxiang)
    private TextView tv_youxiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wan_shan_zi_liao2);
        // Injection must run before init, because init touches tab_iv_back and tab_title, which
        // are null until ViewUtils fills the annotated fields.
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("完善资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData(){
        // The path string passed here comes back as the type argument of onSuccess, so it must
        // match the literal compared there exactly.
        netUtils.getDataFromServer2(this,this,NetUtils.POST,"/userCenter/getUserByusername.do","username="+user.getUsername());
    }

    @OnClick({2131558489, 2131558662, 2131558664, 2131558665, 2131558667, 2131558671, 2131558674, 2131558677,
            2131558679, 2131558686, 2131558681})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_nickname:
                // NickNameActivity edits two different fields; the "com" extra picks which one,
                // "nick" here and "comqq" for the QQ row.
                Intent intent3=new Intent();
                intent3.putExtra("com","nick");
                intent3.setClass(this,NickNameActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_name:
                openActivity(NameActivity.class);
                break;
            case R.id.rl_xingbie:
                ShowSexDialog();
                break;
            case R.id.rl_phnumber:
                // Users whose isMember is "N" are sent to registration instead of the phone
                // editor.
                if("N".equals(user.getIsMember())){
                    openActivity(RegisterActivity.class);
                }else {
                    openActivity(PhoneNumberActivity.class);
                }

                break;
            case R.id.rl_emal:
                openActivity(EmailActivity.class);

                break;
            case R.id.rl_address:
                openActivity(SelectHospitalActivity.class);
                break;
            case R.id.rl_qq:
                Intent intent=new Intent();
                intent.setClass(this, NickNameActivity.class);
                intent.putExtra("com","comqq");
                startActivity(intent);
                break;
            case R.id.rl_aihao:
                Intent intent1=new Intent();
                intent1.setClass(this,CommActivity.class);
                intent1.putExtra("com","aihao");
                // The row's current text is passed under "conten" so CommActivity can start from
                // the existing hobby; the introduction row below does the same.
                intent1.putExtra("conten",tv_aihao.getText());
                startActivity(intent1);
                break;
            case R.id.rl_jianjie:
                Intent intent2=new Intent();
                intent2.setClass(this,CommActivity.class);
                intent2.putExtra("com","jianjie");
                intent2.putExtra("conten",tv_jianjie.getText());
                startActivity(intent2);
                break;

        }
    }
    /**
     * Holds the last sex picked in the dialog, so the label can be shown once the update succeeds;
     * it stays null until the dialog is used.
     */
    private String sex;
        private void commitSex(String x) {
            // Sends three form fields: the column name usex, the chosen label as its value, and
            // the current username.
            netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/updateUserByCol.do",
                    "colName=usex","colValue="+x,"username="+user.getUsername());

        }
    private void openActivity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        // The progress dialog is closed first, for every response type and code.
        closeProgressDialog();
        if ("/userCenter/getUserByusername.do".equals(type)){
            if ("1".equals(code)){
                // optString yields an empty string for a missing key, so any field absent from
                // "list" blanks out its view instead of keeping the old text.
                tv_nickname.setText(data.optJSONObject("list").optString("nickname"));
                tv_name.setText(data.optJSONObject("list").optString("name"));
                tv_phonenumber.setText(data.optJSONObject("list").optString("phone"));
                tv_sex.setText(data.optJSONObject("list").optString("usex"));
                tv_youxiang.setText(data.optJSONObject("list").optString("email"));
                tv_dizhi.setText(data.optJSONObject("list").optString("address"));
                tv_zhuanye.setText(data.optJSONObject("list").optString("professionalName"));
                tv_jianjie.setText(data.optJSONObject("list").optString("introduction"));
                tv_aihao.setText(data.optJSONObject("list").optString("hobby"));
                tv_dengji.setText(data.optJSONObject("list").optString("memberRankName"));
                tv_qq.setText(data.optJSONObject("list").optString("qq"));
                tv_jigou.setText(data.optJSONObject("list").optString("organizationName"));
            }else if ("0".equals(code)){
                CommonUtil.StartToast(this,msg);
            }

        }
        if("/userCenter/updateUserByCol.do".equals(type)){
            if ("1".equals(code)){
                // The label comes from the locally stored choice rather than from a fresh fetch,
                // so the row updates without another request.
                tv_sex.setText(sex);
                CommonUtil.StartToast(this,"修改成功");
            }else if ("0".equals(code)){
                CommonUtil.StartToast(this,msg);
            }
        }
    }

    @Override
    public void onFailure(String type, HttpException exception, String message) {
        closeProgressDialog();
        // Only a failed update produces a toast; a failed profile fetch just closes the progress
        // dialog and leaves the rows unchanged.
        if ("/userCenter/updateUserByCol.do".equals(type)){
            CommonUtil.StartToast(this,"修改失败");

        }
    }
    public void ShowSexDialog(){
        final Dialog dialog=new Dialog(this);
        dialog.setTitle("性别");
        View view= LayoutInflater.from(this).inflate(R.layout.sexdialoglayout,null);
        RadioGroup radioGroup= (RadioGroup) view.findViewById(R.id.rg_sex);
        // Every checked id other than rb_man is treated as 女, so the group is assumed to hold
        // exactly two buttons.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_man){
                    WanShanZiLiao2Activity.this.commitSex("男");
                    sex="男";
                    dialog.dismiss();
                }else{
                    sex="女";
                    WanShanZiLiao2Activity.this.commitSex("女");
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width is a fixed 500 pixels, whatever the screen density.
        params.width = 500;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }
}
