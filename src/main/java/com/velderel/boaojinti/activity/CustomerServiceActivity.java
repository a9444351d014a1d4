/*
 * Shows a paged customer-service chat history for the message type passed in the intent, and lets
 * the user post new messages to it. onCreate binds the views, reads the type, title and an
 * optional initial message, and sets up the pull-to-refresh list. It then either posts that
 * message or loads page 1. Requests go through XUtilsHttpUtil, and replies come back to onSuccess
 * or onFailure, matched by URL. pageindex, beforelists and lists are shared by the refresh
 * listener and these callbacks.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.velderel.boaojinti.adapter.CustomerServiceAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.CustomerServiceBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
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
    @BindView(R.id.acs_lv)
    PullToRefreshListView acsLv;
    @BindView(R.id.activity_customer_service)
    LinearLayout activityCustomerService;
    @BindView(R.id.pop_ed)
    EditText popEd;
    @BindView(R.id.pop_btn)
    TextView popBtn;
    private ListView listView;

    private CustomerServiceAdapter adapter;
    /**
     * One-based page of history to request. Pulling down raises it, and a successful post or a
     * pull-up resets it to 1.
     */
    private int pageindex = 1;
    /**
     * Holds every page fetched so far, in the order the server returned them. lists is rebuilt
     * from it on each load.
     */
    List<CustomerServiceBean> beforelists;
    private List<CustomerServiceBean> lists;
    private Boolean isAddOk = false;
    private String type;
    private String spxx;
    private String title;
    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        // listView here and listview in setPullRefresh both come from acsLv.getRefreshableView().
        listView = acsLv.getRefreshableView();
        beforelists = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        spxx = getIntent().getStringExtra("spxx");
        setText();
        setPullRefresh();
        // A missing spxx becomes "" so the equals check below cannot throw. On a fresh start a
        // non-empty spxx is posted as a message first, and the list is then loaded by the
        // add-message branch of onSuccess.
        if (spxx == null) {
            spxx = "";
        }
        if (!spxx.equals("") && savedInstanceState == null) {
            //添加一条聊天
            registHttp4AddTalk(spxx);
        } else {
            //获取数据
            registHttp4List();
        }
    }

    /**
     * 获取聊天记录
     */
    private void registHttp4List() {
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/getmessagelist.do", false, null,
                "mslx=" + type, "xsid=" + user.getXsid(), "pageindex=" + pageindex);
    }

    private void setPullRefresh() {
        // 列表展示
        lists = new ArrayList<>();
        // lists is passed to the adapter and is never reassigned afterwards. It is only cleared
        // and refilled in place, followed by notifyDataSetChanged.
        adapter = new CustomerServiceAdapter(CustomerServiceActivity.this, lists, user.getUrl());
        acsLv.setMode(PullToRefreshBase.Mode.BOTH);
        acsLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down asks for the next page, for example page 2 to page 3. onFailure
                // steps the number back if that request fails.
                pageindex++;
                registHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up drops everything loaded and starts again from page 1. The adapter is
                // refreshed first so that stale rows are not shown while the request is pending.
                pageindex = 1;
                beforelists.clear();
                lists.clear();
                adapter.notifyDataSetChanged();
                registHttp4List();
            }
        });
        acsLv.setAdapter(adapter);
        listview = acsLv.getRefreshableView();
        listview.setSelection(lists.size() - 1);
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = top;// 控件的高设为状态栏高度
        supermarketVTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

    private void setText() {
        mainTvTitle.setText(title);
    }

    /**
     * iv_right sets the MyApplication flag through setGoMe(true) before opening MainActivity.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String url, int requestTimes, String code, String msg, JSONObject data, JSONArray dataArray, String map) throws JSONException {
        // Runs for every reply, so the pull indicator stops whatever the result.
        acsLv.onRefreshComplete();
        if ("Y".equals(code) && "/bazs/getmessagelist.do".equals(url)) {
            // The new page is appended to beforelists, and lists is rebuilt as a reversed copy of
            // it. For example, if pages [a,b] and then [c,d] are fetched, lists becomes [d,c,b,a].
            beforelists.addAll(GsonTools.<CustomerServiceBean>jsonArray2List(data.optJSONArray("list"), CustomerServiceBean.class));
            lists.clear();
            lists.addAll(beforelists);
            Collections.reverse(lists);
            adapter.notifyDataSetChanged();
            listView.setSelection(listView.getBottom());
        }
        // After a post succeeds, the history is reloaded from page 1 so that the new message
        // appears with the rest.
        if ("Y".equals(code) && "/bazs/updateaddmessage.do".equals(url)) {
            pageindex = 1;
            beforelists.clear();
            lists.clear();
            adapter.notifyDataSetChanged();
            registHttp4List();
        }
    }

    @Override
    public void onFailure(String url, String info) {
        acsLv.onRefreshComplete();
        // Only a failed history request undoes the page step. The guard keeps pageindex at 1 or
        // above, so a failed page-3 request returns it to 2.
        if ("/bazs/getmessagelist.do".equals(url) && pageindex > 1) {
            pageindex--;
        }
        if (!TextUtils.isEmpty(info)) {
            CommonUtil.StartToast(this, info);
        }
    }

    @OnClick(R.id.pop_btn)
    public void onTalk() {
        //发表言论---发送留言
        String talk = popEd.getText().toString().trim();
        // The text is trimmed before both checks. Input made only of spaces counts as empty, and
        // surrounding spaces do not count toward the 200-character limit.
        if (talk.length() > 200) {
            CommonUtil.StartToast(this, "超过200字");
        } else if (TextUtils.isEmpty(talk)) {
            CommonUtil.StartToast(this, "说点什么吧！");
        } else {
            registHttp4AddTalk(talk);
            // The input box is cleared as soon as the request is sent, not after the server
            // accepts it.
            popEd.setText("");
        }
    }

    private void registHttp4AddTalk(String talk) {
        // xsid and kfid come from the inherited user object, and isAND is always sent as Y.
        new XUtilsHttpUtil().getDataFromServer(this, "/bazs/updateaddmessage.do", false, null,
                "mslx=" + type, "xsid=" + user.getXsid(), "nr=" + talk, "isAND=Y", "kfid=" + user.getKfid());
    }
}
