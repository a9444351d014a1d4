/*
 * Finds the test-record screen's views by id under a root view and stores them in the activity's
 * fields. It also wires the back and right icons to the activity's onClick through debouncing
 * listeners. The binder keeps the activity and both clickable views so that unbind can null every
 * field and detach both listeners. Construction must run on the UI thread after the layout exists,
 * and unbind may run only once.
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

public class TestRecord4TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private TestRecord4TestActivity target;

  /**
   * Kept only so unbind can detach the listener set below; the same holds for the next field.
   */
  private View view2131296886;

  private View view2131296888;

  @UiThread
  public TestRecord4TestActivity_ViewBinding(TestRecord4TestActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRecord4TestActivity_ViewBinding(final TestRecord4TestActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Throws IllegalStateException naming the field and method if no view with this id exists
    // under source; castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    // The debouncing listener drops a rapid repeat tap, and passing the clicked view lets one
    // onClick serve both icons.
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
    target.trLvListview = Utils.findRequiredViewAsType(source, R.id.tr_lv_listview, "field 'trLvListview'", ListView.class);
    target.activityTestRecord4Test = Utils.findRequiredViewAsType(source, R.id.activity_test_record4_test, "field 'activityTestRecord4Test'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecord4TestActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails fast instead of dereferencing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.trLvListview = null;
    target.activityTestRecord4Test = null;

    // Removing the listener releases the anonymous class that captured the activity, so this view
    // no longer holds a reference to it.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
