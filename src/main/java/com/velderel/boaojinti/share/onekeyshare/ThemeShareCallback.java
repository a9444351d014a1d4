/*
 * Callback that receives share data as a map from each platform to its parameter map.
 */
package com.velderel.boaojinti.share.onekeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/**主题样式的分享调用地址*/
public interface ThemeShareCallback {
		public void doShare(HashMap<Platform, HashMap<String, Object>> shareData);
}
