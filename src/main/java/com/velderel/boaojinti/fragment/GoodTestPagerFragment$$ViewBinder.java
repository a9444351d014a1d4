/*
 * Connects GoodTestPagerFragment's list field to its layout: bind finds the required view by id,
 * casts it, stores it on the target and returns an unbinder that clears the field again.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class GoodTestPagerFragment$$ViewBinder<T extends GoodTestPagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the layout has no
    // shop_lv_commolist, so a missing view shows up at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    target.shopLvCommolist = finder.castView(view, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodTestPagerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws; unbind(T) is
      // protected so a subclass can clear more fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shopLvCommolist = null;
    }
  }
}
