/*
 * Shows one fixed server page, chosen by the "title" extra, in a JavaScript-enabled WebView.
 * onCreate maps the title to a path under Config.IMAGE_BASEURL, and then setWeb configures the
 * WebView and loads that address. Link clicks stay inside the same view.
 */
package com.velderel.boaojinti.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.util.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页类
 */
public class WebActivity extends BaseActivity  {

	@BindView(R.id.webview)
	WebView webview;
	private String type;
	private String Url;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		ButterKnife.bind(this);
		type = getIntent().getStringExtra("title");
		// The registration-agreement and terms titles both open the same page. Any other title
		// leaves Url null when setWeb loads it.
		if ("关于我们".equals(type)){
			Url = Config.IMAGE_BASEURL + "/dyy/page/about/aboutme.html";
		}else if("意见反馈".equals(type)){
			// The userid parameter is sent with an empty value.
			Url = Config.IMAGE_BASEURL + "/dyy/tfeedback!feedback.do?userid=";
		}else if ("注册协议".equals(type) || "服务条款".equals(type)){
			Url = Config.IMAGE_BASEURL + "/dyy/reg.html";
		}
		setWeb();
	}

	/**
	 * Suppresses the lint warning about enabling JavaScript for this method only.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setWeb() {
		WebSettings webSettings = webview.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation in this WebView.
				view.loadUrl(url);
				return true;
			}
		});
		webview.loadUrl(Url);
	}

	/**
	 * Overwrites type with the "type" extra, and the "title" value read on the next line is not
	 * stored.
	 */
	private void setText() {
		Intent i = getIntent();
		i.getStringExtra("title");
		type = i.getStringExtra("type");
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

	}

	@Override
	public void onFailure(String type, String arg1) {

	}


}
