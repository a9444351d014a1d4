/*
 * Full-screen image viewer: Picasso loads the address passed in the "url" extra into a zoomable
 * PhotoView, and a tap on the image closes the screen. The screen makes no requests of its own, so
 * its two response callbacks have no body.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestPictureActivity extends BaseActivity {

    /**
     * @指定控件
     */
    @BindView(R.id.PhotoView)
    PhotoView PhotoView;
    @BindView(R.id.activity_test_picture)
    RelativeLayout activityTestPicture;
    private String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_picture);
        ButterKnife.bind(this);

        // The "url" extra is the picture's full address: every caller joins Config.IMAGE_BASEURL
        // to the path.
        picUrl = getIntent().getStringExtra("url");

        // The load is skipped only when the extra is exactly the empty string.
        if (!"".equals(picUrl)) {
            Picasso.with(TestPictureActivity.this).load(picUrl).into(PhotoView);
        }

        // enable turns on PhotoView's zoom and pan gestures; without it the picture stays at its
        // fitted size.
        PhotoView.enable();

        // Tapping the image closes the viewer and returns to the previous screen.
        PhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Caps zooming at five times the fitted size.
        PhotoView.setMaxScale(5.0f);
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String errorMsg) {

    }
}
