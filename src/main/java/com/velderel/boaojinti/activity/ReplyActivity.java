/*
 * Comment detail screen: it loads one evaluation, identified by the "userevaluateId" intent extra,
 * together with its paged list of replies, and lets the user post a reply. onCreate fires the
 * detail request and the page-1 reply request together. Pulling from the list's end increments
 * pageIndex and appends the next page. A successful post clears the list and reloads from page 1.
 * A text watcher reverts any input chunk that contains emoji, using the resetText flag to skip the
 * change its own revert causes.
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
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.ReplyAdapter;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.view.ContainsEmojiEditText;
import com.velderel.boaojinti.view.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评论详情界面
 * 
 */
public class ReplyActivity extends BaseActivity {
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.listview_reply)
	private PullToRefreshListView listview_reply;
	@ViewInject(R.id.huifu)
	private EditText huifu;
	private List<Reply> list;// 评论
	private ReplyAdapter adapter;
	@ViewInject(R.id.tv_name)
	private TextView replyUserName;// 评论者名字
	@ViewInject(R.id.tv_time)
	private TextView replyTime;// 评论时间
	@ViewInject(R.id.reply_pic)
	private RoundAngleImageView replyheadPic;// 评论者头像
	@ViewInject(R.id.tv_content)
	private TextView replyContent;// 评论内容

	/**
	 * One-based page number: incremented before a "load more" request, decremented if that request
	 * fails, and reset to 1 after a reply is posted.
	 */
	private int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reply);
		ViewUtils.inject(this);
		init();
		// Both requests run at once and each shows the progress dialog; the first reply to arrive
		// closes it.
		initPingLunData();
		initReplyData();
	}

	/**
	 * 获得评论数据
	 */
	private void initPingLunData() {
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/userevaluate/GetUserevaluateDetails.do", "userevaluateId="
						+ getIntent().getStringExtra("userevaluateId"));
	}

	/**
	 * 获得回复数据
	 */
	private void initReplyData() {
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/userevaluate/GetReplyList.do", "userevaluateId="
						+ getIntent().getStringExtra("userevaluateId"),
				"pageIndex=" + pageIndex);
	}

	@Override
	protected void init() {
		tab_title.setText("评论详情");
		tab_iv_back.setVisibility(View.VISIBLE);

		list = new ArrayList<Reply>();
		adapter = new ReplyAdapter(this, list);
		listview_reply.setAdapter(adapter);
		// Only pulling from the end is enabled, so the list can load more pages but cannot be
		// refreshed from the top.
		listview_reply.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listview_reply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshBase refreshView) {
				pageIndex++;
				initReplyData();
			}
		});
		
		huifu.addTextChangedListener(watcher);
	}

	/**
	 * 更新控件
	 * 
	 * @param userevaluate
	 */
	private void initView(Userevaluate userevaluate) {
		// A null detail, such as one Gson could not map, leaves the header views unchanged.
		if (userevaluate != null) {
			// Image load errors are only logged, so the text fields below are still filled.
			try {
				ImageLoaderUtils.newInstance().loadImage(
						userevaluate.getEvaluateImg(), replyheadPic,
						R.mipmap.yisheng);
			} catch (Exception e) {

				LogUtils.e("评论图片问题：" + e);
			}
			replyUserName.setText(userevaluate.getEvaluateName());
			replyContent.setText(userevaluate.getEvaluateContent());
			replyTime.setText(userevaluate.getEvaluateTime());
		}
	}

	@OnClick({ R.id.rl_back,R.id.huifu_tijiao})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.huifu_tijiao:// 提交回复
			reply();
			break;
		}
	}


	/**
	 * 回复
	 * 
	 */
	private void reply() {
		String pinglunTv = huifu.getText().toString().trim();
		// Empty or whitespace-only input sends nothing and shows no message.
		if (!TextUtils.isEmpty(pinglunTv)) {
			showProgressDialog();
			netUtils.getDataFromServer2(
					this,
					this,
					NetUtils.POST,
					"/userevaluate/AddReply.do",
					"userevaluateId="
							+ getIntent().getStringExtra("userevaluateId"),
					"username=" + user.getUsername(),
					"replyContent=" + pinglunTv);
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData) {
		closeProgressDialog();
		// Every reply ends the pull-to-refresh animation, whichever request it answers.
		listview_reply.onRefreshComplete();
		// Parse errors are logged and swallowed; the AddReply branch sits outside this try, so it
		// still runs.
		try {
			if ("/userevaluate/GetReplyList.do".equals(type)) {
				if ("1".equals(code)) {
					// Each page is appended to what is already loaded; an empty page adds nothing.
					list.addAll(GsonTools.jsonArray2List(
							data.optJSONArray("list"), Reply.class));
					adapter.notifyDataSetChanged();
				}
			}
			if ("/userevaluate/GetUserevaluateDetails.do".equals(type)) {
				if ("1".equals(code)) {
					// The detail object is read from the "list" key as a JSON string, not from an
					// array.
					initView(GsonTools.gson2Bean(data.optString("list"),
							Userevaluate.class));
				}
			}
		} catch (Exception e) {
			LogUtils.e("评论数据解析问题：" + e);
		}
		if ("/userevaluate/AddReply.do".equals(type)) {
			if ("1".equals(code)) {
				huifu.setText("");
				// The list is cleared and paging restarts at 1, so the new reply appears in a
				// fully reloaded list.
				list.clear();
				pageIndex = 1;
				initReplyData();
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException exception, String message) {
		closeProgressDialog();
		listview_reply.onRefreshComplete();
		// Example: a pull that asks for page 3 and fails sets pageIndex back to 2, so the next
		// pull asks for page 3 again. A page-1 failure keeps the index at 1.
		if ("/userevaluate/GetReplyList.do".equals(type) && pageIndex > 1) {
			pageIndex--;
		}
	}
	/**
	 * 过滤掉Emoji表情输入的文本监听器
	 * */
	private boolean resetText;//是否重置
	private TextWatcher watcher = new TextWatcher() {
		private int cursorPos;//文本的当前坐标
		// Snapshot of the whole text taken before each ordinary change, used to undo an emoji
		// insertion.
		private String inputAfterText;//输入前的文本内容
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (!resetText) { //定义标志位，一次性判断
				// Only insertions of two or more characters are checked, so single-character
				// inputs are never reverted.
				if (count >= 2) {//表情符号的字符长度最小为2
					CharSequence input = s.subSequence(start, start
							+ count);//提取新输入的文本
					if (ContainsEmojiEditText.containsEmoji(input.toString())) {//判断是否包含表情
						resetText = true;
						CommonUtil.StartToast(ReplyActivity.this, "不支持输入Emoji表情符号");
						//是表情符号就将文本还原到输入表情符号之前
						huifu.setText(inputAfterText);
						CharSequence text = huifu.getText();
						if (text instanceof Spannable) {
							Spannable spanText = (Spannable) text;
							// The cursor moves to the end of the restored text, not back to where
							// it was.
							Selection.setSelection(spanText, text.length());//设置新的光标所在位置
						}
					}
				}
			} else {
				// The callback triggered by setText lands here, consuming the flag so the next
				// real input is checked again.
				resetText = false;
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {//文本框内容改变前的监听
			if (!resetText) {//定义标志位，一次性判断
				cursorPos = huifu.getSelectionEnd();
				inputAfterText = s.toString();
			} 
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
