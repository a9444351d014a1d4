/*
 * Shows a paged pull-to-refresh list of hot news items from /mall/gethotzxmorelist.do and opens a
 * detail screen for a tapped row. The list, its adapter and the page number are shared by the
 * refresh listener, onResume and the network callbacks. A pull-down or a resume clears the rows
 * and asks for page 1, and a pull-up asks for the next page. onSuccess appends the returned rows,
 * while onFailure steps the page number back.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.HotMisgeListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.HotMisageBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotMisageListActivity extends BaseActivity implements AdapterView.OnItemClickListener {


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
    @BindView(R.id.hm_lv_miage_list)
    PullToRefreshListView hmLvMiageList;
    @BindView(R.id.activity_hot_misage_list)
    LinearLayout activityHotMisageList;
    private List<HotMisageBean> lists;
    private HotMisgeListAdapter adapter;
    /**
     * Set to true only at the end of onCreate, after lists and adapter exist, so the reload in
     * onResume never runs against uncreated objects.
     */
    private Boolean isFirst = false;
    /**
     * One-based page number sent with each request. Pull-up advances it and onFailure can revert
     * it.
     */
    private int pageindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_misage_list);
        ButterKnife.bind(this);
        setText();
        setAdapter();
        isFirst = true;
    }

    private void setAdapter() {
        lists = new ArrayList<HotMisageBean>();
        adapter = new HotMisgeListAdapter(this, lists);
        hmLvMiageList.setAdapter(adapter);
        // BOTH turns on both gestures: pulling down reloads from page 1 and pulling up loads the
        // next page.
        hmLvMiageList.setMode(PullToRefreshBase.Mode.BOTH);
        hmLvMiageList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageindex = 1;
                // Rows are cleared before the request because onSuccess only appends, so without
                // this the new page 1 would follow the old rows.
                lists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request goes out. If the request fails,
                // onFailure undoes the step, so page 2 becomes 3 and then goes back to 2.
                pageindex++;
                registHttp4List();
            }
        });
        hmLvMiageList.setOnItemClickListener(this);
    }

    private void registHttp4List() {
        // Sends the session xsid and the current pageindex. onSuccess recognises the reply by
        // comparing its type with this same path string.
        new XUtilsHttpUtil().getDataFromServer(this, "/mall/gethotzxmorelist.do", false, null, "xsid=" + MyApplication.getInstance().getUser_2().getXsid(), "pageindex=" + pageindex);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:

                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Every return to this screen reloads from page 1, which drops any later pages the user
        // had loaded.
        if (isFirst) {
            pageindex = 1;
            lists.clear();
            adapter.notifyDataSetChanged();
            registHttp4List();
            super.onResume();

        }
    }

    private void setText() {
        mainTvTitle.setText("热点资讯");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the adapter that the AdapterView reports, so the clicked
        // position is interpreted by that same adapter.
        HotMisageBean info = (HotMisageBean) parent.getAdapter().getItem(position);
        Intent i = new Intent(this, MiageDetailsActivity.class);
        // Each bean field is passed under its own string key, and the receiving activity can only
        // find a value under that same key.
        i.putExtra("url", info.getSptpurl());
        i.putExtra("title", info.getSpmc());
        i.putExtra("number", info.getCns());
        i.putExtra("text", info.getSpms());
        i.putExtra("time", info.getSj());
        i.putExtra("hotzxid", info.getHotzxid());
        startActivity(i);
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Stops the refresh indicator for whichever gesture started the request.
        hmLvMiageList.onRefreshComplete();
        // Only a pull-up moves the page past 1, so this reverts that step. A failed page-1 load
        // leaves pageindex at 1.
        if (pageindex > 1) {
            pageindex--;
        }
    }

    @Override
    public void onSuccess(String type, int arg0, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        hmLvMiageList.onRefreshComplete();
        // Rows are added only when the server reports Y and the reply belongs to the list request.
        if ("Y".equals(code)) {
            if ("/mall/gethotzxmorelist.do".equals(type)) {
                // The items in the reply's list array are appended after the current rows, which
                // is how successive pull-ups build up the list.
                lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), HotMisageBean.class));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
