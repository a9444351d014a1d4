/*
 * Shows the user's majors in a grid fetched from the server and opens either a major's list or the
 * add-major screen. onCreate binds views, sets the title, wires the adapter to lists and requests
 * majors using the user's zyid. onSuccess appends the returned items and refreshes the grid. A
 * grid tap passes the tapped item's zyid to MajorListActivity, and the go button opens
 * AddMajorActivity.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MajorMainAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MajorBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseMajorActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;  //右侧
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.cm_gv_major)
    MyGridView cmGvMajor;
    @BindView(R.id.cm_tv_go)
    TextView cmTvGo;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    /**
     * Shared with the adapter. onSuccess appends to it and never clears it, so each successful
     * response adds to what is shown.
     */
    private List<MajorBean> lists;
    private MajorMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_major);
        ButterKnife.bind(this);
        setText();
        setAdapter();
        // Must follow setAdapter, since onSuccess adds to lists and notifies adapter.
        requestHttp4Major();
    }

    private void setAdapter() {
        lists = new ArrayList<>();
        adapter = new MajorMainAdapter(this, lists);
        cmGvMajor.setAdapter(adapter);
        cmGvMajor.setOnItemClickListener(this);
    }

    private void requestHttp4Major() {
        // Sends the user's zyid as yhzyid together with a fixed zyid of 0. The reply is handled in
        // onSuccess under this path.
        new XUtilsHttpUtil().getDataFromServer(this, "/boindex/getzylist.do", false, null, "yhzyid=" + user.getZyid(),"zyid=0");
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;// 控件的高设成状态栏高度
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("选择专业");
        // INVISIBLE hides the icon but keeps its space in the title bar. A hidden view takes no
        // taps, so the iv_right case in onClick is not reached by touch.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.cm_tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i =new Intent(this,MainActivity.class);
                startActivity(i);
                break;
            case R.id.cm_tv_go:
                Intent i1 =new Intent(this,AddMajorActivity.class);
                startActivity(i1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData,String yzm)
            throws JSONException {
        // Only code Y with this path is handled. Failures and other codes leave the grid
        // unchanged.
        if ("Y".equals(code)&& "/boindex/getzylist.do".equals(type)){
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MajorBean.class));
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onFailure(String type, String arg1) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the grid's adapter at the tapped position, which holds the same
        // lists shown on screen.
        MajorBean info = (MajorBean) parent.getAdapter().getItem(position);
        Intent i =new Intent(this,MajorListActivity.class);
        // The extra key id carries the major's zyid to MajorListActivity.
        i.putExtra("id",info.getZyid());
        startActivity(i);
    }

}
