// Stand-in for UMeng's com.umeng.socialize.bean.SHARE_MEDIA, written from the app's callers:
// the share platforms that the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
