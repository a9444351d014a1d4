/*
 * Assigns the four views of PlayVideoActivity's layout to its fields, casting each one to the
 * field's type, and returns an unbinder that nulls them again. No listeners are attached, so
 * unbinding only clears fields. A second unbind throws, because the stored target is dropped after
 * the first call.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted field description rather than leave
    // the field null.
    view = finder.findRequiredView(source, R.id.vv_play_video, "field 'vvPlayVideo'");
    target.vvPlayVideo = finder.castView(view, R.id.vv_play_video, "field 'vvPlayVideo'");
    view = finder.findRequiredView(source, R.id.pro_bar, "field 'proBar'");
    target.proBar = finder.castView(view, R.id.pro_bar, "field 'proBar'");
    view = finder.findRequiredView(source, R.id.rec_progress, "field 'recProgress'");
    target.recProgress = finder.castView(view, R.id.rec_progress, "field 'recProgress'");
    view = finder.findRequiredView(source, R.id.activity_online_express, "field 'activityOnlineExpress'");
    target.activityOnlineExpress = finder.castView(view, R.id.activity_online_express, "field 'activityOnlineExpress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlayVideoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the marker of whether unbinding has already happened.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.vvPlayVideo = null;
      target.proBar = null;
      target.recProgress = null;
      target.activityOnlineExpress = null;
    }
  }
}
