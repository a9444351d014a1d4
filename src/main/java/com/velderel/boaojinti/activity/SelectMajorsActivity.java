/*
 * Shows a grid of majors fetched from the server, with a description line above it, and opens the
 * list screen for the chosen major. onCreate binds the views and attaches the adapter to the
 * shared list. initView then sets up the header, and initData posts the request. onSuccess fills
 * that same list object and refreshes the adapter. The boolean extra isNeedFinish controls whether
 * the back area is shown and is passed on to the next screen. The add-major link opens
 * SetHosOrMeActivity in its major mode.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.SelectMapjorsAdapter;
import com.velderel.boaojinti.bean.Major;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择 专业
 */
public class SelectMajorsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	
	@ViewInject(R.id.rl_back)
	private RelativeLayout rl_back;
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.gv_zhuanye)
	private GridView major;
	@ViewInject(R.id.tv111)
	private TextView tv111;
	@ViewInject(R.id.tv_addma)
	private TextView tv_addma;
	private SelectMapjorsAdapter adapter;
	/**
	 * The adapter holds this same instance, so items must be added to it in place rather than by
	 * assigning a new list to the field.
	 */
	private List<Major.Majors> list = new ArrayList<Major.Majors>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_majors);
		ViewUtils.inject(this);
		
		adapter = new SelectMapjorsAdapter(this, list);
		major.setAdapter(adapter);
		
		initView();
		initData();
	}
	
	private void initView(){
		tv_addma.setVisibility(View.VISIBLE);
		tab_title.setText("选择专业");
		tab_iv_back.setVisibility(View.VISIBLE);
		// When the extra is absent or false, the back area is hidden; only a true value keeps it
		// visible.
		if (!getIntent().getBooleanExtra("isNeedFinish", false)) {
			rl_back.setVisibility(View.GONE);
		}
	}
	
	private void initData(){
		showProgressDialog();
		netUtils.getDataFromServer2(this, this, NetUtils.POST, "/proIndex/getProUrlList.do");
	}

	@Override
	@OnClick({R.id.rl_back,R.id.tv_addma})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tv_addma:
			Intent intent = new Intent();
			intent.setClass(SelectMajorsActivity.this, SetHosOrMeActivity.class);
			// Constant.ME makes the next screen use the major title, send the major feedback type
			// and show the major success message.
			intent.putExtra(Constant.HOSORME, Constant.ME);
			startActivity(intent);
			break;
		}
	}
	@Override
	public void onSuccess(String type,int statusCode, String code, String msg, JSONObject data,JSONArray arrayData) {
		closeProgressDialog();
		// Only code "1" is handled; any other code just closes the dialog. Items are appended, so
		// each successful response adds to what is already shown; initData runs only once, from
		// onCreate.
		if ("1".equals(code)) {
			Major major = GsonTools.gson2Bean(data.toString(), Major.class);
			if (major != null) {
				tv111.setText(major.getProDesc());
				list.addAll(major.getList());
				if (list != null && list.size() > 0) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onFailure(String type, HttpException arg0, String arg1) {
		closeProgressDialog();
	}
	@OnItemClick(R.id.gv_zhuanye)
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Items whose type id is null or empty do nothing on tap. Otherwise the id and the
		// incoming isNeedFinish flag are forwarded to ZhuanYeListActivity.
		if (!TextUtils.isEmpty(list.get(position).getProfessiointypeId())) {
			Intent intent = new Intent(SelectMajorsActivity.this, ZhuanYeListActivity.class);
			intent.putExtra("ProfessiointypeId", list.get(position).getProfessiointypeId());
			intent.putExtra("isNeedFinish", getIntent().getBooleanExtra("isNeedFinish", false));
			startActivity(intent);
		}
	}
	
}
