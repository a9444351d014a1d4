package com.velderel.boaojinti.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of the older adapters: inflates the row once, keeps it as the row view's tag and
 * caches its views by id. The setters return the holder, so calls can be chained.
 */
public class ViewHolder {
	private final SparseArray<View> mViews = new SparseArray<View>();
	private final View mConvertView;
	private int mPosition;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
	}

	/** A non-null convertView must have been made by this class, from the same layout. */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(context, parent, layoutId);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mPosition = position;
		return holder;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public View getConvertView() {
		return mConvertView;
	}

	public int getPosition() {
		return mPosition;
	}

	public ViewHolder setText(int viewId, CharSequence text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	/** Shows a number, such as the row's rank. */
	public ViewHolder setText(int viewId, int number) {
		return setText(viewId, String.valueOf(number));
	}

	/** textColor is a colour value, not a resource id. */
	public ViewHolder setText(int viewId, CharSequence text, int textColor) {
		TextView view = getView(viewId);
		view.setText(text);
		view.setTextColor(textColor);
		return this;
	}

	public ViewHolder setText(int viewId, int background, CharSequence text) {
		TextView view = getView(viewId);
		view.setBackgroundResource(background);
		view.setText(text);
		return this;
	}

	public ViewHolder setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
		return this;
	}

	@SuppressWarnings("deprecation")
	public ViewHolder setTextBackground(int viewId, Drawable background) {
		TextView view = getView(viewId);
		view.setBackgroundDrawable(background);
		return this;
	}

	public ViewHolder setImageResource(int viewId, int drawableId) {
		ImageView view = getView(viewId);
		view.setImageResource(drawableId);
		return this;
	}

	public ViewHolder setImageViewVisibility(int viewId, int visibility) {
		ImageView view = getView(viewId);
		view.setVisibility(visibility);
		return this;
	}

	/**
	 * Loads the image at url (a path without "http://" is on Config.IMAGE_BASEURL), showing
	 * defaultImage while it loads and when it fails.
	 */
	public ViewHolder setImageByUrl(int viewId, int defaultImage, String url) {
		ImageView view = getView(viewId);
		ImageLoaderUtils.newInstance().loadImage(url, view, defaultImage);
		return this;
	}

	/** Returns the view, typed as the caller needs it. */
	public <T extends View> T setOnClickListener(int viewId, View.OnClickListener listener) {
		T view = getView(viewId);
		view.setOnClickListener(listener);
		return view;
	}
}
