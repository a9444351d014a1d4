/*
 * Binds one timed test entry to a row that shows its name and an image; the image is hidden when
 * getIszt() is "Y". Recycled rows are reused through a tagged ViewHolder.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TimeTestListBean;

import java.util.List;

public class TimeTestListAdapter extends BaseAdapter<TimeTestListBean> {

	public TimeTestListAdapter(Context context, List<TimeTestListBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimeTestListBean item = getData().get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_time_test_list, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_ttl_name);
			holder.iv = (ImageView) convertView.findViewById(R.id.item_ttl_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getMc());
		// Both branches set visibility, so a recycled row never keeps the previous entry's state;
		// a null flag counts as not "Y" and shows the image.
		if ("Y".equals(item.getIszt())) {
			holder.iv.setVisibility(View.GONE);
		} else {
			holder.iv.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Caches the row's two views so findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		ImageView iv;
		TextView name;
	}

}
