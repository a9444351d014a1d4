/*
 * Wires the fragment's pull-to-refresh list to its view and clears it again: bind looks up the
 * required view by id, casts it into the target's field and returns an unbinder holding the
 * target; unbind nulls that field and then the held target, so a second call throws.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class RecommedTestPagerFragment$$ViewBinder<T extends RecommedTestPagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    target.shopLvCommolist = finder.castView(view, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RecommedTestPagerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the held target is what makes a repeated unbind fail the null check above.
      target = null;
    }

    protected void unbind(T target) {
      target.shopLvCommolist = null;
    }
  }
}
