/*
 * Shows consultation messages as a chat list. Messages with lx "xt" use the left layout, the glync
 * name and a fixed resource image. All others use the right layout, an empty name and an avatar
 * built from Config.IMAGE_BASEURL plus the url given to the constructor. Both sides show the time
 * (sj) and the content (nr). getItemViewType returns separate types for the two sides, so the
 * ListView only hands back a recycled view of the matching layout.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.CustomerServiceBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

/**
 * 在线咨询-adapter
 */
public class CustomerServiceAdapter extends BaseAdapter<CustomerServiceBean> {

	/**
	 * Avatar path for non-"xt" messages. The same value is shared by every such row.
	 */
	private String url;
	
	/**
	 * Values returned by getItemViewType. They must stay below getViewTypeCount.
	 */
	private final int MyMisage = 1;

	private final int YourMisage = 0;

	private final int ALLMisage = 2;

	public CustomerServiceAdapter(Context context,
			List<CustomerServiceBean> data,  String url) {
		super(context, data);
		this.url = url;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CustomerServiceBean bean = getData().get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// The layout is chosen only when a row is inflated. This works because a recycled view
			// always comes from a message of the same type.
			if (bean.getLx().equals("xt")) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_customer_service_l, null);
			} else {
				convertView = getLayoutInflater().inflate(
						R.layout.item_customer_service_r, null);
			}
			holder.name=(TextView) convertView.findViewById(R.id.item_cs_name);
			holder.time = (TextView) convertView.findViewById(R.id.item_cs_time);
			holder.text = (TextView) convertView.findViewById(R.id.item_cs_text);
			holder.iv = (SimpleDraweeView) convertView.findViewById(R.id.item_cs_image);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		if (bean.getLx().equals("xt")) {
			holder.name.setText(bean.getGlync());
			Uri uri = Uri.parse("res://com.velderel.boaojinti/2130837613");
			holder.iv.setImageURI(uri);
			} else {
				holder.name.setText("");
				// Non-"xt" rows clear the name so a recycled view does not keep old text.
				holder.iv.setImageURI(Config.IMAGE_BASEURL+url);
			}
		String ts = bean.getSj();
		holder.time.setText(ts);
		String type = bean.getNr();
		holder.text.setText(type);
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// Two layouts are used, with type 1 for "xt" and type 0 for everything else.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		final CustomerServiceBean bean = getData().get(position);
		return bean.getLx().equals("xt") ? MyMisage
				: YourMisage;
	}
	
	class ViewHolder{
		SimpleDraweeView iv;
		TextView name;
		TextView text;
		TextView time;
	}
}
