// Stand-in for cn.finalteam.rxgalleryfinal.RxGalleryFinal, a replacement written from the app's
// callers: collects the pick settings and opens ImagePickerActivity, which asks the system for
// images, copies them into the app's cache and hands their paths to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;

public class RxGalleryFinal {
    // The pick that is open; ImagePickerActivity reads it and clears it when done.
    static RxGalleryFinal current;

    private final Context context;
    boolean radio;
    int maxSize = 1;
    RxBusResultSubscriber subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    /**
     * There is no cropping engine: the crop path is the picked image's copy.
     */
    public RxGalleryFinal crop() {
        return this;
    }

    public RxGalleryFinal cropWithAspectRatio(float x, float y) {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * The system's chooser shows the images, so no loader is used.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        current = this;
        Intent intent = new Intent(context, ImagePickerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
