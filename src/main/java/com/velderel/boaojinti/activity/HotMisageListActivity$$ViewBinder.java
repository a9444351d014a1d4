/*
 * Wires the HotMisageListActivity layout into the activity's fields. bind looks up each required
 * view by id, casts it to the field's type and stores it on the target. It also routes clicks on
 * the back and right icons to the activity's onClick. The returned InnerUnbinder keeps the two
 * clickable views so that unbind can detach their listeners and then null every bound field, and
 * unbind is allowed once per bind.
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

public class HotMisageListActivity$$ViewBinder<T extends HotMisageListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a missing or renamed id shows up when bind runs rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Stored on the unbinder because the two clickable views are the ones whose listeners must be
    // removed at unbind time.
    unbinder.ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap does not reach onClick twice.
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
    view = finder.findRequiredView(source, R.id.hm_lv_miage_list, "field 'hmLvMiageList'");
    target.hmLvMiageList = finder.castView(view, R.id.hm_lv_miage_list, "field 'hmLvMiageList'");
    view = finder.findRequiredView(source, R.id.activity_hot_misage_list, "field 'activityHotMisageList'");
    target.activityHotMisageList = finder.castView(view, R.id.activity_hot_misage_list, "field 'activityHotMisageList'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return an unbinder that clears fields of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, and a null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends HotMisageListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of working on fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached before the fields are cleared, because the anonymous listener
      // captures the target and would keep a reference to it through the view.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.hmLvMiageList = null;
      target.activityHotMisageList = null;
    }
  }
}
