/*
 * Handles taps on the portrait controls over the live player and passes each one to
 * PcLivePlayActivityLive. Close leaves the lesson, while the full-screen control asks the activity
 * for landscape. The 弹幕 and sound-only buttons take their selected state from what the activity's
 * switch methods return, in the same way as the landscape controls.
 */
package com.velderel.boaojinti.zhibo.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.PcLivePlayActivityLive;

/**
 * The controls over the live player in portrait: close, the lesson's title and viewers, the 弹幕
 * and sound-only switches, and full screen. Announcements, lines and 连麦 come from the live SDK,
 * whose stand-in has none.
 */
public class PcLivePortraitViewManager {
    RelativeLayout mTopLayout;
    ImageView ivPortraitLiveClose;
    TextView mTitle;
    TextView tvPortraitLiveAnnounce;
    ImageView ivAnnounceNew;
    LinearLayout mRightLayout;
    ImageView ivChangeAudioVideo;
    ImageView ivPortraitLiveBarrage;
    ImageView ivFullScreen;
    LinearLayout mLeftLayout;
    ImageView rtcView;
    ImageView ivPortraitLiveChangeLine;
    TextView tvPortraitLiveUserCount;
    RelativeLayout rlPcPortraitLayout;

    private final PcLivePlayActivityLive activity;

    public PcLivePortraitViewManager(PcLivePlayActivityLive activity, View root) {
        this.activity = activity;
        ButterKnife.bind(this, root);
    }

    public void setInfo(String title, String userCount) {
        mTitle.setText(title);
        // The viewer count gets 人 appended, so "25" shows as 25人.
        tvPortraitLiveUserCount.setText(userCount + "人");
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_portrait_live_close:
                // In portrait, close finishes the whole live screen, unlike the landscape close,
                // which only leaves full screen.
                activity.finish();
                break;
            case R.id.iv_portrait_live_barrage:
                // Selected when switchBarrage returns false.
                view.setSelected(!activity.switchBarrage());
                break;
            case R.id.iv_portrait_live_change_audio_video:
                view.setSelected(activity.switchAudioOnly());
                break;
        }
    }

    void showLandscapeLayout(View view) {
        // The tapped view plays no part; the activity switches orientation and layout.
        activity.setLandscape(true);
    }
}
