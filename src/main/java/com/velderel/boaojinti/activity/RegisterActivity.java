/*
 * Registration screen that checks a phone number, requests an SMS code and submits the new
 * account. The 11-character watcher enables the code button, and a tap first asks the server
 * whether the number is taken; only an untaken number leads to getSMSCode, which records codePhone
 * and whose reply stores the returned vcode in Code and starts a 120-second countdown driven by
 * handler and time. The register button compares the typed code and phone against Code and
 * codePhone, then posts the MD5 hex of the password. onSuccess and onFailure route each reply by
 * its request path.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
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

public class RegisterActivity extends BaseActivity {

	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.register_phone)
	private EditText phone;
	@ViewInject(R.id.register_backLogin)
	private TextView backLogin;
	@ViewInject(R.id.register_getSMSCode)
	private Button getSMSCode;
	@ViewInject(R.id.ed_duanxin)
	private EditText SMS;
	@ViewInject(R.id.register_password_pa)
	private EditText password;
	@ViewInject(R.id.register_aginPassword)
	private EditText aginpassword;
	@ViewInject(R.id.register_isAgreement)
	private CheckBox isAgreement;
	
	private String Code;
	private String codePhone;//获取验证码的手机号
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ViewUtils.inject(this);
		init();
	}

	@Override
	protected void init() {
		tab_title.setText("注册");
		tab_iv_back.setVisibility(View.VISIBLE);
		SpannableString sp = new SpannableString("已有账号？点此登录");
		URLSpan urlSpan = new URLSpan("");
		// The span runs over indices 0 to 9, which is the whole nine-character prompt, so all of
		// it is drawn as a link; the tap itself is handled by onClick through the
		// register_backLogin id.
		sp.setSpan(urlSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan style = new StyleSpan(Typeface.BOLD_ITALIC);
		sp.setSpan(style, 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		backLogin.setText(sp);
		
		// The button stays disabled and grey until the watcher below sees at least 11 characters.
		getSMSCode.setEnabled(false);
		getSMSCode.setTextColor(getResources().getColor(R.color.gray));
		phone.addTextChangedListener(watcher);//监听输入的手机号是否是11位数
	}
	
	

	/**
	 * xUtils binds each listed view id to this method; views not listed here never reach the
	 * switch.
	 */
	@OnClick({ R.id.rl_back,R.id.register_getSMSCode,R.id.register_agreement,R.id.register,R.id.register_backLogin})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.register_backLogin:
			Intent intentlogin = new Intent();
			intentlogin.setClass(RegisterActivity.this, LoginActivity.class);
			startActivity(intentlogin);
			finish();
			break;
		case R.id.register_getSMSCode://获取验证码
			if (TextUtils.isEmpty(phone.getText())) {
				CommonUtil.StartToast(this, "手机号不能为空");
			} else if (phone.getText().toString().trim().length() != 11) {
				CommonUtil.StartToast(this, "手机号格式不对");
			}else {
				// The existence check runs first; a code is requested only after the server says
				// the number is not registered.
				isRegister();
			}
			break;
		case R.id.register_agreement://查看协议
			Intent intent = new Intent();
			intent.setClass(RegisterActivity.this, XieyiActivity.class);
			startActivity(intent);
			break;
		case R.id.register://注册
			if (TextUtils.isEmpty(phone.getText())) {
				CommonUtil.StartToast(this, "手机号不能为空");
			} else if (phone.getText().toString().trim().length() != 11) {
				CommonUtil.StartToast(this, "手机号格式不对");
			} else if (TextUtils.isEmpty(SMS.getText())
					|| !SMS.getText().toString().equals(Code)
					|| !phone.getText().toString().trim().equals(codePhone)) {
				CommonUtil.StartToast(this, "验证码错误");
			} else if (TextUtils.isEmpty(password.getText())) {
				CommonUtil.StartToast(this, "密码不能为空");
			} else if (TextUtils.isEmpty(aginpassword.getText())) {
				CommonUtil.StartToast(this, "请再次输入密码");
			} else if (!password.getText().toString()
					.equals(aginpassword.getText().toString())) {
				CommonUtil.StartToast(this, "两次输入密码不同");
				// On a mismatch both password fields are cleared, so the user must type them
				// again.
				password.setText("");
				aginpassword.setText("");
			} else if (!isAgreement.isChecked()) {
				CommonUtil.StartToast(this, "未同意用户协议");
			} else {
				registerDate();
			}
			break;
		}
	}
	/**
	 * 获取验证码
	 */
	private void getSMSCode() {
		showProgressDialog();
		// The number is recorded when the request is sent, not when the reply arrives, so it is
		// the one a later register attempt is checked against.
		codePhone = phone.getText().toString().trim();
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/user/getTelCode.do", "phone=" + phone.getText());
	}
	/**
	 * 注册时判断手机是否被注册
	 */
	private void isRegister() {
		// No progress dialog is shown for this request; getSMSCode shows one for the follow-up
		// request.
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/user/getExistsByPhone.do" , "phone=" + phone.getText().toString().trim());
		
	}
	

	/**
	 * 注册
	 */
	private void registerDate() {
		showProgressDialog();
		// The username comes from the inherited user and becomes an empty value when there is
		// none, and the password is sent only as its MD5 hex digest.
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/user/register.do","username="
						+ (user != null ? user.getUsername() : ""),
				"password=" + DigestUtils.md5Hex(password.getText().toString()),
				"phone=" + phone.getText().toString());
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData) {
		// The dialog is closed for every reply, whichever request it belongs to.
		closeProgressDialog();
		// Every branch treats code "1" as success and shows the server's msg for "0"; any other
		// code is ignored without a message.
		if ("/user/getExistsByPhone.do".equals(type)) {
			if ("1".equals(code)) {
				// Only "Y" counts as registered; any other value, including a missing key, goes on
				// to request a code.
				if ("Y".equals(data.optString("isExists"))) {
					mshowInfoDialog(this);
				}else {
					getSMSCode();
				}
			} else if ("0".equals(code)) {
				CommonUtil.StartToast(this, msg);
			}
		}if ("/user/register.do".equals(type)) {
			if ("1".equals(code)) {
				// The local user is marked as a member only when one exists; the toast and finish
				// happen either way.
				if(user != null) {
					user.setIsMember("Y");
					user.setMemberRank("2");
					application.setUser(user);
				}
				CommonUtil.StartToast(this, "注册成功");
				finish();
			} else if ("0".equals(code)) {
				CommonUtil.StartToast(this, msg);
			}
		}
		if ("/user/getTelCode.do".equals(type)) {
			if ("1".equals(code)) {
				// The returned code is kept for the local comparison in onClick.
				Code = data.optString("vcode");
				// Countdown trace: the label shows 120 at once, the first tick shows 120 again and
				// leaves time at 119, and later ticks show 119 down to 2. At the tick where time
				// is 1 the button resets, about 120 seconds after the reply.
				time=120;
				getSMSCode.setText("倒计时"+time+"秒");
				getSMSCode.setTextColor(0xFF888888);
				handler.sendEmptyMessageDelayed(GETCODE, 1000);
				// Taps are blocked through setClickable rather than setEnabled; the handler makes
				// the button clickable again when the countdown ends.
				getSMSCode.setClickable(false);
			}else if ("0".equals(code)) {
				CommonUtil.StartToast(this, msg);
			}
		}
	}
	/**
	 * Seconds left in the countdown; set by the code reply and decremented by handler.
	 */
	private int time;
	/**
	 * Message id for the handler's one-second countdown tick.
	 */
	private static final int GETCODE = 0;

	@Override
	public void onFailure(String type, HttpException exception,
			String message) {
		closeProgressDialog();
		// Replies for other paths are ignored here, so they show no message.
		if ("/user/register.do".equals(type) || "/user/getExistsByPhone.do".equals(type)
				|| "/user/getTelCode.do".equals(type)) {
			CommonUtil.StartToast(this, message);
		}
	}
	/**
	 * 手机号已被注册 对话框
	 */
	public void mshowInfoDialog(Context context) {
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
		localBuilder.setTitle("提示");
		localBuilder.setMessage("该手机号已被注册，如您忘记登录密码，请点击找回密码");
		DialogInterface.OnClickListener local1 = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface paramAnonymousDialogInterface,
					int paramAnonymousInt) {
				Intent intent = new Intent();
				// The forgot-password screen is opened on top; this activity stays in the back
				// stack.
				intent.setClass(RegisterActivity.this, ForgotPasswordActivity.class);
				startActivity(intent);
			}
		};
		DialogInterface.OnClickListener local2 = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface paramAnonymousDialogInterface,
					int paramAnonymousInt) {
				paramAnonymousDialogInterface.dismiss();
			}
		};
		localBuilder.setPositiveButton("找回密码", local1);
		localBuilder.setNegativeButton("取消", local2);
		localBuilder.show();
	}
	/*
	 * 监听输入的手机号是否是11位数
	 */
	private TextWatcher watcher = new TextWatcher() {  
		           
		    @Override  
		    public void onTextChanged(CharSequence s, int start, int before, int count) {  
		        // Twelve or more characters also enable the button; onClick then rejects any
		        // trimmed length other than 11.
		        if (s.length() >= 11) {  
		        	getSMSCode.setEnabled(true);  
					getSMSCode.setTextColor(getResources().getColor(R.color.qianblue));
		        } else {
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
	/**
	 * 倒计时
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETCODE:
				// The label shows time before the decrement, and the next tick is queued only
				// while time is above 1.
				if (time > 1) {
					getSMSCode.setText("倒计时" + time-- + "秒");
					handler.sendEmptyMessageDelayed(GETCODE, 1000);
				} else {
					getSMSCode.setText("重新获取");
					getSMSCode.setClickable(true);
					getSMSCode.setTextColor(0xFF000000);
				}
				break;
			}
		};
	};

	@Override
	protected void onDestroy() {
		// Pending ticks are dropped so the handler does not touch this activity's views after it
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
