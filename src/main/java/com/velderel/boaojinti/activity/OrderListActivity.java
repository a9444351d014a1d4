/*
 * Shows a header with a back icon and a title above an order list view, and nothing is loaded into
 * that list. It extends Activity directly, so it has none of the network or dialog members the
 * other screens use. ViewUtils fills the four annotated fields.
 */
package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.velderel.boaojinti.R;

public class OrderListActivity extends Activity {
    @ViewInject(R.id.listView_order)
    ListView listView_order;
    @ViewInject(R.id.tab_iv_back)
    ImageView tab_iv_back;
    @ViewInject(R.id.tab_right)
    TextView tab_right;
    @ViewInject(R.id.tab_title)
    TextView tab_tile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ViewUtils.inject(this);
        // init() uses the injected fields, so it must run after ViewUtils.inject.
        init();
    }

    private void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        // The title view is held in the field named tab_tile, although its view id is tab_title.
        tab_tile.setText("我的订单");
    }
}
