/*
 * Changes the user's phone number after SMS verification. Typing enables the code button once the
 * phone field reaches 11 characters; pressing it posts the number. On success the returned vcode
 * is kept, and a Handler counts down before the button can be pressed again. Submit checks the
 * typed code and phone against those stored from the code request, then checks that the two
 * password entries match. It then posts the username, the MD5 of the password and the new phone.
 * The callbacks branch on the request path, and onDestroy clears pending countdown ticks.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

/**
 * 修改 手机号
 */
public class SetNewPhoneActivity extends BaseActivity {
		@ViewInject(R.id.register_getSMSCode)
		private Button getSMSCode;
		@ViewInject(R.id.register_phone)
		private EditText phone;
		@ViewInject(R.id.register_password_pa)
		private EditText password;
		@ViewInject(R.id.register_aginPassword)
		private EditText aginpassword;
		@ViewInject(R.id.ed_duanxin)
		private EditText SMS;
		@ViewInject(R.id.tab_title)
		private TextView tab_title;
		@ViewInject(R.id.tab_iv_back)
		private ImageView tab_iv_back;
		private int time;
		/**
		 * Holds the code from the last successful code request and stays null until then, so a
		 * submit made before any code arrives fails the code check.
		 */
		private String Code;
		/**
		 * Set when the request is sent rather than when it succeeds, so the code check compares
		 * against the last number requested.
		 */
		private String codePhone;//获取验证码的手机号
		private static final int GETCODE = 0;
		private TextWatcher watcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only length is checked here; the click handler repeats the 11-digit check on the
				// trimmed text.
				if (s.length() >= 11) {
					getSMSCode.setEnabled(true);
					getSMSCode.setTextColor(getResources().getColor(R.color.qianblue));
				}else{
					getSMSCode.setEnabled(false);
					getSMSCode.setTextColor(getResources().getColor(R.color.gray));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_set_new_phone);
			ViewUtils.inject(this);
			init();
			
		}
		@Override
		protected void init() {
			tab_title.setText("修改手机号");
			tab_iv_back.setVisibility(View.VISIBLE);
			
			getSMSCode.setEnabled(false);
			getSMSCode.setTextColor(getResources().getColor(R.color.gray));
			
			phone.addTextChangedListener(watcher);
		}
		@Override
		@OnClick({R.id.rl_back,R.id.register,R.id.register_agreement,R.id.register_getSMSCode,2131558610})
		public void onClick(View v){
		
			switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.register_getSMSCode:
				if (TextUtils.isEmpty(phone.getText())) {
					CommonUtil.StartToast(this, "手机号不能为空");
				} else if(phone.getText().toString().trim().length()!=11) {
					CommonUtil.StartToast(this, "手机号格式不对");
				}else{
					getSMSCode();	
				}
				break;
			case R.id.register:
				if (TextUtils.isEmpty(phone.getText())) {
					CommonUtil.StartToast(this, "手机号不能为空");
				} 
				else if(phone.getText().toString().trim().length()!=11) {
					CommonUtil.StartToast(this, "手机号格式不对");
				}
				else {
					// The code must equal the stored one and the phone must equal the number it
					// was sent to, so changing the number after requesting a code fails here.
					if (!TextUtils.isEmpty(SMS.getText()) && SMS.getText().toString().equals(Code)
							&& phone.getText().toString().trim().equals(codePhone)) {
						if (TextUtils.isEmpty(password.getText())) {
							CommonUtil.StartToast(this, "密码不能为空");
						} else if (TextUtils.isEmpty(aginpassword.getText())) {
							CommonUtil.StartToast(this, "请再次输入密码");
						} else if(!password.getText().toString().equals(aginpassword.getText().toString())){
							CommonUtil.StartToast(this, "两次输入密码不同");
							// Both password fields are cleared on a mismatch, so both must be
							// typed again.
							password.setText("");
							aginpassword.setText("");
						}else {
							registerDate();
						}
					} else {
						CommonUtil.StartToast(this, "验证码错误");
					}
				}
				break;
			case R.id.register_agreement:
				Intent intent = new Intent();
				intent.setClass(SetNewPhoneActivity.this, XieyiActivity.class);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
		//获取短信
		private void getSMSCode(){
			showProgressDialog();
			codePhone = phone.getText().toString().trim();
			netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/getTelCode.do","phone="+phone.getText());
		}
		//查询手机号是否已注册
		private void isRegister(){
			netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/getExistsByPhone.do","phone="+phone.getText().toString().trim());	
		}
		//修改手机号请求
		private void registerDate(){
			showProgressDialog();
			netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/updatePhoneByUser.do","username="+(user!=null?user.getUsername():""),"password="+DigestUtils.md5Hex(password.getText().toString()),
					"phone="+phone.getText().toString());
		}
	
		@Override
		public void onSuccess(String type, int statusCode, String code, String msg,
				JSONObject data, JSONArray arrayData) {
			closeProgressDialog();
			if("/user/updatePhoneByUser.do".equals(type)){
				if ("1".equals(code)){
					if (user != null) {
					user.setIsMember("Y");
					user.setMemberRank("2");
					application.setUser(user);}
					CommonUtil.StartToast(this, "修改成功");
					finish();
				}else if("0".equals(code)){
					CommonUtil.StartToast(this, msg);
				}
			}
			if ("/user/getTelCode.do".equals(type)) {
				if ("1".equals(code)) {
					Code = data.optString("vcode");
					// Starts a 120-second countdown. The button becomes unclickable, and the first
					// tick is queued one second later.
					time = 120;
					getSMSCode.setText("倒计时" + time + "秒");
					getSMSCode.setTextColor(Color.GRAY);
					handler.sendEmptyMessageDelayed(GETCODE, 1000);
					getSMSCode.setClickable(false);
				} else if ("0".equals(code)) {
					CommonUtil.StartToast(this, msg);
				}
			}
		}
		@Override
		public void onFailure(String type, HttpException arg0, String arg1) {
			closeProgressDialog();
			// Failures of other request paths close the dialog without showing a message.
			if ("/user/getTelCode.do".equals(type) || "/user/updatePhoneByUser.do".equals(type)) {
				CommonUtil.StartToast(this, arg1);
			}
		}
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case GETCODE:
					// Each tick shows the current value and then decrements it. At time 2 it shows
					// 2 and drops to 1. The next tick finds 1 and restores the button's text,
					// color and clickability instead of queuing another tick.
					if (time > 1) {
						getSMSCode.setText("倒计时" + time-- + "秒");
						handler.sendEmptyMessageDelayed(GETCODE, 1000);
					} else {
						getSMSCode.setText("重新获取");
						getSMSCode.setClickable(true);
						getSMSCode.setTextColor(Color.BLACK);
						
					}
					break;
				default:
					break;
				}
			};
		};
		@Override
		protected void onDestroy() {
			// Removes queued ticks so the handler stops updating views once the activity is
			// destroyed.
			handler.removeCallbacksAndMessages(null);
			super.onDestroy();
		}
}
