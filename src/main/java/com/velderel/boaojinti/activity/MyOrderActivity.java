/*
 * Shows the signed-in user's order list. init() builds an empty list and adapter, binds them to
 * the list view, and posts the username to the order-list endpoint while a progress dialog is
 * shown. onSuccess appends the returned orders and refreshes the adapter, or shows a toast when
 * the code is not "1". onFailure shows the same toast. Tapping any row opens PingPaymentActivity.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.velderel.boaojinti.adapter.MyOrderAdapter;
import com.velderel.boaojinti.bean.MyorderInfo;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    /**
     * Backing list shared with the adapter. It is filled only by onSuccess.
     */
    private List<MyorderInfo> list;
    private MyOrderAdapter adapter;
    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
        ViewUtils.inject(this);
        init();
    }

    @Override
    public void init() {
        tab_title.setText("我的订单");
        tab_iv_back.setVisibility(View.VISIBLE);
        list = new ArrayList<MyorderInfo>();
        adapter = new MyOrderAdapter(this, list);
        // This view is looked up by hand rather than injected. It works because setContentView has
        // already run in onCreate.
        lv = (ListView) findViewById(R.id.lv_commodity);
        lv.setAdapter(adapter);

        // Data is loaded once, from init(). Nothing reloads it afterward, so the screen shows a
        // single fetch.
        loadData();
    }

    private void loadData() {
        showProgressDialog();
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/shopOrder/getOrderList.do",
                "username=" + user.getUsername());
    }

    @OnClick({R.id.rl_back})
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_goumai:
                intent = new Intent(this, PingPaymentActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String category, int statusCode, String code, String message, JSONObject obj, JSONArray arr) {
        // The dialog is closed for every reply, whatever its category, before the category is
        // checked.
        closeProgressDialog();
        if ("/shopOrder/getOrderList.do".equals(category)) {
            if ("1".equals(code)) { // 获取了数据
                // A missing or empty "list" array gives the conversion nothing to add, leaving the
                // list unchanged apart from the refresh.
                list.addAll(GsonTools.jsonArray2List(obj.optJSONArray("list"), MyorderInfo.class));
                adapter.notifyDataSetChanged();
            } else {
                CommonUtil.StartToast(this, "获取数据失败");
            }
        }
    }

    @Override
    public void onFailure(String category, HttpException error, String msg) {
        closeProgressDialog();
        // Network failures get the same toast as a non-"1" code, so the user sees one message for
        // both.
        CommonUtil.StartToast(this, "获取数据失败");
    }

    @OnItemClick(R.id.lv_commodity)
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The intent carries no extras, so every row opens the payment screen the same way.
        Intent intent = new Intent();
        intent.setClass(this, PingPaymentActivity.class);
        startActivity(intent);
    }
}
