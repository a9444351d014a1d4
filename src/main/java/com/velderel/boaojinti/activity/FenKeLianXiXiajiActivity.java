/*
 * Shows the child items of a practice category as a list and decides, for each tapped item,
 * whether the user may open its question screen. Each onResume rebuilds an empty list and adapter
 * in init, then posts one of two requests chosen by the "relevance" extra; onSuccess appends the
 * returned "list" array and either refreshes the adapter or shows an empty-state message. A tap
 * reads the item's charge mode together with the user's membership flag and rank. It then opens
 * ZuoTiActivity through goZuoTiActivity, asks the user to register, prompts sharing, or, for mode
 * 4, asks the server in isPay whether the item was paid.
 */
package com.velderel.boaojinti.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velderel.boaojinti.adapter.FenKeLianXiajiXiAdapter;
import com.velderel.boaojinti.bean.BranchList;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分克联系
 * 当联系里面的项目里面还有子项目的时候，进入下一个分类列表
 *
 */
public class FenKeLianXiXiajiActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_sandian)
    private ImageView tab_sandian;
    private ListView lv;
    /**
     * Backs the adapter and is replaced with a new empty list in every init call, so the positions
     * in onItemClick refer to the rows of the latest response.
     */
    private List<BranchList> list;
    private FenKeLianXiajiXiAdapter adapter;
    @ViewInject(R.id.tv_message)
    private TextView tv_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_ke_lian_xi);
        ViewUtils.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A user is reloaded from application only when one is already set; the requests below
        // read user.getUsername() whichever way this goes.
        if (user!=null) {//如果user不为空，就获取缓存的user
            user = application.getUser_2();//获取缓存的
        }

        // init runs before the request on every resume, so coming back to this screen starts from
        // empty rows instead of appending the same items a second time.
        init();
        if (getIntent().getBooleanExtra("relevance",false)){//判断是否是我的关联，是就加载关联列表，不是就加载全部列表
            initRelevanceData();
        }else {
            initData();
        }
    }

    /**
     * 加载关联列表
     */
    private void initRelevanceData() {

        // Asks for the branches linked to the current user; this activity is passed in, and its
        // onSuccess handles the reply.
        netUtils.getDataFromServer2(FenKeLianXiXiajiActivity.this,FenKeLianXiXiajiActivity.this, NetUtils.POST,"/branch/getBranchListByUser.do",
                "username="+user.getUsername());

    }

    /**
     * 加载全部子项目列表
     */
    private void initData() {
        // Fetches every child item of the category named by the branchtypeId extra from the
        // previous screen, for the current user.
        netUtils.getDataFromServer2(FenKeLianXiXiajiActivity.this,FenKeLianXiXiajiActivity.this, NetUtils.POST,"/branch/getBranchList.do",
                "username="+user.getUsername(),
                "branchtypeId="+getIntent().getStringExtra("branchtypeId"));

    }

    @Override
    protected void init() {
        //显示隐藏布局
        tab_iv_back.setVisibility(View.VISIBLE);
        // A non-empty titleName extra is used as the title; without one the screen is taken to be
        // the user's linked list and gets that fixed title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("titleName"))) {
            tab_title.setText(getIntent().getStringExtra("titleName"));
        } else {
            tab_title.setText("我的关联");
        }
        tab_sandian.setVisibility(View.VISIBLE);
        list = new ArrayList<BranchList>();
        adapter = new FenKeLianXiajiXiAdapter(FenKeLianXiXiajiActivity.this, list);
        lv = (ListView) findViewById(R.id.listView1);
        lv.setAdapter(adapter);
        // Adds 10 pixels of space above the first row.
        lv.setPadding(0, 10, 0, 0);
    }


    @Override
    @OnClick({R.id.rl_back, R.id.tab_sandian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回键
                finish();
                break;
            case R.id.tab_sandian://分享
                Share.showShare(FenKeLianXiXiajiActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        // Any code other than "1" is ignored, and the list keeps whatever it held.
        if ("1".equals(code)) {
            list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), BranchList.class));

            // An empty list after appending means the server sent no items, so the list view is
            // hidden and the text view tells the user to look elsewhere.
            if (list==null || list.size()<=0){
                lv.setVisibility(View.GONE);
                tv_message.setText("暂时没有该类型试卷，去其他界面看看吧");
            }else {
                lv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

            }


        }
    }

    @Override
    public void onFailure(String type, HttpException error, String msg) {
    }


    @OnItemClick(R.id.listView1)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rank defaults to 1, an ordinary member, when the user record has no rank; a rank string
        // that is not a number makes parseInt throw.
        int memberRank = 1;//设置普通会员
        if (!TextUtils.isEmpty(user.getMemberRank())){
            //当会员等级不为空的时候，设置会员等级
            memberRank = Integer.parseInt(user.getMemberRank());
        }

        // The item's charge mode is a numeric string. An empty value makes the tap do nothing, and
        // any value outside 1 to 5 falls to default and is ignored.
        String chargeWays = list.get(position).getChargeWays();//试卷的收费方式

        if (!TextUtils.isEmpty(chargeWays)){
            //当收费方式不为空的时候
            switch (Integer.parseInt(chargeWays)){
                case 1://1.免费
                    goZuoTiActivity(list.get(position));
                    break;
                case 2://2.收费对游客，会员后免费
                    // Mode 2: a registered user with rank 2 or higher opens the questions and a
                    // registered rank-1 user gets no response. Anyone not registered is shown a
                    // toast and sent to RegisterActivity.
                    if ("Y".equals(user.getIsMember())) {
                        if (memberRank >= 2) {
//                    判断会员等级
//                    2黄金
//                    3钻石
                            goZuoTiActivity(list.get(position));//进入做题界面
                        }//普通用户不做处理
                    }else {
//                        判断是否是注册用户，不是-->提示
                        CommonUtil.StartToast(FenKeLianXiXiajiActivity.this, "该功能需要注册会员后才可使用");
                        Intent intent = new Intent();
                        intent.setClass(FenKeLianXiXiajiActivity.this,RegisterActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 3://3.收费对游客，会员收费对黄金，钻石免费
                    // Mode 3 splits on rank. At rank 2 or lower a registered user is asked to
                    // share instead of opening the items, while above 2 a registered user goes
                    // straight in. Unregistered users get the same dialog in both branches:
                    // confirm opens RegisterActivity and cancel only closes it.
                    if (memberRank <=2){
//                判断会员等级当会员等级不大于2的时候
//                    普通用户或者黄金会员，要判断是否注册
                        if (!"Y".equals(user.getIsMember())) {
//                        判断是否注册，不是-->提示并进入注册界面
                            CommonUtil.showInfoDialog(FenKeLianXiXiajiActivity.this,"该功能需要注册会员后才可使用","提示",
                                    "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Intent intent = new Intent(FenKeLianXiXiajiActivity.this,RegisterActivity.class);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }else {
                            //提示分享
                            CommonUtil.StartToast(FenKeLianXiXiajiActivity.this,"分享后，该功能即可免费使用");
                            Share.showShare(FenKeLianXiXiajiActivity.this);//弹出分享界面
                        }
                    }else {
//                    3钻石，不用判断等级，要判断是否注册
                        if (!"Y".equals(user.getIsMember())) {
                            CommonUtil.showInfoDialog(FenKeLianXiXiajiActivity.this,"该功能需要注册会员后才可使用","提示",
                                    "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Intent intent = new Intent(FenKeLianXiXiajiActivity.this,RegisterActivity.class);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }else {
                            goZuoTiActivity(list.get(position));//进入做题界面
                        }
                    }

                    break;

                case 4://4.单独收费，需要判断用户是否付费
                    // Mode 4 leaves the decision to the server's paid check; the position is
                    // passed so the async callback can look up the same item again.
                    isPay(position);

                    break;
                case 5://5.会员收费
                    // Mode 5 opens the questions without any membership check here.
                    goZuoTiActivity(list.get(position));//进入做题界面
                    break;
                default:
                    break;
            }
        }
    }

    //判断用户是否付费
    private void isPay(final int position) {
        //判断是否注册
        if ("Y".equals(user.getIsMember())) {
//            已注册：已付费则进入做题界面
            NetUtils.newInstance().getDataFromServer2(new NetUtils.ResponseListener() {
                @Override
                public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
                    // The server reports payment in wayCode, and "Y" opens the questions. Any
                    // other value shows wayMassage if it is present and, unless the code is "J",
                    // opens CommodityListActivity for this branch with shopType "1".
                    if ("1".equals(code)) {
                        String wayCode = data.optString("wayCode");
                        String wayMassage = data.optString("wayMassage");

                        //已支付
                    if ("Y".equals(wayCode)) {
                        goZuoTiActivity(list.get(position));

                    } else {
                        //未支付
                        if ("Y".equals(user.getIsMember())) {
                            if (!TextUtils.isEmpty(wayMassage)){//提示消息
                                CommonUtil.StartToast(FenKeLianXiXiajiActivity.this, "" + wayMassage);
                            }

                            //进入商品列表界面
                            if (!"J".equals(wayCode)){
                                Intent intent = new Intent(FenKeLianXiXiajiActivity.this,CommodityListActivity.class);
                                // The branch id is sent as topicPerId, the same key that the paid
                                // check and the question screen use.
                                intent.putExtra("topicPerId",list.get(position).getBranchId() );
                                intent.putExtra("shopType","1" );

                                startActivity(intent);
                            }

                        } else {
                            //还没注册：提示注册后才可使用
                            CommonUtil.StartToast(FenKeLianXiXiajiActivity.this, "该功能需要注册会员后才可使用");
                            Intent intent = new Intent(FenKeLianXiXiajiActivity.this, RegisterActivity.class);
                            startActivity(intent);

                        }
                    }
                }
            }

            // A failed paid check does nothing, so the tap simply has no visible effect.
            @Override
            public void onFailure (String type, HttpException error, String msg){
            }
            },FenKeLianXiXiajiActivity.this, NetUtils.POST, "/branch/getIsCharge.do",
            "username=" + user.getUsername(),
            "topicPerId=" + list.get(position).getBranchId(),
            "testRecordType=1");

        } else {
            //是匿名用户，提示注册
            CommonUtil.showInfoDialog(FenKeLianXiXiajiActivity.this,"该功能需要注册会员后才可使用","提示",
                    "确定", new DialogInterface.OnClickListener() {
                        // Confirm opens registration and closes the dialog, and cancel only closes
                        // it.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(FenKeLianXiXiajiActivity.this,RegisterActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        }
    }


    /**
     * 进入做题界面
     * @param branchList 联系列表的每一个item bean
     */
    private void goZuoTiActivity(BranchList branchList){
        // Builds the question-screen intent from the item; testRecordType is fixed at "1", the
        // same value sent to the paid check.
        Intent intent = new Intent();
        intent.putExtra("testRecordId", branchList.getTestRecordId());//答题id
        intent.putExtra("topicPerId", branchList.getBranchId());//试卷id
        intent.putExtra("lastYDopicSeq", branchList.getLastYDopicSeq());
        intent.putExtra("testRecordType", "1");
        // The saved-position key is prefixed per record, so testRecordId "42" gives
        // "fenkelianxi_42" and each record resumes at its own question.
        intent.putExtra("currentIndex", "fenkelianxi_" + branchList.getTestRecordId());//题目位置的键，以testRecordId区分
        intent.setClass(FenKeLianXiXiajiActivity.this, ZuoTiActivity.class);
        startActivity(intent);

    }


}
