package com.velderel.boaojinti;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Robolectric uses this in place of MyApplication in the tests, and does for the app what a device
 * does and Robolectric's host doesn't:
 * - Fresco's default pipeline needs the app's native library folder, which Fresco's SoLoader reads
 *   when MyApplication starts Fresco, and Fresco's native library itself. So, after MyApplication
 *   has started Fresco, it starts Fresco again with a pipeline that needs no native code.
 * - A device draws each window whenever its views change; Robolectric lays them out but draws none.
 *   Here the pictures (Fresco's DraweeViews) of each screen are drawn, off screen, at each of its
 *   layout passes, so that their fade-in, which starts at a picture's first drawing, goes on as on a
 *   device. The rest of the window is not drawn: a device redraws only what changed.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
        registerActivityLifecycleCallbacks(new Frames());
    }

    /** Draws the pictures (Fresco's DraweeViews) of each activity's window at each of its layout passes. */
    private static class Frames implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            final View window = activity.getWindow().getDecorView();
            window.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                private Bitmap frame;

                @Override
                public boolean onPreDraw() {
                    draw(window);
                    return true;
                }

                private void draw(View view) {
                    if (view instanceof DraweeView) {
                        if (view.getWidth() > 0 && view.getHeight() > 0) {
                            if (frame == null || frame.getWidth() < view.getWidth() || frame.getHeight() < view.getHeight()) {
                                frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                            }
                            view.draw(new Canvas(frame));
                        }
                    } else if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        for (int i = 0; i < group.getChildCount(); i++) {
                            draw(group.getChildAt(i));
                        }
                    }
                }
            });
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
