/*
 * Connects the chat panel controller of the live-play screen to views found under a given root.
 * The constructor looks up each required view, stores it in the controller's fields, and wires
 * click handlers that call back into the controller. unbind reverses all of this. The binding
 * keeps the controller and every clickable view reachable until unbind runs, and unbind may run
 * only once after construction, on the UI thread.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class PcLivePlayActivityLive$ChatLayoutController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what its
   * check for a second call relies on.
   */
  private PcLivePlayActivityLive.ChatLayoutController target;

  /**
   * Clickable views are kept in fields of their own so unbind can still remove their listeners
   * after the controller's fields are nulled. Some of them, such as the close and send buttons,
   * have no controller field at all.
   */
  private View viewEmoji;

  private View viewPrivateIcon;

  private View viewPrivateChatUserClose;

  private View viewPrivateChatClose;

  private View viewSend;

  @UiThread
  public PcLivePlayActivityLive$ChatLayoutController_ViewBinding(final PcLivePlayActivityLive.ChatLayoutController target, View source) {
    this.target = target;
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'mChatList'", RecyclerView.class);
    target.mPrivateChatUserLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_layout, "field 'mPrivateChatUserLayout'", LinearLayout.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
    View view;
    // The emoji view is both a controller field and a click target, so it is fetched untyped first
    // and then cast to ImageView. The local view variable is reused for each clickable view that
    // follows.
    view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'emoji'");
    target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
    this.viewEmoji = view;
    // DebouncingOnClickListener drops a click that arrives before the previously handled click's
    // frame has passed, so a quick double tap calls emoji() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.emoji();
      }
    });
    target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_pc_private_chat, "field 'mPrivateIcon' and method 'openPrivateChatUserList'");
    target.mPrivateIcon = Utils.castView(view, R.id.iv_live_pc_private_chat, "field 'mPrivateIcon'", ImageView.class);
    this.viewPrivateIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.openPrivateChatUserList();
      }
    });
    target.mPrivateChatMsgLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_msg_layout, "field 'mPrivateChatMsgLayout'", LinearLayout.class);
    target.mPrivateChatUserList = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_list, "field 'mPrivateChatUserList'", RecyclerView.class);
    target.mPrivateChatMsgMask = Utils.findRequiredViewAsType(source, R.id.id_private_chat_msg_mask, "field 'mPrivateChatMsgMask'", FrameLayout.class);
    target.mPrivateChatUserName = Utils.findRequiredViewAsType(source, R.id.id_private_chat_title, "field 'mPrivateChatUserName'", TextView.class);
    target.mPrivateChatMsgList = Utils.findRequiredViewAsType(source, R.id.id_private_chat_list, "field 'mPrivateChatMsgList'", RecyclerView.class);
    // The close button has no controller field, so this binding's reference is the only way unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.id_private_chat_user_close, "method 'closePrivateChatUserList'");
    this.viewPrivateChatUserClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.closePrivateChatUserList();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_private_chat_close, "method 'closePrivate'");
    this.viewPrivateChatClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.closePrivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_push_chat_send, "method 'sendMsg'");
    this.viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.sendMsg();
      }
    });
    // viewPrivateChatBack is declared below the constructor. Its position has no effect, because
    // it is assigned here and read only in unbind.
    view = Utils.findRequiredView(source, R.id.id_private_chat_back, "method 'backChatUser'");
    this.viewPrivateChatBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.backChatUser();
      }
    });
  }

  private View viewPrivateChatBack;

  @CallSuper
  public void unbind() {
    PcLivePlayActivityLive.ChatLayoutController target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mChatList = null;
    target.mPrivateChatUserLayout = null;
    target.mChatLayout = null;
    target.mInput = null;
    target.mEmoji = null;
    target.mEmojiGrid = null;
    target.mPrivateIcon = null;
    target.mPrivateChatMsgLayout = null;
    target.mPrivateChatUserList = null;
    target.mPrivateChatMsgMask = null;
    target.mPrivateChatUserName = null;
    target.mPrivateChatMsgList = null;
    // Clearing each listener breaks the link from the view back to the controller, which the
    // anonymous listener holds. The view can then outlive the controller without keeping it alive.
    this.viewEmoji.setOnClickListener(null);
    this.viewEmoji = null;
    this.viewPrivateIcon.setOnClickListener(null);
    this.viewPrivateIcon = null;
    this.viewPrivateChatUserClose.setOnClickListener(null);
    this.viewPrivateChatUserClose = null;
    this.viewPrivateChatClose.setOnClickListener(null);
    this.viewPrivateChatClose = null;
    this.viewSend.setOnClickListener(null);
    this.viewSend = null;
    this.viewPrivateChatBack.setOnClickListener(null);
    this.viewPrivateChatBack = null;
  }
}
