// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat, written from the app's callers: the Wechat
// platform (see cn.sharesdk.framework.Platform for what a platform does here).
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
