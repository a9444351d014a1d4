/*
 * Keeps a paged RecyclerView snapped to center and reports page changes. Every state change goes
 * to the layout manager's page listener. When scrolling goes idle after a user scroll, the
 * listener measures how far the current page sits off center. If it is off center, it
 * smooth-scrolls by that amount and reports the page only when that correction scroll also goes
 * idle. Otherwise it reports the page at once.
 */
package com.calsalia.bannerlib.layoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 垂直（横向）滚动监听
 *
 * @see {@link RecyclerView.OnScrollListener}
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * True only while a centering scroll started by this listener is running, so the idle state it
     * ends in reports the page instead of correcting again.
     */
    private boolean mAutoSet = false;
    /**
     * 判断是否滚动到中心位置
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The cast below requires the RecyclerView's layout manager to be an
        // OverFlyingLayoutManager; any other type throws ClassCastException.
        super.onScrollStateChanged(recyclerView, newState);
        //获取布局管理
        OverFlyingLayoutManager layoutManager = ((OverFlyingLayoutManager) recyclerView.getLayoutManager());
        OverFlyingLayoutManager.OnPageChangeListener mChangeListener = layoutManager.onPageChangeListener;
        if (mChangeListener != null) {
            //滚动状态发生改变
            mChangeListener.onPageScrollStateChanged(newState);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mAutoSet) {
                if (mChangeListener != null) {
                    //页面已选择，也就是说已经到达了中心位置
                    mChangeListener.onPageSelected(layoutManager.getCurrentPosition());
                }
                mAutoSet = false;
            } else {
                //判断前一页与后一页是否有移动，如果有，那就强行移动回来回来
                int dx = layoutManager.getOffsetToCenter();
                // A non-zero dx, for example 30, scrolls 30 pixels along the orientation axis
                // only.
                if (dx != 0) {
                    if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                        recyclerView.smoothScrollBy(0, dx);
                    } else {
                        recyclerView.smoothScrollBy(dx, 0);
                    }
                    // Defers onPageSelected until the correction scroll itself reaches idle.
                    mAutoSet = true;
                } else {
                    if (mChangeListener != null) {
                        mChangeListener.onPageSelected(layoutManager.getCurrentPosition());
                    }
                    mAutoSet = false;
                }
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            // A new drag or fling cancels a pending correction, so the next idle state measures
            // the offset afresh.
            mAutoSet = false;
        }
    }

}
