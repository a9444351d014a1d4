/*
 * Fills MainActivity's view fields from its layout: a CustomViewPager, a radio group with five
 * radio buttons, and two image views. No listeners are attached here, so unbind only checks that
 * it has not already run and then nulls the nine fields.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Each findRequiredViewAsType throws IllegalStateException, with the quoted field description,
    // if the view is missing or of another type, so every field is non-null once construction
    // returns.
    this.target = target;

    target.vpMainViewpager = Utils.findRequiredViewAsType(source, R.id.vp_main_viewpager, "field 'vpMainViewpager'", CustomViewPager.class);
    target.rbMain = Utils.findRequiredViewAsType(source, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    target.rbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'rbFriend'", RadioButton.class);
    target.rbHelper = Utils.findRequiredViewAsType(source, R.id.rb_helper, "field 'rbHelper'", RadioButton.class);
    target.rbTeacher = Utils.findRequiredViewAsType(source, R.id.rb_teacher, "field 'rbTeacher'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    target.rgRadiogroup = Utils.findRequiredViewAsType(source, R.id.rg_radiogroup, "field 'rgRadiogroup'", RadioGroup.class);
    target.rbHlepGone = Utils.findRequiredViewAsType(source, R.id.rb_hlep_gone, "field 'rbHlepGone'", ImageView.class);
    target.rbMeGone = Utils.findRequiredViewAsType(source, R.id.rb_me_gone, "field 'rbMeGone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainViewpager = null;
    target.rbMain = null;
    target.rbFriend = null;
    target.rbHelper = null;
    target.rbTeacher = null;
    target.rbMe = null;
    target.rgRadiogroup = null;
    target.rbHlepGone = null;
    target.rbMeGone = null;
  }
}
