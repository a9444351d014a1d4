/*
 * Binds one test record per row: the score with the 分 suffix, the test date, and an icon chosen by
 * the paper status.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.TestRecordInfo;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

public class TestHistoryAdapter extends MyBaseAdapter<TestRecordInfo,ListView>{

	public TestHistoryAdapter(Activity context, List<TestRecordInfo> list) {
		super(context, list, R.layout.item_testhistory);
		// These reassign the inherited context and list fields to the same arguments already
		// passed to super.
		this.context=context;
		this.list=list;
	}

	@Override
	public void convert(ViewHolder helper, TestRecordInfo item) {
		// A null item returns early, so a recycled row keeps whatever it showed before.
		if(item==null){
			return;
		}
		// Both an empty score and "0" end up as "0分"; any other value is shown as given, with the
		// suffix added.
		if(!TextUtils.isEmpty(item.getScore())&& !"0".equals(item.getScore())){
			helper.setText(R.id.tv_score, item.getScore()+"分");
		}else{
			helper.setText(R.id.tv_score, "0分");
		}
    	helper.setText(R.id.tv_date, item.getTestDt());
    	// Statuses 1–5 each select an icon. Other values clear it.
    	if("1".equals(item.getTestpaperStatus())){
			helper.setImageResource(R.id.iv_remark, R.mipmap.iconfont_jilu2);
		}else if("2".equals(item.getTestpaperStatus())){
			helper.setImageResource(R.id.iv_remark, R.mipmap.iconfont_jilu1);
		}else if("3".equals(item.getTestpaperStatus())){
			helper.setImageResource(R.id.iv_remark, R.mipmap.kequan);
		}else if("4".equals(item.getTestpaperStatus())){
			helper.setImageResource(R.id.iv_remark, R.mipmap.chaqiang);
		}else if("5".equals(item.getTestpaperStatus())){
			helper.setImageResource(R.id.iv_remark, R.mipmap.wusuowei);
		}else{
			helper.setImageResource(R.id.iv_remark, 0);
		}
	}

}
