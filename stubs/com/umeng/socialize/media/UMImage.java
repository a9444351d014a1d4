// Stand-in for UMeng's com.umeng.socialize.media.UMImage, written from the app's callers: the
// image that goes with a share, given as a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
