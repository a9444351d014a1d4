/*
 * Binds the replay activity to its layout: the player surface, the control and info containers,
 * the progress bar, the tab radio buttons and the info ViewPager. Taps on the top layout are
 * routed to onPlayOnClick. unbind nulls the bound fields and removes that single listener. It
 * throws if run a second time.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class ReplayActivityLive_ViewBinding implements Unbinder {
  private ReplayActivityLive target;

  private View view2131296707;

  @UiThread
  public ReplayActivityLive_ViewBinding(ReplayActivityLive target) {
    // Takes the window's decor view as the root, so it must be called after the content view
    // exists; otherwise the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayActivityLive_ViewBinding(final ReplayActivityLive target, View source) {
    this.target = target;
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.textureview_pc_live_play, "field 'mPlayerContainer'", TextureView.class);
    target.playerControlLayout = Utils.findRequiredViewAsType(source, R.id.replay_player_control_layout, "field 'playerControlLayout'", RelativeLayout.class);
    target.rlLiveInfosLayout = Utils.findRequiredViewAsType(source, R.id.pc_live_infos_layout, "field 'rlLiveInfosLayout'", RelativeLayout.class);
    target.pcPortraitProgressBar = Utils.findRequiredViewAsType(source, R.id.pc_portrait_progressBar, "field 'pcPortraitProgressBar'", ProgressBar.class);
    target.tagRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_infos_tag, "field 'tagRadioGroup'", RadioGroup.class);
    target.docTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_document, "field 'docTag'", RadioButton.class);
    target.chatTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_chat, "field 'chatTag'", RadioButton.class);
    target.qaTag = Utils.findRequiredViewAsType(source, R.id.live_portrait_info_qa, "field 'qaTag'", RadioButton.class);
    target.infoLayoutContainer = Utils.findRequiredViewAsType(source, R.id.live_portrait_container_viewpager, "field 'infoLayoutContainer'", ViewPager.class);
    View view;
    // Here the top layout is a click target only, not a field of the activity. Its only reference
    // is view2131296707, which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_pc_live_top_layout, "method 'onPlayOnClick'");
    this.view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPlayOnClick(v);
      }
    });
  }

  @CallSuper
  public void unbind() {
    ReplayActivityLive target = this.target;
    // target is nulled immediately after this check, so a second call fails here and does not
    // reach the already-nulled view2131296707.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mPlayerContainer = null;
    target.playerControlLayout = null;
    target.rlLiveInfosLayout = null;
    target.pcPortraitProgressBar = null;
    target.tagRadioGroup = null;
    target.docTag = null;
    target.chatTag = null;
    target.qaTag = null;
    target.infoLayoutContainer = null;
    this.view2131296707.setOnClickListener(null);
    this.view2131296707 = null;
  }
}
