/*
 * Connects TestRecordActivity to its layout. bind looks up each view by resource id under source,
 * stores it in the activity's matching field, and sends clicks on five of those views to the
 * activity's onClick. It returns an InnerUnbinder that keeps those five views, so that unbind can
 * later remove their click listeners and null every field that bind set. bind needs the views to
 * exist under source, and unbind works once per bind.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

/**
 * T is bounded by TestRecordActivity, so the writes below reach the activity's package-private
 * fields, and a subclass of the activity can use the same binder.
 */
public class TestRecordActivity$$ViewBinder<T extends TestRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when no view with this id exists under source, and the description
    // string names the field in that error. supermarketVTitle is stored without castView because
    // its field is a plain View.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    // The description names both the field and onClick because this view feeds both of them.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder so its listener can still be cleared after the activity field has been
    // nulled.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps. Each accepted click goes to the
    // activity's shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    // castView checks the view against the field's type, PullToRefreshListView, so a view of
    // another type under this id fails here and the error names the field.
    view = finder.findRequiredView(source, R.id.tr_lv_listview, "field 'trLvListview'");
    target.trLvListview = finder.castView(view, R.id.tr_lv_listview, "field 'trLvListview'");
    view = finder.findRequiredView(source, R.id.activity_test_record, "field 'activityTestRecord'");
    target.activityTestRecord = finder.castView(view, R.id.activity_test_record, "field 'activityTestRecord'");
    view = finder.findRequiredView(source, R.id.tr_tv_one, "field 'trTvOne' and method 'onClick'");
    target.trTvOne = finder.castView(view, R.id.tr_tv_one, "field 'trTvOne'");
    unbinder.trTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_tv_two, "field 'trTvTwo' and method 'onClick'");
    target.trTvTwo = finder.castView(view, R.id.tr_tv_two, "field 'trTvTwo'");
    unbinder.trTvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_tv_three, "field 'trTvThree' and method 'onClick'");
    target.trTvThree = finder.castView(view, R.id.tr_tv_three, "field 'trTvThree'");
    unbinder.trTvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_ll_gone, "field 'trLlGone'");
    target.trLlGone = finder.castView(view, R.id.tr_ll_gone, "field 'trLlGone'");
    view = finder.findRequiredView(source, R.id.tr_tv_one_l, "field 'trTvOneL'");
    target.trTvOneL = finder.castView(view, R.id.tr_tv_one_l, "field 'trTvOneL'");
    view = finder.findRequiredView(source, R.id.tr_tv_two_l, "field 'trTvTwoL'");
    target.trTvTwoL = finder.castView(view, R.id.tr_tv_two_l, "field 'trTvTwoL'");
    view = finder.findRequiredView(source, R.id.tr_tv_three_l, "field 'trTvThreeL'");
    target.trTvThreeL = finder.castView(view, R.id.tr_tv_three_l, "field 'trTvThreeL'");
    view = finder.findRequiredView(source, R.id.tr_ll_gone_one, "field 'trLlGoneOne'");
    target.trLlGoneOne = finder.castView(view, R.id.tr_ll_gone_one, "field 'trLlGoneOne'");
    // titleLine, like supermarketVTitle, is a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass with further
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and the five views that were given listeners. target is nulled after the
   * first unbind, and that is what makes a second call fail.
   */
  protected static class InnerUnbinder<T extends TestRecordActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View trTvOneView;

    View trTvTwoView;

    View trTvThreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind has nothing left to clear, so it raises an error instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears in the same order as bind. The listeners are removed through the stored views,
     * because the activity's fields are being nulled at the same time.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.trLvListview = null;
      target.activityTestRecord = null;
      trTvOneView.setOnClickListener(null);
      target.trTvOne = null;
      trTvTwoView.setOnClickListener(null);
      target.trTvTwo = null;
      trTvThreeView.setOnClickListener(null);
      target.trTvThree = null;
      target.trLlGone = null;
      target.trTvOneL = null;
      target.trTvTwoL = null;
      target.trTvThreeL = null;
      target.trLlGoneOne = null;
      target.titleLine = null;
    }
  }
}
