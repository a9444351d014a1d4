/*
 * Lets a signed-in user replace their phone number after confirming it with an SMS code. A click
 * on the code button first asks the server whether the number is taken, and only a number that is
 * not taken leads to the code request. The returned code, and the number it was sent to, are kept
 * in fields. The confirm button compares the typed code and the current number against those
 * fields before posting the update. Every server reply arrives in onSuccess, which tells requests
 * apart by their path, while a Handler runs a one-second countdown on the code button.
 */
package com.velderel.boaojinti.activity;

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

import org.json.JSONArray;
import org.json.JSONObject;

/**  
 * 修改手机号
 */
public class PhoneNumberActivity extends BaseActivity {
	@ViewInject(R.id.tab_right)
	private TextView tab_right;
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.bt_code)
	private Button bt_code;
	@ViewInject(R.id.bt_ok)
	private TextView bt_ok;
	@ViewInject(R.id.ed_code)
	private EditText ed_code;
	@ViewInject(R.id.ed_newph)
	private EditText ed_newph;
	/**
	 * Message value that advances the countdown; it is both sent and matched in handleMessage.
	 */
	private static final int GETCODE = 0;
	private String content;
	/**
	 * Seconds left on the code button; set to 120 when a code arrives and lowered by the handler.
	 */
	private int time;
	/**
	 * Stays null until a code request succeeds, so the confirm check cannot pass before then.
	 */
	private String Code;//验证码
	/**
	 * Lets the confirm check refuse a code once the number field has been edited to a different
	 * number.
	 */
	private String codePhone;//获取验证码的手机号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_number);
		ViewUtils.inject(this);
		init();
	}

	@Override
	protected void init() {
		tab_iv_back.setVisibility(View.VISIBLE);
		tab_title.setText("修改手机号");
		ed_newph.addTextChangedListener(watcher);
	}
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Only the length is checked here, so 12 characters still enable the button; the exact
			// 11-character check happens on click.
			if(s.length()>=11){
				bt_code.setEnabled(true);
				bt_code.setTextColor(getResources().getColor(R.color.qianblue));
			}else{
				bt_code.setEnabled(false);
				bt_code.setTextColor(getResources().getColor(R.color.gray));
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	};
	@OnClick({R.id.rl_back,R.id.bt_code,R.id.bt_ok,R.id.tab_right})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.bt_code:
			if (TextUtils.isEmpty(ed_newph.getText())) {
				CommonUtil.StartToast(this, "手机号不能为空");
			}else if (ed_newph.getText().toString().trim().length()!=11) {
				CommonUtil.StartToast(this, "手机号格式不对");
			}else{
				isRegister();
			}
			break;
		case R.id.bt_ok:
			if (TextUtils.isEmpty(ed_newph.getText())) {
				CommonUtil.StartToast(this, "手机号不能为空");
			}else if (ed_newph.getText().toString().trim().length()!=11) {
				CommonUtil.StartToast(this, "手机号格式不对");
			}else {
				// A number equal to the current one is rejected before the code is checked, so no
				// update is posted for it.
				if (ed_newph.getText().toString().equals(user.getPhone())) {
					CommonUtil.StartToast(this, "手机号未修改");
				} else if (!TextUtils.isEmpty(ed_code.getText().toString())&&ed_code.getText().toString().equals(Code)
						&& ed_newph.getText().toString().trim().equals(codePhone)) {
					commit();
				} else {
					CommonUtil.StartToast(this, "验证码错误");
				}
			}
			break;
		default:
			break;
		}
	}

	private void getSMSCode() {
		showProgressDialog();
		// Trimmed here because the confirm branch also trims before comparing with this value.
		codePhone = ed_newph.getText().toString().trim();
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/getTelCode.do", "phone=" + ed_newph.getText().toString());
	}
	/**
	 * 判断手机号是否已被注册
	 */
	private void isRegister() {
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/user/getExistsByPhone.do", "phone=" + ed_newph.getText().toString().trim());
	}

	/**
	 * 提交新手机号
	 */
	private void commit(){
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/updateUserByCol.do","colValue="+ed_newph.getText().toString(),"colName=phone","username="+user.getUsername());
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
		closeProgressDialog();
		// The branches are separate ifs keyed on the request path; a free number in the existence
		// check chains straight into getSMSCode.
		if ("/userCenter/updateUserByCol.do".equals(type)&&"1".equals(code)) {
			user.setPhone(ed_newph.getText().toString());
			CommonUtil.StartToast(PhoneNumberActivity.this, "修改成功");
			finish();
		}
		if ("/user/getExistsByPhone.do".equals(type)&& "1".equals(code)) {
			// Only "Y" stops the flow; any other value, including a missing key, goes on to
			// request the code.
			if ("Y".equals(data.optString("isExists"))) {
				CommonUtil.StartToast(PhoneNumberActivity.this, "该手机号已经被注册！");
				return;
			} else {
				getSMSCode();
			}
		}
		if ("/user/getTelCode.do".equals(type)) {
			if ("1".equals(code)) {
				Code=data.optString("telCode");
				// Example: the text first shows 120, the first tick a second later shows 120 again
				// and leaves 119, so ticks show 120 down to 2 and the button resets when time
				// reaches 1.
				time=120;
				bt_code.setText("倒计时"+time+"秒");
				bt_code.setTextColor(Color.GRAY);
				handler.sendEmptyMessageDelayed(GETCODE, 1000);
				// Blocks repeat code requests until the handler makes the button clickable again.
				bt_code.setClickable(false);
			} else if ("0".equals(code)) {
				CommonUtil.StartToast(PhoneNumberActivity.this, msg);
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException error, String msg) {
		closeProgressDialog();
		// The same message is shown for any failed request, including the existence check and the
		// code request.
		CommonUtil.StartToast(this, "修改失败");
	}

	@Override
	protected void onDestroy() {
		// Drops pending countdown messages so the handler does not touch the button after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETCODE:
				if (time > 1) {
					bt_code.setText("倒计时" + time-- + "秒");
					handler.sendEmptyMessageDelayed(GETCODE, 1000);
				} else {
					bt_code.setText("重新获取");
					bt_code.setClickable(true);
					bt_code.setTextColor(Color.BLACK);
				}
				break;
			}
		}
	};

}
