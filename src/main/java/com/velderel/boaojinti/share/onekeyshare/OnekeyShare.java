/*
 * Stores the share content given through the setters and, on show(), lists four platforms in a
 * dialog. The tapped row's index picks the platform, and share() copies the stored fields into its
 * parameters at that moment, so a setter called after show() still counts until a row is tapped.
 */
package com.velderel.boaojinti.share.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 一键分享: collects what to share, then show() offers the platforms in a list; the one picked
 * shares it and reports the result to the callback.
 */
public class OnekeyShare {
	/**
	 * Parallel arrays: row which shows LABELS[which] and shares to NAMES[which], so both must keep
	 * the same order and length.
	 */
	private static final String[] NAMES = {QQ.NAME, Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME};
	private static final String[] LABELS = {"QQ", "微信", "朋友圈", "新浪微博"};

	private String title;
	private String titleUrl;
	private String text;
	private String imageUrl;
	private String url;
	/**
	 * False until disableSSOWhenAuthorize() runs; handed as is to the picked platform's
	 * SSOSetting.
	 */
	private boolean disableSSO;
	private PlatformActionListener callback;

	/** 关闭sso授权 */
	public void disableSSOWhenAuthorize() {
		disableSSO = true;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	/** 启动分享GUI */
	public void show(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("分享到")
				.setItems(LABELS, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						share(ShareSDK.getPlatform(context, NAMES[which]));
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	private void share(Platform platform) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setTitleUrl(titleUrl);
		sp.setText(text);
		sp.setImageUrl(imageUrl);
		sp.setUrl(url);
		// Each platform gets a web-page share, whatever fields were left unset.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		platform.SSOSetting(disableSSO);
		// The same callback object is attached to whichever platform is picked.
		platform.setPlatformActionListener(callback);
		platform.share(sp);
	}
}
