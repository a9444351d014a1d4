/*
 * Lists the user's result records for one paper and opens the detail of a chosen record. onCreate
 * reads type, sjid, isTz, isTc and ishxxsj from the starting Intent, sets the title, attaches an
 * empty adapter and sends one list request. onSuccess appends the parsed rows and refreshes the
 * ListView. Tapping a row starts ExaminationResultActivity with that row's ksid plus the five
 * received values, passed on unchanged.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.TestRecordAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.PagerSresultBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestRecord4TestActivity extends BaseActivity {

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
    @BindView(R.id.tr_lv_listview)
    ListView trLvListview;
    @BindView(R.id.activity_test_record4_test)
    LinearLayout activityTestRecord4Test;

    private TestRecordAdapter adapter;

    private List<PagerSresultBean> lists;

    /**
     * Sent as sjlx and forwarded to the result screen; inside onSuccess the parameter named type
     * hides this field.
     */
    private String type;

    private String sjid;

    /**
     * These three flags are only received and passed on to ExaminationResultActivity.
     */
    private String isTz;
    private String isTc;
    private String ishxxsj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_record4_test);
        ButterKnife.bind(this);

        // Each extra is null if the caller did not supply it; in that case the request sends the
        // text "null".
        type = getIntent().getStringExtra("type");
        sjid = getIntent().getStringExtra("sjid");
        isTz = getIntent().getStringExtra("isTz");
        isTc = getIntent().getStringExtra("isTc");
        ishxxsj = getIntent().getStringExtra("ishxxsj");
        setText();
        // The adapter must exist before the request so that onSuccess has a list to fill.
        setAdapter();
        registHttp4List();
    }

    /**
     * @功能描述 注册网络请求
     */
    private void registHttp4List() {
        // Sends the paper type, the user's zylx and xsid, and sjid; the reply is matched by this
        // path in onSuccess.
        new XUtilsHttpUtil().getDataFromServer(
                TestRecord4TestActivity.this,
                "/boindex/getpapersresultlist.do",
                false,
                null,
                "sjlx=" + type,
                "zylx=" + user.getZylx(),
                "xsid=" + user.getXsid(),
                "sjid=" + sjid);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        lists = new ArrayList<>();

        // Shares lists with the adapter; rows are added to this same instance and then announced
        // with notifyDataSetChanged.
        adapter = new TestRecordAdapter(TestRecord4TestActivity.this, lists);

        trLvListview.setAdapter(adapter);

        trLvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter returns the bean displayed at the tapped position.
                PagerSresultBean info = (PagerSresultBean) parent.getAdapter().getItem(position);

                Intent i = new Intent(TestRecord4TestActivity.this, ExaminationResultActivity.class);

                i.putExtra("type", type);

                // Concatenating with "" turns ksid into the string extra that the result screen
                // reads.
                i.putExtra("ksid", info.getKsid() + "");

                i.putExtra("sjid", sjid);

                i.putExtra("isTz", isTz);

                i.putExtra("isTc", isTc);

                i.putExtra("ishxxsj", ishxxsj);

                startActivity(i);
            }
        });
    }

    /**
     * @设置标题头
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(TestRecord4TestActivity.this);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();

        linearParams.height = top;

        supermarketVTitle.setLayoutParams(linearParams);
    }

    /**
     * 添加标题名
     */
    private void setText() {
        mainTvTitle.setText("考试记录");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:

                // Sets goMe on the application object before starting MainActivity.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(TestRecord4TestActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Here type is the reply's request path, not the field; only a "Y" reply for the list path
        // is used.
        if ("Y".equals(code) && "/boindex/getpapersresultlist.do".equals(type)) {

            // Rows are appended rather than replaced. The request is sent only from onCreate, so
            // the list is filled once per screen.
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), PagerSresultBean.class));

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String type, String errorMsg) {

    }
}
