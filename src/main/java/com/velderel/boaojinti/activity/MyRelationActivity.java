/*
 * Shows three collapsible sections of related papers ("zn", "mn", "kq"), each with a header that
 * toggles its ListView. Opening a section sets type and, until that section has loaded once,
 * requests its list from the server with the section's index. onSuccess uses that index to refill
 * the matching list and adapter, then marks the section loaded. The adapters call back through the
 * ExpandableListInterFace methods to open ranking, test or record screens, and sectionOf picks
 * which section's name goes with the tapped paper. onResume re-requests whatever section type
 * currently names.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.velderel.boaojinti.adapter.MyRelationAdapter;
import com.velderel.boaojinti.adapter.MyZnRelationAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MyRelationBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRelationActivity extends BaseActivity implements ExpandableListInterFace {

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
    @BindView(R.id.mr_iv_zn_img)
    ImageView mrIvZnImg;
    @BindView(R.id.mr_ll_zntest)
    LinearLayout mrLlZntest;
    @BindView(R.id.mr_lv_zn_list)
    ListView mrLvZnList;
    @BindView(R.id.mr_iv_mn_img)
    ImageView mrIvMnImg;
    @BindView(R.id.mr_mn_zntest)
    LinearLayout mrMnZntest;
    @BindView(R.id.mr_lv_mn_list)
    ListView mrLvMnList;
    @BindView(R.id.mr_iv_kq_img)
    ImageView mrIvKqImg;
    @BindView(R.id.mr_kq_zntest)
    LinearLayout mrKqZntest;
    @BindView(R.id.mr_lv_kq_list)
    ListView mrLvKqList;
    @BindView(R.id.activity_my_relation)
    LinearLayout activityMyRelation;

    /**
     * Expanded state of each section's list; the header arrow image follows it.
     */
    private Boolean zn = false;
    private Boolean mn = false;
    private Boolean kq = false;
    /**
     * Stays true until a successful reply fills that section, so every reopen before then sends
     * another request.
     */
    private Boolean isFirstZn = true;
    private Boolean isFirstMn = true;
    private Boolean isFirstKq = true;
    private List<MyRelationBean> znLists; //知能集合
    private List<MyRelationBean> mnLists;//模拟集合
    private List<MyRelationBean> kqLists;//考前集合
    private MyZnRelationAdapter znAdapter;
    private MyRelationAdapter mnAdapter;
    private MyRelationAdapter kqAdapter;
    /**
     * The section of the header opened most recently; null until any header is opened.
     */
    private String type;
    /**
     * The sections in the order of their headers. A list request carries its section's index.
     */
    private static final List<String> SECTIONS = Arrays.asList("zn", "mn", "kq");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_relation);

        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // must precede setTbAdapter, which uses the bound ListViews.
        ButterKnife.bind(this);
        setText();
        setTbAdapter();
    }

    private void setTbAdapter() {
        // These lists back the adapters directly; onSuccess clears and refills them in place, so
        // reassigning them would detach the adapters.
        znLists = new ArrayList<>();
        mnLists = new ArrayList<>();
        kqLists = new ArrayList<>();
        znAdapter = new MyZnRelationAdapter(this, znLists, this);
        mnAdapter = new MyRelationAdapter(this, mnLists, this);
        kqAdapter = new MyRelationAdapter(this, kqLists, this);
        mrLvZnList.setAdapter(znAdapter);
        mrLvMnList.setAdapter(mnAdapter);
        mrLvKqList.setAdapter(kqAdapter);
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("我的关联");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the section named by type each time the screen returns; before any header is
        // opened type is null, the index sent is -1, and onSuccess then fills no section.
        registHttp4List();
    }

    /**
     * Sends the current section in sjlx along with the user's fields. The reply comes back through
     * onSuccess with this same path and the section's index.
     */
    private void registHttp4List() {
        // The index argument follows SECTIONS: "zn" gives 0, "mn" 1, "kq" 2, and null gives -1.
        new XUtilsHttpUtil().getDataFromServer4Main(this, SECTIONS.indexOf(type),
                "/connection/getpaperssjlist.do", false, null,
                "sjlx=" + type, "zylx=" + user.getZylx(), "yhzyid=" + user.getZyid(),
                "xsid=" + user.getXsid(), "dj=" + user.getDj());
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.mr_ll_zntest, R.id.mr_mn_zntest, R.id.mr_kq_zntest})
    public void onClick(View view) {
        // Each section case collapses an expanded list (up-arrow image) or, when collapsed, sets
        // type, fetches on first open or shows the list otherwise, and marks it expanded
        // (down-arrow image).
        switch (view.getId()) {
            case R.id.mr_ll_zntest:  //知能测试
                if (zn) {
                    mrLvZnList.setVisibility(View.GONE);
                    zn = false;
                    mrIvZnImg.setImageResource(R.drawable.monikaoshi_shangjiantou);
                } else {
                    type = "zn";
                    if (isFirstZn) {
                        registHttp4List();
                    } else {
                        mrLvZnList.setVisibility(View.VISIBLE);
                    }

                    zn = true;
                    mrIvZnImg.setImageResource(R.drawable.monikaoshi_xiajiantou);
                }
                break;
            case R.id.mr_mn_zntest:  //模拟考试

                if (mn) {
                    mrLvMnList.setVisibility(View.GONE);
                    mn = false;
                    mrIvMnImg.setImageResource(R.drawable.monikaoshi_shangjiantou);
                } else {
                    type = "mn";
                    if (isFirstMn) {
                        registHttp4List();
                    } else {
                        mrLvMnList.setVisibility(View.VISIBLE);
                    }

                    mn = true;
                    mrIvMnImg.setImageResource(R.drawable.monikaoshi_xiajiantou);
                }

                break;
            case R.id.mr_kq_zntest:  //考前预测

                if (kq) {
                    mrLvKqList.setVisibility(View.GONE);
                    kq = false;
                    mrIvKqImg.setImageResource(R.drawable.monikaoshi_shangjiantou);
                } else {
                    type = "kq";
                    if (isFirstKq) {
                        registHttp4List();
                    } else {
                        mrLvKqList.setVisibility(View.VISIBLE);
                    }

                    kq = true;
                    mrIvKqImg.setImageResource(R.drawable.monikaoshi_xiajiantou);
                }
                break;

            case R.id.iv_back:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.iv_right:
                // Sets the goMe flag on the application instance before opening MainActivity.
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // The parameter type is the request path, which shadows the field. A reply is filed under
        // the section that its request was sent for, whose index comes back in statusCode.
        if ("Y".equals(code) && "/connection/getpaperssjlist.do".equals(type)) {
            // For example, statusCode 1 gives "mn"; a negative index gives null, so no list is
            // changed.
            String section = statusCode < 0 ? null : SECTIONS.get(statusCode);
            if ("zn".equals(section)) {
                // Rows are replaced, so each successful reply for a section replaces what it
                // already shows.
                znLists.clear();
                znLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MyRelationBean.class));
                znAdapter.notifyDataSetChanged();
                // Later opens of this section just show the list without another request.
                isFirstZn = false;
            } else if ("mn".equals(section)) {
                mnLists.clear();
                mnLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MyRelationBean.class));
                mnAdapter.notifyDataSetChanged();
                isFirstMn = false;
            } else if ("kq".equals(section)) {
                kqLists.clear();
                kqLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), MyRelationBean.class));
                kqAdapter.notifyDataSetChanged();
                isFirstKq = false;
            }
        }
    }

    /**
     * Failures are ignored; the section's isFirst flag stays true, so the next open retries the
     * request.
     */
    @Override
    public void onFailure(String type, String arg1) {

    }

    @Override
    public void goRankActivity(int sjid, int gposition) {
        // A yyid of 0 shows the hospital prompt instead of the ranking screen.
        if (user.getYyid() == 0) {
            setArtDailog();
        } else {
            Intent i = new Intent(this, RankingListActivity.class);
            // The forwarded type is the section holding the tapped row.
            i.putExtra("type", sectionOf(sjid));
            // The paper id travels as a String extra.
            i.putExtra("sjid", "" + sjid);
            startActivity(i);
        }
    }

    @Override
    public void goWriteTest(int sjid,int csid,String istz,String istc, long js, long xyt, long ksid,String ishxxsj, int gposition) {
        // Sends the paper, test and timing values on to the test screen; js goes under the key
        // "time".
        Intent i = new Intent(this, MyTestActivity.class);
        i.putExtra("sjid", "" + sjid);
        i.putExtra("csid", "" + csid);
        i.putExtra("type", sectionOf(sjid));
        i.putExtra("istz", istz);
        i.putExtra("istc", istc);
        i.putExtra("time", js);
        i.putExtra("xyt", xyt);
        i.putExtra("ksid", "" + ksid);
        i.putExtra("ishxxsj", ishxxsj);
        startActivity(i);
    }

    @Override
    public void goTestKsjlTActivity(int sjid, String isTz, String isTc, String ishxxsj, int gposition) {
        Intent i = new Intent(this, TestRecord4TestActivity.class);
        i.putExtra("type", sectionOf(sjid));
        i.putExtra("sjid", "" + sjid);
        i.putExtra("isTz", isTz);
        i.putExtra("isTc", isTc);
        i.putExtra("ishxxsj", ishxxsj);
        startActivity(i);
    }

    /**
     * The section whose list holds the paper sjid. A paper has one type, so one list holds it.
     */
    private String sectionOf(int sjid) {
        // Searches zn, then mn, then kq, and the first match wins; for example, an sjid found only
        // in mnLists stops at i = 1 and returns "mn".
        List<List<MyRelationBean>> lists = Arrays.asList(znLists, mnLists, kqLists);
        for (int i = 0; i < lists.size(); i++) {
            for (MyRelationBean bean : lists.get(i)) {
                if (bean.getSjid() == sjid) {
                    return SECTIONS.get(i);
                }
            }
        }
        // When no list holds sjid, the most recently opened section is used.
        return type;
    }

    @Override
    public void goShare(int sjid, int gposition) {

    }

    @Override
    public void goBuy(int sjid, String name, int jf, int gposition) {

    }


    /**
     * The positive button opens ChooseHospitalActivity with type "Y"; the negative button does
     * nothing beyond the dialog's own dismissal.
     */
    private void setArtDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("想知道自己与周围人的差距吗，赶快选择医院吧！");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(MyRelationActivity.this, ChooseHospitalActivity.class);
                i.putExtra("type", "Y");
                startActivity(i);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
