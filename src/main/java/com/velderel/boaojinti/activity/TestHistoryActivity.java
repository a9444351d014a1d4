/*
 * Shows the test records for one test paper and opens the result screen for the tapped record.
 * onCreate injects views and calls initView, which binds the adapter to the shared list field
 * before loadDate posts a request carrying the username and the testpaperId extra. The reply
 * arrives in onSuccess, which appends the parsed records to that same list and notifies the
 * adapter, so list and adapter must stay the same instances. Tapping a row forwards the paper id,
 * the record id, a currentIndex key built from the testPaperType extra, and a flag taken from the
 * record's answer status.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.velderel.boaojinti.adapter.TestHistoryAdapter;
import com.velderel.boaojinti.bean.TestRecordInfo;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	@ViewInject(R.id.tab_iv_back)
	ImageView tab_iv_back;//返回上一级
	@ViewInject(R.id.tab_title)
	TextView tab_title;//标题
	@ViewInject(R.id.listView_testhistory)
	ListView listView_testhistory;
	
	/**
	 * Shared by the adapter and onSuccess; onSuccess only appends, so each successful response
	 * adds rows after those already present.
	 */
	List<TestRecordInfo> list = new ArrayList<TestRecordInfo>();
	TestHistoryAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_history);
		ViewUtils.inject(this);
		tab_title.setText("考试记录");
		tab_iv_back.setVisibility(View.VISIBLE);
		initView();
	}
	
	private void initView(){
		// The adapter must hold this exact list object, because onSuccess changes it in place and
		// then only calls notifyDataSetChanged.
		adapter = new TestHistoryAdapter(TestHistoryActivity.this, list);
		listView_testhistory.setAdapter(adapter);
		loadDate();
	}
	
	private void loadDate(){
		// The reply comes back through onSuccess or onFailure keyed by this path; an absent
		// testpaperId extra is sent as "testpaperId=null" by string concatenation.
		netUtils.getDataFromServer2(TestHistoryActivity.this, this, NetUtils.POST, "/branch/getTestRecord.do", "username="+user.getUsername(), "testpaperId="+getIntent().getStringExtra("testpaperId"));
	}
	
	@Override
	@OnClick({R.id.rl_back})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			this.finish();
			break;
	
		default:
			break;
		}
	}
		
	

	@Override
	public void onSuccess(String methodName, int stateCode, String code,
			String msg, JSONObject jsonOBject, JSONArray jsonArray) {
		// Only replies to the record request are handled here; code "1" means success and any
		// other code shows the failure toast.
		if ("/branch/getTestRecord.do".equals(methodName)) {
			if ("1".equals(code)) {
				// Records are read from the "list" array of the reply object and appended in the
				// order the server sent them.
				list.addAll(GsonTools.jsonArray2List(jsonOBject.optJSONArray("list"), TestRecordInfo.class));
				adapter.notifyDataSetChanged();
			}else {
				CommonUtil.StartToast(TestHistoryActivity.this, "获取数据失败");
			}
		}
	}

	@Override
	public void onFailure(String methodName, HttpException error, String msg) {
		CommonUtil.StartToast(TestHistoryActivity.this, "获取数据失败");
		
	}

	@Override
	@OnItemClick({R.id.listView_testhistory})
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(TestHistoryActivity.this, ExamResultsActivity.class);//从考试记录跳转到考试结果
		intent.putExtra("testpaperId", getIntent().getStringExtra("testpaperId"));
		// position indexes the shared list directly, which matches the adapter's row order.
		intent.putExtra("testRecordId", list.get(position).getTestRecordId());
		
		// Types "1", "2" and "3" each get their own prefix joined to the record id; for example,
		// type "2" with record id 15 gives "monikaoshi_15". Any other type, including a missing
		// extra, leaves currentIndex unset.
		String testPaperType = getIntent().getStringExtra("testPaperType");
		if ("1".equals(testPaperType)) {
			intent.putExtra("currentIndex", "zhinenglianxi_"+list.get(position).getTestRecordId());	
		}else if ("2".equals(testPaperType)) {
			intent.putExtra("currentIndex", "monikaoshi_"+list.get(position).getTestRecordId());
		}else if ("3".equals(testPaperType)) {
			intent.putExtra("currentIndex", "kaoqianjinti_"+list.get(position).getTestRecordId());
		}
		
		
		// Answer status "2" sets isHadZhuGuanTi to true; every other status, including null, sets
		// it to false.
		if ("2".equals(list.get(position).getAnswerStatusString())) {//是否含有主观题
			intent.putExtra("isHadZhuGuanTi", true);
		}else {
			intent.putExtra("isHadZhuGuanTi", false);
		}
		startActivity(intent);
		
	}

	
}
