/*
 * Lets a user reset, or in set-password mode set, the password tied to a phone number, proven by
 * an SMS code. The code button first validates the phone and calls getExistsByPhone, and only on
 * the expected answer requests getTelCode; the returned vcode and the phone it was sent to are
 * kept in fields. Submit compares the typed code and phone with those fields on the device, checks
 * that both passwords match, and sends an MD5 hex digest. Every reply comes to onSuccess, which
 * dispatches on the endpoint path in type, while a Handler counts down on the code button once per
 * second.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {

	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	
	@ViewInject(R.id.ed_duanxin)
	private EditText SMS;
	@ViewInject(R.id.fogot_aginPassword)
	private EditText aginpassword;
	@ViewInject(R.id.register_password)
	private EditText password;
	@ViewInject(R.id.register_getSMSCode)
	private Button getSMSCode;
	@ViewInject(R.id.forget_password_phone)
	private EditText phone;
	@ViewInject(R.id.register_isAgreement)
	private CheckBox isAgreement;
	@ViewInject(R.id.register)
	private TextView register;
	
	private String Code;//验证码
	private String codePhone;//获取验证码的手机号
	private static final int GETCODE= 0;
	/**
	 * Seconds left on the countdown: set to 120 when a code arrives and lowered by the handler.
	 */
	private int time;
	private boolean isSetPassword = false;//判断是否是设置密码
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		ViewUtils.inject(this);
		init();
	
	}

	@Override
	protected void onDestroy() {
		// Drops pending countdown ticks so that the handler never updates the views of a destroyed
		// activity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	private Handler handler = new Handler (){
		@Override
		public  void handleMessage (Message msg){
			switch (msg.what){
				case GETCODE:
					// Shows the current value, then decrements it, so starting from 120 the ticks
					// show 120, 119, down to 2. The tick that finds time at 1 re-enables the
					// button instead of scheduling another tick.
					if (time > 1){
						getSMSCode.setText("倒计时" + time-- +"秒");
						handler.sendEmptyMessageDelayed(GETCODE,1000);
					}else {
						getSMSCode.setText("重新获取");
						getSMSCode.setClickable(true);
						getSMSCode.setTextColor(Color.BLACK);

					}
				default:
					break;
			}

		}
	};
	@Override
	protected void init() {
		isSetPassword = getIntent().getBooleanExtra("isSetPassword",false);
		if (isSetPassword){
			tab_title.setText("设置密码");
		}else {
			tab_title.setText("找回密码");
		}
		tab_iv_back.setVisibility(View.VISIBLE);
	}
	
	
	@Override
	@OnClick({R.id.rl_back,R.id.register_getSMSCode,R.id.register,
			R.id.register_agreement})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.register_getSMSCode:
