/*
 * Shows one comment, passed in through the intent, at the top of the screen. Below it is a paged
 * pull-to-refresh list of replies fetched from the server, plus an input box for posting a new
 * reply. onCreate reads the stid, bfhxsid and TestTalkBean extras, fills the header, builds the
 * adapter and requests page 1. Pulling down restarts at page 1, and pulling up asks for the next
 * page. Requests go through XUtilsHttpUtil, and onSuccess and onFailure match the responses by
 * path to append pages, reload after a posted reply, or roll back the page counter.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.TestTalkDetailsAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.non3)
    LinearLayout non3;
    @BindView(R.id.item_sdv_pic)
    SimpleDraweeView itemSdvPic;
    @BindView(R.id.item_tt_name)
    TextView itemTtName;
    @BindView(R.id.item_tt_reply)
    TextView itemTtReply;
    @BindView(R.id.item_tt_text)
    TextView itemTtText;
    @BindView(R.id.item_tt_tv_time)
    TextView itemTtTvTime;
    @BindView(R.id.item_tt_isbest)
    TextView itemTtIsbest;

    @BindView(R.id.td_lv_list)
    PullToRefreshListView tdLvList;
    /**
     * 回复的评论
     */
    @BindView(R.id.f_tl_et_text)
    EditText fTlEtText;
    @BindView(R.id.f_tl_btn_talk)
    TextView fTlBtnTalk;


    /**
     * Backing list shared with the adapter; it is cleared in place and only assigned in
     * setAdapter, so the adapter always sees the same list.
     */
    private List<TestTalkBean> talkLists;
    private Long stid;
    /**
     * 1-based page of replies last requested: pull-down sets it to 1, pull-up increments it, and a
     * failed list request steps it back.
     */
    private long bfhxsid;
    private int pageindex = 1;
    private TestTalkDetailsAdapter testTalkAdapter;
    private TestTalkBean talkBean;

    @BindView(R.id.activity_talk_details)
    RelativeLayout activityTalkDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_details);
        ButterKnife.bind(this);
        setText();
        // Both ids fall back to 1 when the extra is absent.
        stid = getIntent().getLongExtra("stid", 1);
        bfhxsid = getIntent().getLongExtra("bfhxsid", 1);
        talkBean = (TestTalkBean) getIntent().getSerializableExtra("TestTalkBean");
        // With no bean in the intent, the best badge is hidden and the header fields keep whatever
        // the layout gave them.
        if (talkBean != null && "Y".equals(talkBean.getIsjh())) {
            itemTtIsbest.setVisibility(View.VISIBLE);
        } else {
            itemTtIsbest.setVisibility(View.GONE);
        }
        // Order matters: the header reads talkBean, and setAdapter must create talkLists and the
        // adapter before the first request's rows are appended.
        setOneMiage();
        setAdapter();
        registHttp4list();
    }


    private void setOneMiage() {
        if (talkBean != null) {
            itemTtName.setText(talkBean.getPlnc());
            itemTtText.setText(talkBean.getNr());
            itemTtTvTime.setText(talkBean.getSj());
            itemSdvPic.setImageURI(Config.IMAGE_BASEURL + talkBean.getUrl());
            // When the comment is itself a reply, the replied-to nickname is shown after the
            // prefix; otherwise that line is hidden.
            if ("Y".equals(talkBean.getIsshf())) {
                itemTtReply.setVisibility(View.VISIBLE);
                itemTtReply.setText("回复:" + talkBean.getBhfnc());
            } else {
                itemTtReply.setVisibility(View.GONE);
            }
        }
    }

    private void setAdapter() {
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkDetailsAdapter(this, talkLists);
        tdLvList.setAdapter(testTalkAdapter);
        // BOTH enables pull-down, which restarts the list, and pull-up, which loads the next page.
        tdLvList.setMode(PullToRefreshBase.Mode.BOTH);
        tdLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageindex = 1;
                // Clearing before the request, and notifying the adapter, keeps old rows from
                // staying above the fresh page 1 that onSuccess appends.
                talkLists.clear();
                testTalkAdapter.notifyDataSetChanged();
                registHttp4list();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 loaded, this makes pageindex 3 and requests page 3.
                // If that fails, onFailure sets it back to 2, so the next pull-up asks for 3
                // again.
                pageindex++;
                registHttp4list();
            }
        });
    }

    private void registHttp4list() {
        // This path string is the same tag that onSuccess and onFailure compare against; stid and
        // bfhxsid go along with the current pageindex.
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommeninfo.do", false, null, "stid=" + stid, "xsid=" + bfhxsid, "pageindex=" + pageindex);
    }

    private void setTitle() {
        //获取状态栏高度
        int top = TitleTopUtil.getStatusBarHeight(this);
        //获取SupermarketVTitle组件
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        //修改高度
        linearParams.height = top;
        //设置
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("评论详情");
    }

    @OnClick({R.id.f_tl_btn_talk, R.id.iv_right, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hands result code 110 back to the caller before closing.
                setResult(110);
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
            case R.id.f_tl_btn_talk:
                // A phone value of 0 is treated as not registered, so the user is offered the
                // registration screen instead of posting.
                if (0 == MyApplication.getInstance().getUser_2().getDh()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("注册成为会员才能发表评论，是否注册");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(TalkDetailsActivity.this, AddPhonePWActivity.class));
                        }
                    });
                    // Choosing no only dismisses the dialog.
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.create().show();
                } else {
                    // A reply is refused with a toast when the comment's author xsid equals the
                    // current user's xsid.
                    long id = talkBean.getXsid();
                    long myid = user.getXsid();
                    if (id == myid) {
                        CommonUtil.StartToast(this, "不能回复自己哦！");
                    } else {
                        registHttp4Go();
                    }

                }

                break;
        }
    }

    private void registHttp4Go() {
        // Sends the typed text as pnr, together with stid, the poster's xsid and the replied-to
        // bfhxsid.
        new XUtilsHttpUtil().getDataFromServer(TalkDetailsActivity.this, "/comment/updateaddhf.do", false, null, "stid=" + stid, "pnr=" + fTlEtText.getText().toString(), "xsid=" + user.getXsid(), "bfhxsid=" + bfhxsid, "isAND=Y");
    }

    @Override
    public void onSuccess(String tag, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Stops the refresh indicator on every response, whichever request it belongs to.
        tdLvList.onRefreshComplete();
        if ("Y".equals(code) && "/comment/getcommeninfo.do".equals(tag)) {
            // Each page's rows are appended after those already loaded, so page 2 follows page 1.
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        if ("Y".equals(code) && "/comment/updateaddhf.do".equals(tag)) {
            // After a reply is posted, the list is cleared and reloaded from page 1, and the input
            // box is emptied.
            talkLists.clear();
            testTalkAdapter.notifyDataSetChanged();
            pageindex = 1;
            fTlEtText.setText("");
            registHttp4list();
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        tdLvList.onRefreshComplete();
        // Only a failed page fetch beyond the first rolls the counter back; page 1 stays at 1, and
        // a failed reply post leaves it unchanged.
        if ("/comment/getcommeninfo.do".equals(tag) && pageindex > 1) {
            pageindex--;
        }
        CommonUtil.StartToast(this, "请求失败，请稍后重试");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
