/*
 * Binds PictureLookActivity's ViewPager and its plFinish image, and wires plFinish so that a click
 * calls the activity's no-argument onClick. Unbind clears both fields and the listener, and throws
 * if it is called twice.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PictureLookActivity_ViewBinding implements Unbinder {
  private PictureLookActivity target;

  private View view2131296722;

  @UiThread
  public PictureLookActivity_ViewBinding(PictureLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureLookActivity_ViewBinding(final PictureLookActivity target, View source) {
    this.target = target;

    View view;
    target.picVp = Utils.findRequiredViewAsType(source, R.id.pic_vp, "field 'picVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pl_finish, "field 'plFinish' and method 'onClick'");
    target.plFinish = Utils.castView(view, R.id.pl_finish, "field 'plFinish'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the activity's onClick takes no argument.
        // Only this one view uses the handler.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picVp = null;
    target.plFinish = null;

    // Removing the listener stops the view from holding a reference to the activity after unbind.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
  }
}
