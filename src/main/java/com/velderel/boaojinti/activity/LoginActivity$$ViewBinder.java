/*
 * Wires a LoginActivity to its layout: bind looks up each required view by id and stores it in the
 * matching field of the target. Four of those views also get a debounced click listener that
 * forwards to target.onClick. Those four views are kept in the InnerUnbinder that bind returns.
 * Its unbind detaches the listeners and nulls every bound field, and a second unbind call throws.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

/**
 * T is bounded by LoginActivity so the binder can write that activity's package-visible view
 * fields directly.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when no view with this id exists under source, and the quoted text
    // names the field in that error; castView reuses it if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.login_tv_name, "field 'loginTvName'");
    target.loginTvName = finder.castView(view, R.id.login_tv_name, "field 'loginTvName'");
    view = finder.findRequiredView(source, R.id.login_tv_pw, "field 'loginTvPw'");
    target.loginTvPw = finder.castView(view, R.id.login_tv_pw, "field 'loginTvPw'");
    view = finder.findRequiredView(source, R.id.login_ov_regist, "field 'loginOvRegist' and method 'onClick'");
    target.loginOvRegist = finder.castView(view, R.id.login_ov_regist, "field 'loginOvRegist'");
    // Kept so unbind can clear this listener. goView, loseView and noView follow the same pattern,
    // while non-clickable views live only on the target.
    unbinder.registView = view;
    // Every clickable view routes to the same target.onClick, which tells them apart by view id;
    // the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_iv_go, "field 'loginIvGo' and method 'onClick'");
    target.loginIvGo = finder.castView(view, R.id.login_iv_go, "field 'loginIvGo'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv_lose, "field 'loginTvLose' and method 'onClick'");
    target.loginTvLose = finder.castView(view, R.id.login_tv_lose, "field 'loginTvLose'");
    unbinder.loseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_ll_no, "field 'loginLlNo' and method 'onClick'");
    target.loginLlNo = finder.castView(view, R.id.login_ll_no, "field 'loginLlNo'");
    unbinder.noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_title, "field 'loginTitle'");
    target.loginTitle = finder.castView(view, R.id.login_title, "field 'loginTitle'");
    view = finder.findRequiredView(source, R.id.login_tv_free, "field 'loginTvFree'");
    target.loginTvFree = finder.castView(view, R.id.login_tv_free, "field 'loginTvFree'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View registView;

    View goView;

    View loseView;

    View noView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored at bind time, because the target's fields are
     * being nulled in the same pass.
     */
    protected void unbind(T target) {
      target.loginTvName = null;
      target.loginTvPw = null;
      registView.setOnClickListener(null);
      target.loginOvRegist = null;
      goView.setOnClickListener(null);
      target.loginIvGo = null;
      loseView.setOnClickListener(null);
      target.loginTvLose = null;
      noView.setOnClickListener(null);
      target.loginLlNo = null;
      target.loginTitle = null;
      target.loginTvFree = null;
    }
  }
}
