/*
 * Shows one news item passed in by intent extras: an optional image, a title, a view count with a
 * time, and a body text. onCreate binds the views, copies the extras into fields and sets the name
 * and header. It then asks the server to raise the view count for the item's hotzxid, and only
 * after that fills the image and text views in setMiage. The back icon returns result code 888
 * before closing, and the right icon is hidden in setText.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiageDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.md_iv_pic)
    SimpleDraweeView mdIvPic;
    @BindView(R.id.md_tv_num)
    TextView mdTvNum;
    @BindView(R.id.md_tv_text)
    TextView mdTvText;
    @BindView(R.id.activity_miage_details)
    LinearLayout activityMiageDetails;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.md_tv_name)
    TextView mdTvName;
    private String url;
    private String title;
    private long number;
    private String text;
    private long id;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miage_details);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        number = getIntent().getLongExtra("number", 0);
        text = getIntent().getStringExtra("text");
        // getLongExtra falls back to 0 when the extra is absent, so a missing id is sent as
        // hotzxid=0 and a missing number shows as 0.
        id = getIntent().getLongExtra("hotzxid", 0);
        time = getIntent().getStringExtra("time");

        mdTvName.setText(title);

        setText();

        requestHttp4AddNumber();

        setMiage();

    }

    private void setMiage() {
        // A null or empty url skips loading, leaving the picture view as the layout set it.
        if (url != null && !"".equals(url)) {
            // An aspect ratio of 1.33 makes the view's height its width divided by 1.33, for
            // example 300 pixels for a 400-pixel width.
            mdIvPic.setAspectRatio(1.33f);
            mdIvPic.setImageURI(Config.IMAGE_BASEURL + url);
        }

        // For number 15 and time t the text reads 15已看 followed by four spaces and t; a null time
        // is rendered as the word null.
        mdTvNum.setText(number + "已看" + "    " + time);
        mdTvText.setText(text);

        if(time!=null){
            Log.e("AAAA",time);
        }

    }

    private void requestHttp4AddNumber() {
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        httpUtil.getDataFromServer(this, "/mall/updateaddhotzxcns.do", false, null, "hotzxid=" + id);
    }

    private void setText() {
        mainTvTitle.setText("资讯详情");
        // INVISIBLE hides the right icon but keeps its space in the title bar.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A caller that used startActivityForResult receives 888 in onActivityResult;
                // leaving by any other route sets no result here.
                setResult(888);
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i1 = new Intent(this, MainActivity.class);
                startActivity(i1);
                break;
        }
    }

    @Override
    public void onSuccess(String action, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
    }

    @Override
    public void onFailure(String type, String errorMsg) {

    }
}
