/*
 * Shows a paged, pull-to-refresh list of comments for the item given by the stid extra, and lets
 * the user post a new comment. Requests go through XUtilsHttpUtil, and replies come back to
 * onSuccess or onFailure keyed by the request path. pageindex, talkLists and testTalkAdapter are
 * the state that these callbacks and the refresh listener share. A pull down, a successful post or
 * a return from TalkDetailsActivity resets to page 1, clears the list and reloads, while a pull up
 * appends the next page.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.TestTalkAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreTalkActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.non3)
    LinearLayout non3;
    @BindView(R.id.f_tl_et_text)
    EditText fTlEtText;
    @BindView(R.id.f_tl_btn_talk)
    TextView fTlBtnTalk;
    @BindView(R.id.non4)
    LinearLayout non4;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.activity_more_talk)
    RelativeLayout activityMoreTalk;
    @BindView(R.id.td_mt_list)
    PullToRefreshListView tdMtList;
    /**
     * Sent with every list and post request. It is read once in onCreate and defaults to 1 when
     * the intent has no stid.
     */
    private long stid;
    //分页参数
    private int pageindex = 1;
    private List<TestTalkBean> talkLists;
    private TestTalkAdapter testTalkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_talk);
        // Binding must follow setContentView so the ids exist, and must precede setText and
        // setAdapter, which use the bound views.
        ButterKnife.bind(this);
        setText();
        stid = getIntent().getLongExtra("stid", 1);
        setAdapter();
        registHttp4list();
    }

    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("更多评论");
    }

    private void setAdapter() {
        talkLists = new ArrayList<>();
        testTalkAdapter = new TestTalkAdapter(this, talkLists);
        tdMtList.setAdapter(testTalkAdapter);
        tdMtList.setMode(PullToRefreshBase.Mode.BOTH);
        tdMtList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 and clearing first keeps the reload from being appended
                // after the old rows.
                pageindex = 1;
                talkLists.clear();
                testTalkAdapter.notifyDataSetChanged();
                registHttp4list();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request so it asks for the next page; onFailure steps it
                // back if that request fails.
                pageindex++;
                registHttp4list();
            }
        });
        tdMtList.setOnItemClickListener(this);
    }

    private void registHttp4list() {
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/getcommentmorelist.do", false, null,
                "stid=" + stid,
                "pageindex=" + pageindex
        );
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Runs for every reply, the post included, so the refresh indicator stops whichever
        // request finished.
        tdMtList.onRefreshComplete();
        if ("Y".equals(code) && "/comment/getcommentmorelist.do".equals(type)) {
            // Appends rather than replaces: page 1 starts from a list that the caller has already
            // cleared.
            talkLists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), TestTalkBean.class));
            testTalkAdapter.notifyDataSetChanged();
        }
        // After a successful post, the input is emptied and the list reloads from page 1 so the
        // new comment can appear.
        if ("Y".equals(code) && "/comment/updateaddpl.do".equals(type)) {
            fTlEtText.setText("");
            pageindex = 1;
            talkLists.clear();
            testTalkAdapter.notifyDataSetChanged();
            registHttp4list();
        }
    }

    @Override
    public void onFailure(String type, String message) {
        tdMtList.onRefreshComplete();
        // Undoes the pull-up increment so the next pull up retries the same page. For example, on
        // page 2 a pull up sets 3, the request fails, and pageindex returns to 2; a page-1 failure
        // leaves it at 1.
        if ("/comment/getcommentmorelist.do".equals(type) && pageindex > 1) {
            pageindex--;
        }
    }

    @OnClick({R.id.f_tl_btn_talk, R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_tl_btn_talk:
                // When getDh() on the user from getUser_2() returns 0, posting is refused and a
                // dialog offers to open AddPhonePWActivity; the negative button only closes the
                // dialog.
                if (0 == MyApplication.getInstance().getUser_2().getDh()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("注册成为会员才能发表评论，是否注册");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(MoreTalkActivity.this, AddPhonePWActivity.class));
                        }
                    });
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                    break;
                } else {
                    // The checks run on the trimmed text, length first: 201 or more characters
                    // shows a toast and stops, then an empty or whitespace-only entry shows
                    // another.
                    String content = fTlEtText.getText().toString().trim();
                    if (content.length() > 200) {
                        CommonUtil.StartToast(this, "超过200字");
                        break;
                    }
                    if (TextUtils.isEmpty(content)) {
                        CommonUtil.StartToast(this, "说点什么吧！");
                        break;
                    }
                    registHttp4AddTalk();
                }
                break;
            case R.id.iv_back:
                // Returns result code 110 to whichever activity started this one.
                setResult(110);
                this.finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    private void registHttp4AddTalk() {
        // Posts for stid with the user's xsid. pnr reads the field again here, untrimmed, and
        // success is handled in onSuccess.
        new XUtilsHttpUtil().getDataFromServer(this, "/comment/updateaddpl.do", false, null,
                "stid=" + stid,
                "xsid=" + user.getXsid(),
                "pnd=" + 1,
                "pnr=" + fTlEtText.getText().toString(),
                "isAND=" + "Y"
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code that onItemClick uses, so a return from TalkDetailsActivity
        // reloads from page 1 whatever its result code.
        if (requestCode == 666) {
            fTlEtText.setText("");
            pageindex = 1;
            talkLists.clear();
            testTalkAdapter.notifyDataSetChanged();
            registHttp4list();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks the item up through the parent's adapter rather than talkLists, so position stays
        // aligned if ListView wraps the adapter for header rows.
        TestTalkBean info = (TestTalkBean) parent.getAdapter().getItem(position);
        Intent i = new Intent(this, TalkDetailsActivity.class);
        i.putExtra("stid", stid);
        i.putExtra("bfhxsid", info.getXsid());
        Bundle bundle = new Bundle();
        bundle.putSerializable("TestTalkBean", info);
        i.putExtras(bundle);
        startActivityForResult(i, 666);
    }
}
