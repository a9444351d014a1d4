/*
 * Binds the one pull-to-refresh list of a CommoTimeFragment from its layout and clears it again in
 * unbind. No click listeners are attached, so unbinding only nulls that field.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class CommoTimeFragment_ViewBinding implements Unbinder {
  private CommoTimeFragment target;

  @UiThread
  public CommoTimeFragment_ViewBinding(CommoTimeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if shop_lv_commolist is missing or is not a
    // PullToRefreshListView.
    target.shopLvCommolist = Utils.findRequiredViewAsType(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoTimeFragment target = this.target;
    // A second unbind throws here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLvCommolist = null;
  }
}
