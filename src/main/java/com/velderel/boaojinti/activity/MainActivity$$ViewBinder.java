/*
 * Connects the nine view fields of MainActivity to views found in a source hierarchy, and returns
 * an unbinder that clears those fields again. bind looks up each id with findRequiredView, casts
 * the view to the field's type, and assigns it straight into the activity's package-visible
 * fields. The InnerUnbinder that bind returns holds the activity until unbind is called, and
 * unbind can be called only once. No click listeners are attached here, so unbinding only nulls
 * fields.
 */
package com.velderel.boaojinti.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through createUnbinder, so a subclass can return its own InnerUnbinder
    // that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_main_viewpager, "field 'vpMainViewpager'");
    target.vpMainViewpager = finder.castView(view, R.id.vp_main_viewpager, "field 'vpMainViewpager'");
    view = finder.findRequiredView(source, R.id.rb_main, "field 'rbMain'");
    target.rbMain = finder.castView(view, R.id.rb_main, "field 'rbMain'");
    view = finder.findRequiredView(source, R.id.rb_friend, "field 'rbFriend'");
    target.rbFriend = finder.castView(view, R.id.rb_friend, "field 'rbFriend'");
    view = finder.findRequiredView(source, R.id.rb_helper, "field 'rbHelper'");
    target.rbHelper = finder.castView(view, R.id.rb_helper, "field 'rbHelper'");
    view = finder.findRequiredView(source, R.id.rb_teacher, "field 'rbTeacher'");
    target.rbTeacher = finder.castView(view, R.id.rb_teacher, "field 'rbTeacher'");
    view = finder.findRequiredView(source, R.id.rb_me, "field 'rbMe'");
    target.rbMe = finder.castView(view, R.id.rb_me, "field 'rbMe'");
    view = finder.findRequiredView(source, R.id.rg_radiogroup, "field 'rgRadiogroup'");
    target.rgRadiogroup = finder.castView(view, R.id.rg_radiogroup, "field 'rgRadiogroup'");
    view = finder.findRequiredView(source, R.id.rb_hlep_gone, "field 'rbHlepGone'");
    target.rbHlepGone = finder.castView(view, R.id.rb_hlep_gone, "field 'rbHlepGone'");
    view = finder.findRequiredView(source, R.id.rb_me_gone, "field 'rbMeGone'");
    target.rbMeGone = finder.castView(view, R.id.rb_me_gone, "field 'rbMeGone'");
    return unbinder;
  }

  /**
   * This is an overridable factory. bind uses its result as the Unbinder it hands back.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing the fields twice. Setting target to null
      // afterwards releases this unbinder's reference to the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must clear the same fields that bind assigns. A view field added to bind needs a
     * matching line here.
     */
    protected void unbind(T target) {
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
}
