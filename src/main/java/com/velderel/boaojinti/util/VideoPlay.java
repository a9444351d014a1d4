/*
 * Shows media through an ImageView and VideoView pair. playImageOrVideo picks by path substring:
 * an image is loaded into the ImageView and a tap opens a fullscreen zoomable dialog; anything
 * else with a non-empty path goes to playVideo. For videos a thumbnail is built on a background
 * thread and set as the ImageView background on the UI thread; a tap then plays inline in the
 * VideoView (playVideo2) or hands the URI to an external viewer (playVideo). The static bitmap and
 * drawable hold the thumbnail from whichever background thread assigned them last.
 */
package com.velderel.boaojinti.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyZoomImageView;

public class VideoPlay {
    /**
     * Overwritten by every playVideo and playVideo2 thumbnail thread, so it holds the latest
     * result, possibly null.
     */
    public static Bitmap bitmap;
    /**
     * Wraps the same thumbnail as bitmap and is replaced on every call.
     */
    public static Drawable drawable;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void playVideo2(final Context context,
                             final VideoView videoView,
                             final ImageView imageView, final String path) {

        // Hidden here and attached to the VideoView only when the thumbnail is tapped.
        final MediaController mediaController = new MediaController(context);
        mediaController.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        // Thumbnail extraction runs off the UI thread; the later cast requires context to be an
        // Activity, otherwise a ClassCastException is thrown in this background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap thumb = VideoUtil.createVideoThumbnail(path,
                        200, 200, context);
                bitmap = thumb;
                final Drawable thumbDrawable = new BitmapDrawable(thumb);
                drawable = thumbDrawable;

                // A null thumbnail leaves the ImageView background as it was, though bitmap and
                // drawable are still overwritten.
                if (thumb != null) {
                    // 背景需要在UI主线程中设置
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setBackground(thumbDrawable);
                        }
                    });
                }
            }
        }).start();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.setVisibility(View.VISIBLE);
                // Replaced by the listener set after start(), which also hides the VideoView.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                });
                // A tap toggles playback: pausing hands the view back to the thumbnail, otherwise
                // playback resumes; returning false leaves the event unconsumed.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(videoView.isPlaying()){
                            videoView.pause();
                            imageView.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                        }else{
                            videoView.setVisibility(View.VISIBLE);
                            videoView.start();
                        }
                        return false;
                    }
                });

                if(videoView.canPause()){

                }
                // The thumbnail is hidden before playback starts and reappears on completion or on
                // a pause tap.
                imageView.setVisibility(View.GONE);
                Uri uri = Uri.parse(path);

                videoView.setVideoURI(uri);
                videoView.setMediaController(mediaController);
                videoView.requestFocus();
                videoView.start();
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        imageView.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void playVideo(final Context context,
                                  VideoView videoView,
                                  final ImageView imageView, final String path){

        MediaController mediaController = new MediaController(context);
        mediaController.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        // Same thumbnail loading as playVideo2, including the Activity cast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap thumb = VideoUtil.createVideoThumbnail(path,
                        200, 200, context);
                bitmap = thumb;
                final Drawable thumbDrawable = new BitmapDrawable(thumb);
                drawable = thumbDrawable;
                if (thumb != null) {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setBackground(thumbDrawable);
                        }
                    });
                }
            }
        }).start();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(path);
                //调用系统自带的播放器
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Declares the data as video/mp4 whatever the file is, letting the system pick a
				// player; startActivity throws ActivityNotFoundException if none can handle it.
				intent.setDataAndType(uri, "video/mp4");
				context.startActivity(intent);
            }
        });
    }

    public static void playImageOrVideo(final Activity context,
                                        VideoView videoView,
                                        final ImageView imageView, final String path){
        // A path that is not an image and fails the video checks changes no views.
        if(isImage(path)){
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.newInstance().loadImage(path, imageView, R.mipmap.logo);
            imageView.setOnClickListener(new View.OnClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    final Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen_style);
                    LayoutInflater lai =  LayoutInflater.from(context);
                    View viewItem = lai.inflate(R.layout.myzoomimage,null);
                    // This local MyZoomImageView shadows the imageView parameter, so the full
                    // image loads into the dialog, not the thumbnail view.
                    MyZoomImageView imageView =(MyZoomImageView)viewItem.findViewById(R.id.myZoomImageView);
                    ImageView back = (ImageView)viewItem.findViewById(R.id.myZoomImageView_back);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    try {
                        ImageLoaderUtils.newInstance().getBitmapFromUrl(context,imageView,path,
                                R.mipmap.logo);

                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.setContentView(viewItem, layoutParams);
                        dialog.show();
                    } catch (Exception e) {
                        // An exception before show() leaves the dialog unshown; it is only logged.
                        LogUtils.e("问题---"+e);
                    }

                }
            });
        }else if(videoView !=null && !TextUtils.isEmpty(path)){
            // Only paths containing "http:" or "https:" are used as given; everything else gets
            // Config.IMAGE_BASEURL prepended.
            if(!path.contains("http:") && !path.contains("https:")){
                // Both branches go through playVideo, so videos open in an external player rather
                // than inline.
                playVideo(context, videoView, imageView, Config.IMAGE_BASEURL+path);
            }else{
                playVideo(context, videoView, imageView, path);
            }

        }
    }

    public static Boolean isImage(String path){
        // Case-sensitive substring match anywhere in the path: "x.Png" or "x.GIF" is not an image,
        // while a path with "jpg" in a folder name is. A null path throws NullPointerException.
        if(path.contains("JPEG")||path.contains("JPG")||path.contains("jpeg")||
                path.contains("jpg")||path.contains("gif")||path.contains("png")||path.contains("PNG")){
            return true;
        }
        return false;
    }
}
