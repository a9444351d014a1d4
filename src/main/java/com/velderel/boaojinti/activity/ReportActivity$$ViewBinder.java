/*
 * Wires ReportActivity's views to its fields once its layout is set. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on target. It also attaches
 * click listeners for the back icon, the right icon and the submit button. bind returns an
 * InnerUnbinder that keeps those three clickable views, so unbind can later detach their listeners
 * and null every field set here. It must run after the views exist.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // text names the field in the message. This one is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.report_cb_one, "field 'reportCbOne'");
    target.reportCbOne = finder.castView(view, R.id.report_cb_one, "field 'reportCbOne'");
    view = finder.findRequiredView(source, R.id.report_cb_two, "field 'reportCbTwo'");
    target.reportCbTwo = finder.castView(view, R.id.report_cb_two, "field 'reportCbTwo'");
    view = finder.findRequiredView(source, R.id.report_cb_three, "field 'reportCbThree'");
    target.reportCbThree = finder.castView(view, R.id.report_cb_three, "field 'reportCbThree'");
    view = finder.findRequiredView(source, R.id.report_cb_fore, "field 'reportCbFore'");
    target.reportCbFore = finder.castView(view, R.id.report_cb_fore, "field 'reportCbFore'");
    view = finder.findRequiredView(source, R.id.report_cb_five, "field 'reportCbFive'");
    target.reportCbFive = finder.castView(view, R.id.report_cb_five, "field 'reportCbFive'");
    // The submit button calls the no-argument onClick. The back and right icons instead call
    // onClick(View), which tells them apart by id.
    view = finder.findRequiredView(source, R.id.report_btn_go, "field 'reportBtnGo' and method 'onClick'");
    target.reportBtnGo = finder.castView(view, R.id.report_btn_go, "field 'reportBtnGo'");
    unbinder.reportBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReportActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View reportBtnGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind on the same object fails here, because target is set to null only after
      // the fields below are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Listeners are detached through the views held on the unbinder, because the matching target
      // fields are nulled in this same pass.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.reportCbOne = null;
      target.reportCbTwo = null;
      target.reportCbThree = null;
      target.reportCbFore = null;
      target.reportCbFive = null;
      reportBtnGoView.setOnClickListener(null);
      target.reportBtnGo = null;
    }
  }
}
