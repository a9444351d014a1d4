/*
 * Shows the products for one topic. init creates an empty list, hands it to CommodityAdapter,
 * attaches the adapter to the ListView and calls loadData. loadData posts the intent's
 * "topicPerId" and "shopType" extras to the shop-list endpoint. When a reply's type matches that
 * endpoint and its code is "1", the "list" array of the reply object is converted to ShopListInfo
 * items, appended to the shared list, and the adapter is notified. Item clicks reach onItemClick,
 * which does nothing.
 */
package com.velderel.boaojinti.activity;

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
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.CommodityAdapter;
import com.velderel.boaojinti.bean.ShopListInfo;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表 界面
 *
 */
public class CommodityListActivity  extends BaseActivity implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;

    private ListView lv;

    private CommodityAdapter adapter;

    private List<ShopListInfo> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
        ViewUtils.inject(this);
        init();
    }

    @Override
    public void init(){

        tab_title.setText("商品列表");
        tab_iv_back.setVisibility(View.VISIBLE);
        // Passed to the adapter below; onSuccess appends to this same instance and then notifies
        // the adapter, instead of replacing it.
        list=new ArrayList<>();

        adapter=new CommodityAdapter(this,list,user);
        // Looked up by id after injection rather than through an annotated field.
        lv=(ListView)findViewById(R.id.lv_commodity);
        lv.setAdapter(adapter);

        loadData();

    }

    /**
     * 加载商品列表数据
     */
    private void loadData(){
        showProgressDialog();
        // A missing extra becomes the text "null" in its parameter, e.g. "shopType=null".
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/shopOrder/getShopList.do",
                "topicPerId=" + getIntent().getStringExtra("topicPerId"),
                "shopType=" + getIntent().getStringExtra("shopType"));
    }

    @Override
    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
        }
    }

    /**
     * 网络请求返回值(成功)
     *
     * @param type
     *            请求类型
     * @param stateCode
     *            网络http请求状态码
     * @param code
     *            后台返回状态码
     * @param msg
     *            后台返回信息
     * @param jsonObject
     *            后台返回对象
     * @param result
     *            json数组
     */
    @Override
    public void onSuccess(String type, int stateCode, String code, String msg, JSONObject jsonObject, JSONArray result) {
        closeProgressDialog();
        // Matching on type ignores replies to any other request handled by this activity; any
        // other code leaves the list unchanged with no message.
        if ("/shopOrder/getShopList.do".equals(type) && "1".equals(code)) {
            List<ShopListInfo> messageInfoList = GsonTools.jsonArray2List(jsonObject.optJSONArray("list"), ShopListInfo.class);
            // addAll appends, so each successful reply adds to what is already shown; this screen
            // loads only once, from init.
            list.addAll(messageInfoList);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * 网络请求返回值(失败)
     *
     * @param type
     *            请求类型
     * @param arg0
     *            错误信息体
     * @param arg1
     *            错误信息
     */
    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {
        // A failure only hides the dialog; the list stays empty and nothing retries the request.
        closeProgressDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
