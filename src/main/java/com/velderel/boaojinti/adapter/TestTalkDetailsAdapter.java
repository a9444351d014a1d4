/*
 * Binds one discussion reply to a row inflated from item_test_talk, the layout TestTalkAdapter
 * uses. On every row it hides the reply button area, and it has no best badge. Each row shows the
 * nickname, content, time and an avatar loaded by the SimpleDraweeView from Config.IMAGE_BASEURL
 * plus the item's path. A reply line naming the replied-to nickname appears only when getIsshf()
 * is "Y".
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class TestTalkDetailsAdapter extends BaseAdapter<TestTalkBean> {

	public TestTalkDetailsAdapter(Context context, List<TestTalkBean> data) {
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
			holder.img = (SimpleDraweeView) convertView.findViewById(R.id.item_sdv_pic);
			holder.replybtn = (RelativeLayout) convertView.findViewById(R.id.item_tt_rl_talk);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Hidden on every bind, both new and recycled, so no row in this list shows the reply
		// control.
		holder.replybtn.setVisibility(View.GONE);

		holder.name.setText(item.getPlnc());
		holder.text.setText(item.getNr());
		holder.time.setText(item.getSj());

		// The avatar URI is the base URL joined to the item's relative path.
		holder.img.setImageURI(Config.IMAGE_BASEURL + item.getUrl());
		// A null flag or any value other than "Y" hides the reply line.
		if ("Y".equals(item.getIsshf())) {
			holder.replyname.setVisibility(View.VISIBLE);
			holder.replyname.setText("回复:" + item.getBhfnc());
		} else {
			holder.replyname.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches the row's views, including the reply button area hidden above.
	 */
	class ViewHolder {
		TextView name;
		TextView replyname;
		TextView text;
		TextView time;
		SimpleDraweeView img;
		RelativeLayout replybtn;
	}

}
