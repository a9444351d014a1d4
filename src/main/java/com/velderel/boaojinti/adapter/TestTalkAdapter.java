/*
 * Binds one discussion entry to a list row from item_test_talk, reusing recycled rows through a
 * tagged ViewHolder. Each row shows the poster's nickname, content, time and an avatar that the
 * SimpleDraweeView loads from Config.IMAGE_BASEURL plus the item's path. A reply line naming the
 * replied-to nickname appears when getIsshf() is "Y", and a best badge appears when getIsjh() is
 * "Y". Visibility is set in both branches each time, because the rows are recycled.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class TestTalkAdapter extends BaseAdapter<TestTalkBean> {

	public TestTalkAdapter(Context context, List<TestTalkBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TestTalkBean item = getData().get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_test_talk, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_tt_name);
			holder.replyname = (TextView) convertView.findViewById(R.id.item_tt_reply);
			holder.text = (TextView) convertView.findViewById(R.id.item_tt_text);
			holder.time = (TextView) convertView.findViewById(R.id.item_tt_tv_time);
			holder.isBest = (TextView) convertView.findViewById(R.id.item_tt_isbest);
			holder.img = (SimpleDraweeView) convertView.findViewById(R.id.item_sdv_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getPlnc());
		holder.text.setText(item.getNr());
		holder.time.setText(item.getSj());
		holder.img.setImageURI(Config.IMAGE_BASEURL + item.getUrl());
		// Writing "Y".equals(...) treats a null flag the same as "N", so the reply line is hidden.
		if ("Y".equals(item.getIsshf())) {
			holder.replyname.setVisibility(View.VISIBLE);
			// The reply line is the "回复:" prefix followed by the nickname returned by getBhfnc().
			holder.replyname.setText("回复:" + item.getBhfnc());
		} else {
			holder.replyname.setVisibility(View.GONE);
		}
		Log.e("TAG", "***holf**" + holder +"*****isBest****" + holder.isBest +
				"****aa****"+item.getIsjh());
		// findViewById returns null when the inflated layout has no view with that id, so the
		// badge is only toggled when the view exists.
		if (null == holder.isBest) {
			
		}else {
			if ("Y".equals(item.getIsjh())) {
				holder.isBest.setVisibility(View.VISIBLE);
			} else {
				holder.isBest.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * Caches the row's views, including the optional best badge, for reuse across binds.
	 */
	class ViewHolder {
		TextView name;
		TextView replyname;
		TextView text;
		TextView time;
		SimpleDraweeView img;
		TextView isBest;
	}

}
