/*
 * Lists other users' evaluations for one topic, one page at a time, and lets the user post a new
 * evaluation. The topicId intent extra is used by both the list request and the post request.
 * Replies arrive in onSuccess, which appends each page to the list backing the adapter. Pulling up
 * from the bottom increments pageIndex and requests the next page, and a failed page request rolls
 * pageIndex back. A successful post clears the list and reloads from page 1. A TextWatcher on the
 * reply box reverts any insertion that contains an emoji.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MoreAnalyzeAdapter;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.view.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreAnalyzeActivity extends BaseActivity {
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;

    @ViewInject(R.id.listview_moreanalyze)
    private PullToRefreshListView listview_moreanalyze;

    @ViewInject(R.id.huifu)
    private EditText huifu;
    /**
     * Shared with the adapter. It is only appended to or cleared, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<Userevaluate> list;
    private MoreAnalyzeAdapter adapter;
    /**
     * 1-based number of the page being requested. For example, it is 3 after two pull-ups if both
     * requests succeed.
     */
    private int pageIndex = 1;
    private boolean isFirstRun = true;
    private int cursorPos;
    /**
     * The box's text just before the latest edit, captured in beforeTextChanged and restored when
     * an emoji is typed.
     */
    private String inputAfterText;
    /**
     * Stays true while the watcher is restoring text. This keeps the callbacks fired by that
     * setText from taking a new snapshot or checking again. The next onTextChanged clears it.
     */
    private boolean resetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_analyze);
        ViewUtils.inject(this);
        init();
        // init() must run first because it creates the list and adapter that onSuccess appends to.
        initData();
    }

    private void initData() {
        showProgressDialog();
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userevaluate/GetUserevaluateList2.do",
                "topicId=" + getIntent().getStringExtra("topicId"), "pageIndex=" + pageIndex);
    }

    @Override
    protected void init() {
        tab_title.setText("考友分析");
        tab_iv_back.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new MoreAnalyzeAdapter(MoreAnalyzeActivity.this, list, getIntent().getStringExtra("topicId"));
        listview_moreanalyze.setAdapter(adapter);
        // PULL_FROM_END allows only the pull-up gesture, so every refresh loads the next page;
        // there is no pull-down reload.
        listview_moreanalyze.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listview_moreanalyze.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // The page number is bumped before the request. If the request fails, onFailure
                // undoes the bump, so the next pull asks for the same page again.
                pageIndex++;
                initData();

            }
        });
        huifu.addTextChangedListener(watcher);

    }


    private void commitPingLun() {
        String pinglunTv = huifu.getText().toString().trim();
        // Blank or whitespace-only input sends nothing. Any other content is posted trimmed, and
        // topicDegree is sent with an empty value.
        if (!TextUtils.isEmpty(pinglunTv)) {
            netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userevaluate/AddUserevaluate.do",
                    "topicId=" + getIntent().getStringExtra("topicId"), "username=" + user.getUsername(), "evaluateContent=" + pinglunTv, "topicDegree=");
        }
    }

    @OnClick({R.id.rl_back, R.id.huifu_tijiao})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        } else if (view.getId() == R.id.huifu_tijiao) {
            commitPingLun();
        }
    }

    @Override
    public void onSuccess(String category, int statusCode, String code, String message, JSONObject obj, JSONArray arr) {
        closeProgressDialog();
        if ("/userevaluate/GetUserevaluateList2.do".equals(category) && "1".equals(code)) {
            listview_moreanalyze.onRefreshComplete();
            // The new page is appended rather than replacing earlier results, so pages accumulate
            // in the order they arrive.
            list.addAll(GsonTools.jsonArray2List(obj.optJSONArray("list"), Userevaluate.class));
            adapter.notifyDataSetChanged();
            isFirstRun = false;
        }
        if ("/userevaluate/AddUserevaluate.do".equals(category) && "1".equals(code)) {
            huifu.setText("");
            // The list is cleared and reloaded from page 1 so the new evaluation appears without
            // the previously loaded pages being duplicated.
            list.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            initData();
        }
    }

    @Override
    public void onFailure(String category, HttpException error, String msg) {
        closeProgressDialog();
        listview_moreanalyze.onRefreshComplete();
        // Only a failed list request undoes the page bump, and pageIndex is never lowered below 1.
        // A failed post only closes the dialog and stops the refresh indicator.
        if ("/userevaluate/GetUserevaluateList2.do".equals(category) && pageIndex > 1) {
            pageIndex--;
        }

    }

    /**
     * 禁止输入emjio表情
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if (!resetText) {
                // count is the number of characters just inserted. Typing a single character is
                // never checked.
                if (count >= 2) {//表情符号的字符长度最小为2
                    CharSequence input = s.subSequence(start, start + count);
                    if (ContainsEmojiEditText.containsEmoji(input.toString())) {
                        resetText = true;
                        //是表情符号就将文本还原为输入表情符号之前的内容
                        CommonUtil.StartToast(MoreAnalyzeActivity.this, "不支持输入Emoji表情符号");
                        // Restores the whole snapshot, so a paste that mixes text and an emoji is
                        // discarded entirely. This setText re-enters the watcher, and resetText
                        // makes that pass a no-op.
                        huifu.setText(inputAfterText);
                        CharSequence text = huifu.getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            // Moves the cursor to the end of the restored text.
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                }
            } else {
                // Consumes the callback produced by the restoring setText, so later edits are
                // checked again.
                resetText = false;
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            if (!resetText) {
                // Skipped during a restore, so the snapshot always holds the last text the user
                // actually typed.
                cursorPos = huifu.getSelectionEnd();
                // 记录变化前的内容，以备用来还原
                inputAfterText = s.toString();
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
