/*
 * Receives WeChat payment callbacks and relays them inside the app. Each launch, through onCreate
 * or onNewIntent, hands its intent to the IWXAPI object, which calls back into onReq or onResp on
 * this activity. onResp sends the pay result code as a local broadcast and then closes the screen
 * for the known codes.
 */
package com.velderel.boaojinti.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velderel.boaojinti.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    /**
     * Action and extra key that a local receiver must use to pick up the pay result; sender and
     * receiver only match if both use these exact strings.
     */
    public static final String INTENT_WEIXIN_PAY_RECIVER_ACTION = "com.weixin.pay.action";
    public static final String WEIXIN_PAY_RESULT_CODE_KEY = "weixin_pay_code";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch, because api is created once in
        // onCreate and reused here.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "MicroMsg: " + "baseReq" + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "MicroMsg: " + "errCode = " + resp.errCode);
        // Only pay responses are relayed; any other response type is only logged and leaves the
        // activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = resp.errCode;
            // 发送到制定Acitvity处理微信支付回调结果
            Intent intent = new Intent(INTENT_WEIXIN_PAY_RECIVER_ACTION);
            Bundle bundle = new Bundle();
            Log.d(TAG, "MicroMsg: " + "code" + code);
            bundle.putInt(WEIXIN_PAY_RESULT_CODE_KEY, code);
            intent.putExtras(bundle);
            // The broadcast is sent before the switch, so listeners get every pay code, including
            // ones the switch does not match.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // Codes 0, -1 and -2 log success, failure and cancel and close the screen; any other
            // code leaves it showing.
            switch (code) {
                case 0:
                    Log.d(TAG, "MicroMsg: " + "支付成功");
                    finish();
                    break;
                case -1:
                    Log.d(TAG, "MicroMsg: " + "支付失败");
                    finish();
                    break;
                case -2:
                    Log.d(TAG, "MicroMsg: " + "支付取消");
                    finish();
                    break;
            }
        }
    }
}
