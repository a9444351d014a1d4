/*
 * Finds the pull-to-refresh list view in the layout and stores it in the fragment's
 * shopLvCommolist field, throwing an IllegalStateException if it is absent or mistyped; unbind
 * nulls that field and the fragment reference, and throws if called a second time.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class RecommedTestPagerFragment_ViewBinding implements Unbinder {
  private RecommedTestPagerFragment target;

  @UiThread
  public RecommedTestPagerFragment_ViewBinding(RecommedTestPagerFragment target, View source) {
    this.target = target;

    target.shopLvCommolist = Utils.findRequiredViewAsType(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedTestPagerFragment target = this.target;
    // A null target means unbind already ran, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLvCommolist = null;
  }
}
