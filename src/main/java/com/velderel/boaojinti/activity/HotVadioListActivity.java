/*
 * Shows hot videos in a paged pull-to-refresh grid from /mall/gethotspmorelist.do and opens a
 * player screen with the tapped item's url and id. The first page is requested at the end of
 * setAdapter, during onCreate. After that, a pull-down clears the rows and reloads page 1, and a
 * pull-up requests the next page. onSuccess appends the returned items and onFailure rolls the
 * page number back. The list, the adapter and pageindex are the state that these paths share.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.HotVadioListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.HotVadioBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotVadioListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.activity_hot_vadio_list)
    LinearLayout activityHotVadioList;
    @BindView(R.id.hv_refresh)
    PullToRefreshGridView hvRefresh;
    private HotVadioListAdapter adapter;
    private List<HotVadioBean> lists;
    /**
     * One-based page sent with every request.
     */
    private int pageindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_vadio_list);
        ButterKnife.bind(this);
        setText();
        setAdapter();

    }

    private void setAdapter() {
        lists = new ArrayList<HotVadioBean>();
        adapter = new HotVadioListAdapter(this, lists);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        hvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        hvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageindex = 1;
                // Clearing before the reload keeps page 1 from being appended after stale rows,
                // because onSuccess only adds.
                lists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Incremented before the request, and onFailure decrements it again. So after a
                // failed load of page 4, the next pull-up asks for page 4 again.
                pageindex++;
                registHttp4List();
            }
        });
        hvRefresh.setAdapter(adapter);
        hvRefresh.setOnItemClickListener(this);
        // The first load is sent only after the list, the adapter and the listeners are in place,
        // because the callback appends to lists and notifies the adapter.
        registHttp4List();
    }

    private void registHttp4List() {
        // xsid comes from the user held by the base activity. onSuccess recognises the reply by
        // this same path string.
        new XUtilsHttpUtil().getDataFromServer(this, "/mall/gethotspmorelist.do", false, null, "xsid=" + user.getXsid(), "pageindex=" + pageindex);
    }

    private void setText() {
        mainTvTitle.setText("热门视频");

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(this, NewAadioActivity.class);
        // Indexes lists directly with the grid position, so grid positions must map one to one
        // onto list indices.
        i.putExtra("url", lists.get(position).getSpspurl());
        i.putExtra("hotspid",  lists.get(position).getHotspid());
        startActivity(i);
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Ends the refresh indicator for whichever gesture started the request.
        hvRefresh.onRefreshComplete();
        // Page 1 is never decremented, so a failed first load stays at page 1.
        if (pageindex > 1) {
            pageindex--;
        }
    }

    @Override
    public void onSuccess(String type, int arg0, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        hvRefresh.onRefreshComplete();
        // Replies with another code or for another request type leave the grid unchanged.
        if ("Y".equals(code)) {
            if ("/mall/gethotspmorelist.do".equals(type)) {
                // The returned list array is appended to the existing items, so each successful
                // pull-up extends the grid.
                lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), HotVadioBean.class));
                adapter.notifyDataSetChanged();
            }
        }

    }
}
