/*
 * Static helpers that share a fixed title, text and link through ShareSDK. The four platform
 * methods build that platform's ShareParams and call share directly. showShare initializes the SDK
 * and opens the OnekeyShare picker with the same content. Every path attaches a
 * ThirdPlatformActionListener bound to the calling activity to receive the result.
 */
package com.velderel.boaojinti.share;

import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velderel.boaojinti.Listener.ThirdPlatformActionListener;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.BaseActivity;
import com.velderel.boaojinti.share.onekeyshare.OnekeyShare;

public class Share {

	/**
	 * Weibo gets a title link and text but no image.
	 */
	public static void shareSinaWeiBo(BaseActivity baseActivity){
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setTitle("博傲金题");
		sp.setTitleUrl("http://203.0.113.10/app/share.html");
		sp.setText("50万级题库终身免费,历年真题一网打尽！完全模拟医考人机对话规则，让你领先别人一步！ ");
		Platform weibo = ShareSDK.getPlatform(baseActivity, SinaWeibo.NAME);
		weibo.setPlatformActionListener(new ThirdPlatformActionListener(baseActivity));
		weibo.share(sp);
	}

	public static void shareQQ(BaseActivity baseActivity){
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setTitle("博傲金题");
		sp.setTitleUrl("http://203.0.113.10/app/share.html");
		sp.setText("50万级题库终身免费,历年真题一网打尽！完全模拟医考人机对话规则，让你领先别人一步！ ");
		// QQ takes its image from a remote URL rather than the bundled logo.
		sp.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12160821_1443090355/256");
		Platform qq = ShareSDK.getPlatform(baseActivity, QQ.NAME);
		qq.setPlatformActionListener(new ThirdPlatformActionListener(baseActivity));
		qq.share(sp);
	}

	public static void shareWechat(BaseActivity baseActivity){
		Wechat.ShareParams sp = new Wechat.ShareParams();
		// Webpage type shares the link given to setUrl, shown with the logo bitmap decoded from
		// resources on every call.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle("博傲金题");
		sp.setText("50万级题库终身免费,历年真题一网打尽！完全模拟医考人机对话规则，让你领先别人一步！ ");
		sp.setImageData(BitmapFactory.decodeResource(baseActivity.getResources(), R.mipmap.logo));
		sp.setUrl("http://203.0.113.10/app/share.html");
		Platform wechat = ShareSDK.getPlatform(baseActivity, Wechat.NAME);
		wechat.setPlatformActionListener(new ThirdPlatformActionListener(baseActivity));
		wechat.share(sp);
	}

	/**
	 * Same content as shareWechat, but sent to the Moments platform.
	 */
	public static void shareWechatWechatMoments(BaseActivity baseActivity){
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle("博傲金题");
		sp.setText("50万级题库终身免费,历年真题一网打尽！完全模拟医考人机对话规则，让你领先别人一步！ ");
		sp.setImageData(BitmapFactory.decodeResource(baseActivity.getResources(), R.mipmap.logo));
		sp.setFilePath("");
		sp.setUrl("http://203.0.113.10/app/share.html");
		Platform friend = ShareSDK.getPlatform(baseActivity, WechatMoments.NAME);
		friend.setPlatformActionListener(new ThirdPlatformActionListener(baseActivity));
		friend.share(sp);
	}

	public static void showShare( BaseActivity context) {
		// Only this path calls initSDK; the direct methods call getPlatform without initializing
		// here.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle("博傲金题");
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://203.0.113.10/app/share.html");
		// text是分享文本
		oks.setText("50万级题库终身免费,历年真题一网打尽！完全模拟医考人机对话规则，让你领先别人一步！ ");
		// imageUrl是图片的网络路径
		oks.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12160821_1443090355/256");
		// url链接
		oks.setUrl("http://203.0.113.10/app/share.html");
		// Uses the same listener type as the direct methods, so picker results are handled the
		// same way.
		oks.setCallback(new ThirdPlatformActionListener(context));
		// 启动分享GUI
		oks.show(context);
	}

}
