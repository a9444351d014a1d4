/*
 * Connects the HotVadioListActivity layout to the activity. bind finds each required view by id,
 * casts it and assigns it to the matching field. It also makes clicks on the back and right icons
 * call the activity's onClick. The InnerUnbinder it returns keeps those two views, removes their
 * listeners and nulls all bound fields when unbind is called, and it rejects a second unbind.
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

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.velderel.boaojinti.R;

public class HotVadioListActivity$$ViewBinder<T extends HotVadioListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing view with this id makes findRequiredView fail with the given description while
    // bind is running, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Only views that received a listener are kept here, since they are the ones unbind must
    // detach.
    unbinder.ivBackView = view;
    // Debouncing drops a click that comes in before the previous one has been handled, so rapid
    // taps produce one onClick.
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
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.activity_hot_vadio_list, "field 'activityHotVadioList'");
    target.activityHotVadioList = finder.castView(view, R.id.activity_hot_vadio_list, "field 'activityHotVadioList'");
    view = finder.findRequiredView(source, R.id.hv_refresh, "field 'hvRefresh'");
    target.hvRefresh = finder.castView(view, R.id.hv_refresh, "field 'hvRefresh'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply an unbinder that also clears its extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * A null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends HotVadioListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time fails here instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners go first, because each anonymous listener holds the target and would keep it
      // reachable from the view.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.activityHotVadioList = null;
      target.hvRefresh = null;
    }
  }
}
