package com.velderel.boaojinti.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Sizes a grid to the full height of its rows, for grids that sit inside a scrolling parent.
 */
public class ListViewAndGridViewUtil {

    /**
     * Sets the grid's height to the sum of its rows' heights plus the spacing between them. Each
     * row is as high as its first cell, measured unconstrained. For example, 12 cells in 5
     * columns make 3 rows.
     */
    public static void setGridViewHeight(GridView gridView, ListAdapter adapter, int numColumns) {
        int count = adapter.getCount();
        int rows = (count + numColumns - 1) / numColumns;
        int totalHeight = 0;
        for (int row = 0; row < rows; row++) {
            View cell = adapter.getView(row * numColumns, null, gridView);
            cell.measure(0, 0);
            totalHeight += cell.getMeasuredHeight();
        }
        if (rows > 1) {
            totalHeight += gridView.getVerticalSpacing() * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }
}
