/*
 * Connects an AddPhoneActivity to its layout: bind looks up each required view by id, casts it
 * into the matching field, and sends clicks on the back, code and submit views to the activity's
 * single onClick. It returns an unbinder that keeps the three clickable views, so unbind can later
 * drop their listeners and null every field on the activity. bind needs the activity's content
 * view to be set already, and unbind may run once per bind.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class AddPhoneActivity$$ViewBinder<T extends AddPhoneActivity> implements ViewBinder<T> {
  /**
   * Each lookup carries a string naming the field and method that need the view, so a missing id
   * fails with a message saying which binding broke.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder so that unbind can clear this view's listener through its own
    // reference.
    unbinder.ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // titleLine is declared as a plain View, so no cast is needed.
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.ap_tv_phone, "field 'apTvPhone'");
    target.apTvPhone = finder.castView(view, R.id.ap_tv_phone, "field 'apTvPhone'");
    view = finder.findRequiredView(source, R.id.ap_tv_yzm, "field 'apTvYzm'");
    target.apTvYzm = finder.castView(view, R.id.ap_tv_yzm, "field 'apTvYzm'");
    view = finder.findRequiredView(source, R.id.ap_btn_yzm, "field 'apBtnYzm' and method 'onClick'");
    target.apBtnYzm = finder.castView(view, R.id.ap_btn_yzm, "field 'apBtnYzm'");
    unbinder.apBtnYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ap_btn_go, "field 'apBtnGo' and method 'onClick'");
    target.apBtnGo = finder.castView(view, R.id.ap_btn_go, "field 'apBtnGo'");
    unbinder.apBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_add_phone, "field 'activityAddPhone'");
    target.activityAddPhone = finder.castView(view, R.id.activity_add_phone, "field 'activityAddPhone'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddPhoneActivity> implements Unbinder {
    private T target;

    View apBtnYzmView;

    View apBtnGoView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target also marks whether bindings are live: null means they were already cleared, so a
      // second unbind fails instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed as well as fields, so the views no longer call back into the
      // activity.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.titleLine = null;
      target.mainTitle = null;
      target.apTvPhone = null;
      target.apTvYzm = null;
      apBtnYzmView.setOnClickListener(null);
      target.apBtnYzm = null;
      apBtnGoView.setOnClickListener(null);
      target.apBtnGo = null;
      target.activityAddPhone = null;
    }
  }
}
