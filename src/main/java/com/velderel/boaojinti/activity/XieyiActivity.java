/*
 * Shows the user agreement, a page bundled in the app's assets, in a WebView with a back row that
 * closes the screen. It sends no requests, so the network callbacks it must implement do nothing.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class XieyiActivity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.wv_xieyi)
    private WebView wv_xieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("用户协议");
        // The page is loaded once, when init runs from onCreate; the WebView reads xieyi.html from
        // the asset folder.
        wv_xieyi.loadUrl("file:/android_asset/xieyi.html");

    }

    @OnClick({R.id.rl_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * No request is started from this screen, so there is no response to handle.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {

    }

    @Override
    public void onFailure(String type, HttpException exception, String message) {
    }
}
