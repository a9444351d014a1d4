package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * List adapter over a List of T, each row inflated from one layout and filled by the subclass in
 * customSet.
 */
public abstract class ComAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private List<T> data;

    public ComAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Shows the given list in place of the one before; null shows no rows. */
    public void refreshData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract void customSet(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
        customSet(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
