/*
 * Shows the title and content of a single notice. On creation the annotated views are injected,
 * the header is set, and the noticeId and listId intent extras are posted to the notice-details
 * endpoint. The reply arrives in onSuccess, which fills the two text views from the reply's "list"
 * object. onFailure does nothing, so a failed request leaves the views as the layout defines them.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoActivity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    @ViewInject(R.id.tv_zhuti)
    private TextView tv_zhuti;

    @ViewInject(R.id.tv_center)
    private TextView tv_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info);
        // Injection must follow setContentView so the @ViewInject fields resolve against the
        // inflated layout, and it must precede init(), which uses those fields at once.
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("消息详情");
        initData();
    }

    private void initData() {
        // If an extra is absent, getStringExtra returns null and the concatenation below sends the
        // text "null" as the value.
        String noticeId = getIntent().getStringExtra("noticeId");
        String listId =getIntent().getStringExtra("listId");
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/getNoticeDetails.do",
                "noticeId=" + noticeId, "listId=" + listId);
    }

    @OnClick({R.id.rl_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String category, int statusCode, String code, String message, JSONObject obj, JSONArray arr) {
        // Only a reply whose category equals this request path and whose code is "1" is applied;
        // any other reply leaves the views unchanged.
        if ("/userCenter/getNoticeDetails.do".equals(category) && "1".equals(code)) {
            try {
                // getJSONObject throws JSONException when "list" is missing, and the catch below
                // handles it. optString returns "" for a missing title or content field, so the
                // view shows an empty string.
                tv_zhuti.setText(obj.getJSONObject("list").optString("noticeTitle"));
                tv_center.setText(obj.getJSONObject("list").optString("noticeContent"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String category, HttpException error, String msg) {

    }
}
