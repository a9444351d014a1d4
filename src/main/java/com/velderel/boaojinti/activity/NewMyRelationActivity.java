/*
 * Shows the user's linked items in a ListView and routes the adapter's row actions to other
 * screens. onCreate binds the views, sets the title and installs an adapter over the lists field.
 * Every onResume requests /connection/getpaperssjlist.do, and onSuccess refills that same list in
 * place and notifies the adapter, so the adapter must keep the reference it was given. Row
 * callbacks from MyZnRelationAdapter arrive through the ExpandableListInterFace methods and start
 * ranking, test or record screens, each with type "sy".
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.velderel.boaojinti.adapter.MyZnRelationAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MyRelationBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMyRelationActivity extends BaseActivity implements  ExpandableListInterFace{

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

    @BindView(R.id.title_line)
    View titleLine;

    @BindView(R.id.main_title)
    LinearLayout mainTitle;

    @BindView(R.id.nmr_lv)
    ListView nmrLv;

    @BindView(R.id.activity_new_my_relation)
    LinearLayout activityNewMyRelation;

    private MyZnRelationAdapter adapter;

    private List<MyRelationBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_relation);
        // Binding must come before setText and setAdapter, which dereference mainTvTitle and
        // nmrLv.
        ButterKnife.bind(this);
        setText();
        setAdapter();


    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Starts empty and is the single list instance shared with the adapter; later loads mutate
        // it rather than replacing it.
        lists = new ArrayList<>();
        // The activity is passed twice: once as the context and once as the
        // ExpandableListInterFace that receives row actions.
        adapter = new MyZnRelationAdapter(NewMyRelationActivity.this,lists,NewMyRelationActivity.this);
        nmrLv.setAdapter(adapter);
    }

    private void setText() {
        mainTvTitle.setText("我的关联");
    }

    @Override
    protected void onResume() {
        // Requested on every resume, so coming back from a test or ranking screen reloads the
        // list.
        registHttp4List();
        super.onResume();
    }

    private void registHttp4List() {
        // Query parameters are passed as "key=value" strings; sjlx is fixed to sy and the rest are
        // read from the user object.
        new XUtilsHttpUtil().getDataFromServer(this, "/connection/getpaperssjlist.do", false, null, "sjlx=sy", "zylx=" + user.getZylx(), "yhzyid=" + user.getZyid(), "xsid=" + user.getXsid(),"dj="+user.getDj());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Responses for other request types, or with any code other than "Y", are ignored and
        // leave the list as it was.
        if ("Y".equals(code) && "/connection/getpaperssjlist.do".equals(type)) {
            Log.e("tag","刷新数据"+data.toString());
            // Clearing and refilling the same list keeps the adapter's reference valid before
            // notifyDataSetChanged redraws the rows.
            lists.clear();
            lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MyRelationBean.class));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String type, String arg1) {

    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(NewMyRelationActivity.this,MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void goRankActivity(int sjid, int gposition) {
        // A yyid of 0 shows the hospital prompt instead; for example, sjid 12 with a nonzero yyid
        // starts RankingListActivity with the string extra "12".
        if(user.getYyid()==0){
            setArtDailog();
        }else{
            Intent i = new Intent(NewMyRelationActivity.this,RankingListActivity.class);
            i.putExtra("type","sy");
            i.putExtra("sjid",""+sjid);
            startActivity(i);
        }
    }

    @Override
    public void goWriteTest(int sjid, int csid, String istz, String istc, long js, long xyt, long ksid, String ishxxsj, int gposition) {
        Intent i = new Intent(NewMyRelationActivity.this, MyTestActivity.class);
        // Ids go out as strings ("" + sjid), while js and xyt go out as longs, so the receiver
        // must read each with the matching getter.
        i.putExtra("sjid",""+sjid);
        i.putExtra("csid",""+csid);
        i.putExtra("type","sy");
        i.putExtra("istz",istz);
        i.putExtra("istc",istc);
        // js is stored under the key "time", not "js".
        i.putExtra("time",js);
        i.putExtra("xyt",xyt);
        i.putExtra("ksid",""+ksid);
        i.putExtra("ishxxsj",ishxxsj);
        startActivity(i);
    }

    @Override
    public void goTestKsjlTActivity(int sjid, String istz, String istc, String ishxxsj,int gposition) {
        Intent i = new Intent(NewMyRelationActivity.this,TestRecord4TestActivity.class);
        i.putExtra("type","sy");
        i.putExtra("sjid",""+sjid);
        // These keys are "isTz" and "isTc", capitalised unlike the "istz" and "istc" keys used by
        // goWriteTest.
        i.putExtra("isTz",istz);
        i.putExtra("isTc",istc);
        i.putExtra("ishxxsj",ishxxsj);
        startActivity(i);
    }

    @Override
    public void goShare(int sjid,int gposition) {

    }

    @Override
    public void goBuy(int sjid, String name,int jf,int gposition) {

    }

    /**
     * Builds the prompt shown when yyid is 0. The positive button opens ChooseHospitalActivity
     * with type "Y", and the negative button only dismisses.
     */
    private void setArtDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("想知道自己与周围人的差距吗，赶快选择医院吧！");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(NewMyRelationActivity.this, ChooseHospitalActivity.class);
                i.putExtra("type","Y");
                startActivity(i);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
}
