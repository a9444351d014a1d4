/*
 * Generic list adapter base that holds the item list and reports its size. In getView it obtains a
 * ViewHolderOne for the recycled or new row built from mItemLayoutId, then passes the holder and
 * the item to the subclass's convert and returns the holder's view. Q is an extra object kept for
 * subclasses.
 */
package com.velderel.boaojinti.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velderel.boaojinti.entity.ViewHolderOne;

import java.util.List;

public abstract class MyBaseAdapter<T, Q> extends android.widget.BaseAdapter {
    public Context context;
    public LayoutInflater layoutInflater;
    public List<T> list;
    public Q view;
    protected final int mItemLayoutId;


    public MyBaseAdapter(Context context, List<T> list, Q view, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.view = view;
        layoutInflater = LayoutInflater.from(context);
        this.mItemLayoutId = itemLayoutId;
    }

    //设置list的数据源
    public void setList(List<T> list) {
        // This only swaps the reference; notifyDataSetChanged must follow for the list view to
        // redraw.
        this.list = list;
    }

    /**
     * This constructor leaves view null.
     */
    public MyBaseAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so the list view never asks getItem for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOne viewHolder = getViewHolder(position, convertView,
                parent);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    private ViewHolderOne getViewHolder(int position, View convertView,
                                        ViewGroup parent) {
        return ViewHolderOne.get(context, convertView, parent, mItemLayoutId,
                position);
    }

    public abstract void convert(ViewHolderOne helper, T item);
}
