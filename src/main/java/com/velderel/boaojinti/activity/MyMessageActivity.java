/*
 * Shows the user's messages in a pull-to-refresh list that pages through
 * /usercenter/getnoticelist.do. Pulling down or resuming the screen resets to page 1, empties the
 * list and requests again, and pulling up asks for the next page. Every reply ends the refresh
 * spinner. On success the parsed MessageInfo items are appended, and when a later page fails
 * pageIndex steps back so the next pull-up asks for the same page again. Tapping a row opens
 * MessageDetailsActivity with that message's fields, and the header icons either close the screen
 * or start MainActivity.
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
import com.velderel.boaojinti.adapter.MessageAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MessageInfo;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActivity  extends BaseActivity implements AdapterView.OnItemClickListener{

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
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.listView)
    PullToRefreshListView listView;

    /**
     * Created in initView; the refresh callbacks and onResume use it, which works because onCreate
     * runs first.
     */
    private MessageAdapter adapter;
    /**
     * One-based page number sent as pageindex. It is reset to 1, incremented on pull-up, and
     * decremented after a failed later page.
     */
    private int pageIndex = 1;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<MessageInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymessage);

        // Must follow setContentView, and must come before setText and initView because both use
        // bound fields.
        ButterKnife.bind(this);

        setText();
        // No request is sent here, because onResume runs right after onCreate and does the first
        // load.
        initView();
    }

    /**
     * 沉浸式相关
     */
    private void setTitle() {
        //系统沉浸式相关
        int top = TitleTopUtil.getStatusBarHeight(this);
        // The cast assumes the bar's parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        // 高度设为状态栏高度
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("我的消息");
    }

    private void initView() {
        // BOTH enables the pull-down and pull-up gestures.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                // Clearing and notifying before the request removes stale rows at once, so the new
                // page 1 is not appended after old data.
                list.clear();
                adapter.notifyDataSetChanged();
                requestHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After pages 1 and 2 are shown this sets 3, and if that page fails the callbacks
                // bring it back to 2.
                pageIndex++;
                requestHttp();
            }
        });
        listView.setOnItemClickListener(this);

        adapter = new MessageAdapter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 each time the screen returns, for example after viewing a message,
        // so earlier pages are not appended twice.
        pageIndex = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        requestHttp();
    }

    private void requestHttp(){
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        // The callbacks compare their type against this path, so it must match the string checks
        // in onSuccess and onFailure.
        httpUtil.getDataFromServer(this, "/usercenter/getnoticelist.do", false, null,
                "xsid=" + user.getXsid(),
                "xxid=" + user.getXxid(),
                "pageindex=" + pageIndex);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Called first so the spinner stops whatever the result.
        listView.onRefreshComplete();
        //成功任务处理
        if("Y".equals(code)){
            if("/usercenter/getnoticelist.do".equals(type)){
                // Items are appended rather than replacing the list, so pages pile up in the order
                // they were loaded.
                list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MessageInfo.class));
                adapter.notifyDataSetChanged();
            }
        } else if ("/usercenter/getnoticelist.do".equals(type) && pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        listView.onRefreshComplete();
        if ("/usercenter/getnoticelist.do".equals(type) && pageIndex > 1) {
            pageIndex--;
        }
    }
    /**
     * 点击事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped item is read through the adapter that the list view reports.
        MessageInfo info = (MessageInfo) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent(this, MessageDetailsActivity.class);
        intent.putExtra("bt", info.getBt());
        intent.putExtra("ms", info.getNr());
        intent.putExtra("dt", info.getSj());
        // noticeid is turned into a String by concatenation, so the detail screen receives "id" as
        // text.
        intent.putExtra("id", info.getNoticeid() + "");
        startActivity(intent);
    }
    /**
     * These ids match the listeners the binder attaches, so both icons end up in this method.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_right:
                // 返回首页
                MyApplication.getInstance().setGoMe(true);
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

}
