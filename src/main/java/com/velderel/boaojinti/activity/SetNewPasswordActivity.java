/*
 * Changes the signed-in user's password. Tapping OK checks that an old password is present and
 * that the two new entries match and are not empty. commit then posts the username with MD5 hex
 * digests of the new and old passwords. On a success code the plain new password is saved in
 * shared preferences under "userPwd", and the user object gets the new digest and is stored back
 * in the application. The screen then closes; on any other code the server message is shown.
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

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class SetNewPasswordActivity extends BaseActivity {

	@ViewInject(R.id.et_first)
	private EditText et_first;
	@ViewInject(R.id.et_two)
	private EditText et_two;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.ed_oldpas)
	private EditText ed_oldpas;
	/**
	 * Kept from the click so that onSuccess saves and hashes the same value that was sent.
	 */
	private String first;
	private String oldPassword ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_new_password);
		ViewUtils.inject(this);
		
		init();
	}

	@Override
	protected void init() {
		tab_title.setText("修改密码");
		tab_iv_back.setVisibility(View.VISIBLE);
	}
	@Override
	@OnClick({R.id.rl_back,R.id.tv_ok})
	public void onClick (View v){
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tv_ok:
			// The old password is trimmed, but the new entries are compared as typed, so spaces in
			// a new password count.
			oldPassword = ed_oldpas.getText().toString().trim();
			if(oldPassword.length()>0&&oldPassword!=null){
			first = et_first.getText().toString();
			String two = et_two.getText().toString();
			// Matching is checked before emptiness: two empty fields match and then fall through
			// to the "new password cannot be empty" toast.
			if(!first.equals(two)){
				CommonUtil.StartToast(this, "两次密码不相同请重新输入");
				return ;
			}else if(!"".equals(first)&&first.length()>0){
				commit();}
			else {
				CommonUtil.StartToast(this, "新密码不能为空");
			}
			}else{
				CommonUtil.StartToast(this, "请先输入旧密码");
			}
			break;
		}
	}
	private void commit(){
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/updateResetPassword.do", "username="+user.getUsername(),"password="+DigestUtils.md5Hex(first),"oldpassword="+DigestUtils.md5Hex(oldPassword));
	}
	
	@Override
	public void onSuccess(String type,int statusCode, String code, String msg, JSONObject data,JSONArray arrayData) {
		closeProgressDialog();
		// Responses for any other request type are ignored apart from closing the dialog.
		if ("/user/updateResetPassword.do".equals(type)) {
			if ("1".equals(code)) {
				SharedPreferenceUtil.saveString(this, "userPwd",first);
				CommonUtil.StartToast(this, "修改成功");
				user.setPassword(DigestUtils.md5Hex(first));
				application.setUser(user);
				finish();
			}else{
				CommonUtil.StartToast(this, msg);
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException arg0, String arg1) {
		closeProgressDialog();
		CommonUtil.StartToast(this, "修改失败:"+arg1);
	}
}
