/*
 * Binds the data-update screen. It stores title-bar views, two number labels, a go button and the
 * root layout in the activity's fields. The back icon, the right icon and the go button get
 * debouncing listeners that forward to the activity's shared onClick. The binder keeps those three
 * views until unbind, which nulls every field, detaches the three listeners and throws if called
 * twice.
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

public class UpDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; a null value marks the bindings as cleared.
   */
  private UpDataActivity target;

  /**
   * The three view fields hold the views that got listeners, kept only so unbind can detach them.
   */
  private View view2131296886;

  private View view2131296888;

  private View view2131296835;

  @UiThread
  public UpDataActivity_ViewBinding(UpDataActivity target) {
    // Resolves views from the decor view, so this constructor must follow setContentView or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataActivity_ViewBinding(final UpDataActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // A missing id throws IllegalStateException whose message names the field and onClick.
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
    // The right-side text is bound for display only; unlike the right icon above, it gets no
    // listener.
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    // Both number labels are plain TextView bindings, and any text in them is set by the activity.
    target.udTvNownumber = Utils.findRequiredViewAsType(source, R.id.ud_tv_nownumber, "field 'udTvNownumber'", TextView.class);
    target.udTvUpdatanumber = Utils.findRequiredViewAsType(source, R.id.ud_tv_updatanumber, "field 'udTvUpdatanumber'", TextView.class);
    // The go button is a TextView made clickable, and castView throws if the view under this id is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.ud_tv_go, "field 'udTvGo' and method 'onClick'");
    target.udTvGo = Utils.castView(view, R.id.ud_tv_go, "field 'udTvGo'", TextView.class);
    view2131296835 = view;
    // Shares onClick with the two icons and is debounced, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityUpData = Utils.findRequiredViewAsType(source, R.id.activity_up_data, "field 'activityUpData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataActivity target = this.target;
    // A second unbind throws before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.udTvNownumber = null;
    target.udTvUpdatanumber = null;
    target.udTvGo = null;
    target.activityUpData = null;

    // Detaching each listener releases its captured activity reference, and the matching field is
    // nulled right after.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
