/*
 * Starts a WeChat payment from an activity. It registers the configured app ID with the WeChat API
 * and stops with a toast if WeChat is not installed or any required field is empty. Otherwise it
 * fills a PayReq from the config and the caller's values and sends it. The method returns nothing,
 * and the sendReq result is only logged.
 */
package com.calsalia.paylib.payutil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinPayUtil {
    private static final String TAG = "WeixinPayUtil";

    /**
     * 微信支付
     */

    public static void startWXPay(Activity activity, String tradeNO, String nonceStr,
                                  String timeStamp, String packageValue, String paySign) {
        // A null activity returns silently, before any API or toast needs it as a context.
        if (activity == null) {
            return;
        }
        // 将应用的appId注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PayConfig.WEIXIN_APPID, false);
        api.registerApp(PayConfig.WEIXIN_APPID);

        // 检查是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "你未安装微信", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "pay: 你未安装微信");
            return;
        }
        // TextUtils.isEmpty counts null as empty, so null fields also abort here.
        if (TextUtils.isEmpty(tradeNO) ||TextUtils.isEmpty(nonceStr)
                || TextUtils.isEmpty(timeStamp)|| TextUtils.isEmpty(paySign)) {
            Toast.makeText(activity, "支付数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq request = new PayReq();
        request.appId = PayConfig.WEIXIN_APPID;
        request.partnerId = PayConfig.WEIXIN_PARTNER_ID;
        // The caller's tradeNO is sent as the prepay ID.
        request.prepayId = tradeNO;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = paySign;
        Log.d(TAG,"MicroMsg: sendReq" +api.sendReq(request));// 启动微信支付
    }
}
