/*
 * Caches a row layout and its child views for list adapters that recycle convertView. get inflates
 * a new layout and tags it with a new holder when there is no view to reuse; otherwise it returns
 * the holder stored in the view's tag. getView looks each id up once and then serves it from a
 * SparseArray.
 */
package com.velderel.boaojinti.zhibo.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private final SparseArray<View> mViews;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId){
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }


    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId){
        if(convertView == null){
            return new ViewHolder(context, parent, layoutId);
        }
        // convertView must be one this class inflated, since its tag is cast to ViewHolder.
        return (ViewHolder)convertView.getTag();
    }
    /**
     * 获取缓存的view集合中的View，如果没有，则调用View的findViewById，并放入map中
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View v = this.mViews.get(viewId);
        if(v == null) {
            v = mConvertView.findViewById(viewId);
            this.mViews.put(viewId, v);
        }
        return (T)v;
    }

    /**
     * 获取convertView
     * @return convertView
     */
    public View getConvertView(){
        return mConvertView;
    }
}
