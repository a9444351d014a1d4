/*
 * Connects the views of the AddPhonePWActivity layout to the activity's fields, and sends clicks
 * on the back, code and submit buttons to its onClick. bind looks up each required view by id,
 * casts it to the field's type and assigns it. It keeps the three clickable views in the
 * InnerUnbinder it returns. That unbinder later removes the click listeners and nulls every field;
 * it works once, and a second unbind call throws.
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

public class AddPhonePWActivity$$ViewBinder<T extends AddPhonePWActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the given description if an id is absent, so every listed view
   * must exist in the source hierarchy. Plain View fields skip castView because they need no
   * narrowing.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so onClick
    // can tell the three buttons apart by id.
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
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.regist_tv_phone, "field 'registTvPhone'");
    target.registTvPhone = finder.castView(view, R.id.regist_tv_phone, "field 'registTvPhone'");
    view = finder.findRequiredView(source, R.id.forgetpw_tv_yzm, "field 'forgetpwTvYzm'");
    target.forgetpwTvYzm = finder.castView(view, R.id.forgetpw_tv_yzm, "field 'forgetpwTvYzm'");
    view = finder.findRequiredView(source, R.id.regist_btn_yzm, "field 'registBtnYzm' and method 'onClick'");
    target.registBtnYzm = finder.castView(view, R.id.regist_btn_yzm, "field 'registBtnYzm'");
    unbinder.registBtnYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_tv_pw, "field 'registTvPw'");
    target.registTvPw = finder.castView(view, R.id.regist_tv_pw, "field 'registTvPw'");
    view = finder.findRequiredView(source, R.id.regist_btn_go, "field 'registBtnGo' and method 'onClick'");
    target.registBtnGo = finder.castView(view, R.id.regist_btn_go, "field 'registBtnGo'");
    unbinder.registBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can override it to return an extended InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddPhonePWActivity> implements Unbinder {
    private T target;

    /**
     * The views that received listeners are held here, apart from the target's fields, so unbind
     * can detach their listeners without reading the target.
     */
    View ivBackView;

    View registBtnYzmView;

    View registBtnGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target afterwards marks the unbinder as used, so a second call hits the null check
     * and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener, so the views stop holding listeners that reference the target,
     * then drops every field reference.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;

      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.titleLine = null;
      target.mainTitle = null;
      target.registTvPhone = null;
      target.forgetpwTvYzm = null;
      registBtnYzmView.setOnClickListener(null);
      target.registBtnYzm = null;
      target.registTvPw = null;
      registBtnGoView.setOnClickListener(null);
      target.registBtnGo = null;
    }
  }
}
