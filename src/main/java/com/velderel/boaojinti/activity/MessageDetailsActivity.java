/*
 * Shows one notice whose title, date and body arrive as intent extras, and asks the server to mark
 * that notice as read by its id. onCreate binds the views, sets the header text and reads the
 * extras into fields. It then calls initView, which fills the three text views and sends the
 * request. A tap on the back icon closes the screen, while the right icon sets a flag on the
 * application and opens MainActivity.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情
 */

public class MessageDetailsActivity extends BaseActivity{
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.details)
    TextView details;
    private String noticeTitle;
    private String noticeDate;
    private String noticeMessage;
    private String id;
            @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
                // Binding must run before setText, which writes to mainTvTitle; until then every
                // bound field is null.
                ButterKnife.bind(this);
        setText();
        noticeTitle=getIntent().getStringExtra("bt");
        noticeMessage=getIntent().getStringExtra("ms");
        noticeDate=getIntent().getStringExtra("dt");
        id=getIntent().getStringExtra("id");
        // initView has to follow the four getStringExtra reads because it displays those fields
        // and sends id; an extra that is absent leaves its field null.
        initView();

    }

    private void setTitle() {
        // 获得通知栏高度并且进行设置
        int top = TitleTopUtil.getStatusBarHeight(this);
        // The cast holds only while the parent of this view is a LinearLayout; the view's height
        // is then set to the status bar height in pixels.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); // 取控件当前的布局参数
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
    }

    private void setText() {
        mainTvTitle.setText("消息详情");

    }


    private void initView() {

        title.setText(noticeTitle);
        data.setText(noticeDate);
        details.setText(noticeMessage);

        requestHttp();
    }

    private void requestHttp() {
        // 将通知标记为已读
        XUtilsHttpUtil xUtilsHttpUtil=new XUtilsHttpUtil();
        // The id is sent as the query string noticeid=<id>, for example noticeid=42 for an id
        // extra of 42.
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/updatenotice.do", false,
                null, "noticeid=" + id);
    }

    @Override
    public void onSuccess(String action, int statusCode, String code,
                          String msg, JSONObject data, JSONArray arrayData,String yzm) throws JSONException {
        // Only a reply whose code is Y and whose action is the mark-as-read path reaches the inner
        // block, which takes no further step.
        if ("Y".equals(code)) {
            if ("/usercenter/updatenotice.do".equals(action)) {


            }
        }
    }

    @Override
    public void onFailure(String type, String errorMsg) {

    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i1 = new Intent(this, MainActivity.class);
                startActivity(i1);
                break;
        }
    }
}
