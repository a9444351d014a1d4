/*
 * Binds GoodTestPagerFragment's pull-to-refresh list to its view by id, and fails at once if the
 * view is missing or has the wrong type. unbind clears the field and throws if the bindings were
 * already cleared.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class GoodTestPagerFragment_ViewBinding implements Unbinder {
    private GoodTestPagerFragment target;

    @UiThread
    public GoodTestPagerFragment_ViewBinding(GoodTestPagerFragment target, View source) {
        this.target = target;

        target.shopLvCommolist = Utils.findRequiredViewAsType(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodTestPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves shopLvCommolist null, so code that uses it after unbind has to check for null.
        target.shopLvCommolist = null;
    }
}
