// Stand-in for com.calsalia.bannerlib.layoutmanager.OverFlyingLayoutManager, a replacement written
// from its caller, the project's CenterScrollListener: a linear layout manager of banner pages that
// registers a CenterScrollListener on its RecyclerView, and tells that listener which page is
// nearest the centre and how far it is from it.
package com.calsalia.bannerlib.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OverFlyingLayoutManager extends LinearLayoutManager {
    public OnPageChangeListener onPageChangeListener;
    private final CenterScrollListener centerScrollListener = new CenterScrollListener();

    public OverFlyingLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addOnScrollListener(centerScrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnScrollListener(centerScrollListener);
        super.onDetachedFromWindow(view, recycler);
    }

    /**
     * The adapter position of the page nearest the centre, or RecyclerView.NO_POSITION with none.
     */
    public int getCurrentPosition() {
        View child = getCenterChild();
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    /**
     * How far to scroll so that the page nearest the centre sits on it.
     */
    public int getOffsetToCenter() {
        View child = getCenterChild();
        return child == null ? 0 : childCenter(child) - parentCenter();
    }

    private View getCenterChild() {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - parentCenter());
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private int childCenter(View child) {
        if (getOrientation() == VERTICAL) {
            return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
        }
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
    }

    private int parentCenter() {
        if (getOrientation() == VERTICAL) {
            return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    public interface OnPageChangeListener {

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