//			获取短信
			if (TextUtils.isEmpty(phone.getText())){
				CommonUtil.StartToast(ForgotPasswordActivity.this, "手机号不能为空");
			}else if(phone.getText().toString().trim().length() !=11){
				CommonUtil.StartToast(ForgotPasswordActivity.this, "手机号格式不对");
			}else {
				// Existence is checked first, and the code request follows only from onSuccess.
				isRegister();
			}


			break;
		case R.id.register://提交
			if (TextUtils.isEmpty(phone.getText())){//手机号
				CommonUtil.StartToast(ForgotPasswordActivity.this, "手机号不能为空");
			}else if(phone.getText().toString().trim().length() !=11){
				CommonUtil.StartToast(ForgotPasswordActivity.this, "手机号格式不对");
			}
			else {

				// The code is checked on the device against the stored vcode, and the phone must
				// equal the number the code was sent to, so editing the phone after requesting a
				// code fails here.
				if (TextUtils.isEmpty(SMS.getText()) || !SMS.getText().toString().equals(Code)
						|| !phone.getText().toString().trim().equals(codePhone)){//短信验证码
					CommonUtil.StartToast(ForgotPasswordActivity.this, "验证码错误");
				}else {
					if (TextUtils.isEmpty(password.getText().toString())){//密码
						CommonUtil.StartToast(ForgotPasswordActivity.this, "密码不能为空");
					}else {
						if (TextUtils.isEmpty(aginpassword.getText().toString()))//再次输入密码
							CommonUtil.StartToast(ForgotPasswordActivity.this,"请再次输入密码");
						else {
							if (!password.getText().toString().equals(aginpassword.getText().toString())){
								//判断两次输入密码是否一致
								CommonUtil.StartToast(ForgotPasswordActivity.this, "两次输入密码不同");
								// Both fields are cleared on a mismatch so that the user types
								// them again.
								password.setText("");
								aginpassword.setText("");
							}else{
								registerDate();
							}
						}


					}
				}
			}
			break;
		case R.id.register_agreement:
			Intent intent = new Intent();
			intent.setClass(ForgotPasswordActivity.this,XieyiActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	/**
	 * 获取验证码
	 */
	private void getSMSCode(){
		showProgressDialog();
		// Cleared before asking, so an older code cannot pass while the new request is pending or
		// after it fails.
		Code = null;
		// Records the number the code is being sent to, which submit later compares with the phone
		// field.
		codePhone = phone.getText().toString().trim();
		netUtils.getDataFromServer2(ForgotPasswordActivity.this, ForgotPasswordActivity.this, NetUtils.POST,
				"/user/getTelCode.do",
				"phone="+codePhone);
	}

	/**
	 * 判断此号码是否注册
	 */
	private void isRegister(){
		netUtils.getDataFromServer2(ForgotPasswordActivity.this, ForgotPasswordActivity.this, NetUtils.POST,
				"/user/getExistsByPhone.do",
				"phone="+phone.getText().toString().trim());
	}

	/**
	 * 修改密码
	 */
	private void registerDate(){
		showProgressDialog();
		netUtils.getDataFromServer2(ForgotPasswordActivity.this, ForgotPasswordActivity.this, NetUtils.POST,
				"/user/updatePasswordByPhone.do",
				"phone="+phone.getText().toString().trim(),
				"password="+ DigestUtils.md5Hex(password.getText().toString()));
	}
	
	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
			JSONArray arrayData) {
		closeProgressDialog();
		if ("/user/getExistsByPhone.do".equals(type)){//判断是否注册
			if ("1".equals(code)){
//				判断是设置密码还是找回密码，和isExists是否相等
				if (isSetPassword){
					if ("Y".equals(data.optString("isExists"))){
						CommonUtil.StartToast(ForgotPasswordActivity.this, "该号码已注册");
					}else{
						getSMSCode();
					}
				}else{
					if ("Y".equals(data.optString("isExists"))){
						getSMSCode();
					}else{
						CommonUtil.StartToast(ForgotPasswordActivity.this, "该号码未注册");
					}
				}

			}
		}
		if ("/user/updatePasswordByPhone.do".equals(type)){//修改密码
			if ("1".equals(code)){
				CommonUtil.StartToast(ForgotPasswordActivity.this,"修改成功");
				//如果是设置密码
				if (getIntent().getBooleanExtra("isSetPassword",false)){
					user.setPassword(DigestUtils.md5Hex(password.getText().toString()));
					application.setUser(user);
				}


				finish();
			}
		}
		if ("/user/getTelCode.do".equals(type)){//获取验证码
			if ("1".equals(code)){
				// Stores the server's code for the local comparison and starts the countdown, with
				// the button greyed and unclickable until the handler resets it.
				Code = data.optString("vcode");
				time = 120;
				getSMSCode.setText("倒计时"+time+"秒");
				getSMSCode.setTextColor(Color.GRAY);
				handler.sendEmptyMessageDelayed(GETCODE,1000);
				getSMSCode.setClickable(false);

			}else  if ("0".equals(code)){
				CommonUtil.StartToast(ForgotPasswordActivity.this, msg);
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException error, String msg) {
		closeProgressDialog();
		// Failures of these three requests show the message to the user; any other failure only
		// closes the progress dialog.
		if ("/user/getExistsByPhone.do".equals(type) || "/user/getTelCode.do".equals(type)
				|| "/user/updatePasswordByPhone.do".equals(type)) {
			CommonUtil.StartToast(ForgotPasswordActivity.this, msg);
		}	
	}

}
