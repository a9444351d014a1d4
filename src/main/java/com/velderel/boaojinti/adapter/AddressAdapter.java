/*
 * Lists hospital entries by name and shows the iv_next image only on entries whose region flag is
 * "Y".
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.HospitalListInfo;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

public class AddressAdapter extends MyBaseAdapter<HospitalListInfo, ListView> {

public AddressAdapter(Activity context, List<HospitalListInfo> list) {
		super(context, list, R.layout.item_address_layout);
		this.context=context;
		this.list=list;
	}
	
	@Override
	public void convert(ViewHolder helper, HospitalListInfo item) {
		helper.setText(R.id.tv_diqu, item.getHospitalName());
		// Visibility is set both ways on each bind, so a null or other flag hides the image and
		// only the current item decides it.
		if ("Y".equals(item.getIsRegion())) {
			helper.setImageViewVisibility(R.id.iv_next, View.VISIBLE);
		}else{
			helper.setImageViewVisibility(R.id.iv_next, View.GONE);
		}
	}
}
