/*
 * Shows the test papers for one category, or in relevance mode those tied to the user, in a list
 * backed by an adapter. onResume rebuilds the views and adapter each time the screen comes back,
 * then picks one of two POST requests from the boolean "relevance" extra. onSuccess fills the list
 * or shows the empty message, and both callbacks close the progress dialog.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.ShiJuanXiajiXiAdapter;
import com.velderel.boaojinti.bean.Testpaper;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 试卷下级列表
* */
public class ShiJuanXiajiActivity extends BaseActivity {
	@ViewInject(R.id.tab_iv_back)
	private ImageView tab_iv_back;
	@ViewInject(R.id.tab_title)
	private TextView tab_title;
	@ViewInject(R.id.tab_sandian)
	private ImageView tab_sandian;
	@ViewInject(R.id.tv_message)
	private TextView tv_message;

	private ShiJuanXiajiXiAdapter adapter;
	private List<Testpaper> list;

	private ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fen_ke_lian_xi);
		// Setup and requests run in onResume, so the list reloads each time the user returns here
		// from another screen.
		ViewUtils.inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When a user is already set, it is replaced by the application's getUser_2 value before
		// the requests read its username.
		if(user!=null){
			user = application.getUser_2();
		}
		// A new list and adapter are made on each resume, so nothing from the earlier load stays.
		init();
		//请求数据 如果为我的关联----》我的加入的试卷
		if(getIntent().getBooleanExtra("relevance",false)){
			initRelevanceData();//关联数据
		}else{
			initData();//非关联数据
		}
	}
	//关联数据
	private void initRelevanceData(){
		// Sends only the username and mode, with no category id, and opens no progress dialog.
		netUtils.getDataFromServer2(ShiJuanXiajiActivity.this,ShiJuanXiajiActivity.this, NetUtils.POST,"/branch/getTestpaperListByUser.do",
				"username"+"="+user.getUsername(),
				"testPaperMode"+"="+getIntent().getStringExtra("testPaperMode"));
	}
	private void initData(){
		// The dialog is closed in onSuccess or onFailure, whichever reply comes back.
		showProgressDialog();
		netUtils.getDataFromServer2(ShiJuanXiajiActivity.this,ShiJuanXiajiActivity.this, NetUtils.POST,"/branch/getTestpaperList.do",
				"username"+"="+user.getUsername(),
				"testpapertypeId"+"="+getIntent().getStringExtra("testpapertypeId"),
				"testPaperMode"+"="+getIntent().getStringExtra("testPaperMode"));
	}
	@Override
	protected void init() {
		tab_iv_back.setVisibility(View.VISIBLE);
		// The relevance intent from ShiJuanActivity carries no titleName, so that case falls back
		// to the fixed "my relevance" text.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("titleName"))){
			tab_title.setText(getIntent().getStringExtra("titleName"));
		}else{
			tab_title.setText("我的关联");
		}
		tab_sandian.setVisibility(View.VISIBLE);
		list = new ArrayList<Testpaper>();
		adapter = new ShiJuanXiajiXiAdapter(this,list,ShiJuanXiajiActivity.this,user);
		lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adapter);
		// The 10-pixel top padding is set in code because the layout is shared with
		// ShiJuanActivity.
		lv.setPadding(0,10,0,0);
	}
	@OnClick({R.id.rl_back,R.id.tab_sandian})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
				case R.id.tab_sandian:
					Share.showShare(this);
				break;
				}
		}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg,
						  JSONObject data,JSONArray arrayData) {
		closeProgressDialog();
		// Any code other than "1" leaves the list as it stands.
		if("1".equals(code)){
				list.clear();
				list.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"),Testpaper.class));
				// An empty reply hides the list and shows the fixed message in tv_message.
				if(list!=null && list.size()>0){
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
		// On failure only the dialog is closed; the list and message keep their previous state.
		closeProgressDialog();
	}

}
