/*
 * Binds the live-play activity to its layout. It covers the player surface, barrage, portrait and
 * landscape containers, the WebRTC local and remote renderers, the tab radio buttons and the info
 * ViewPager. It also routes taps on the top layout and the gif image to the activity. Binding
 * either uses the window's decor view or an explicit root. unbind nulls the activity fields and
 * detaches both listeners, and it may run only once.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.view.BarrageLayout;

import org.webrtc.SurfaceViewRenderer;

public class PcLivePlayActivityLive_ViewBinding implements Unbinder {
  private PcLivePlayActivityLive target;

  /**
   * These two fields hold the clickable views whose listeners unbind must remove. The names are
   * used as they stand.
   */
  private View view2131296707;

  private View view2131296718;

  @UiThread
  public PcLivePlayActivityLive_ViewBinding(PcLivePlayActivityLive target) {
    // Uses the activity window's decor view as the root. It must therefore run after the content
    // view is set, or every required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcLivePlayActivityLive_ViewBinding(final PcLivePlayActivityLive target, View source) {
    this.target = target;
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.textureview_pc_live_play, "field 'mPlayerContainer'", TextureView.class);
    target.blPcBarrage = Utils.findRequiredViewAsType(source, R.id.bl_pc_barrage, "field 'blPcBarrage'", BarrageLayout.class);
    View view;
    // The top layout is stored as rlLiveTopLayout and also forwards each tap to onPlayOnClick,
    // passing the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout' and method 'onPlayOnClick'");
    target.rlLiveTopLayout = Utils.castView(view, R.id.rl_pc_live_top_layout, "field 'rlLiveTopLayout'", RelativeLayout.class);
    this.view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPlayOnClick(v);
      }
    });
    target.rlLandscapeLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_landscape_layout, "field 'rlLandscapeLayout'", RelativeLayout.class);
    target.rlPortraitLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_portrait_layout, "field 'rlPortraitLayout'", RelativeLayout.class);
    target.rlSoundLayout = Utils.findRequiredViewAsType(source, R.id.rl_sound_layout, "field 'rlSoundLayout'", RelativeLayout.class);
    target.rlLiveInfosLayout = Utils.findRequiredViewAsType(source, R.id.pc_live_infos_layout, "field 'rlLiveInfosLayout'", RelativeLayout.class);
    target.livingSign = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'livingSign'", TextView.class);
    // Both SurfaceViewRenderer views are required, so the layout must contain them even when they
    // are not shown.
    target.localRender = Utils.findRequiredViewAsType(source, R.id.svr_local_render, "field 'localRender'", SurfaceViewRenderer.class);
    target.remoteRender = Utils.findRequiredViewAsType(source, R.id.svr_remote_render, "field 'remoteRender'", SurfaceViewRenderer.class);
    target.tvPcPortraitStatusTips = Utils.findRequiredViewAsType(source, R.id.tv_pc_portrait_prepare, "field 'tvPcPortraitStatusTips'", TextView.class);
    target.pcPortraitProgressBar = Utils.findRequiredViewAsType(source, R.id.pc_portrait_progressBar, "field 'pcPortraitProgressBar'", ProgressBar.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RefreshRecyclerView.class);
    target.tagRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'tagRadioGroup'", RadioGroup.class);
    target.docTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'docTag'", RadioButton.class);
    target.chatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'chatTag'", RadioButton.class);
    target.qaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'qaTag'", RadioButton.class);
    target.introTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_intro, "field 'introTag'", RadioButton.class);
    target.infoLayoutContainer = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
    // img_gif is only a click target. It calls onViewClick with the clicked view and is held
    // solely in view2131296718 for unbinding.
    view = Utils.findRequiredView(source, R.id.img_gif, "method 'onViewClick'");
    this.view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @CallSuper
  public void unbind() {
    PcLivePlayActivityLive target = this.target;
    // Throws on a second unbind, because target is nulled right after this check.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mPlayerContainer = null;
    target.blPcBarrage = null;
    target.rlLiveTopLayout = null;
    target.rlLandscapeLayout = null;
    target.rlPortraitLayout = null;
    target.rlSoundLayout = null;
    target.rlLiveInfosLayout = null;
    target.livingSign = null;
    target.localRender = null;
    target.remoteRender = null;
    target.tvPcPortraitStatusTips = null;
    target.pcPortraitProgressBar = null;
    target.myRecycler = null;
    target.tagRadioGroup = null;
    target.docTag = null;
    target.chatTag = null;
    target.qaTag = null;
    target.introTag = null;
    target.infoLayoutContainer = null;
    // Detaching the listeners lets the views drop their hold on the activity that the anonymous
    // listeners captured.
    this.view2131296707.setOnClickListener(null);
    this.view2131296707 = null;
    this.view2131296718.setOnClickListener(null);
    this.view2131296718 = null;
  }
}
