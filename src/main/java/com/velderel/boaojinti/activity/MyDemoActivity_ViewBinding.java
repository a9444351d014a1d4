/*
 * Binds four views of MyDemoActivity's layout onto its fields, with no click handling at all. The
 * constructor throws on any missing or wrongly typed view. unbind nulls the four fields once and
 * throws if it is called a second time.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class MyDemoActivity_ViewBinding implements Unbinder {
  private MyDemoActivity target;

  @UiThread
  public MyDemoActivity_ViewBinding(MyDemoActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDemoActivity_ViewBinding(MyDemoActivity target, View source) {
    this.target = target;

    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.activityMyDemo = Utils.findRequiredViewAsType(source, R.id.activity_my_demo, "field 'activityMyDemo'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.non = Utils.findRequiredViewAsType(source, R.id.non, "field 'non'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With no listeners set, there are no stored views to detach, so teardown is just this guard
    // and the field resets.
    this.target = null;

    target.floatingActionButton = null;
    target.activityMyDemo = null;
    target.pic = null;
    target.non = null;
  }
}
