// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ, written from the app's callers: the QQ
// platform (see cn.sharesdk.framework.Platform for what a platform does here).
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
