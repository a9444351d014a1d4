/*
 * Binds the views of a landscape live-stream layout to fields of a PcLiveLandscapeViewManager, and
 * routes clicks from ten of them to the target's single onClick method. The constructor looks up
 * each view by id inside the given source view and casts it to the field's widget type. For each
 * clickable view, it also keeps a reference in a private field and attaches a debouncing listener.
 * unbind reverses all of this: it clears the target's fields and detaches every listener. unbind
 * works only once per binding, and the target's bound fields are usable only between construction
 * and that call.
 */
package com.velderel.boaojinti.zhibo.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class PcLiveLandscapeViewManager_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind runs; a null value here marks the binding as already
     * cleared.
     */
    private PcLiveLandscapeViewManager target;

    /**
     * These ten fields keep each view that received a click listener, so unbind can remove the
     * listeners without looking the views up again.
     */
    private View view2131297268;
    private View view2131297278;
    private View view2131297274;
    private View view2131297286;
    private View view2131297284;
    private View view2131297282;
    private View view2131297285;
    private View view2131297277;
    private View view2131297270;
    private View view2131297269;

    @UiThread
    public PcLiveLandscapeViewManager_ViewBinding(final PcLiveLandscapeViewManager target, View source) {
        this.target = target;

        View view;
        target.mUserCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_live_user_count, "field 'mUserCount'", TextView.class);
        target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_land_live_left_layout, "field 'mLeftLayout'", LinearLayout.class);
        // A view that both fills a field and takes a click is found once and then cast, so its
        // description string names both uses in any error message.
        view = Utils.findRequiredView(source, R.id.tv_phone_live_announce, "field 'mLiveAnnounce' and method 'onClick'");
        target.mLiveAnnounce = Utils.castView(view, R.id.tv_phone_live_announce, "field 'mLiveAnnounce'", TextView.class);
        view2131297278 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession and passes
        // only the accepted ones to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler forwards the clicked view unchanged, so target.onClick must tell
                // the ten sources apart by the view itself, such as by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_live_barrage, "field 'mBarrageControl' and method 'onClick'");
        target.mBarrageControl = Utils.castView(view, R.id.iv_phone_live_barrage, "field 'mBarrageControl'", ImageView.class);
        view2131297268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_live_close, "field 'mLiveClose' and method 'onClick'");
        target.mLiveClose = Utils.castView(view, R.id.iv_phone_live_close, "field 'mLiveClose'", ImageView.class);
        view2131297274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'onClick'");
        target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
        view2131297270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The input, chat layout and emoji grid are only found and type-checked; they get no
        // listener here, so their handling lives elsewhere in the target.
        target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
        target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
        view = Utils.findRequiredView(source, R.id.id_land_live_push_mask_layer, "field 'mMaskLayer' and method 'onClick'");
        target.mMaskLayer = Utils.castView(view, R.id.id_land_live_push_mask_layer, "field 'mMaskLayer'", FrameLayout.class);
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'mTopLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_land_live_change_source, "field 'mChangeSource' and method 'onClick'");
        target.mChangeSource = Utils.castView(view, R.id.iv_land_live_change_source, "field 'mChangeSource'", ImageView.class);
        view2131297285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // If the view under this id is not an ImageView, castView throws, naming
        // ivChangeAudioVideo, instead of assigning a wrongly typed view.
        view = Utils.findRequiredView(source, R.id.iv_land_live_change_audio_video, "field 'ivChangeAudioVideo' and method 'onClick'");
        target.ivChangeAudioVideo = Utils.castView(view, R.id.iv_land_live_change_audio_video, "field 'ivChangeAudioVideo'", ImageView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_chat_send, "field 'idPushChatSend' and method 'onClick'");
        target.idPushChatSend = Utils.castView(view, R.id.id_push_chat_send, "field 'idPushChatSend'", Button.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These fields are plain lookups, and unbind clears them along with the others.
        target.idPushBottom = Utils.findRequiredViewAsType(source, R.id.id_push_bottom, "field 'idPushBottom'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_live_title, "field 'mTitle'", TextView.class);
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.ll_pc_land_right_layout, "field 'mRightLayout'", LinearLayout.class);
        target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_announce_new, "field 'ivAnnounceNew'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_land_live_video_rtc, "field 'rtcView' and method 'onClick'");
        target.rtcView = Utils.castView(view, R.id.iv_land_live_video_rtc, "field 'rtcView'", ImageView.class);
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is wired only for clicks and has no field on the target, so view2131297277 is
        // the only reference the binding keeps to it.
        view = Utils.findRequiredView(source, R.id.tv_phone_definition, "method 'onClick'");
        view2131297277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local variable and the field is nulled before the clearing
        // starts, so a second call sees null and fails.
        PcLiveLandscapeViewManager target = this.target;
        // A repeated unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the layout's views. Any code in the
        // target that reads these fields after unbind will get null.
        target.mUserCount = null;
        target.mLeftLayout = null;
        target.mLiveAnnounce = null;
        target.mBarrageControl = null;
        target.mLiveClose = null;
        target.mEmoji = null;
        target.mInput = null;
        target.mChatLayout = null;
        target.mEmojiGrid = null;
        target.mMaskLayer = null;
        target.mTopLayout = null;
        target.mChangeSource = null;
        target.ivChangeAudioVideo = null;
        target.idPushChatSend = null;
        target.idPushBottom = null;
        target.mTitle = null;
        target.mRightLayout = null;
        target.ivAnnounceNew = null;
        target.rtcView = null;

        // Removing each listener breaks the link from the view to an anonymous listener that
        // captures target. It is done before the reference is dropped, because afterwards the view
        // could no longer be reached.
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
        view2131297268.setOnClickListener(null);
        view2131297268 = null;
        view2131297274.setOnClickListener(null);
        view2131297274 = null;
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        // The view stored only for its click listener is released the same way, and this completes
        // the teardown.
        view2131297277.setOnClickListener(null);
        view2131297277 = null;
    }
}
