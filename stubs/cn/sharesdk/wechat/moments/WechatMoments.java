// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments, written from the app's callers: the WechatMoments
// platform (see cn.sharesdk.framework.Platform for what a platform does here).
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
