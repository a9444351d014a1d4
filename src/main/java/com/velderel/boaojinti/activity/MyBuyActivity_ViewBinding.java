/*
 * Binds the views of MyBuyActivity's layout onto its fields and sends taps on the iv_back and
 * iv_right icons to its onClick. The constructor looks up every view under one root view and
 * throws on any that is missing or of the wrong type. It keeps the two clickable views so unbind
 * can remove their listeners later. unbind tears everything down once and throws if it is called
 * again.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class MyBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MyBuyActivity target;

  private View view2131624388;

  private View view2131624390;

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyActivity_ViewBinding(final MyBuyActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View with no cast, so any widget type under this id is accepted.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can clear this listener; it is the same view that was stored in
    // target.ivBack.
    view2131624388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131624390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.mbListBuy = Utils.findRequiredViewAsType(source, R.id.mb_list_buy, "field 'mbListBuy'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call stop at the check above instead
    // of resetting the fields again.
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.mbListBuy = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which the views
    // would otherwise keep reachable.
    view2131624388.setOnClickListener(null);
    view2131624388 = null;
    view2131624390.setOnClickListener(null);
    view2131624390 = null;
  }
}
