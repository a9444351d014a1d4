/*
 * Binds one test paper to a list row, reusing recycled rows through a tagged ViewHolder. Each row
 * shows the paper name and an "answered/total" count. When the accuracy value is empty, the row
 * shows a not-answered label; otherwise it shows the correct count and the accuracy with a "%"
 * suffix. The row also shows a badge chosen by the code from getSffs() and a progress bar set to
 * the share of answered questions. Every view whose visibility or image depends on the item is set
 * on each bind, because the row may come from another paper.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TimeTestBean;

import java.util.List;

public class TimeTestAdapter extends BaseAdapter<TimeTestBean> {

	public TimeTestAdapter(Context context, List<TimeTestBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimeTestBean item = getData().get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_test_paper_list, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_tpl_tv_title);
			holder.non = (TextView) convertView.findViewById(R.id.item_tpl_tv_non);
			holder.non1 = (TextView) convertView.findViewById(R.id.item_tpl_tv_non1);
			holder.number = (TextView) convertView.findViewById(R.id.item_tpl_tv_num);
			holder.test = (TextView) convertView.findViewById(R.id.item_tpl_tv_yes);
			holder.testNum = (TextView) convertView.findViewById(R.id.item_tpl_tv_yes2);
			holder.iv = (ImageView) convertView.findViewById(R.id.item_tpl_iv_pic);
			holder.pb = (ProgressBar) convertView.findViewById(R.id.item_tpl_pb);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// For example, 3 answered out of 8 total shows "3/8".
		holder.number.setText(item.getYztzs() + "/" + item.getStzs());
		holder.name.setText(item.getMc());
		// Only an exact empty string takes this branch; it hides the counts and replaces the label
		// text with "未答题".
		if ("".equals(item.getZql())) {
			holder.test.setVisibility(View.INVISIBLE);
			holder.testNum.setVisibility(View.INVISIBLE);
			holder.non.setText("未答题");
			holder.non1.setVisibility(View.INVISIBLE);
		} else {
			// All three count views are made visible again here, because a recycled row may have
			// been hidden by the branch above.
			holder.non1.setVisibility(View.VISIBLE);
			holder.test.setVisibility(View.VISIBLE);
			holder.testNum.setVisibility(View.VISIBLE);
			holder.non.setText("正确题数 ");
			holder.test.setText(item.getZqstzs() + " ");
			holder.testNum.setText(item.getZql() + "%");
		}

		// Codes "1" to "4" pick the badge. Any other value leaves it cleared.
		holder.iv.setImageDrawable(null);
		// Writing "1".equals(...) lets a null code fall through to no badge and avoids calling a
		// method on null.
		if ("1".equals(item.getSffs())) {
			holder.iv.setImageResource(R.drawable.shijuanliebiao_tiyan);
		} else if ("2".equals(item.getSffs())) {
			holder.iv.setImageResource(R.drawable.shijuanliebiao_huiyuan);
		} else if ("3".equals(item.getSffs())) {
			holder.iv.setImageResource(R.drawable.shijuanliebiao_tuiguang);
		} else if ("4".equals(item.getSffs())) {
			holder.iv.setImageResource(R.drawable.shijuanliebiao_shoufei);
		}

		// A zero total gives 0 and avoids dividing by zero. For example, 3 answered of 8 gives 3 *
		// 100 / 8, which is 37.
		int progress = item.getStzs() == 0 ? 0 : (int) Math.floor(item.getYztzs() * 100 / item.getStzs());

		// The computed value is passed straight to the bar, with no clamping.
		holder.pb.setProgress(progress);

		return convertView;
	}

	/**
	 * Caches the row's views so each bind only sets their content.
	 */
	class ViewHolder {
		TextView name;
		TextView non1;
		TextView non;
		TextView number;
		TextView test;
		TextView testNum;
		ImageView iv;
		ProgressBar pb;
	}

}
