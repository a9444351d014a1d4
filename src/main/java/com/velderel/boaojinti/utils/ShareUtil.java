/*
 * Builds and launches a social share. The with... calls store a title, text and URL on the
 * instance, and share() opens a board limited to QQ, WeChat and WeChat Moments. Picking a platform
 * starts a second share action that uses those stored values and a fixed logo image. Its outcome
 * reaches UMShareListenerImp, which shows a toast and passes the platform name to the optional
 * ShareListener. The values are read when a board item is clicked, not when share() is called.
 */
package com.velderel.boaojinti.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.R;

/**
 * 分享类
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    private Activity mActivity;
    private String mTitle;
    private String mShareTxt;
    private String mUrl;

    private ShareListener mShareListener;

    public ShareUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置分享标题
     */
    public ShareUtil withTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 设置分享内容
     */
    public ShareUtil withShareTxt(String shareTxt) {
        mShareTxt = shareTxt;
        return this;
    }

    /**
     * 设置分享url地址
     */
    public ShareUtil withShareUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Optional; when it is never set, share results only produce toasts and log lines.
     */
    public ShareUtil setShareCallback(ShareListener listener) {
        this.mShareListener = listener;
        return this;
    }

    public void share() {
        // With no activity, neither the board nor the toasts can be built, so nothing is shown and
        // only an error is logged.
        if (mActivity == null) {
            LogUtil.e(TAG, "share activity is null!");
            return;
        }
        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A board entry whose show word equals this string only shows a toast and shares
                // nothing.
                if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                    Toast.makeText(mActivity, "自定义按钮", Toast.LENGTH_LONG).show();
                } else {
                    // Empty or null values are replaced in the fields themselves, so a later share
                    // from the same instance keeps these defaults. For example, a null title
                    // becomes "" here.
                    if (TextUtils.isEmpty(mShareTxt)) {
                        mShareTxt = "";
                    }
                    if (TextUtils.isEmpty(mTitle)) {
                        mTitle = "";
                    }
                    // A missing URL falls back to this fixed page, so the share always has a
                    // target link.
                    if (TextUtils.isEmpty(mUrl)) {
                        mUrl = "http://www.sharepage.example/zhuanti/badt/app/";
                    }
                    UMImage image = new UMImage(mActivity, R.drawable.fenxianglogo);
                    new ShareAction(mActivity).withText(mShareTxt).withMedia(image)
                            .setPlatform(share_media).withTitle(mTitle).withTargetUrl(mUrl)
                            .setCallback(new UMShareListenerImp()).share();
                }
            }
        }).open();
    }

    /**
     * 定义事件内容
     */
    public class UMShareListenerImp implements UMShareListener {

        /**
         * Runs after a successful share and passes the platform's toString() name to the caller.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.e("share:", "onsuccess->" + platform.toString());
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
            if (mShareListener != null) {
                mShareListener.onSuccess(platform.toString());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Logs the platform and the throwable's message, then reports the failure through
            // onFail with the same platform name.
            LogUtil.e("share:", "latform->" + platform.toString());
            LogUtil.e("share:", "eror->" + t.getMessage());
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
            if (mShareListener != null) {
                mShareListener.onFail(platform.toString());
            }
        }

        /**
         * A cancel triggers no toast and neither ShareListener method, so a caller sees nothing
         * for it.
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

    }

    /**
     * Caller hook whose methods receive the platform's toString() name after UMShareListenerImp
     * has shown its toast.
     */
    public interface ShareListener {

        public void onSuccess(String mediaName);

        public void onFail(String mediaName);
    }

}
