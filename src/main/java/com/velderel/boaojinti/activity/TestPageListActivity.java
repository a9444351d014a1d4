/*
 * Shows a server-supplied list of entries and lets the user either open a practice page or go down
 * one level in the same list. onCreate binds the views, sets the title, attaches an empty adapter
 * and requests level tbflid "0". The reply reaches onSuccess, which passes the parsed list to
 * handler; message 1 then appends it to lists and refreshes the ListView. onItemClick either
 * starts TestPageActivity for an entry whose iszt is "Y", or replaces tbflid with the entry's id,
 * empties the list and requests that level, so one adapter serves every depth.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.velderel.boaojinti.adapter.TimeTestListAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.TimeTestListBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestPageListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.tp_lv_list)
    ListView tpLvList;
    /**
     * Id of the level being shown; "0" is sent first and each drill-down overwrites it.
     */
    private String tbflid;

    private TimeTestListAdapter adapter;

    private List<TimeTestListBean> lists;
    /**
     * Short-lived holder for the list passed from onSuccess to handler.
     */
    private ArrayList<TimeTestListBean> myBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_page);
        ButterKnife.bind(this);
        tbflid = "0";
        setText();
        // The adapter is set up before the request so that lists and adapter exist when the reply
        // is handled.
        setAdapter();
        requestHttp4List();
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        lists = new ArrayList<>();
        // The adapter shares this lists instance, so rows must be changed in place and followed by
        // notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
        adapter = new TimeTestListAdapter(TestPageListActivity.this, lists);
        tpLvList.setAdapter(adapter);
        tpLvList.setOnItemClickListener(this);
    }

    /**
     * @功能描述 获取同步练习列表
     */
    private void requestHttp4List() {
        // Sends tbflid and the user's zyid. onSuccess recognises the reply by this same path
        // string.
        new XUtilsHttpUtil().getDataFromServer(
                this,
                "/boindex/gettbfllist.do",
                false,
                null,
                "tbflid=" + tbflid,
                "yhzyid=" + user.getZyid());
    }

    /**
     * 设置标题头
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();

        linearParams.height = top;

        supermarketVTitle.setLayoutParams(linearParams);
    }

    /**
     * 添加标题名字
     */
    private void setText() {
        mainTvTitle.setText("同步练习");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Sets goMe on the application object before starting MainActivity.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(TestPageListActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Only a reply with code "Y" for the list path is handled; any other reply leaves the list
        // unchanged.
        if ("Y".equals(code) && "/boindex/gettbfllist.do".equals(type)) {
            // optJSONArray yields null when "list" is absent. The cast requires jsonArray2List to
            // return an ArrayList.
            myBeans = (ArrayList<TimeTestListBean>) GsonTools.jsonArray2List(data.optJSONArray("list"), TimeTestListBean.class);

            Message hmsg = new Message();

            hmsg.what = 1;

            hmsg.obj = myBeans;

            // The rows are handed to handler so that they are appended on the thread that owns it.
            handler.sendMessage(hmsg);
        }
    }

    @Override
    public void onFailure(String type, String errorMsg) {

    }

    /**
     * listview item的监听事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter returns the bean shown at the tapped position.
        TimeTestListBean info = (TimeTestListBean) parent.getAdapter().getItem(position);

        if ("Y".equals(info.getIszt())) {
            // Concatenating with "" turns the id into the string form that is put in the Intent.
            tbflid = info.getTbflid() + "";
            Intent i = new Intent(TestPageListActivity.this, TestPageActivity.class);

            i.putExtra("tbflid", tbflid);

            i.putExtra("name", info.getMc());

            startActivity(i);
        } else {
            // For any other entry, e.g. one with tbflid 12, the rows are cleared at once and the
            // next reply for tbflid=12 refills the list.
            tbflid = info.getTbflid() + "";
            lists.clear();
            adapter.notifyDataSetChanged();
            requestHttp4List();
        }
    }

    /**
     * Created without a Looper argument, the Handler binds to the looper of the thread that
     * constructs the activity, the main thread, so handleMessage may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    myBeans = (ArrayList<TimeTestListBean>) msg.obj;

                    // addAll copies the references into lists, so clearing myBeans afterwards
                    // leaves the displayed rows in place.
                    lists.addAll(myBeans);

                    adapter.notifyDataSetChanged();

                    myBeans.clear();

                    myBeans = null;
                    break;
            }
        }

    };

}
