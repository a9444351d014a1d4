package com.velderel.boaojinti.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * List adapter over a List of T; subclasses build each row in getView from getData().
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    private Context context;
    private List<T> data;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept, not copied, so callers change it and call notifyDataSetChanged.
     */
    public BaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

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

    public List<T> getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }
}
