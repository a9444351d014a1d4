/*
 * Supplies pages for the ConvenientBanner library. createView builds a bare ImageView and keeps it
 * in a field, then UpdateUI loads the entry's URL, prefixed with Config.IMAGE_BASEURL, into that
 * view through Picasso, scaled to fit. createView must run first.
 */
package com.velderel.boaojinti.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.entity.ImageUrlEntity;

public class LocalImageHolderView implements Holder<ImageUrlEntity> {
    private ImageView imageView;
    private Context context;

    @Override
    public View createView(Context context) {
        //用代码创建翻页用的图片控件
        imageView = new ImageView(context);
        this.context = context;
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ImageUrlEntity data) {
            String url = data.getImageurl();

            // An empty URL skips loading and leaves the view as it is.
            if (!"".equals(url)) {
                Picasso.with(context)
                        .load(Config.IMAGE_BASEURL + url)
                        .fit()
                        .into(imageView);

            }

    }
}
