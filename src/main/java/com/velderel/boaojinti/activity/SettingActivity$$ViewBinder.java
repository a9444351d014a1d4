/*
 * Binds SettingActivity's title-bar views, its five settings entries and the version text to the
 * activity's fields. Clicks on seven of these views are routed to the activity's single
 * onClick(View). bind finds each view by id in source, casts it and stores it on target, and keeps
 * every clickable view on the InnerUnbinder it returns. unbind later uses those kept views to
 * remove the listeners and nulls each field set here; it may be called only once.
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

import com.velderel.boaojinti.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before any view is bound, so each clickable view can be stored on it
    // right after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw, with the quoted description naming the field. A
    // view of the wrong type makes castView throw.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Every listener here forwards the clicked view itself, so the activity must switch on its id
    // to tell the seven sources apart.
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
    view = finder.findRequiredView(source, R.id.setting_ll_password, "field 'settingLlPassword' and method 'onClick'");
    target.settingLlPassword = finder.castView(view, R.id.setting_ll_password, "field 'settingLlPassword'");
    unbinder.settingLlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_ll_tell_me, "field 'settingLlTellMe' and method 'onClick'");
    target.settingLlTellMe = finder.castView(view, R.id.setting_ll_tell_me, "field 'settingLlTellMe'");
    unbinder.settingLlTellMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_ll_about_me, "field 'settingLlAboutMe' and method 'onClick'");
    target.settingLlAboutMe = finder.castView(view, R.id.setting_ll_about_me, "field 'settingLlAboutMe'");
    unbinder.settingLlAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_ll_change_app, "field 'settingLlChangeApp' and method 'onClick'");
    target.settingLlChangeApp = finder.castView(view, R.id.setting_ll_change_app, "field 'settingLlChangeApp'");
    unbinder.settingLlChangeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // setting_ll_go is cast to its declared TextView type, so the layout must use a TextView or a
    // subclass for this id.
    view = finder.findRequiredView(source, R.id.setting_ll_go, "field 'settingLlGo' and method 'onClick'");
    target.settingLlGo = finder.castView(view, R.id.setting_ll_go, "field 'settingLlGo'");
    unbinder.settingLlGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so the unbinder keeps no view for it and only nulls the field.
    view = finder.findRequiredView(source, R.id.tv_data_number, "field 'tvDataNumber'");
    target.tvDataNumber = finder.castView(view, R.id.tv_data_number, "field 'tvDataNumber'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View settingLlPasswordView;

    View settingLlTellMeView;

    View settingLlAboutMeView;

    View settingLlChangeAppView;

    View settingLlGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled only after the fields are cleared, so any second unbind call fails here
      // with IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Listener removal uses the views kept on the unbinder, which stay reachable even though
      // target's fields are cleared in this same method.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      settingLlPasswordView.setOnClickListener(null);
      target.settingLlPassword = null;
      settingLlTellMeView.setOnClickListener(null);
      target.settingLlTellMe = null;
      settingLlAboutMeView.setOnClickListener(null);
      target.settingLlAboutMe = null;
      settingLlChangeAppView.setOnClickListener(null);
      target.settingLlChangeApp = null;
      settingLlGoView.setOnClickListener(null);
      target.settingLlGo = null;
      target.tvDataNumber = null;
    }
  }
}
