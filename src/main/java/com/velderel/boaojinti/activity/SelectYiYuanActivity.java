/*
 * Shows a hospital-selection list with a back button. init sets the header title and fills the
 * list with three empty strings, giving the adapter three rows to draw. No request is sent from
 * this screen, and the success and failure callbacks do nothing.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.SelectYiYyuanAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选 择医院
 */
public class SelectYiYuanActivity extends BaseActivity {

	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.listview_yiyuan)
	private ListView listview_yiyuan;
		
	private List<String> list = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_yi_yuan);
		ViewUtils.inject(this);
		
		init();
	}
	
	@Override
	protected void init() {
		tab_title.setText("选择医院");
		tab_iv_back.setVisibility(View.VISIBLE);
		// Each pass adds one empty string, so the adapter receives exactly three entries.
		for (int i = 0; i < 3; i++) {
			list.add("");
		}
		// The adapter is created after the list is filled, so no change notification is needed.
		SelectYiYyuanAdapter adapter = new SelectYiYyuanAdapter(this, list);
		listview_yiyuan.setAdapter(adapter);
	}
	
	/**
	 * Only rl_back is bound to this handler; any other id falls to the default branch and is
	 * ignored.
	 */
	@Override
	@OnClick({R.id.rl_back})
	public void onClick(View view){
		switch (view.getId()) {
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
		
	}

	@Override
	public void onFailure(String type, HttpException arg0, String arg1) {
		
	}
}
