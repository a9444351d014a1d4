/*
 * Shows a list of test papers fetched from the server for the paper type sjlx and shop id taken
 * from the starting Intent, and opens the ranking, test-taking and record screens for a chosen
 * paper. onCreate builds the empty list and adapter before the first request, because onSuccess
 * refills that list and refreshes the adapter when the /mall/getpaperslist.do response arrives.
 * The adapter receives this activity as its ExpandableListInterFace; goRankActivity, goWriteTest
 * and goTestKsjlTActivity each pass sjlx on as the type extra.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.velderel.boaojinti.adapter.CpmmoTestPagerAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.CommoTestPagerBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通考试列表界面
 */
public class CommoTestPagerListActivity extends BaseActivity implements ExpandableListInterFace{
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
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.ctp_lv)
    ListView ctpLv;
    @BindView(R.id.activity_commo_test_pager_list)
    LinearLayout activityCommoTestPagerList;
    private String sjlx;
    private CpmmoTestPagerAdapter adapter;
    private List<CommoTestPagerBean> lists;
    private long shopid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commo_test_pager_list);
        ButterKnife.bind(this);
        setText();
        sjlx = getIntent().getStringExtra("sjlx");
        // If the extra is absent shopid is -1, and the request then sends shopid=-1.
        shopid = getIntent().getLongExtra("shopid",-1);
        // Must come before requestHttp4List: onSuccess writes into lists and notifies adapter, and
        // both are created here.
        setAdapter();
        requestHttp4List();

    }

    private void setText() {
        mainTvTitle.setText("试卷列表");
    }

    @Override
    protected void onResume() {
        // Reloads the list every time the activity returns to the foreground, for example after a
        // launched test screen is closed.
        requestHttp4List();
        super.onResume();
    }

    private void requestHttp4List() {
        // Each trailing argument is one name=value pair; a null sjlx is concatenated as the text
        // "sjlx=null". onSuccess matches the response on this same path string, so the two
        // literals must stay identical.
        new XUtilsHttpUtil().getDataFromServer(CommoTestPagerListActivity.this,
                "/mall/getpaperslist.do", false, null,
                "sjlx=" + sjlx,"zylx="+user.getZylx(),"xsid="+user.getXsid(),"shopid="+shopid);
    }

    private void setAdapter() {

        lists = new ArrayList<>();
        // This activity is passed both as the context and as the ExpandableListInterFace
        // implementation.
        adapter = new CpmmoTestPagerAdapter(this, lists,this);
        ctpLv.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
             finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i=new Intent(this,MainActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void goRankActivity(int sjid,int gposition) {
        // A yyid of 0 shows the prompt dialog instead of the ranking screen; any other value opens
        // RankingListActivity.
        if(user.getYyid()==0) {
            setArtDailog();
        }else{
            Intent i_rak4test = new Intent(this, RankingListActivity.class);
            i_rak4test.putExtra("type", sjlx);
            // sjid is sent as a String (12 becomes "12"), so the receiving screen must read it
            // with getStringExtra.
            i_rak4test.putExtra("sjid",sjid+"");
            startActivity(i_rak4test);
        }
    }

    @Override
    public void goWriteTest(int sjid,int csid,String istz,String istc,long js,long xyt,long ksid,String ishxxsj,int gposition) {
        Intent i_test_activity = new Intent(this, MyTestActivity.class);
        // sjid, csid and ksid become Strings while js and xyt stay long, and js travels under the
        // key "time"; for example ksid 305 is sent as "305".
        i_test_activity.putExtra("sjid", sjid+"");
        i_test_activity.putExtra("csid", csid+"");
        i_test_activity.putExtra("type",sjlx);
        i_test_activity.putExtra("istz",istz);
        i_test_activity.putExtra("istc",istc);
        i_test_activity.putExtra("time", js);
        i_test_activity.putExtra("xyt", xyt);
        i_test_activity.putExtra("ksid",ksid+"");
        i_test_activity.putExtra("ishxxsj",ishxxsj);
        startActivity(i_test_activity);
    }
    @Override
    public void goTestKsjlTActivity(int sjid , String istz,String istc,String ishxxsj,int gposition) {
        Intent i_test_record4test = new Intent(CommoTestPagerListActivity.this, TestRecord4TestActivity.class);
        i_test_record4test.putExtra("type",sjlx);
        i_test_record4test.putExtra("sjid",sjid+"");
        // These keys are "isTz" and "isTc", capitalised unlike the "istz" and "istc" keys
        // goWriteTest uses for the same values.
        i_test_record4test.putExtra("isTz",istz );
        i_test_record4test.putExtra("isTc", istc);
        i_test_record4test.putExtra("ishxxsj", ishxxsj);
        startActivity(i_test_record4test);
    }

    @Override
    public void goShare(int sjid, int gposition) {
    }

    @Override
    public void goBuy(int sjid,String name,int jf, int gposition) {
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Acts only on a "Y" code for the paper-list path; responses for other paths or codes
        // leave the list as it was.
        if ("Y".equals(code)&&"/mall/getpaperslist.do".equals(type)){
            // The same list object is cleared and refilled instead of replaced, so it remains the
            // one handed to the adapter in setAdapter.
            lists.clear();
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
                    CommoTestPagerBean.class));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String type, String msg) {

    }

    /**
     * Builds a new dialog on every call; the positive button opens ChooseHospitalActivity with
     * type "Y", and the negative button only closes the dialog.
     */
    private void setArtDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("想知道自己与周围人的差距吗，赶快选择医院吧！");
        builder.setPositiveButton("是",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 是  跳转到选择界面
                Intent i = new Intent(CommoTestPagerListActivity.this, ChooseHospitalActivity.class);
                i.putExtra("type", "Y");
                startActivity(i);
            }
        });
        builder.setNegativeButton("否",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 什么都不做
            }
        });
        builder.create().show();
    }
}
