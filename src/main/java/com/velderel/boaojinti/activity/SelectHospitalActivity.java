/*
 * Hospital picker that walks a region tree returned by the server. init loads the first level with
 * an empty id. Tapping an item marked as a region ("Y") clears the list and loads that region's
 * children into the same list. Tapping a hospital ("N") posts the choice and updates the local
 * user and the shared hospital name. A successful submit shows a toast, opens the ranking list if
 * a "testpaperId" extra was given, and finishes. Tapping the add-hospital text opens
 * SetHosOrMeActivity flagged for a hospital.
 */
package com.velderel.boaojinti.activity;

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
import com.velderel.boaojinti.adapter.AddressAdapter;
import com.velderel.boaojinti.bean.HospitalListInfo;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择医院界面
 * 
 */
public class SelectHospitalActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_right)
	private TextView tab_right;
	@ViewInject(R.id.listView_address)
	private ListView listView_address;
	@ViewInject(R.id.tv_addhos)
	private TextView tv_addhos;
	/**
	 * The same list instance is shared with the adapter, so it is changed in place and then
	 * followed by notifyDataSetChanged.
	 */
	private List<HospitalListInfo> list = new ArrayList<HospitalListInfo>();
	private AddressAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address);
		ViewUtils.inject(this);
		init();
	}

	@Override
	protected void init() {
		tab_iv_back.setVisibility(View.VISIBLE);
		tab_title.setText("选择医院");
		adapter = new AddressAdapter(this, list);
		listView_address.setAdapter(adapter);
		initData("");
	}

	/**
	 * 获取医院列表
	 */
	private void initData(String id) {
		// The old level is cleared before the request, so the screen is empty until the reply
		// appends the new items.
		list.clear();
		adapter.notifyDataSetChanged();
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/userCenter/getHospitalList.do", "hospitalId=" + id);
	}

	@OnClick({ R.id.rl_back, R.id.tab_right, R.id.tv_addhos})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tv_addhos:
			Intent intent = new Intent();
			intent.setClass(this, SetHosOrMeActivity.class);
			intent.putExtra(Constant.HOSORME, Constant.HOS);
			startActivity(intent);
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
			JSONObject data, JSONArray arrayData) {
		if ("/userCenter/getHospitalList.do".equals(type)) {
			if ("1".equals(code)) {
				list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),
						HospitalListInfo.class));
				adapter.notifyDataSetChanged();
			}
		}
		if ("/userCenter/selectHospital.do".equals(type)) {
			if ("1".equals(code)) {
				CommonUtil.StartToast(this, "提交成功");
				// The ranking screen opens only when a non-empty test paper id was passed in; the
				// activity finishes in both cases.
				if(!TextUtils.isEmpty(getIntent().getStringExtra("testpaperId"))) {
					Intent intent = new Intent(this, RankingListActivity.class);
					intent.putExtra("testpaperId", getIntent().getStringExtra("testpaperId"));
					startActivity(intent);
				}
				finish();
			}
		}

	}

	/**
	 * Failures show nothing, so the list stays as initData left it: cleared.
	 */
	@Override
	public void onFailure(String type, HttpException exception, String message) {

	}

	/**
	 * 执行提交医院操作
	 * 
	 * @param hospitalId
	 *            医院ID
	 */
	private void commitHospital(String hospitalId) {
		netUtils.getDataFromServer2(this, this, NetUtils.POST,
				"/userCenter/selectHospital.do", "username=" + user.getUsername(),
				"hospitalId=" + hospitalId);
	}

	@Override
	@OnItemClick(R.id.listView_address)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HospitalListInfo addressInfo = adapter.getItem(position);
		// Items with any value other than "Y" or "N" are ignored.
		if ("Y".equals(addressInfo.getIsRegion())) {
			initData(addressInfo.getHospitalId());
		} else if ("N".equals(addressInfo.getIsRegion())) {
			// The submit is skipped for an empty id, but the user's hospital id and the shared
			// name below are still updated, without waiting for the server's answer.
			if(!TextUtils.isEmpty(addressInfo.getHospitalId()))
			commitHospital(addressInfo.getHospitalId());
			user.setHospitalID(addressInfo.getHospitalId());
			Constant.hospitalName = addressInfo.getHospitalName();
		}
	}
}
