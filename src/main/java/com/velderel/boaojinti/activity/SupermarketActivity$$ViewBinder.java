/*
 * Looks up each view the supermarket screen declares by resource id on a source and stores it in
 * the matching field of the activity. It also attaches a debouncing click listener to the five
 * clickable views, and each listener forwards to the activity's single onClick handler. The
 * returned InnerUnbinder keeps those five views so that unbind can later detach their listeners
 * and null every field bind set on the target. bind must run before the activity touches any bound
 * field, and each bind allows only one unbind.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class SupermarketActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.SupermarketActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from source, and its quoted description
   * goes into the error. castView then converts the found View to the field's declared type. For
   * views with a click handler, the found view is also handed to the unbinder before the listener
   * is attached.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Stored on the unbinder so unbind can clear this view's listener through its own reference
    // rather than through the target's field.
    unbinder.ivBackView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a rapid
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.shop_tv_one, "field 'shopTvOne' and method 'onClick'");
    target.shopTvOne = finder.castView(view, R.id.shop_tv_one, "field 'shopTvOne'");
    unbinder.shopTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_tv_two, "field 'shopTvTwo' and method 'onClick'");
    target.shopTvTwo = finder.castView(view, R.id.shop_tv_two, "field 'shopTvTwo'");
    unbinder.shopTvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_tv_three, "field 'shopTvThree' and method 'onClick'");
    target.shopTvThree = finder.castView(view, R.id.shop_tv_three, "field 'shopTvThree'");
    unbinder.shopTvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_tv_one_l, "field 'shopTvOneL'");
    target.shopTvOneL = finder.castView(view, R.id.shop_tv_one_l, "field 'shopTvOneL'");
    view = finder.findRequiredView(source, R.id.shop_tv_two_l, "field 'shopTvTwoL'");
    target.shopTvTwoL = finder.castView(view, R.id.shop_tv_two_l, "field 'shopTvTwoL'");
    view = finder.findRequiredView(source, R.id.shop_tv_three_l, "field 'shopTvThreeL'");
    target.shopTvThreeL = finder.castView(view, R.id.shop_tv_three_l, "field 'shopTvThreeL'");
    // supermarketVTitle and titleLine are declared as plain View, so the found view is assigned
    // directly without castView.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.fragment_my_rl, "field 'fragmentMyRl'");
    target.fragmentMyRl = finder.castView(view, R.id.fragment_my_rl, "field 'fragmentMyRl'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the five clickable views. The target reference also acts as a used-once
   * flag, because unbind sets it to null after the first call.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.SupermarketActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View shopTvOneView;

    View shopTvTwoView;

    View shopTvThreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws IllegalStateException, so each bind must be
     * matched by at most one unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the five click listeners first, because each anonymous listener captured target and
     * would otherwise keep calling into it. It then nulls every field that bind assigned.
     * Subclasses can override this to clear further bindings.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      shopTvOneView.setOnClickListener(null);
      target.shopTvOne = null;
      shopTvTwoView.setOnClickListener(null);
      target.shopTvTwo = null;
      shopTvThreeView.setOnClickListener(null);
      target.shopTvThree = null;
      target.shopTvOneL = null;
      target.shopTvTwoL = null;
      target.shopTvThreeL = null;
      target.supermarketVTitle = null;
      target.ivRightText = null;
      target.fragmentMyRl = null;
      target.titleLine = null;
    }
  }
}
