/*
 * Backs a ListView with a plain list of strings. Each row comes from the item_selet_yiyuan_layout
 * layout that is passed to the base adapter.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * @Description: 选择医院适配器
 * @FileName: com.velderel.boaojinti.adapter.SelectYiYyuanAdapter.java 
 */
public class SelectYiYyuanAdapter extends MyBaseAdapter<String, ListView> {

	public SelectYiYyuanAdapter(Activity context, List<String> list) {
		super(context, list, R.layout.item_selet_yiyuan_layout);
		this.context = context;
		this.list = list;
	}

	@Override
	public void convert(ViewHolder helper, String item) {

	}

}
