/*
 * Handles taps on the full-screen controls over the live player and passes each one on to
 * PcLivePlayActivityLive. Closing goes back to portrait instead of leaving the lesson. The 弹幕 and
 * sound-only buttons show, through their selected state, what the activity's switch methods
 * return. The 表情 grid and the mask layer behind it are always opened and closed together. The
 * input field is shared with the grid through showEmoji.
 */
package com.velderel.boaojinti.zhibo.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.PcLivePlayActivityLive;

/**
 * The controls over the live player in full screen (landscape): back to portrait, the lesson's
 * title and viewers, the 弹幕 and sound-only switches, and public chat with 表情. Announcements,
 * sources, definitions and 连麦 come from the live SDK, whose stand-in has none.
 */
public class PcLiveLandscapeViewManager {
    TextView mUserCount;
    LinearLayout mLeftLayout;
    TextView mLiveAnnounce;
    ImageView mBarrageControl;
    ImageView mLiveClose;
    ImageView mEmoji;
    EditText mInput;
    RelativeLayout mChatLayout;
    GridView mEmojiGrid;
    FrameLayout mMaskLayer;
    RelativeLayout mTopLayout;
    ImageView mChangeSource;
    ImageView ivChangeAudioVideo;
    Button idPushChatSend;
    LinearLayout idPushBottom;
    TextView mTitle;
    LinearLayout mRightLayout;
    ImageView ivAnnounceNew;
    ImageView rtcView;

    private final PcLivePlayActivityLive activity;

    public PcLiveLandscapeViewManager(PcLivePlayActivityLive activity, View root) {
        this.activity = activity;
        ButterKnife.bind(this, root);
        // Hands the grid and the input to the activity's showEmoji, so emoji chosen there go into
        // the same field that send reads.
        PcLivePlayActivityLive.showEmoji(mEmojiGrid, mInput);
    }

    /**
     * The count is shown as given with 人 added, so "25" shows as 25人.
     */
    public void setInfo(String title, String userCount) {
        mTitle.setText(title);
        mUserCount.setText(userCount + "人");
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_live_close:
                activity.setLandscape(false);
                break;
            case R.id.iv_phone_live_barrage:
                // The button is selected when switchBarrage returns false, which is the reverse of
                // the sound-only button below.
                view.setSelected(!activity.switchBarrage());
                break;
            case R.id.iv_land_live_change_audio_video:
                view.setSelected(activity.switchAudioOnly());
                break;
            case R.id.id_push_chat_emoji:
                // The grid's current visibility decides both views, so one tap opens grid and mask
                // and the next tap closes both.
                boolean open = mEmojiGrid.getVisibility() != View.VISIBLE;
                mEmojiGrid.setVisibility(open ? View.VISIBLE : View.GONE);
                mMaskLayer.setVisibility(open ? View.VISIBLE : View.GONE);
                break;
            // A tap on the mask outside the grid closes the panel without sending anything.
            case R.id.id_land_live_push_mask_layer:
                mEmojiGrid.setVisibility(View.GONE);
                mMaskLayer.setVisibility(View.GONE);
                break;
            case R.id.id_push_chat_send:
                String msg = mInput.getText().toString().trim();
                // Input that is empty after trimming, such as "   ", sends nothing and leaves the
                // field as it is.
                if (msg.length() > 0) {
                    activity.sendChat(msg);
                    mInput.setText("");
                }
                // The emoji panel closes after every send tap, whether or not a message went out.
                mEmojiGrid.setVisibility(View.GONE);
                mMaskLayer.setVisibility(View.GONE);
                break;
        }
    }
}
