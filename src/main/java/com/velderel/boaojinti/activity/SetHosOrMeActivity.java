/*
 * Lets the user submit the name of a major or a hospital as feedback, together with a contact
 * phone. The string extra under Constant.HOSORME picks the mode: Constant.ME for majors,
 * Constant.HOS for hospitals. init uses the mode for the title, the submit handler uses it to
 * choose commitMe or commitHos, and onSuccess uses it to pick the message. Tapping the header's
 * right text validates the fields, shows a dialog and posts to the feedback endpoint. Either
 * callback closes the dialog, but only a success code closes the screen.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设置医院选对内容提交
 */
public class SetHosOrMeActivity extends BaseActivity {
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;	
	@ViewInject(R.id.tab_right)
	private TextView tab_right;	
	@ViewInject(R.id.feed_back_phone)
	private EditText feed_back_phone;	
	@ViewInject(R.id.comit_content)
	private EditText comit_content;	
	@ViewInject(R.id.rl)
	private RelativeLayout rl;
	
	/**
	 * Copied from the input at submit time; commitMe and commitHos read it to build the request.
	 */
	private String content;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_hos_or_me);
		ViewUtils.inject(this);
		
		init();
	}
	
	@Override
	protected void init() {
		tab_right.setText("提交");
		tab_iv_back.setVisibility(View.VISIBLE);
		
		if (Constant.ME.equals(getIntent().getStringExtra(Constant.HOSORME))) {
			tab_title.setText("提交专业");
		}else if (Constant.HOS.equals(getIntent().getStringExtra(Constant.HOSORME))) {
			tab_title.setText("提交医院");
		}
		// When the user already has a phone, its row is hidden but the field is still filled, so
		// the phone checks at submit pass with that number.
		if (!TextUtils.isEmpty(user.getPhone())) {
			rl.setVisibility(View.GONE);
			feed_back_phone.setText(user.getPhone());
		}
	}
	
	@Override
	@OnClick({R.id.rl_back,R.id.tab_right})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tab_right:
			if (TextUtils.isEmpty(feed_back_phone.getText())) {
				CommonUtil.StartToast(this, "请输入手机号码");
			} else if (feed_back_phone.getText().toString().trim().length()!=11) {
				CommonUtil.StartToast(this, "手机号输入错误");
			} else if(TextUtils.isEmpty(comit_content.getText())){
				CommonUtil.StartToast(this, "请输入内容");
			}else{
				showProgressDialog();
				content = comit_content.getText().toString();
				// Text made only of whitespace gets past the isEmpty check above; in that case
				// nothing is sent and the screen simply closes. If the mode extra matches neither
				// constant, no request is sent and the dialog stays open.
				if(!"".equals(content)&&content.trim().length()>0){
					if (Constant.ME.equals(getIntent().getStringExtra(Constant.HOSORME))) {
						commitMe();
					}else if (Constant.HOS.equals(getIntent().getStringExtra(Constant.HOSORME))) {
						commitHos();
					}
				}else{
					closeProgressDialog();
					finish();
				}
			}
			break;
		default:
			break;
		}
	}
	
	private void commitMe(){
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/jsmyBasic/addfeedBack.do", "feedBackType=设置专业","feedBackContent="+content,"feedBackPhone="+feed_back_phone.getText().toString());
	}
	
	private void commitHos(){
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/jsmyBasic/addfeedBack.do", "feedBackType=设置医院","feedBackContent="+content,"feedBackPhone="+feed_back_phone.getText().toString());
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData) {
		closeProgressDialog();
		// Only code "1" means saved; another code leaves the screen open for another try.
		if (!"1".equals(code)) {
			CommonUtil.StartToast(this, "提交失败，请稍后重试");
			return;
		}
		if (Constant.ME.equals(getIntent().getStringExtra(Constant.HOSORME))) {
			CommonUtil.StartToast(this, "专业提交成功，示例学苑将尽快开通您的专业");
		}else {
			CommonUtil.StartToast(this, "您的医院提交成功，示例学苑将马上为您添加");
		}
		
		finish();
	}

	@Override
	public void onFailure(String type, HttpException arg0, String arg1) {
		closeProgressDialog();
		CommonUtil.StartToast(this, "提交失败，请稍后重试");
	}
}
