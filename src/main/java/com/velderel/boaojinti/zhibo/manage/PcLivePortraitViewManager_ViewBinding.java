/*
 * Binds a PcLivePortraitViewManager to the views of its portrait live layout. The constructor
 * looks up each view by id under the given root and stores it in the manager's fields. It routes
 * clicks on seven of those views to the manager: most go to onClick, and the full-screen icon goes
 * to showLandscapeLayout. unbind() undoes this by nulling the manager's fields and detaching those
 * seven listeners. Each binding can be cleared only once.
 */
package com.velderel.boaojinti.zhibo.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PcLivePortraitViewManager_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind recognises a binding
   * that was already cleared.
   */
  private PcLivePortraitViewManager target;

  /**
   * Private copies of the clickable views, so unbind can still remove their listeners after it has
   * nulled the matching fields on target.
   */
  private View ivPortraitLiveCloseView;
  private View tvPortraitLiveAnnounceView;
  private View ivChangeAudioVideoView;
  private View ivPortraitLiveBarrageView;
  private View ivFullScreenView;
  private View ivRtcView;
  private View ivPortraitLiveChangeLineView;

  @UiThread
  public PcLivePortraitViewManager_ViewBinding(final PcLivePortraitViewManager target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is absent from source or the view has the wrong
    // class, and the quoted text names the field in that error, so a layout change fails at bind
    // time instead of later.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_portrait_live_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    // Clickable views are fetched as plain View first, so the same object can get the listener and
    // be kept for unbind; castView then type-checks it for the field.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose' and method 'onClick'");
    target.ivPortraitLiveClose = Utils.castView(view, R.id.iv_portrait_live_close, "field 'ivPortraitLiveClose'", ImageView.class);
    ivPortraitLiveCloseView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so rapid
    // repeat taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_live_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce' and method 'onClick'");
    target.tvPortraitLiveAnnounce = Utils.castView(view, R.id.tv_portrait_live_announce, "field 'tvPortraitLiveAnnounce'", TextView.class);
    tvPortraitLiveAnnounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_portrait_announce_new, "field 'ivAnnounceNew'", ImageView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.ll_portrait_live_right_layout, "field 'mRightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_change_audio_video, "field 'ivChangeAudioVideo' and method 'onClick'");
    target.ivChangeAudioVideo = Utils.castView(view, R.id.iv_portrait_live_change_audio_video, "field 'ivChangeAudioVideo'", ImageView.class);
    ivChangeAudioVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage' and method 'onClick'");
    target.ivPortraitLiveBarrage = Utils.castView(view, R.id.iv_portrait_live_barrage, "field 'ivPortraitLiveBarrage'", ImageView.class);
    ivPortraitLiveBarrageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only click here not sent to onClick; the tapped view is passed to
    // showLandscapeLayout.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_full, "field 'ivFullScreen' and method 'showLandscapeLayout'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_portrait_live_full, "field 'ivFullScreen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLandscapeLayout(p0);
      }
    });
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_portrait_live_left_layout, "field 'mLeftLayout'", LinearLayout.class);
    // The manager's field is rtcView, while the private reference is ivRtcView; both hold the same
    // view.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_rtc, "field 'rtcView' and method 'onClick'");
    target.rtcView = Utils.castView(view, R.id.iv_portrait_live_rtc, "field 'rtcView'", ImageView.class);
    ivRtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine' and method 'onClick'");
    target.ivPortraitLiveChangeLine = Utils.castView(view, R.id.iv_portrait_live_change_line, "field 'ivPortraitLiveChangeLine'", ImageView.class);
    ivPortraitLiveChangeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two views get no listener, so they have no private reference and unbind only
    // nulls their fields.
    target.tvPortraitLiveUserCount = Utils.findRequiredViewAsType(source, R.id.tv_portrait_live_user_count, "field 'tvPortraitLiveUserCount'", TextView.class);
    target.rlPcPortraitLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_portrait_layout, "field 'rlPcPortraitLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcLivePortraitViewManager target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even a partly finished unbind counts as done.
    this.target = null;

    target.mTopLayout = null;
    target.ivPortraitLiveClose = null;
    target.mTitle = null;
    target.tvPortraitLiveAnnounce = null;
    target.ivAnnounceNew = null;
    target.mRightLayout = null;
    target.ivChangeAudioVideo = null;
    target.ivPortraitLiveBarrage = null;
    target.ivFullScreen = null;
    target.mLeftLayout = null;
    target.rtcView = null;
    target.ivPortraitLiveChangeLine = null;
    target.tvPortraitLiveUserCount = null;
    target.rlPcPortraitLayout = null;

    // Detaching the listeners matters because each anonymous listener captures target; otherwise
    // the views would keep the manager reachable after unbind.
    ivPortraitLiveCloseView.setOnClickListener(null);
    ivPortraitLiveCloseView = null;
    tvPortraitLiveAnnounceView.setOnClickListener(null);
    tvPortraitLiveAnnounceView = null;
    ivChangeAudioVideoView.setOnClickListener(null);
    ivChangeAudioVideoView = null;
    ivPortraitLiveBarrageView.setOnClickListener(null);
    ivPortraitLiveBarrageView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    ivRtcView.setOnClickListener(null);
    ivRtcView = null;
    ivPortraitLiveChangeLineView.setOnClickListener(null);
    ivPortraitLiveChangeLineView = null;
  }
}
