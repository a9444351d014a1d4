/*
 * Shows the user's wallet: a balance figure and a paged list of entries, both fetched from the
 * server. onCreate binds the views and wires up the adapter and pull-to-refresh. onResume then
 * resets to page 1 and requests the balance and the first page. Replies arrive in onSuccess and
 * onFailure, which tell the two requests apart by their path string. List pages are appended to
 * the shared lists/adapter pair, and pageindex is kept in step with the last page that loaded.
 * Pulling down restarts from page 1, and pulling up asks for the next page.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MyWalletAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.MyWalletBean;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWalletActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.main_tv_title)
	TextView mainTvTitle;
	@BindView(R.id.main_title)
	LinearLayout mainTitle;
	@BindView(R.id.supermarket_v_title)
	View supermarketVTitle;
	@BindView(R.id.mw_tv_number)
	TextView mwTvNumber;
	@BindView(R.id.mw_lv_list)
	MyListView mwLvList;
	@BindView(R.id.mw_sv_fresh)
	PullToRefreshScrollView mwSvFresh;
	@BindView(R.id.mw_btn_addmoney)
	Button mwBtnAddmoney;
	/**
	 * 1-based page number sent with each list request; the refresh handlers move it and onFailure
	 * rolls it back.
	 */
	private int pageindex = 1;
	private List<MyWalletBean> lists;
	private MyWalletAdapter adapter;
	@BindView(R.id.rl_non)
	RelativeLayout rlNon;
	@BindView(R.id.iv_right)
	ImageView ivRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_wallet);
		ButterKnife.bind(this);
		setText();
		// Stops the list inside the pull-to-refresh scroll view from taking focus.
		mwLvList.setFocusable(false);
		setAdapter();
		setPullRefresh();
	}

	private void setPullRefresh() {
		// BOTH turns on both the pull-down and pull-up gestures, handled below as reload and next
		// page.
		mwSvFresh.setMode(PullToRefreshBase.Mode.BOTH);
		mwSvFresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				pageindex = 1;
				// The rows are emptied and the adapter notified before the request, so page 1
				// replaces the old rows instead of being appended after them.
				lists.clear();
				adapter.notifyDataSetChanged();
				registHttp4List();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				pageindex++;
				registHttp4List();
			}
		});
	}

	/**
	 * 请求列表数据
	 */
	private void registHttp4List() {
		// The reply comes back through this activity's onSuccess or onFailure, tagged with the
		// path passed here.
		new XUtilsHttpUtil().getDataFromServer(MyWalletActivity.this,
				"/usercenter/getmymoneylist.do", false, null, "xsid=" + user.getXsid(),
				"pageindex=" + pageindex);
	}

	private void setAdapter() {

		lists = new ArrayList<>();
		adapter = new MyWalletAdapter(MyWalletActivity.this, lists);
		mwLvList.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		// Each resume refetches the balance and rebuilds the list from page 1, so the screen shows
		// current data whenever the user comes back to it.
		registHttp4Balance();
		pageindex = 1;
		lists.clear();
		adapter.notifyDataSetChanged();
		registHttp4List();
		super.onResume();
	}

	private void setTitle() {
		int top = TitleTopUtil.getStatusBarHeight(MyWalletActivity.this);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams.height = top;// 控件的高设成状态栏高度
		supermarketVTitle.setLayoutParams(linearParams);
	}

	private void setText() {
		mainTvTitle.setText("我的钱包");
	}

	private void registHttp4Balance() {
		new XUtilsHttpUtil().getDataFromServer(MyWalletActivity.this,
				"/usercenter/getyhjf.do", false, null, "xsid=" + user.getXsid());
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData, String yzm)
			throws JSONException {
		// Called for every reply, success or not, so the pull indicator stops whichever request
		// finished.
		mwSvFresh.onRefreshComplete();
		if ("Y".equals(code) && "/usercenter/getyhjf.do".equals(type)) {
			// getLong throws JSONException when yhjf is missing, and that exception propagates out
			// of onSuccess.
			long mun = data.getLong("yhjf");
			mwTvNumber.setText(mun + "");
		}

		if ("Y".equals(code) && "/usercenter/getmymoneylist.do".equals(type)) {

			// Rows are only ever appended here; clearing happens before page 1 is requested.
			lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
					MyWalletBean.class));
			adapter.notifyDataSetChanged();

		}
	}

	@Override
	public void onFailure(String type, String arg1) {
		mwSvFresh.onRefreshComplete();
		// Rolls back the page that failed so the next pull-up asks for it again. For example, a
		// failing page 3 sets pageindex to 2, and the next pull-up raises it back to 3. Page 1 is
		// never decremented.
		if ("/usercenter/getmymoneylist.do".equals(type) && pageindex > 1) {
			pageindex--;
		}
	}

	@OnClick({ R.id.mw_btn_addmoney, R.id.iv_back, R.id.iv_right })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_right:
			// Sets the application's goMe flag, then opens MainActivity.
			MyApplication.getInstance().setGoMe(true);
			Intent i = new Intent(MyWalletActivity.this, MainActivity.class);
			startActivity(i);
			break;
		case R.id.mw_btn_addmoney:
			startActivity(new Intent(MyWalletActivity.this,
					RechargeActivity.class));
			break;
		}
	}
}
