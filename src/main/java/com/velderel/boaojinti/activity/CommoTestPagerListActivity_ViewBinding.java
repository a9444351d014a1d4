/*
 * Connects a CommoTestPagerListActivity to its layout. The constructor finds each required view by
 * id under a root view, stores it in the activity, and makes the back and right title icons call
 * the activity's onClick with the tapped view. unbind clears those nine activity fields, then
 * removes the two listeners, and it refuses to run twice.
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

public class CommoTestPagerListActivity_ViewBinding implements Unbinder {
  private CommoTestPagerListActivity target;

  /**
   * Separate handles on the two clickable views, kept so their listeners can be detached after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View ivRightView;

  @UiThread
  public CommoTestPagerListActivity_ViewBinding(CommoTestPagerListActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoTestPagerListActivity_ViewBinding(final CommoTestPagerListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what appears in the exception if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.ctpLv = Utils.findRequiredViewAsType(source, R.id.ctp_lv, "field 'ctpLv'", ListView.class);
    target.activityCommoTestPagerList = Utils.findRequiredViewAsType(source, R.id.activity_commo_test_pager_list, "field 'activityCommoTestPagerList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoTestPagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.titleLine = null;
    target.mainTitle = null;
    target.ctpLv = null;
    target.activityCommoTestPagerList = null;

    // Detaching the listeners releases the activity they capture.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
