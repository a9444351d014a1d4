/*
 * Looks up each view of CommoTestPagerListActivity by id, stores it in the activity's matching
 * field, and routes clicks on the back and right icons to the activity's onClick; the returned
 * InnerUnbinder later reverses all of it. bind must run after the layout holding these ids is set,
 * and the InnerUnbinder keeps the two clickable views so unbind can detach their listeners.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class CommoTestPagerListActivity$$ViewBinder<T extends CommoTestPagerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming this description text if the id is absent, so
    // every id here must exist in the layout; castView likewise fails if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, then hands the clicked view to
    // the activity's onClick, which tells the two sources apart by id.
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
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // titleLine is declared as a plain View, so the found view is stored without a cast.
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.ctp_lv, "field 'ctpLv'");
    target.ctpLv = finder.castView(view, R.id.ctp_lv, "field 'ctpLv'");
    view = finder.findRequiredView(source, R.id.activity_commo_test_pager_list, "field 'activityCommoTestPagerList'");
    target.activityCommoTestPagerList = finder.castView(view, R.id.activity_commo_test_pager_list, "field 'activityCommoTestPagerList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommoTestPagerListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call hits this check, because the target reference is cleared just below
      // after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached through the views saved in bind, since the activity's ivBack and
      // ivRight fields are nulled in this same pass.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.titleLine = null;
      target.mainTitle = null;
      target.ctpLv = null;
      target.activityCommoTestPagerList = null;
    }
  }
}
