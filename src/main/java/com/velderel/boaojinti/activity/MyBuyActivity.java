/*
 * Lists the user's orders from the server in pages with pull-to-refresh, and opens a detail or
 * exam screen for the tapped order. requestHttp4List sends the current pageindex. Replies go to
 * onSuccess, which appends rows, or to onFailure, which rolls back a failed page advance. lists
 * and adapter must exist before the refresh listener or any reply uses them, so onCreate builds
 * the adapter before wiring refresh and sending the first request.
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
import com.velderel.boaojinti.adapter.MyBuyAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MyBuyBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBuyActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.mb_list_buy)
    PullToRefreshListView mbListBuy;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    private List<MyBuyBean> lists;
    private MyBuyAdapter adapter;
    /**
     * Page number sent with each list request, starting at 1; a pull down resets it and a pull up
     * increments it.
     */
    private  int pageindex=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy);
        ButterKnife.bind(this);
        setText();
        setAdapter();
        setPullRefresh();
        requestHttp4List();
        mbListBuy.setOnItemClickListener(this);
    }

    private void setPullRefresh() {
        mbListBuy.setMode(PullToRefreshBase.Mode.BOTH);
        mbListBuy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting and clearing first makes page 1 replace the old rows instead of being
                // appended after them.
                pageindex = 1;
                lists.clear();
                adapter.notifyDataSetChanged();
                requestHttp4List();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageindex++;
                requestHttp4List();
            }
        });
    }

    private void requestHttp4List() {
        // Sends the user's xsid and zyid with the page; the reply reaches onSuccess or onFailure
        // with this path as type.
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getmyorderlist.do", false, null,
                "xsid=" + user.getXsid(),
                "pageindex=" + pageindex,
                "zyid=" + user.getZyid());
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new MyBuyAdapter(this, lists);
        mbListBuy.setAdapter(adapter);
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("我的订单");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        mbListBuy.onRefreshComplete();
        if ("Y".equals(code) && "/usercenter/getmyorderlist.do".equals(type)) {
            // Appends each page; a fresh load relies on the pull-down handler having cleared
            // lists.
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MyBuyBean.class));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String type, String message) {
        mbListBuy.onRefreshComplete();
        // Steps back a failed pull-up so the same page is requested next time. On page 2 a pull up
        // sets 3 and a failure returns it to 2, while page 1 stays 1.
        if ("/usercenter/getmyorderlist.do".equals(type) && pageindex > 1) {
            pageindex--;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Resolved through the parent's adapter, so position matches the item if the list wraps
        // its adapter with header rows.
        MyBuyBean aa = (MyBuyBean) parent.getAdapter().getItem(position);
        // lx 0 opens the product page by shopid. Any other lx is routed by sjlx, and a sjlx other
        // than zn, mn, kq or tb starts nothing.
        if (aa.getLx() == 0) {
            Intent i = new Intent(this, CommoDetailsActivity.class);
            i.putExtra("shopid", aa.getShopid());
            startActivity(i);
        } else {
            Intent i = new Intent(this, ExaminationListActivity.class);
            // zn also passes isZn true; mn passes a type and a name; kq passes only the type.
            if ("zn".equals(aa.getSjlx())) {
                i.putExtra("type", "zn");
                i.putExtra("name", "智能练习");
                i.putExtra("isZn",true);
                startActivity(i);
            } else if ("mn".equals(aa.getSjlx())) {
                i.putExtra("type", "mn");
                i.putExtra("name", "模拟考试");
                startActivity(i);
            } else if ("kq".equals(aa.getSjlx())) {
                i.putExtra("type", "kq");
                startActivity(i);
            } else if ("tb".equals(aa.getSjlx())) {
                // tb opens TestPageActivity instead, with the order's spmc as name and tbflid
                // converted to a string.
                Intent ii = new Intent(this, TestPageActivity.class);
                ii.putExtra("name", aa.getSpmc());
                ii.putExtra("tbflid", aa.getTbflid() + "");
                i.putExtra("name", "考前押题");
                startActivity(ii);
            }
        }
    }
}
