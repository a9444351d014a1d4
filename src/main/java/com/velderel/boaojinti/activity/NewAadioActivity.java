/*
 * Shows a web page full screen in a WebView and, when the launching intent asks for it, sends
 * count requests to the server. onCreate reads the intent extras and builds the URL from
 * Config.IMAGE_BASEURL plus the url extra. It then configures and loads the WebView and fires up
 * to two requests whose replies are ignored. MyWebChromeClient swaps the page container for the
 * HTML5 fullscreen video view and back again, sharing customView, ll_content and fl_video with the
 * activity. It also switches the screen between landscape and portrait as it does so. onDestroy
 * tears the WebView down.
 */
package com.velderel.boaojinti.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class NewAadioActivity extends FragmentActivity {
	// 全屏时视频加载view
	private View customView = null;
	private FrameLayout fl_video;
	private LinearLayout ll_content;
	private long hotspid;
	private Boolean iskcjh;
	private String kcjhlevelid,url,kcjhid;
	private WebView wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature above must run before setContentView, or Android throws.
		setContentView(R.layout.activity_new_vadil);
		// Defaults to false when the extra is absent, in which case requestHttp4KCJHAddNumber is
		// skipped.
		iskcjh=getIntent().getBooleanExtra("isKcjh", false);
		kcjhlevelid=getIntent().getStringExtra("kcjhlevelid");
		kcjhid=getIntent().getStringExtra("kcjhid");
		if(iskcjh){
			requestHttp4KCJHAddNumber();
		}
		url = Config.IMAGE_BASEURL + getIntent().getStringExtra("url");
		LogUtil.e("tag", "网站****" + url);
		// -1 marks a missing hotspid and suppresses the count request at the end of onCreate.
		hotspid = getIntent().getLongExtra("hotspid", -1);
		wv = (WebView) findViewById(R.id.wv);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		fl_video = (FrameLayout) findViewById(R.id.fl_video);
		WebSettings settings = wv.getSettings();
		// WebSetting配置
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setAllowFileAccess(true);
		settings.setLoadWithOverviewMode(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Passing null restores the WebView's default user agent.
		settings.setUserAgentString(null);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		// The chrome client handles fullscreen video, and the view client blocks navigation away
		// from the loaded URL.
		wv.setWebChromeClient(new MyWebChromeClient());
		wv.setWebViewClient(new MyWebViewClient());
		wv.loadUrl(url);
		if (hotspid != -1) {
			requestHttp4AddNumber();
		}
	}

	/**
	 * Sends kcjhid, kcjhlevelid, the xsid of MyApplication's getUser_2 user and dtlen=0. The
	 * listener is empty, so neither success nor failure changes anything on screen.
	 */
	private void requestHttp4KCJHAddNumber() {
		new XUtilsHttpUtil().getDataFromServer(
				new XUtilsHttpUtil.ResponseListener() {

					@Override
					public void onSuccess(String type, int statusCode,
							String code, String msg, JSONObject data,
							JSONArray arrayData, String yzm)
							throws JSONException {

					}

					@Override
					public void onFailure(String type, String arg1) {

					}
				}, "/kcjh/updatevideo.do", false, null, "kcjhid="+kcjhid,
				"kcjhlevelid=" + kcjhlevelid, "xsid="
						+ MyApplication.getInstance().getUser_2().getXsid(),
				"dtlen=0");
		
	}

	/**
	 * Sends hotspid with an empty listener, so the reply has no effect on this screen.
	 */
	private void requestHttp4AddNumber() {
		new XUtilsHttpUtil().getDataFromServer(
				new XUtilsHttpUtil.ResponseListener() {

					@Override
					public void onSuccess(String type, int statusCode,
							String code, String msg, JSONObject data,
							JSONArray arrayData, String yzm)
							throws JSONException {

					}

					@Override
					public void onFailure(String type, String arg1) {

					}
				}, "/mall/updateaddhotspcns.do", false, null, "hotspid=" + hotspid);
	}

	private boolean checkAdobeInstall() {
		boolean isInstalled = false;
		List<PackageInfo> packages = getPackageManager()
				.getInstalledPackages(PackageManager.GET_SERVICES);
		for (PackageInfo pi : packages) {
			if ("com.adobe.flashplayer".equals(pi.packageName)) {
				isInstalled = true;
				break;
			}
		}
		return isInstalled;
	}

	@Override
	public void onDestroy() {
		// The WebView is paused, emptied and destroyed after the activity's own teardown, and wv
		// is then nulled to drop the reference.
		super.onDestroy();
		wv.onPause();
		wv.freeMemory();
		ll_content.removeAllViews();
		wv.removeAllViews();
		wv.destroy();
		wv = null;
	}

	class MyWebViewClient extends WebViewClient {

		// 拦截页面内的跳转，不做加载
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView the app handled the link, so clicks inside the page
			// never navigate and only the URL from onCreate is shown.
			return true;
		}
	}

	class MyWebChromeClient extends WebChromeClient {

		/**
		 * Saved so onHideCustomView can tell the WebView that the fullscreen view was dismissed.
		 */
		private CustomViewCallback customViewCallback;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// The two-argument form forwards with an unspecified orientation, so both entry points
			// take the same path.
			onShowCustomView(view, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, callback);
		}

		// 播放网络视频的全屏播放
		@Override
		public void onShowCustomView(View view, int requestedOrientation,
				CustomViewCallback callback) {
			super.onShowCustomView(view, requestedOrientation, callback);
			// customView being non-null means a fullscreen view is already showing. A second
			// request is declined at once by reporting it hidden.
			if (customView != null) {
				callback.onCustomViewHidden();
				return;
			}
			customView = view;
			customView.setVisibility(View.VISIBLE);
			customViewCallback = callback;
			// The page container is hidden and the video view is placed in fl_video on top; the
			// screen is then forced to landscape and fullscreen.
			ll_content.setVisibility(View.GONE);
			fl_video.addView(customView);
			fl_video.setVisibility(View.VISIBLE);
			fl_video.bringToFront();
			// 设置为横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		@Override
		public void onHideCustomView() {
			// The page container is restored first, even when no custom view is showing.
			ll_content.setVisibility(View.VISIBLE);
			ll_content.bringToFront();
			if (customView != null) {
				try {
					// Exceptions from the callback are caught and ignored, so the removal and
					// orientation reset below still run.
					customViewCallback.onCustomViewHidden();
				} catch (Exception e) {

				}
				customView.setVisibility(View.GONE);
				fl_video.removeView(customView);
				customView = null;
				fl_video.setVisibility(View.GONE);
				// 设置为竖屏
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				WindowManager.LayoutParams attrs = NewAadioActivity.this
						.getWindow().getAttributes();
				// Clears only the fullscreen bit from the window flags, so the status bar comes
				// back while the screen stays fixed in portrait.
				attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
				NewAadioActivity.this.getWindow().setAttributes(attrs);
				NewAadioActivity.this.getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}
		}
	}
}
