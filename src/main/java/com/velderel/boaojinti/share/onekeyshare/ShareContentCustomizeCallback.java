package com.velderel.boaojinti.share.onekeyshare;

import cn.sharesdk.framework.Platform;

/** 自定义各种分享方式的内容编辑页 */
public interface ShareContentCustomizeCallback {
	/**
	 * 在分享前，自定义各种分享方式的内容编辑页
	 * 
	 * @param plat
	 *            点击的分享平台
	 * @param shareParams
	 *            需要自定义的分享参数
	 */
	public void onShare(Platform plat, Platform.ShareParams shareParams);

}
