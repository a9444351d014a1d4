package com.velderel.boaojinti.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Shrinks pictures before they are uploaded.
 */
public class ImageFactory {

    /**
     * Decodes the picture at imgPath at a reduced size so that it fits within pixelW x pixelH. The
     * reduction is by a whole factor: a 4000 x 3000 photo with 1000 x 750 is read at a quarter of
     * its size. A picture already inside the box is read at full size. Returns null when the file
     * is not a picture.
     */
    public Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int scale = (int) Math.ceil(Math.max(options.outWidth / pixelW, options.outHeight / pixelH));
        options.inSampleSize = Math.max(scale, 1);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imgPath, options);
    }
}
