package com.velderel.boaojinti.zhibo.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.manage.ReplayPlayerManager;

import java.util.Arrays;

/**
 * 直播回放: a past lesson that the list, detail or my-lessons screen logged in to through the CC
 * live SDK. The player with its controls (ReplayPlayerManager), and under it the document, chat
 * and question pages of the replay; the SDK stand-in plays nothing, so they stay empty.
 */
public class ReplayActivityLive extends AppCompatActivity {

    @BindView(R.id.textureview_pc_live_play)
    TextureView mPlayerContainer;
    @BindView(R.id.replay_player_control_layout)
    RelativeLayout playerControlLayout;
    @BindView(R.id.pc_live_infos_layout)
    RelativeLayout rlLiveInfosLayout;
    @BindView(R.id.pc_portrait_progressBar)
    ProgressBar pcPortraitProgressBar;
    @BindView(R.id.rg_infos_tag)
    RadioGroup tagRadioGroup;
    @BindView(R.id.live_portrait_info_document)
    RadioButton docTag;
    @BindView(R.id.live_portrait_info_chat)
    RadioButton chatTag;
    @BindView(R.id.live_portrait_info_qa)
    RadioButton qaTag;
    @BindView(R.id.live_portrait_container_viewpager)
    ViewPager infoLayoutContainer;

    private View playerLayout;
    private int playerHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_live);
        ButterKnife.bind(this);
        new ReplayPlayerManager(this, playerControlLayout);
        PcLivePlayActivityLive.showPages(infoLayoutContainer, tagRadioGroup,
                Arrays.<View>asList(new DocView(this), new RecyclerView(this), new RecyclerView(this)),
                Arrays.asList(docTag, chatTag, qaTag));
        docTag.setChecked(true);
        playerLayout = findViewById(R.id.rl_pc_live_top_layout);
        playerHeight = playerLayout.getLayoutParams().height;
        showLayout(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** A tap on the player shows or hides its controls. */
    void onPlayOnClick(View view) {
        playerControlLayout.setVisibility(playerControlLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    /** Full screen (landscape) or back to portrait. */
    public void setLandscape(boolean landscape) {
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showLayout(landscape);
    }

    private void showLayout(boolean landscape) {
        rlLiveInfosLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        playerLayout.getLayoutParams().height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : playerHeight;
        playerLayout.requestLayout();
    }
}
