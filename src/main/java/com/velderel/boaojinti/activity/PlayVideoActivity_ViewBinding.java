/*
 * Binds PlayVideoActivity's VideoView, progress bar and two layouts into its fields, sets no click
 * listeners, and clears the fields in unbind. Each lookup throws if its id is missing or the view
 * has a different type.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    target.vvPlayVideo = Utils.findRequiredViewAsType(source, R.id.vv_play_video, "field 'vvPlayVideo'", VideoView.class);
    target.proBar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'proBar'", ProgressBar.class);
    target.recProgress = Utils.findRequiredViewAsType(source, R.id.rec_progress, "field 'recProgress'", RelativeLayout.class);
    target.activityOnlineExpress = Utils.findRequiredViewAsType(source, R.id.activity_online_express, "field 'activityOnlineExpress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw instead of clearing again.
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvPlayVideo = null;
    target.proBar = null;
    target.recProgress = null;
    target.activityOnlineExpress = null;
  }
}
