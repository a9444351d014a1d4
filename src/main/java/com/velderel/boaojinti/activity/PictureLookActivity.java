/*
 * Reads the String[] extra "url" once. A PagerAdapter built over that array makes one full-size
 * ImageView per entry and loads each one with Picasso from the image server's address joined to
 * that entry. Pages are removed from the pager as it discards them.
 */
package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.utils.Config;

/**
 * 查看图片: the pictures of a friends-circle post, given as a String[] under "url", one a page;
 * the close icon ends it.
 */
public class PictureLookActivity extends Activity {
    ViewPager picVp;
    ImageView plFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_look);
        ButterKnife.bind(this);
        // Final so the anonymous adapter can read it; a missing extra leaves it null.
        final String[] urls = getIntent().getStringArrayExtra("url");
        picVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null array gives no pages, so instantiateItem never indexes into it; three
                // urls give three pages.
                return urls == null ? 0 : urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PictureLookActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each entry is a path appended directly to Config.IMAGE_BASEURL, which
                // MyApplication sets to the server address at startup.
                Picasso.with(PictureLookActivity.this).load(Config.IMAGE_BASEURL + urls[position]).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void onClick() {
        finish();
    }
}
