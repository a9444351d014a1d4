/*
 * Binds the test-record list screen. It looks up the title bar, a pull-to-refresh list, three
 * clickable tabs, their companion labels and the hidden rows under a root view, and stores each in
 * the activity's fields. Five views get debouncing click listeners that all forward to the
 * activity's single onClick, so that method must tell the views apart by the view it receives. The
 * binder keeps the activity and those five views until unbind, which nulls every field, detaches
 * every listener and rejects a second call.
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

public class TestRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private TestRecordActivity target;

  /**
   * Each of the five view fields holds one view that got a click listener, kept only so unbind can
   * remove it; none is used anywhere else.
   */
  private View view2131296886;

  private View view2131296888;

  private View view2131296812;

  private View view2131296813;

  private View view2131296814;

  @UiThread
  public TestRecordActivity_ViewBinding(TestRecordActivity target) {
    // Looks up views under the window's decor view, so setContentView must come first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRecordActivity_ViewBinding(final TestRecordActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // If this id is missing the lookup throws IllegalStateException, and the message names both
    // the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    // Every listener in this constructor forwards the clicked view to the same onClick, and
    // debouncing drops a quick second tap.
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
    // The cast target is the pull-to-refresh list type, not a plain ListView, so the layout must
    // hold that widget under this id or the cast throws.
    target.trLvListview = Utils.findRequiredViewAsType(source, R.id.tr_lv_listview, "field 'trLvListview'", PullToRefreshListView.class);
    target.activityTestRecord = Utils.findRequiredViewAsType(source, R.id.activity_test_record, "field 'activityTestRecord'", LinearLayout.class);
    // The tab texts trTvOne, trTvTwo and trTvThree are clickable, while their L-suffixed
    // companions bound below get no listener.
    view = Utils.findRequiredView(source, R.id.tr_tv_one, "field 'trTvOne' and method 'onClick'");
    target.trTvOne = Utils.castView(view, R.id.tr_tv_one, "field 'trTvOne'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_tv_two, "field 'trTvTwo' and method 'onClick'");
    target.trTvTwo = Utils.castView(view, R.id.tr_tv_two, "field 'trTvTwo'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_tv_three, "field 'trTvThree' and method 'onClick'");
    target.trTvThree = Utils.castView(view, R.id.tr_tv_three, "field 'trTvThree'", TextView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups run after the listeners are set, so a missing id here throws with the three
    // tab listeners already attached.
    target.trLlGone = Utils.findRequiredViewAsType(source, R.id.tr_ll_gone, "field 'trLlGone'", LinearLayout.class);
    target.trTvOneL = Utils.findRequiredViewAsType(source, R.id.tr_tv_one_l, "field 'trTvOneL'", TextView.class);
    target.trTvTwoL = Utils.findRequiredViewAsType(source, R.id.tr_tv_two_l, "field 'trTvTwoL'", TextView.class);
    target.trTvThreeL = Utils.findRequiredViewAsType(source, R.id.tr_tv_three_l, "field 'trTvThreeL'", TextView.class);
    target.trLlGoneOne = Utils.findRequiredViewAsType(source, R.id.tr_ll_gone_one, "field 'trLlGoneOne'", LinearLayout.class);
    // Bound as a plain View because the field needs no subtype and no cast is done.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordActivity target = this.target;
    // Throws IllegalStateException on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that an exception later in this method still leaves the binder marked as
    // unbound.
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.trLvListview = null;
    target.activityTestRecord = null;
    target.trTvOne = null;
    target.trTvTwo = null;
    target.trTvThree = null;
    target.trLlGone = null;
    target.trTvOneL = null;
    target.trTvTwoL = null;
    target.trTvThreeL = null;
    target.trLlGoneOne = null;
    target.titleLine = null;

    // Each clickable view loses its listener, dropping the anonymous class that captured the
    // activity, and then the field is nulled.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
