/*
 * Holds the WeChat app ID, merchant partner ID and key as constants; WeixinPayUtil reads the first
 * two.
 */
package com.calsalia.paylib.payutil;

public class PayConfig {
    /******************** 微信支付相关常量 ********************/
    // 应用ID
    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
    // 商户号
    public static final String WEIXIN_PARTNER_ID = "YOUR_WEIXIN_PARTNER_ID";
    // 密钥
    public static final String WEIXIN_KEY = "YOUR_WEIXIN_KEY";
}
