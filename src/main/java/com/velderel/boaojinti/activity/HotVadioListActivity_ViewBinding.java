/*
 * Binds a HotVadioListActivity's header views, root layout and a PullToRefreshGridView to the
 * activity's fields. The back and right icons send their clicks to onClick(View). As in the list
 * screen, supermarketVTitle is not looked up. Each lookup is required, and a missing id or wrong
 * view type throws IllegalStateException from the constructor. unbind then clears the fields and
 * listeners, and it may run only once.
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

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.velderel.boaojinti.R;

public class HotVadioListActivity_ViewBinding implements Unbinder {
  private HotVadioListActivity target;

  private View view2131296886;

  private View view2131296888;

  /**
   * Uses the decor view as the root, so lookups cover the whole window and need the layout already
   * inflated.
   */
  @UiThread
  public HotVadioListActivity_ViewBinding(HotVadioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotVadioListActivity_ViewBinding(final HotVadioListActivity target, View source) {
    this.target = target;

    View view;
    // Both header icons forward the clicked view v to the same onClick(View). Debouncing drops a
    // tap that lands before the previous one's re-enable has run.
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
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.activityHotVadioList = Utils.findRequiredViewAsType(source, R.id.activity_hot_vadio_list, "field 'activityHotVadioList'", LinearLayout.class);
    // The grid gets no listener here, so unbind only nulls its field.
    target.hvRefresh = Utils.findRequiredViewAsType(source, R.id.hv_refresh, "field 'hvRefresh'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target usable for the resets after the binder's own reference is
    // cleared.
    HotVadioListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.activityHotVadioList = null;
    target.hvRefresh = null;

    // Detaching these two listeners drops the references they captured to target; the view fields
    // are then nulled.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
