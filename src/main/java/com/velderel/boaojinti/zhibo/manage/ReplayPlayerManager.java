package com.velderel.boaojinti.zhibo.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.ReplayActivityLive;

/**
 * The controls over the replay player: back and full screen. Play, pause, speed, time and progress
 * belong to the live SDK's replay player, whose stand-in plays nothing.
 */
public class ReplayPlayerManager {

    TextView mTitle;
    LinearLayout playControlBottom;
    LinearLayout playControlTop;
    LinearLayout playControlTopLeftLayout;
    TextView currentTime;
    TextView durationTextView;
    TextView replaySign;
    ImageView back;
    ImageView playIcon;
    SeekBar playSeekBar;
    Button playSpeed;
    ImageView fullScreen;

    private final ReplayActivityLive activity;

    public ReplayPlayerManager(ReplayActivityLive activity, View root) {
        this.activity = activity;
        ButterKnife.bind(this, root);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.replay_back:
                activity.finish();
                break;
            case R.id.replay_full_screen:
                fullScreen.setSelected(!fullScreen.isSelected());
                activity.setLandscape(fullScreen.isSelected());
                break;
        }
    }
}
