/*
 * Binds four views from MyDemoActivity's layout onto its fields and returns an unbinder that
 * clears them again. bind looks up each id with findRequiredView, casts the view to the field's
 * type and stores it on the target. The InnerUnbinder keeps the same target so that unbind can
 * null every field exactly once.
 */
package com.velderel.boaojinti.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class MyDemoActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MyDemoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target for the later clearing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the string names the field in that error
    // message.
    view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'");
    view = finder.findRequiredView(source, R.id.activity_my_demo, "field 'activityMyDemo'");
    target.activityMyDemo = finder.castView(view, R.id.activity_my_demo, "field 'activityMyDemo'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.non, "field 'non'");
    target.non = finder.castView(view, R.id.non, "field 'non'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MyDemoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks the bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.floatingActionButton = null;
      target.activityMyDemo = null;
      target.pic = null;
      target.non = null;
    }
  }
}
