/*
 * Binds NewMyRelationActivity's title bar views, list and root layout into its fields. Clicks on
 * ivBack and ivRight go to the activity's onClick, which receives the clicked view. ivRightText is
 * bound but gets no listener, so clicks on it are not forwarded here. Unbind clears the fields,
 * then detaches both listeners, and throws if the binding was already cleared.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class NewMyRelationActivity_ViewBinding implements Unbinder {
  private NewMyRelationActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131296886;

  private View view2131296888;

  /**
   * Searches from the activity window's decor view, so the layout must already be set.
   */
  @UiThread
  public NewMyRelationActivity_ViewBinding(NewMyRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyRelationActivity_ViewBinding(final NewMyRelationActivity target, View source) {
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
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    // titleLine, like supermarketVTitle, is bound as a plain View with no type check.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.nmrLv = Utils.findRequiredViewAsType(source, R.id.nmr_lv, "field 'nmrLv'", ListView.class);
    target.activityNewMyRelation = Utils.findRequiredViewAsType(source, R.id.activity_new_my_relation, "field 'activityNewMyRelation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first marks the binding as cleared, so a repeat call fails fast.
    NewMyRelationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.titleLine = null;
    target.mainTitle = null;
    target.nmrLv = null;
    target.activityNewMyRelation = null;

    // Detaching the listeners drops the references from the views to the activity that the
    // listeners hold.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
