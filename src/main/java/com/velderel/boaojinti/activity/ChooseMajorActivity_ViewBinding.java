/*
 * Binds a ChooseMajorActivity's views to its fields and sends taps on the back, right and go views
 * to its onClick method, then undoes all of it on demand. The constructor finds each view by
 * resource id under a root view, stores it in the activity and attaches a debouncing listener to
 * the three clickable ones. unbind later nulls those fields and detaches the listeners. The layout
 * must already be set on the activity before construction, and unbind may run only once.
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
import com.velderel.boaojinti.view.MyGridView;

public class ChooseMajorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ChooseMajorActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the listener after the activity's
   * fields are nulled; the same holds for the other two view fields.
   */
  private View ivBackView;

  private View ivRightView;

  private View cmTvGoView;

  @UiThread
  public ChooseMajorActivity_ViewBinding(ChooseMajorActivity target) {
    // Searches the whole window's decor view, so setContentView must have run first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMajorActivity_ViewBinding(final ChooseMajorActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.cmGvMajor = Utils.findRequiredViewAsType(source, R.id.cm_gv_major, "field 'cmGvMajor'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.cm_tv_go, "field 'cmTvGo' and method 'onClick'");
    target.cmTvGo = Utils.castView(view, R.id.cm_tv_go, "field 'cmTvGo'", TextView.class);
    cmTvGoView = view;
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
    ChooseMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.cmGvMajor = null;
    target.cmTvGo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    cmTvGoView.setOnClickListener(null);
    cmTvGoView = null;
  }
}
