package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * Row adapter of the older screens: T is the item type, Q the kind of list it feeds. Each row is
 * inflated from one layout and filled by the subclass in convert.
 */
public abstract class MyBaseAdapter<T, Q> extends BaseAdapter {
	public Activity context;
	public LayoutInflater layoutInflater;
	public List<T> list;
	protected final int mItemLayoutId;

	public MyBaseAdapter(Activity context, List<T> list, int itemLayoutId) {
		this.context = context;
		this.list = list;
		this.layoutInflater = LayoutInflater.from(context);
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder helper = ViewHolder.get(context, convertView, parent, mItemLayoutId, position);
		convert(helper, getItem(position));
		return helper.getConvertView();
	}

	public abstract void convert(ViewHolder helper, T item);
}
