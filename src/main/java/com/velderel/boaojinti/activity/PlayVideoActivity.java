/*
 * Plays one video from a URL built from Config.IMAGE_BASEURL plus the "url" intent extra, in a
 * VideoView with a MediaController. onCreate binds the views and registers this activity as the
 * prepared, error and completion listener. Each onStart shows the progress overlay and sets the
 * URI, and onPrepared hides the overlay, then starts or pauses playback. onStop and onDestroy call
 * stopPlayback on a new thread, and onSuccess and onFailure have empty bodies.
 */
package com.velderel.boaojinti.activity;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "PlayVideoActivity";

    @BindView(R.id.vv_play_video)
    VideoView vvPlayVideo;

    @BindView(R.id.pro_bar)
    ProgressBar proBar;

    @BindView(R.id.rec_progress)
    RelativeLayout recProgress;

    @BindView(R.id.activity_online_express)
    RelativeLayout activityOnlineExpress;


    /**
     * Created once in initPlayVideo and attached to the VideoView in loadVideo, after the URI is
     * set.
     */
    private MediaController mController;

    /**
     * Receives the container's previous layout params when setFullScreen runs.
     */
    ViewGroup.LayoutParams mVideoViewLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);

        initPlayVideo();
    }

    /**
     * 初始化视频播放
     */
    private void initPlayVideo() {
        mController = new MediaController(this);
        // Listeners are registered in onCreate, before onStart sets any URI, so even the first
        // prepare reaches onPrepared.
        vvPlayVideo.setOnCompletionListener(this);
        vvPlayVideo.setOnPreparedListener(this);
        vvPlayVideo.setOnErrorListener(this);

        mController.setAnchorView(vvPlayVideo);
        mController.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Log.d(TAG, "onSystemUiVisibilityChange: " + visibility);
            }
        });
    }


    /**
     * 横竖屏变换时就会调用
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The stop call runs on its own thread, so onStop returns without waiting for it.
        if (vvPlayVideo != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    vvPlayVideo.stopPlayback();
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vvPlayVideo != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    vvPlayVideo.stopPlayback();
                }
            }).start();
        }
    }

    /**
     * 加载视频
     */
    private void loadVideo() {
        // The overlay is shown each time loading begins and is hidden again in onPrepared.
        if (recProgress.getVisibility() == View.GONE) {
            recProgress.setVisibility(View.VISIBLE);
        }
        // Concatenated with no separator added: a "url" extra of "a.mp4" is appended directly to
        // IMAGE_BASEURL, and a missing extra appends the text "null".
        String urlVideo = Config.IMAGE_BASEURL + getIntent().getStringExtra("url");
        Uri videoUri = Uri.parse(urlVideo);
        if (videoUri != null) {
            vvPlayVideo.setVideoURI(videoUri);
            vvPlayVideo.setMediaController(mController);
            vvPlayVideo.requestFocus();
        }
    }


    @Override
    protected void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        // Runs after super.onStart, so the video is set again each time the activity becomes
        // visible, for example after onStop.
        loadVideo();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "播放结束");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "Media onPrepared");
        if (recProgress.getVisibility() == View.VISIBLE) {
            recProgress.setVisibility(View.GONE);
        }
        // Playback starts only when the player reports position 0; any other position seeks to
        // itself and pauses, leaving the user to resume through the controller.
        int videoPosition = mp.getCurrentPosition();
        mp.seekTo(videoPosition);
        if (videoPosition == 0) {
            mp.start();
        } else {
            mp.pause();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "Media onError" + what + "\nextra" + extra);
        String err = "未知错误";
        // Only MEDIA_ERROR_SERVER_DIED gets its own message; every other code shows the default
        // text.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                err = "媒体服务终止";
                break;
        }
        Toast.makeText(this, err, Toast.LENGTH_LONG).show();
        // Returning true marks the error as handled, so the VideoView does not go on to call
        // onCompletion.
        return true;
    }

    /**
     * 设置全屏时的布局参数
     */
    private void setFullScreen() {
        // Saves the current params before replacing them with MATCH_PARENT in both directions,
        // then sets the window's fullscreen flag.
        mVideoViewLayoutParams = activityOnlineExpress.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        activityOnlineExpress.setLayoutParams(layoutParams);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String arg1) {

    }
}
