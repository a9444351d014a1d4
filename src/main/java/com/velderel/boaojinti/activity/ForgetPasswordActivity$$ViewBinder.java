/*
 * Connects ForgetPasswordActivity's annotated fields to the views of a layout, and routes clicks
 * from three of those views to its onClick. bind looks up each view by id through the Finder,
 * casts it to the field's type and stores it on the target. For each clickable view, it also keeps
 * the view reference on the unbinder. The returned InnerUnbinder later reverses this: it detaches
 * those listeners and nulls every bound field, and it can run only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as the view
    // is bound. createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required. The description names the field, and the method where there is
    // one, that depends on this id.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The listener forwards to target.onClick, which dispatches on the view id. The debouncing
    // base class drops a further click that arrives before the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = (TextView) finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = (RelativeLayout) finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (LinearLayout) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = (View) finder.findRequiredView(source, R.id.forgetpw_tv_phone, "field 'forgetpwTvPhone'");
    target.forgetpwTvPhone = (EditText) finder.castView(view, R.id.forgetpw_tv_phone, "field 'forgetpwTvPhone'");
    view = (View) finder.findRequiredView(source, R.id.forgetpw_tv_yzm, "field 'forgetpwTvYzm'");
    target.forgetpwTvYzm = (EditText) finder.castView(view, R.id.forgetpw_tv_yzm, "field 'forgetpwTvYzm'");
    view = (View) finder.findRequiredView(source, R.id.forgetpw_btn_yzm, "field 'forgetpwBtnYzm' and method 'onClick'");
    target.forgetpwBtnYzm = (Button) finder.castView(view, R.id.forgetpw_btn_yzm, "field 'forgetpwBtnYzm'");
    unbinder.forgetpwBtnYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forgetpw_tv_pw, "field 'forgetpwTvPw'");
    target.forgetpwTvPw = (EditText) finder.castView(view, R.id.forgetpw_tv_pw, "field 'forgetpwTvPw'");
    view = (View) finder.findRequiredView(source, R.id.forgetpw_tv_pw_two, "field 'forgetpwTvPwTwo'");
    target.forgetpwTvPwTwo = (EditText) finder.castView(view, R.id.forgetpw_tv_pw_two, "field 'forgetpwTvPwTwo'");
    view = (View) finder.findRequiredView(source, R.id.regist_btn_go, "field 'registBtnGo' and method 'onClick'");
    target.registBtnGo = (Button) finder.castView(view, R.id.regist_btn_go, "field 'registBtnGo'");
    unbinder.registBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is typed as a plain View, so no cast is made.
    view = (View) finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views whose listeners must be removed on unbind.
   * Views without listeners need no record, because nulling their fields is enough.
   */
  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View forgetpwBtnYzmView;

    View registBtnGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any second call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the saved views rather than the target's fields, because
      // those fields are nulled in this same pass.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.forgetpwTvPhone = null;
      target.forgetpwTvYzm = null;
      forgetpwBtnYzmView.setOnClickListener(null);
      target.forgetpwBtnYzm = null;
      target.forgetpwTvPw = null;
      target.forgetpwTvPwTwo = null;
      registBtnGoView.setOnClickListener(null);
      target.registBtnGo = null;
      target.supermarketVTitle = null;
    }
  }
}
