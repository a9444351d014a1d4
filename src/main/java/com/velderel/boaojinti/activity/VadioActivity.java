/*
 * Shows a web page full screen in a JavaScript-enabled WebView. onCreate turns off the title bar,
 * sets full screen and builds the address from Config.IMAGE_BASEURL plus the "url" extra. It then
 * configures and loads the WebView and sends the hotspid extra to /mall/updateaddhotspcns.do,
 * whose reply is not acted on. The back key reloads the page with scripts disabled and closes the
 * screen.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VadioActivity extends BaseActivity {


    @BindView(R.id.video_webview)
    WebView videoWebview;
    @BindView(R.id.activity_vadio)
    LinearLayout activityVadio;
    private String url;
    private long hotspid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so these two
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vadio);
        ButterKnife.bind(this);
        // If the extra is missing, string concatenation appends the text "null" to the base
        // address.
        url = Config.IMAGE_BASEURL + getIntent().getStringExtra("url");
        // Defaults to -1 when no id was passed, and that value is still sent as hotspid=-1.
        hotspid = getIntent().getLongExtra("hotspid", -1);
        setView();
        videoWebview.loadUrl(url);
        requestHttp4AddNumber();
    }

    private void requestHttp4AddNumber() {
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        httpUtil.getDataFromServer(this,"/mall/updateaddhotspcns.do",false,null,"hotspid="+hotspid);
    }

    private void setView() {
        WebSettings ws = videoWebview.getSettings();
        ws.setBuiltInZoomControls(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        // Loading the link in this same WebView and returning true keeps navigation inside this
        // screen instead of handing the address to another app.
        WebViewClient wvc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                videoWebview.loadUrl(url);
                return true;
            }
        };
        videoWebview.setWebViewClient(wvc);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The page is reloaded and JavaScript turned off before the activity finishes.
            // Returning true consumes the key, so the default back handling does not also run.
            videoWebview.reload();
            videoWebview.getSettings().setJavaScriptEnabled(false);//禁止执行js
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
    }

    @Override
    public void onFailure(String type, String arg1) {

    }

}
