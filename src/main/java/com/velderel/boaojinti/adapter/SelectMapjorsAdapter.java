/*
 * Backs a GridView of Major.Majors entries and shows each one only as an image loaded from its
 * photo URL. The iconfont_zhiyeyishi resource is passed with that URL to the helper.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.GridView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.Major;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

public class SelectMapjorsAdapter extends MyBaseAdapter<Major.Majors, GridView> {

	public SelectMapjorsAdapter(Activity context, List<Major.Majors> list) {
		super(context, list, R.layout.item_select_zhuanye);
	}

	@Override
	public void convert(ViewHolder helper, Major.Majors item) {

		// When the URL is empty the image view is not touched, so it keeps whatever the inflated
		// or reused cell already showed.
		if (!TextUtils.isEmpty(item.getPhotoUrl())) {
			
			helper.setImageByUrl(R.id.select_major, R.mipmap.iconfont_zhiyeyishi, item.getPhotoUrl());
		}
	}

}
