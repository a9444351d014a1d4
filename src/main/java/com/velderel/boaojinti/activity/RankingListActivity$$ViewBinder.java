/*
 * Looks up every view the ranking screen needs in a source by its resource id, stores each in the
 * matching field of the target activity, and attaches debounced click listeners that forward to
 * the target's onAll (back and share icons) or onClick (today, week and month tabs). bind returns
 * an InnerUnbinder that keeps the views holding listeners. Calling its unbind once removes those
 * listeners and sets every bound field back to null. A failed lookup makes findRequiredView throw,
 * with the field named in its description string, so binding stops at the first missing view.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class RankingListActivity$$ViewBinder<T extends RankingListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener view can be recorded in it as soon as it is
    // found; unbind later reads these saved references rather than the target's fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error message of a failed lookup; supermarketVTitle is
    // stored as a plain View, so no cast is needed here or for titleLine.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAll'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The listener captures the final target, so clicks reach the activity instance passed to
    // bind; onAll switches on the view id to tell the back icon from the share icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAll(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onAll'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAll(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_quanguo, "field 'rbQuanguo'");
    target.rbQuanguo = finder.castView(view, R.id.rb_quanguo, "field 'rbQuanguo'");
    view = finder.findRequiredView(source, R.id.rb_city, "field 'rbCity'");
    target.rbCity = finder.castView(view, R.id.rb_city, "field 'rbCity'");
    view = finder.findRequiredView(source, R.id.rb_hospital, "field 'rbHospital'");
    target.rbHospital = finder.castView(view, R.id.rb_hospital, "field 'rbHospital'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The three period tabs share one handler, onClick, which picks the period code from the
    // clicked id.
    view = finder.findRequiredView(source, R.id.rl_tv_today, "field 'rlTvToday' and method 'onClick'");
    target.rlTvToday = finder.castView(view, R.id.rl_tv_today, "field 'rlTvToday'");
    unbinder.rlTvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tv_week, "field 'rlTvWeek' and method 'onClick'");
    target.rlTvWeek = finder.castView(view, R.id.rl_tv_week, "field 'rlTvWeek'");
    unbinder.rlTvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tv_month, "field 'rlTvMonth' and method 'onClick'");
    target.rlTvMonth = finder.castView(view, R.id.rl_tv_month, "field 'rlTvMonth'");
    unbinder.rlTvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_listview, "field 'rlListview'");
    target.rlListview = finder.castView(view, R.id.rl_listview, "field 'rlListview'");
    view = finder.findRequiredView(source, R.id.rl_tv_today_1, "field 'rlTvToday1'");
    target.rlTvToday1 = finder.castView(view, R.id.rl_tv_today_1, "field 'rlTvToday1'");
    view = finder.findRequiredView(source, R.id.rl_tv_week_1, "field 'rlTvWeek1'");
    target.rlTvWeek1 = finder.castView(view, R.id.rl_tv_week_1, "field 'rlTvWeek1'");
    view = finder.findRequiredView(source, R.id.rl_tv_month_1, "field 'rlTvMonth1'");
    target.rlTvMonth1 = finder.castView(view, R.id.rl_tv_month_1, "field 'rlTvMonth1'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = view;
    // The returned unbinder holds the target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and each view that got a listener; the view fields are package-private so
   * bind can fill them in.
   */
  protected static class InnerUnbinder<T extends RankingListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View rlTvTodayView;

    View rlTvWeekView;

    View rlTvMonthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so the bindings can be released exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbinding so the unbinder no longer holds the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Listeners are removed through the saved views because the target's own fields are nulled
      // alongside them.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rbQuanguo = null;
      target.rbCity = null;
      target.rbHospital = null;
      target.radiogroup = null;
      target.ll = null;
      rlTvTodayView.setOnClickListener(null);
      target.rlTvToday = null;
      rlTvWeekView.setOnClickListener(null);
      target.rlTvWeek = null;
      rlTvMonthView.setOnClickListener(null);
      target.rlTvMonth = null;
      target.rlListview = null;
      target.rlTvToday1 = null;
      target.rlTvWeek1 = null;
      target.rlTvMonth1 = null;
      target.titleLine = null;
    }
  }
}
