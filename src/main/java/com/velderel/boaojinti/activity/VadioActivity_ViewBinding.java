/*
 * Binds the video screen by storing a WebView and the root layout in the activity's fields. No
 * click listeners are set, so unbind only nulls those two fields and rejects a second call.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class VadioActivity_ViewBinding implements Unbinder {
  private VadioActivity target;

  @UiThread
  public VadioActivity_ViewBinding(VadioActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VadioActivity_ViewBinding(VadioActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a WebView.
    target.videoWebview = Utils.findRequiredViewAsType(source, R.id.video_webview, "field 'videoWebview'", WebView.class);
    target.activityVadio = Utils.findRequiredViewAsType(source, R.id.activity_vadio, "field 'activityVadio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VadioActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoWebview = null;
    target.activityVadio = null;
  }
}
