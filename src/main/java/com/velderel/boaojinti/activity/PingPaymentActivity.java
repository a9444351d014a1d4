/*
 * Pays for an order through Ping++ and then tells the server that the order is paid. onCreate
 * reads the order fields and amount from the starting Intent into a PaymentRequest and shows them.
 * Tapping a channel records its code and posts the order to the server, and the reply data becomes
 * the charge string. postPay hands that charge to a payment activity for a result. When the first
 * result reports success, requestPay posts the order id and number, and a successful reply closes
 * the screen.
 */
package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.pingplusplus.android.PingppLog;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.PaymentRequest;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PingPaymentActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Channel codes stored in the request's alipay field and posted with the order; onClick picks
	 * one for each button.
	 */
	private static final String CHANNEL_WECHAT = "wx";
	private static final String CHANNEL_ALIPAY = "alipay";
	private static final String CHANNEL_UPACP = "upacp";
	private static final String CHANNEL_BFB = "bfb";
	private static final String CHANNEL_JDPAY_WAP = "jdpay_wap";
	
	/**
	 * Links the result in onActivityResult back to the launch in postPay.
	 */
	private static final int REQUEST_CODE_PAYMENT = 2;
	
	private TextView textview_order_number,textview_total_money,textview_total_name;
	/**
	 * Null until a charge request succeeds; it then holds the whole reply data object as JSON
	 * text.
	 */
	private String charge;
	private LinearLayout wechatButton;
	private LinearLayout alipayButton;
	private LinearLayout upmpButton; // 银联手机支付
	private LinearLayout bfbButton; // 百度钱包
	private PaymentRequest paymentRequest;
	
	/**
	 * Cleared on the first accepted payment result, so a second OK result cannot post the order
	 * confirmation again.
	 */
	private boolean isFristResult = true;
	
	String testUrl = "/pingzhifu/getpingzhifuTest.do";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pingpp_activity_pay);
		// Order matters: init binds the views before initView writes to them, and getIntentInfo
		// builds paymentRequest before initView reads its amount.
		init();
		getIntentInfo();
		initView();
	}
	
	private void initData(){
		// Order fields are read from the Intent extras on each call, while amount, channel and
		// client_ip come from paymentRequest; a missing extra is sent as the text "null" because
		// of string concatenation.
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/pingzhifu/getpingzhifu.do",
				"orderId="+getIntent().getStringExtra("orderId"),
				"order_no="+getIntent().getStringExtra("orderNo"),
				"shopId="+getIntent().getStringExtra("shopId"),
				"amount="+paymentRequest.getAmount(),
				"alipay="+paymentRequest.getAlipay(),
				"cny="+"cny",
				"client_ip="+paymentRequest.getClient_ip(),
				"subject="+getIntent().getStringExtra("subject"),
				"body="+getIntent().getStringExtra("body"));
	}
	@Override
	protected void init() {
		textview_order_number = (TextView) findViewById(R.id.textview_order_number);
		textview_total_money = (TextView) findViewById(R.id.textview_total_money);
		textview_total_name = (TextView) findViewById(R.id.textview_total_name);
		wechatButton = (LinearLayout) findViewById(R.id.wechatButton);
		alipayButton = (LinearLayout) findViewById(R.id.alipayButton);
		upmpButton = (LinearLayout) findViewById(R.id.upmpButton);
		bfbButton = (LinearLayout) findViewById(R.id.bfbButton);

		wechatButton.setOnClickListener(this);
		alipayButton.setOnClickListener(this);
		upmpButton.setOnClickListener(this);
		bfbButton.setOnClickListener(this);

		PingppLog.DEBUG = true;
	}
	
	private void getIntentInfo(){
		paymentRequest = new PaymentRequest();
		String pBuyMoney = getIntent().getStringExtra("amount");
		paymentRequest.setAmount(pBuyMoney);
		paymentRequest.setClient_ip("");
		paymentRequest.setOrderId(getIntent().getStringExtra("orderId"));
		paymentRequest.setOrder_no(getIntent().getStringExtra("orderNo"));
		paymentRequest.setShopId(getIntent().getStringExtra("shopId"));
		paymentRequest.setSubject(getIntent().getStringExtra("subject"));
		paymentRequest.setBody(getIntent().getStringExtra("body"));
	}
	
	private void initView(){
		textview_order_number.setText(getIntent().getStringExtra("orderNo"));
		textview_total_money.setText(paymentRequest.getAmount()+"");
		textview_total_name.setText(getIntent().getStringExtra("subject"));
	}

	@Override
	public void onClick(View v) {
		// Each button only sets the channel and sends the same charge request; the payment itself
		// starts from onSuccess.
		if (v.getId() == R.id.upmpButton) {
			paymentRequest.setAlipay(CHANNEL_UPACP);
			initData();
		} else if (v.getId() == R.id.alipayButton) {
			paymentRequest.setAlipay(CHANNEL_ALIPAY);
			initData();
		} else if (v.getId() == R.id.wechatButton) {
			paymentRequest.setAlipay(CHANNEL_WECHAT);
			initData();
		} else if (v.getId() == R.id.bfbButton) {
			paymentRequest.setAlipay(CHANNEL_BFB);
			initData();
		} else if (v.getId() == R.id.jdpayButton) {
			paymentRequest.setAlipay(CHANNEL_JDPAY_WAP);
			initData();
		}
	}

	private void postPay() {

		// A dialog replaces the launch when no successful charge reply has arrived yet.
		if (charge == null) {
			showMsg("请求出错", "请检查URL", "URL无法获取charge");
		} else {

			Intent intent = new Intent();
			String packageName = getPackageName();
			// The payment screen is resolved inside this app's own package under the wxapi
			// subpackage, so it must be declared there.
			ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
			intent.setComponent(componentName);
			// The charge JSON is passed under this extra key for the payment activity to read.
			intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", charge);
			startActivityForResult(intent, REQUEST_CODE_PAYMENT);
		}
	}

	/**
	 * onActivityResult 获得支付结果，支付成功后通知服务器
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled results, other request codes and every result after the first are ignored.
		if (REQUEST_CODE_PAYMENT == requestCode && resultCode == Activity.RESULT_OK && isFristResult) {
			isFristResult = false;
			// Only pay_result decides the outcome; the two extras read next do not affect it.
			String result = data.getExtras().getString("pay_result");
			data.getExtras().getString("error_msg");
			data.getExtras().getString("extra_msg");
			if ("success".equals(result)) {
				requestPay();
			}
		}
	}

	/**
	 * 支付成功后通知服务器更新订单
	 */
	private void requestPay() {
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/shopOrder/addOrderOKApp.do",
				"orderId="+paymentRequest.getOrderId(),
				"orderNo="+paymentRequest.getOrder_no());
	}

	public void showMsg(String title, String msg1, String msg2) {
		String str = title;
		// Null or empty parts are skipped, so showMsg("请求出错", msg, null) shows the title with msg
		// alone on the second line.
		if (null != msg1 && msg1.length() != 0) {
			str += "\n" + msg1;
		}
		if (null != msg2 && msg2.length() != 0) {
			str += "\n" + msg2;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle("提示");
		builder.setPositiveButton("OK", null);
		builder.create().show();
	}


	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
		if("/pingzhifu/getpingzhifu.do".equals(type)){
			if("1".equals(code)){
				// The whole data object is kept as the charge, not a single field of it.
				charge = data.toString();
				postPay();
			}else{
				CommonUtil.StartToast(this, msg);
			}
		}
		
		// A reply with any other code shows nothing and leaves the screen open.
		if("/shopOrder/addOrderOKApp.do".equals(type)){
			if("1".equals(code)){
				CommonUtil.StartToast(this, "支付成功");
				finish();
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException error, String msg) {
		// A failed charge request and a failed confirmation both end in this same dialog, carrying
		// the reported msg.
		showMsg("请求出错", msg, null);
	}
}
