/*
 * Shows the user's notices in a pull-to-refresh list, loaded page by page from getNoticeList.
 * Pulling down resets pageIndex to 1 and clears the rows, and pulling up increments it; each
 * successful reply appends its list array. Tapping a row opens MessageInfoActivity and marks the
 * row read in memory, and onResume redraws the list to show that.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MessageAdapter;
import com.velderel.boaojinti.bean.NoticeListInfo;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MesageCenterActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.listview_message)
	private PullToRefreshListView listview_message;
	private List<NoticeListInfo> list = new ArrayList<NoticeListInfo>();
	private MessageAdapter adapter;
	/**
	 * Next page to request, starting at 1; a failure lowers it again so that a retry asks for the
	 * same page.
	 */
	private int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mesage_center);
		ViewUtils.inject(this);
		init();

	}

	@Override
	protected void init() {
		tab_iv_back.setVisibility(View.VISIBLE);
		tab_title.setText("消息中心");
		adapter = new MessageAdapter(MesageCenterActivity.this, list);
		listview_message.setAdapter(adapter);
		// BOTH turns on both pull-down refresh and pull-up loading.
		listview_message.setMode(PullToRefreshBase.Mode.BOTH);
		listview_message
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						pageIndex = 1;
						// Rows are cleared and redrawn before the request, so the first page is
						// not appended after stale rows.
						list.clear();
						adapter.notifyDataSetChanged();
						initData();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						pageIndex++;
						initData();

					}
				});
		initData();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

	}

	private void initData() {
		netUtils.getDataFromServer2(MesageCenterActivity.this, MesageCenterActivity.this, NetUtils.POST,
				"/userCenter/getNoticeList.do",
				"username=" + user.getUsername(),
				"pageIndex=" + pageIndex);
	}

	@Override
	@OnClick(R.id.rl_back)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData) {
		// The refresh indicator is stopped on every reply, whatever its type or code.
		listview_message.onRefreshComplete();
		if ("/userCenter/getNoticeList.do".equals(type)) {
			if ("1".equals(code)) {
				try {
					// getJSONArray throws when "list" is missing; the exception is printed and the
					// rows stay as they were.
					list.addAll(GsonTools.jsonArray2List(
							data.getJSONArray("list"), NoticeListInfo.class));
					adapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException error, String msg) {
		listview_message.onRefreshComplete();
		// Undoes the increment from a failed pull-up: page 3 failing returns pageIndex to 2, so
		// the next pull-up asks for 3 again. Page 1 is never lowered.
		if (pageIndex > 1) {
			pageIndex--;
		}
	}

	@Override
	@OnItemClick(R.id.listview_message)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 下拉刷新列表带有头部，位置需减一
		Intent i = new Intent();
		i.putExtra("listId", list.get(position - 1).getListId());
		i.putExtra("noticeId", list.get(position - 1).getNoticeId());
		// The read state changes only in memory; onResume notifies the adapter, so the row shows
		// as read on return.
		list.get(position - 1).setIsRead("Y");// 设置为已读状态
		i.setClass(MesageCenterActivity.this, MessageInfoActivity.class);
		startActivity(i);
	}

}
