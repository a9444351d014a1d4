/*
 * Lists practice branch types for the user's professional ID and drills down in place. Tapping an
 * item marked "Y" reloads this same list with that item's branchtypeId and uses its name as title.
 * An item marked "N" opens FenKeLianXiXiajiActivity with the id and name. One list instance is
 * shared with the adapter and refilled on each successful response; the header also offers sharing
 * and a shortcut that opens FenKeLianXiXiajiActivity with "relevance" set to true.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.FenKeLianXiAdapter;
import com.velderel.boaojinti.bean.BranchtypeList;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FenKeLianXiActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Created once in init and handed to the adapter, so onSuccess clears and refills this same
     * object instead of replacing it.
     */
    private List<BranchtypeList> list;
    private FenKeLianXiAdapter adapter;
    private String titleName;
    /**
     * Null for the first request, where string concatenation sends it as the text "null". After
     * that it holds the id of the last level opened.
     */
    private String branchtypeId;
    private ListView lv;
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_sandian)
    private ImageView tab_sandian;
    @ViewInject(R.id.tv_addma)
    private TextView tv_addma;
    @ViewInject(R.id.tv_message)
    private TextView tv_message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_ke_lian_xi);
        ViewUtils.inject(this);
        init();
        // init must run first because onSuccess uses the list, adapter and ListView it creates.
        initData();
    }

    private void initData() {
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userIndex/getBranchtypeList.do", "professiointypeId=" + user.getProfessionalId(), "branchtypeId=" + branchtypeId);
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("同步练习");
        tab_sandian.setVisibility(View.VISIBLE);
        tv_addma.setText("我的关联");
        tv_addma.setVisibility(View.VISIBLE);
        list = new ArrayList<BranchtypeList>();
        adapter = new FenKeLianXiAdapter(this, list);
        lv = (ListView) findViewById(R.id.listView1);
        lv.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tab_sandian, R.id.tv_addma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tab_sandian:
                Share.showShare(FenKeLianXiActivity.this);
                break;
            case R.id.tv_addma:
                Intent intent = new Intent();
                intent.putExtra("relevance", true);
                intent.setClass(this, FenKeLianXiXiajiActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        // Only code "1" changes the list. An empty result hides the ListView and shows a hint
        // message; a non-empty one shows it again and refreshes the adapter.
        if ("1".equals(code)) {
            list.clear();
            list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), BranchtypeList.class));
            if (list != null && list.size() > 0) {
                lv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                lv.setVisibility(View.GONE);
                tv_message.setText("暂时没有该类型试卷，去其他界面看看吧");
            }
        }
    }

    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {

    }

    @OnItemClick(R.id.listView1)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items whose flag is empty, or neither "Y" nor "N", do nothing. For "Y", branchtypeId is
        // set before initData so the request uses it, and the title changes before the response
        // arrives. The back button finishes the activity, so there is no return to a parent level
        // within this screen.
        String isBranchtype = list.get(position).getIsBranchtype();
        if (!TextUtils.isEmpty(isBranchtype)) {
            if ("Y".equals(isBranchtype)) {
                branchtypeId = list.get(position).getBranchtypeId();
                initData();
                tab_title.setText(list.get(position).getName());
            } else if ("N".equals(isBranchtype)) {
                Intent intent = new Intent();
                intent.putExtra("branchtypeId", list.get(position).getBranchtypeId());
                intent.putExtra("titleName", list.get(position).getName());
                intent.setClass(this, FenKeLianXiXiajiActivity.class);
                startActivity(intent);
            }
        }
    }
}
