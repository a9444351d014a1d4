package com.velderel.boaojinti.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a list or grid that sits inside a ScrollView to the height of all its rows, so that it
 * shows them all instead of scrolling on its own.
 */
public class ListViewAndGridViewUtil {

	public static void setListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			height += measureHeight(adapter.getView(i, null, listView), listView.getWidth());
		}
		setHeight(listView, height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0)
				+ listView.getPaddingTop() + listView.getPaddingBottom());
	}

	/** numColumns items go in a row; each row is as high as its first item. */
	public static void setGridViewHeight(GridView gridView, ListAdapter adapter, int numColumns) {
		if (adapter == null) {
			return;
		}
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i += numColumns) {
			height += measureHeight(adapter.getView(i, null, gridView), gridView.getWidth() / numColumns);
		}
		setHeight(gridView, height + gridView.getPaddingTop() + gridView.getPaddingBottom());
	}

	private static void setHeight(View view, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		}
		params.height = height;
		view.setLayoutParams(params);
	}

	/** Measured at the given width, so that text wraps as it will; unbounded before layout (0). */
	private static int measureHeight(View item, int width) {
		int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return item.getMeasuredHeight();
	}
}
