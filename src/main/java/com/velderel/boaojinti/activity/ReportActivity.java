/*
 * Shows a report screen where the user picks one of five reasons and submits it for the item named
 * in the launching intent. onCreate reads type and byqid from the intent and binds the views. It
 * then installs check-box listeners that keep jbnr equal to the reason last checked. The submit
 * button sends these values, with the user's xsid, to the server through XUtilsHttpUtil. The reply
 * arrives in onSuccess, which shows a toast and closes the screen when the server answers with
 * code Y for that path.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity {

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
    @BindView(R.id.report_cb_one)
    CheckBox reportCbOne;
    @BindView(R.id.report_cb_two)
    CheckBox reportCbTwo;
    @BindView(R.id.report_cb_three)
    CheckBox reportCbThree;
    @BindView(R.id.report_cb_fore)
    CheckBox reportCbFore;
    @BindView(R.id.report_cb_five)
    CheckBox reportCbFive;
    @BindView(R.id.report_btn_go)
    Button reportBtnGo;
    /**
     * Item id from the intent extra, or -1 when the extra is absent; it is sent unchanged as
     * byqid.
     */
    private long byqid;
    private String type;
    /**
     * Starts as the first check box's reason, so a submit made before any box is checked still
     * sends that text.
     */
    private String jbnr = "垃圾广告";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        byqid = getIntent().getLongExtra("byqid",-1);
        setText();//设置文字
        setListener();
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("举报页");
    }


    private void setListener() {
        // The five listeners make the boxes act as a single choice: checking one sets jbnr to its
        // reason and unchecks the other four. Those setChecked(false) calls fire the other
        // listeners with isChecked false, which do nothing, so the calls cannot loop. Unchecking a
        // box leaves jbnr alone. For example, checking box three and then unchecking it still
        // submits box three's reason.
        reportCbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jbnr = "垃圾广告";
                    reportCbTwo.setChecked(false);
                    reportCbThree.setChecked(false);
                    reportCbFore.setChecked(false);
                    reportCbFive.setChecked(false);
                }
            }
        });
        reportCbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jbnr = "抄袭我的内容";
                    reportCbOne.setChecked(false);
                    reportCbThree.setChecked(false);
                    reportCbFore.setChecked(false);
                    reportCbFive.setChecked(false);
                }
            }
        });
        reportCbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jbnr = "煽情骗顶";
                    reportCbOne.setChecked(false);
                    reportCbTwo.setChecked(false);
                    reportCbFore.setChecked(false);
                    reportCbFive.setChecked(false);
                }
            }
        });
        reportCbFore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jbnr = "淫秽色情";
                    reportCbOne.setChecked(false);
                    reportCbTwo.setChecked(false);
                    reportCbThree.setChecked(false);
                    reportCbFive.setChecked(false);
                }
            }
        });
        reportCbFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jbnr = "色情";
                    reportCbOne.setChecked(false);
                    reportCbTwo.setChecked(false);
                    reportCbThree.setChecked(false);
                    reportCbFore.setChecked(false);
                }
            }
        });
    }

    @OnClick(R.id.report_btn_go)
    public void onClick() {
        XUtilsHttpUtil http = new XUtilsHttpUtil();
        // Each argument after null is a key=value pair. String concatenation turns a missing type
        // extra into byqlx=null. The path string must match the one onSuccess compares against.
        http.getDataFromServer(
                this, "/boyouquan/updatebyqpljbadd.do", false, null,
                "xsid=" + user.getXsid(),
                "byqlx=" + type,
                "byqid=" + byqid,
                "jbnr=" + jbnr,
                "isAND=Y");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The application flag is set before startActivity, so it is already set when
                // MainActivity is created.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Here type is the parameter, which holds the request path, not the field of the same
        // name. Replies with any other code, or for another path, are ignored.
        if ("Y".equals(code)) {
            if ("/boyouquan/updatebyqpljbadd.do".equals(type)) {
                CommonUtil.StartToast(this,"举报成功");
                finish();
            }
        }
    }

    @Override
    public void onFailure(String type, String arg1) {

    }
}
