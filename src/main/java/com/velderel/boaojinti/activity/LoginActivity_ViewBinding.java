/*
 * Binds the login screen's views into LoginActivity's fields and routes clicks back to it. The
 * constructor looks up two text inputs, three images, two text views and a layout, and stores each
 * one in a target field. Four of those views get a debounced listener that passes the clicked view
 * to target.onClick, so one handler serves all four. Those four views are also held in private
 * fields, so unbind can detach their listeners after it nulls the target's fields.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296639;

  private View view2131296640;

  private View view2131296641;

  private View view2131296642;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTvName = Utils.findRequiredViewAsType(source, R.id.login_tv_name, "field 'loginTvName'", EditText.class);
    target.loginTvPw = Utils.findRequiredViewAsType(source, R.id.login_tv_pw, "field 'loginTvPw'", EditText.class);
    // The same view is stored in loginOvRegist and given a listener, so the error description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.login_ov_regist, "field 'loginOvRegist' and method 'onClick'");
    target.loginOvRegist = Utils.castView(view, R.id.login_ov_regist, "field 'loginOvRegist'", ImageView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_go, "field 'loginIvGo' and method 'onClick'");
    target.loginIvGo = Utils.castView(view, R.id.login_iv_go, "field 'loginIvGo'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_lose, "field 'loginTvLose' and method 'onClick'");
    target.loginTvLose = Utils.castView(view, R.id.login_tv_lose, "field 'loginTvLose'", TextView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_no, "field 'loginLlNo' and method 'onClick'");
    target.loginLlNo = Utils.castView(view, R.id.login_ll_no, "field 'loginLlNo'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", ImageView.class);
    target.loginTvFree = Utils.findRequiredViewAsType(source, R.id.login_tv_free, "field 'loginTvFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTvName = null;
    target.loginTvPw = null;
    target.loginOvRegist = null;
    target.loginIvGo = null;
    target.loginTvLose = null;
    target.loginLlNo = null;
    target.loginTitle = null;
    target.loginTvFree = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which holds
    // the activity; the private view fields are nulled only after they are read here.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
