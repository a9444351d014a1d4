/*
 * Binds MajorListActivity's title bar, list and add control. The back and right icons forward
 * clicks to target.onClick with the clicked view, while the tpTvGo text view calls target.onAdd
 * with no argument. The three clickable views are held in private fields, so unbind can remove
 * their listeners after it clears the seven target fields.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class MajorListActivity_ViewBinding implements Unbinder {
  private MajorListActivity target;

  private View view2131296886;

  private View view2131296888;

  private View view2131296804;

  @UiThread
  public MajorListActivity_ViewBinding(MajorListActivity target) {
    // Uses the window's decor view as the root, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorListActivity_ViewBinding(final MajorListActivity target, View source) {
    this.target = target;

    View view;
    // supermarketVTitle is bound as a plain View with no type check, unlike the typed lookups
    // below.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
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
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.tpLvList = Utils.findRequiredViewAsType(source, R.id.tp_lv_list, "field 'tpLvList'", ListView.class);
    // This listener differs from the others: it ignores the clicked view and calls onAdd.
    view = Utils.findRequiredView(source, R.id.tp_tv_go, "field 'tpTvGo' and method 'onAdd'");
    target.tpTvGo = Utils.castView(view, R.id.tp_tv_go, "field 'tpTvGo'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorListActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.tpLvList = null;
    target.tpTvGo = null;

    // Removing the listeners releases the anonymous instances, each of which captures the
    // activity.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
