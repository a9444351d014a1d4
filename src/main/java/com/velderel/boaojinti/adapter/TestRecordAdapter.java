/*
 * Binds one test record to a list row, reusing recycled rows through a tagged ViewHolder. Each row
 * shows the score with a "分" suffix, a time value built from getDays() and getHours(), the paper
 * name when there is one, and a result badge chosen by exact match on the record's title text.
 * Titles outside the five known values leave the badge slot blank.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.PagerSresultBean;

import java.util.List;

public class TestRecordAdapter extends BaseAdapter<PagerSresultBean> {

	public TestRecordAdapter(Context context, List<PagerSresultBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PagerSresultBean item = getData().get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_test_record, null);
			holder = new ViewHolder();
			holder.number = (TextView) convertView.findViewById(R.id.item_tr_tv_number);
			holder.text = (TextView) convertView.findViewById(R.id.item_tr_tv_time);
			holder.title = (TextView) convertView.findViewById(R.id.item_tr_tv_title);
			holder.pic = (ImageView) convertView.findViewById(R.id.item_tr_iv_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.number.setText(item.getKsdf() + "分");
		holder.text.setText(item.getDays() + item.getHours()); // 天数
		String sj = item.getTitel();
		// A null or empty paper name hides the title; its text is only replaced when a name
		// exists.
		if(TextUtils.isEmpty(item.getSjmc())) {
			holder.title.setVisibility(View.GONE);
		}else {
			holder.title.setText(item.getSjmc());
			holder.title.setVisibility(View.VISIBLE);
		}

		// Made visible on each bind because the fallback branch below sets INVISIBLE and the view
		// may be reused for another record.
		holder.pic.setVisibility(View.VISIBLE);

		// getTitel() must not be null, since equals is called on it. Any title that matches none
		// of the five strings makes the picture INVISIBLE, which keeps its space in the layout,
		// unlike GONE.
		if (sj.equals("无所作为")) {
			holder.pic.setImageResource(R.mipmap.jieguo_wusuozuowei);
		} else if (sj.equals("差强人意")) {
			holder.pic.setImageResource(R.mipmap.jieguo_chaqiangrenyi);
		} else if (sj.equals("出类拔萃")) {
			holder.pic.setImageResource(R.mipmap.jieguo_chuleibacui);
		} else if (sj.equals("独占鳌头")) {
			holder.pic.setImageResource(R.mipmap.jieguo_duzhanaotou);
		} else if (sj.equals("可圈可点")) {
			holder.pic.setImageResource(R.mipmap.jieguo_kuquankedian);
		} else {
			holder.pic.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		TextView number;
		TextView text;
		TextView title;
		ImageView pic;
	}

}
