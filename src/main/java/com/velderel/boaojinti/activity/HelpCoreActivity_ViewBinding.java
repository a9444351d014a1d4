/*
 * Binds a HelpCoreActivity window's title-bar views and root layout to the activity's fields, and
 * wires only the back and right icons to the target's onClick(View). The constructor looks up each
 * id under the source root and throws if one is missing or of the wrong type. unbind nulls those
 * fields, removes the two listeners, and throws if it is called a second time.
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

import com.velderel.boaojinti.R;

public class HelpCoreActivity_ViewBinding implements Unbinder {
  private HelpCoreActivity target;

  private View view2131296886;

  private View view2131296888;

  /**
   * Searches from the window's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  @UiThread
  public HelpCoreActivity_ViewBinding(HelpCoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCoreActivity_ViewBinding(final HelpCoreActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Both icons route to the same onClick(View), so the clicked view v is the only argument
    // telling back from right at the call.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound as fields only, with no listener, so unbind just nulls them.
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.activityHelpCore = Utils.findRequiredViewAsType(source, R.id.activity_help_core, "field 'activityHelpCore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCoreActivity target = this.target;
    // target is nulled on the first call, so a repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.activityHelpCore = null;

    // Only the two views that got listeners are kept in binder fields. Detaching their listeners
    // releases the target that the anonymous classes captured.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
