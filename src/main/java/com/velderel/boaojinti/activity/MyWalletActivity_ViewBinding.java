/*
 * Binds MyWalletActivity's title bar, pull-to-refresh scroll view, list and text views into its
 * fields. It routes clicks on ivBack, ivRight and mwBtnAddmoney to the activity's onClick, passing
 * the clicked view. Each lookup runs against a root view and throws if an id is missing or the
 * view has the wrong type. Unbind clears the fields and the three listeners in one pass, and it
 * throws if the binding was already cleared.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View view2131296886;

  private View view2131296888;

  private View view2131296696;

  /**
   * Uses the window's decor view as the lookup root, so call it only after the content view is
   * set.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * supermarketVTitle is bound as a plain View with no cast, so any view type in the layout is
   * accepted for it.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    // PullToRefreshScrollView and MyListView must match the layout's views by exact class or
    // subclass, or castView throws.
    target.mwSvFresh = Utils.findRequiredViewAsType(source, R.id.mw_sv_fresh, "field 'mwSvFresh'", PullToRefreshScrollView.class);
    target.mwLvList = Utils.findRequiredViewAsType(source, R.id.mw_lv_list, "field 'mwLvList'", MyListView.class);
    target.mwTvNumber = Utils.findRequiredViewAsType(source, R.id.mw_tv_number, "field 'mwTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mw_btn_addmoney, "field 'mwBtnAddmoney' and method 'onClick'");
    target.mwBtnAddmoney = Utils.castView(view, R.id.mw_btn_addmoney, "field 'mwBtnAddmoney'", Button.class);
    view2131296696 = view;
    // Forwards the same way as the two title images. The clicked view is passed, so a single
    // onClick serves all three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before anything else. A second unbind therefore throws at the
    // next line instead of touching fields that are already null.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.mwSvFresh = null;
    target.mwLvList = null;
    target.mwTvNumber = null;
    target.mwBtnAddmoney = null;

    // Each stored view keeps a listener that captures target. Clearing it lets the activity be
    // released even if a view outlives it.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
