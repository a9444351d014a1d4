/*
 * Shows a drill-down list of majors loaded from the server and lets the user pick one. The list
 * starts from the id passed in the "id" extra. Tapping an item whose iszt is "N" reloads the list
 * under that item's id, and any other item is chosen through a second request. Both responses
 * return to onSuccess by path. A successful choice stores the new major id and type on the user,
 * saves the user to shared preferences and MyApplication, and opens MainActivity.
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

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MajorListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MajorBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MajorListActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.tp_lv_list)
    ListView tpLvList;
    @BindView(R.id.tp_tv_go)
    TextView tpTvGo;
    private List<MajorBean> lists;
    private MajorListAdapter adapter;
/**
 * The id sent with both requests. It is -1 when the "id" extra is missing and is replaced on every
 * item tap.
 */
private Long zyid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_page_add);
        ButterKnife.bind(this);
        setText();
        // setAdapter must run before the request, so that lists and adapter exist when onSuccess
        // appends the response.
        zyid=getIntent().getLongExtra("id",-1);
        setAdapter();
        requestHttp4List();
    }

    private void setAdapter() {
        lists = new ArrayList<MajorBean>();
        adapter = new MajorListAdapter(MajorListActivity.this, lists);
        tpLvList.setAdapter(adapter);
        tpLvList.setOnItemClickListener(this);
    }


    private void requestHttp4List() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // Sends the current parent id together with the user's current major id as yhzyid.
        util.getDataFromServer(MajorListActivity.this, "/boindex/getzylist.do", false, null,
                "zyid=" + zyid, "yhzyid=" + user.getZyid());
    }

    private void requestHttp4ChooseMajor() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MajorListActivity.this, "/boindex/selectyhzy.do", false, null,
                "zyid=" + zyid, "xsid=" + user.getXsid());
    }

    /**
     * Sets the title spacer's height to the status-bar height. The cast requires the spacer's
     * layout params to be LinearLayout params.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(MajorListActivity.this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }


    private void setText() {
        mainTvTitle.setText("选择专业列表");

    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // MainActivity.onResume consumes this flag and switches to the Me tab.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(MajorListActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        if ("Y".equals(code)) {
            if ("/boindex/getzylist.do".equals(type)) {
                // Responses are appended. onItemClick clears the list before a drill-down request,
                // so the old and new levels do not mix.
                lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MajorBean.class));
                adapter.notifyDataSetChanged();
            }
        }
        // The else below belongs to this second check. A response whose code is not "Y" from
        // either request shows msg as a toast.
        if ("Y".equals(code)) {
            if ("/boindex/selectyhzy.do".equals(type)) {

                // zyid holds the id of the tapped item, assigned in onItemClick before the choose
                // request was sent.
                user.setZyid(zyid);
                user.setZylx(data.getString("zylx"));
                if (user != null) {
                    SharedPreferenceUtil.saveObj(this, "userInfo", user);
                    MyApplication.getInstance().setUser(user);
                }
                CommonUtil.StartToast(MajorListActivity.this, "选择专业成功");
                MyApplication.getInstance().setLbt(true);
                startActivity(new Intent(MajorListActivity.this, MainActivity.class));

            }

        } else {
            CommonUtil.StartToast(MajorListActivity.this, msg);
        }
    }
    @Override
    public void onFailure(String type, String arg1) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MajorBean info = (MajorBean) parent.getAdapter().getItem(position);
        // For example, an item with iszt "N" and zyid 7 sets zyid to 7, clears the list and
        // reloads it for 7. Any other iszt value sends the choose request for that item's id
        // instead.
        if ("N".equals(info.getIszt())) {

            zyid = info.getZyid();
            // The list is cleared and redrawn before the request, so the previous level disappears
            // at once and the new response starts from empty.
            lists.clear();
            adapter.notifyDataSetChanged();
            requestHttp4List();
        } else {
            zyid = info.getZyid();
            requestHttp4ChooseMajor();
        }

    }

    @OnClick(R.id.tp_tv_go)
    public void onAdd(){
        startActivity(new Intent(MajorListActivity.this, AddMajorActivity.class));
    }
}
