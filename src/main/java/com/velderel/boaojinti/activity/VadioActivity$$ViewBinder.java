/*
 * Binds the WebView and root layout of the video screen into a VadioActivity. Neither view gets a
 * listener, so the unbinder holds only the target. The returned Unbinder clears both fields once
 * and throws if it is called again.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class VadioActivity$$ViewBinder<T extends VadioActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.video_webview, "field 'videoWebview'");
    target.videoWebview = finder.castView(view, R.id.video_webview, "field 'videoWebview'");
    view = finder.findRequiredView(source, R.id.activity_vadio, "field 'activityVadio'");
    target.activityVadio = finder.castView(view, R.id.activity_vadio, "field 'activityVadio'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VadioActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run. The field is nulled after the target's views
      // are cleared, so any repeat call stops at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.videoWebview = null;
      target.activityVadio = null;
    }
  }
}
