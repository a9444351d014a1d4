package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情 page: the html page of a shop item, class or post, given as "url" (a path on the image
 * server, like the other screens' urls).
 */
public class WebCommoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_commo);
        ((TextView) findViewById(R.id.main_tv_title)).setText("详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.wc_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Config.IMAGE_BASEURL + getIntent().getStringExtra("url"));
    }

    @Override
    public void onSuccess(String url, int button, String code, String msg, JSONObject data, JSONArray list, String yzm) {
    }

    @Override
    public void onFailure(String url, String error) {
    }
}
