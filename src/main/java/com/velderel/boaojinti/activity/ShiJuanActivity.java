/*
 * Lists the test-paper categories for the user's profession and the paper type passed in the
 * intent, and lets the user either drill down or open the papers under a category. initData posts
 * the current testpapertypeId, and onSuccess refills the list that the adapter shows. Tapping a
 * row flagged "Y" sets testpapertypeId to that row and fetches again in place. Tapping a row
 * flagged "N", or tapping tv_addma, opens ShiJuanXiajiActivity with the extras it reads.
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
import com.velderel.boaojinti.adapter.ShiJuanAdapter;
import com.velderel.boaojinti.bean.Testpapertype;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShiJuanActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_sandian)
	private ImageView tab_sandian;
	@ViewInject(R.id.tv_addma)
	private TextView tv_addma;//我的关联
	@ViewInject(R.id.tv_message)
	private TextView tv_message;

	/**
	 * Bound to list in init; onSuccess changes that same list with clear and addAll, so
	 * notifyDataSetChanged is enough to refresh it.
	 */
	private ShiJuanAdapter adapter;
	private List<Testpapertype> list;

	private ListView lv;
	/**
	 * Starts empty for the top level; onItemClick replaces it for "Y" rows, so each later initData
	 * asks for the children of the category tapped last.
	 */
	private String testpapertypeId =  "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fen_ke_lian_xi);
		// Injection has to come before init, because init calls methods on the injected views.
		ViewUtils.inject(this);
		init();
		// Runs after init, because onSuccess writes into list, adapter and lv, which init creates.
		initData();
	}
	@Override
	protected void init() {
		tab_iv_back.setVisibility(View.VISIBLE);
		tab_title.setText(getIntent().getStringExtra("titleName"));
		tab_sandian.setVisibility(View.VISIBLE);
		tv_addma.setText("我的关联");
		tv_addma.setVisibility(View.VISIBLE);
		list = new ArrayList<Testpapertype>();
		adapter = new ShiJuanAdapter(ShiJuanActivity.this, list);
		lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adapter);

	}
    private void initData(){
		// Parameters go as "name=value" strings, and passing this as the callback routes the reply
		// to onSuccess or onFailure; user comes from the base class.
		netUtils.getDataFromServer2(ShiJuanActivity.this,ShiJuanActivity.this, NetUtils.POST,"/userIndex/getTestpapertypeList.do",
				"testpapertypeId"+"="+testpapertypeId,
				"professiointypeId"+"="+user.getProfessionalId(),
				"testPaperType"+"="+getIntent().getStringExtra("testPaperType")
		);
	}
	@OnClick({R.id.rl_back,R.id.tab_sandian,R.id.tv_addma})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.tab_sandian:
				Share.showShare(ShiJuanActivity.this);
				break;
			case R.id.tv_addma://关联试卷
				// Relevance mode sends no titleName or testpapertypeId, so the next screen uses
				// its fallback title and its by-user request.
				Intent to_relevance  = new Intent(ShiJuanActivity.this,ShiJuanXiajiActivity.class);
				to_relevance.putExtra("relevance",true);//关联
				to_relevance.putExtra("testPaperMode",getIntent().getStringExtra("testPaperMode"));
				if("1".equals(getIntent().getStringExtra("testPaperType"))){
					to_relevance.putExtra("isRandomPager",true);//随机传true
				}
				to_relevance.putExtra("testPaperType",getIntent().getStringExtra("testPaperType"));
				startActivity(to_relevance);//跳转列表

				break;
		}
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
						  JSONObject data,JSONArray arrayData) {
		// Only code "1" is handled; any other code leaves the current list and views as they were.
		if("1".equals(code)){
				list.clear();
				list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),Testpapertype.class));
			    // A later non-empty reply sets lv visible again after an empty one has hidden it.
			    if(list.size()>0){
					lv.setVisibility(View.VISIBLE);
					adapter.notifyDataSetChanged();
				}else{
					lv.setVisibility(View.GONE);
					tv_message.setText("暂时没有该类型试卷，去其他界面看看吧");
				}
		}
	}
	@Override
	public void onFailure(String type,HttpException arg0,String msg) {
	}
	@OnItemClick(R.id.listView1)
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String isTestpapertype = list.get(position).getIsTestpapertype();
		// Rows with an empty or missing flag, or a flag other than "Y" or "N", do nothing when
		// tapped.
		if(!TextUtils.isEmpty(isTestpapertype)){
		   if("Y".equals(isTestpapertype)){
			   // Example: tapping a "Y" row whose id is 7 sets testpapertypeId to 7 and retitles
			   // the bar, and initData then replaces the list with that category's children.
			   testpapertypeId = list.get(position).getTestpapertypeId();
			   tab_title.setText(list.get(position).getName());
			   //请求数据
			   initData();
		   }else if("N".equals(isTestpapertype)){
		      Intent to_shijuan  = new Intent();
			  to_shijuan.putExtra("titleName",list.get(position).getName());
		      to_shijuan.putExtra("testpapertypeId",list.get(position).getTestpapertypeId());
			   to_shijuan.putExtra("testPaperMode",getIntent().getStringExtra("testPaperMode"));
			   to_shijuan.setClass(ShiJuanActivity.this,ShiJuanXiajiActivity.class);
			   if("1".equals(getIntent().getStringExtra("testPaperType"))){
				   to_shijuan.putExtra("isRandomPager",true);//随机传true
			   }
			   to_shijuan.putExtra("testPaperType",getIntent().getStringExtra("testPaperType"));
			   startActivity(to_shijuan);//跳转列表
		   }
		  }
	}
}
