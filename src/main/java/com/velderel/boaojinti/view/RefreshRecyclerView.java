/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and lays a "no more" text over the bottom edge of
 * the frame. Two flags shared by the scroll listener, the adapter observer and the public calls
 * control load more. loadingMore blocks further requests until rows are inserted, the adapter
 * reports a full change, or the caller calls dismissSwipeRefresh or showNoMore. hasMore stays
 * false from showNoMore until the next full change. The refresh spinner stays up until
 * dismissSwipeRefresh.
 */
package com.velderel.boaojinti.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.Action;

/**
 * A list that is pulled down to refresh and asks for more when it is scrolled to its end: a
 * RecyclerView in a SwipeRefreshLayout, with a "no more" line once showNoMore() is called. A load
 * more waits until the adapter gets rows or the caller dismisses it; a cleared adapter (a refresh)
 * may load more again.
 */
public class RefreshRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefresh;
    private final RecyclerView recyclerView;
    private final TextView noMore;
    /**
     * Called once each time the end of the list is reached while more rows are expected; null
     * means load more is off.
     */
    private Action loadMoreAction;
    /**
     * True from the moment load more is asked for until one of the adapter events or public calls
     * that end the wait, so that scrolling at the bottom asks only once.
     */
    private boolean loadingMore;
    /**
     * Starts true, so the first scroll to the end may load more before anything has been shown.
     */
    private boolean hasMore = true;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefresh = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noMore = new TextView(context);
        noMore.setText("暂无更多数据");
        noMore.setGravity(Gravity.CENTER);
        noMore.setVisibility(GONE);
        // The text is added after the refresh layout, so it draws on top of the list at the bottom
        // of the frame.
        addView(noMore, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 means a downward scroll, and canScrollVertically(1) being false means the
                // last row is fully shown. Reaching the end by any other path, such as a short
                // list that never scrolls, asks for nothing.
                if (dy > 0 && !view.canScrollVertically(1) && loadMoreAction != null && hasMore && !loadingMore) {
                    loadingMore = true;
                    loadMoreAction.onAction();
                }
            }
        });
    }

    public void setSwipeRefreshColors(int... colors) {
        swipeRefresh.setColorSchemeColors(colors);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // The observer is registered on the adapter passed in, so the flags follow only the
        // adapter given through this method.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full change is taken as a refresh: the old end-of-list state is dropped, and
                // load more and the "no more" text are reset.
                loadingMore = false;
                hasMore = true;
                noMore.setVisibility(GONE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // New rows end the wait but keep hasMore as it is, so a list that has shown "no
                // more" stays that way until a full change.
                loadingMore = false;
            }
        });
    }

    /**
     * The action runs on each pull. The spinner keeps turning until the caller calls
     * dismissSwipeRefresh.
     */
    public void setRefreshAction(final Action action) {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                action.onAction();
            }
        });
    }

    public void setLoadMoreAction(Action action) {
        loadMoreAction = action;
    }

    public void showSwipeRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Also ends a pending load more, so a failed load can call this to let the next scroll to the
     * end try again.
     */
    public void dismissSwipeRefresh() {
        swipeRefresh.setRefreshing(false);
        loadingMore = false;
    }

    /**
     * Ends load more until the adapter reports a full change, and shows the text over the list.
     */
    public void showNoMore() {
        hasMore = false;
        loadingMore = false;
        noMore.setVisibility(VISIBLE);
    }
}
