/*
 * Binds the list view with id shop_lv_commolist into the target fragment's shopLvCommolist field,
 * using the finder's required-view lookup and cast. It returns an unbinder that holds the target
 * and later sets that field back to null.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class CommoTimeFragment$$ViewBinder<T extends CommoTimeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    target.shopLvCommolist = (PullToRefreshListView) finder.castView(view, R.id.shop_lv_commolist, "field 'shopLvCommolist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommoTimeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of touching
      // a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shopLvCommolist = null;
    }
  }
}
