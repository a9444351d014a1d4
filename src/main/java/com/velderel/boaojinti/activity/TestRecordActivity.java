/*
 * Shows a paged, pull-to-refresh list of test records for one of three record types, chosen with
 * three tab texts. onCreate binds the views, sets the heading, sets up the list and asks for page
 * 1. Later loads come from a pull-down (page 1 again), a pull-up (the next page) or a tab tap
 * (page 1 of the new type). Each load goes through registHttp4List, and each reply arrives in
 * onSuccess or onFailure, which stop the refresh indicator and append rows to the shared lists.
 * Tapping a row opens its result unless its getJqzt() is 2.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.TestRecordAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.PagerSresultBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener{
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
    PullToRefreshListView trLvListview;
    @BindView(R.id.activity_test_record)
    LinearLayout activityTestRecord;
    @BindView(R.id.tr_tv_one)
    TextView trTvOne;
    @BindView(R.id.tr_tv_two)
    TextView trTvTwo;
    @BindView(R.id.tr_tv_three)
    TextView trTvThree;
    @BindView(R.id.tr_ll_gone)
    LinearLayout trLlGone;
    @BindView(R.id.tr_tv_one_l)
    TextView trTvOneL;
    @BindView(R.id.tr_tv_two_l)
    TextView trTvTwoL;
    @BindView(R.id.tr_tv_three_l)
    TextView trTvThreeL;
    @BindView(R.id.tr_ll_gone_one)
    LinearLayout trLlGoneOne;
    @BindView(R.id.title_line)
    View titleLine;
    /**
     * The page to request next, where 1 means a fresh list. A pull-up increments it before
     * requesting, and every other load resets it to 1.
     */
    private int pageindex = 1;
    /**
     * Counts the loads of page 1. A list request carries the count, and a reply to a request sent
     * before the list was last cleared is dropped.
     */
    private int reload;
    private TestRecordAdapter adapter;
    /**
     * The record type, sent as sjlx and passed on to the result screen. It starts as the first
     * tab's value.
     */
    private String type = "zn";
    /**
     * Shared with the adapter and assigned only in setAdapter. It is cleared and appended in
     * place, so the adapter always sees the same instance.
     */
    private  List<PagerSresultBean> lists;
    /**
     * The accent color for the selected tab's text and underline. TextColor and TextColorL are the
     * text and underline colors of the unselected tabs, and all three are parsed again on each tab
     * change.
     */
    private String TextColorB = "#62a1ef";
    private String TextColor = "#222222";
    private String TextColorL="#dfdfdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before setText and
        // setAdapter use the fields. The first load is requested last, once the adapter exists to
        // receive rows.
        setContentView(R.layout.activity_test_record);
        ButterKnife.bind(this);
        setText();
        setAdapter();
        registHttp4List();
    }

    /**
     * Sets the top spacer view's height to the status bar height. The cast needs the spacer's
     * parent to be a LinearLayout.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("考试记录");
        titleLine.setVisibility(View.GONE);
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new TestRecordAdapter(TestRecordActivity.this, lists);
        // Mode.BOTH turns on both pulls: pulling down restarts at page 1, and pulling up asks for
        // the next page.
        trLvListview.setMode(PullToRefreshBase.Mode.BOTH);
        trLvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the list and setting pageindex back to 1 before the request makes
                // reload advance, so a late reply meant for the old list is dropped instead of
                // being appended to the new one.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                registHttp4List();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageindex = pageindex + 1;
                registHttp4List();
            }
        });
        trLvListview.setAdapter(adapter);
        trLvListview.setOnItemClickListener(this);
    }

    private void registHttp4List() {
        XUtilsHttpUtil http = new XUtilsHttpUtil();
        // Only page-1 loads bump reload, so the later pages of a list share its tag. Example: the
        // first load sends tag 1. A tab tap then sends tag 2, so a late reply tagged 1 fails the
        // statusCode check in onSuccess. A pull-up for page 2 also sends tag 2, so its reply is
        // accepted.
        if (pageindex == 1) {
            reload++;
        }
        // Sends the record type, the zylx and xsid of BaseActivity's user, and the page number;
        // reload goes with them as the tag that onSuccess checks.
        http.getDataFromServer4Main(this, reload, "/usercenter/getpapersresultlist.do", false, null, "sjlx=" + type,
                "zylx=" + user.getZylx(),
                "xsid=" + user.getXsid(),
                "pageindex=" + pageindex);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Only a "Y" code is handled. Any other code leaves the list untouched, but the refresh
        // indicator is always stopped.
        trLvListview.onRefreshComplete();
        if ("Y".equals(code)) {
            // Here type is the request path parameter, which shadows the record-type field.
            if ("/usercenter/getpapersresultlist.do".equals(type) && statusCode == reload) {
                // Appends. Callers that want a fresh list clear it and reset pageindex before
                // requesting, and a reply to a request from before that is dropped.
                lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), PagerSresultBean.class));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String type, String msg) {
        // Stops the indicator and shows msg; lists is left as it was.
        trLvListview.onRefreshComplete();
        CommonUtil.StartToast(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tr_tv_one, R.id.tr_tv_two, R.id.tr_tv_three})
    public void onClick(View view) {
        // The three tab cases differ only in the type value and in which tab is highlighted. Each
        // one then restarts at page 1, just as a pull-down does.
        switch (view.getId()) {
            case R.id.tr_tv_one:
                type = "zn";
                setColorOne();
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                registHttp4List();
                break;
            case R.id.tr_tv_two:
                type = "mn";
                setColorTwo();
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                registHttp4List();
                break;
            case R.id.tr_tv_three:
                type = "kq";
                setColorThree();
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                registHttp4List();
                break;
            case R.id.iv_right:
                // Calls setGoMe(true) on MyApplication before it opens MainActivity. This activity
                // stays on the back stack.
                MyApplication.getInstance().setGoMe(true);
                Intent i=new Intent(TestRecordActivity.this,MainActivity.class);
                startActivity(i);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights tab one: its text and underline take the accent color, and the other two tabs
     * take the plain text and underline colors. setColorTwo and setColorThree do the same for
     * their own tabs.
     */
    private void setColorOne() {
        trTvOne.setTextColor(Color.parseColor(TextColorB));
        trTvOneL.setBackgroundColor(Color.parseColor(TextColorB));
        trTvTwo.setTextColor(Color.parseColor(TextColor));
        trTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        trTvThree.setTextColor(Color.parseColor(TextColor));
        trTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));

    }
    private void setColorTwo() {
        trTvOne.setTextColor(Color.parseColor(TextColor));
        trTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        trTvTwo.setTextColor(Color.parseColor(TextColorB));
        trTvTwoL.setBackgroundColor(Color.parseColor(TextColorB));
        trTvThree.setTextColor(Color.parseColor(TextColor));
        trTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));

    }
    private void setColorThree() {
        trTvOne.setTextColor(Color.parseColor(TextColor));
        trTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        trTvTwo.setTextColor(Color.parseColor(TextColor));
        trTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        trTvThree.setTextColor(Color.parseColor(TextColorB));
        trTvThreeL.setBackgroundColor(Color.parseColor(TextColorB));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the parent's adapter rather than from lists, so any header rows
        // the list view adds are already counted in position.
        PagerSresultBean info= (PagerSresultBean) parent.getAdapter().getItem(position);
        // A jqzt of 2 blocks opening the result and shows a toast instead.
        if (2 == info.getJqzt()) {
            CommonUtil.StartToast(this, "本试卷需老师阅卷后，才能查看!");
        } else {
            Intent i=new Intent(this,ExaminationResultActivity.class);
            i.putExtra("type",type);
            // ksid and sjid are turned into strings by concatenation, and type carries the current
            // tab's record type.
            i.putExtra("ksid",""+info.getKsid());
            i.putExtra("sjid",""+info.getSjid());
            i.putExtra("ishxxsj",info.getIshxxsj());
            i.putExtra("isTz","Y");
            i.putExtra("isTc","N");
            startActivity(i);
        }
    }
}
