/*
 * Shows a picture sized from the screen width, a floating button that pops a short Snackbar, and
 * sends a request to /kcjh/getkcjh.do on start. onCreate must set the content view before
 * ButterKnife.bind, because binding looks up views in that layout. The picture's layout params are
 * rewritten before Picasso loads the image into it. Replies come back through onSuccess and
 * onFailure, which leave the screen unchanged.
 */
package com.velderel.boaojinti.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDemoActivity extends BaseActivity {
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.activity_my_demo)
    RelativeLayout activityMyDemo;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.non)
    TextInputLayout non;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_demo);
        // pic, floatingActionButton and the other bound fields are null until this call, so every
        // line below depends on it.
        ButterKnife.bind(this);

        requestHttp4List();

        // The cast assumes pic sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        RelativeLayout.LayoutParams  self = (RelativeLayout.LayoutParams)pic.getLayoutParams();
        // MATCH_PARENT makes the picture fill the parent's width.
        self.width = WindowManager.LayoutParams.MATCH_PARENT;


        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The height below follows this width: with 1080 pixels it becomes 1080*3/4 = 810. The
        // multiply happens first, so integer division drops at most a fraction.
        int screenWidth = dm.widthPixels;

        // 图片高度设为屏幕宽度的 3/4
        self.height = screenWidth*3/4;
        // Setting the params again makes the view lay out with the new size.
        pic.setLayoutParams(self);


        // fit() scales the image to pic's measured bounds, so it waits for layout and uses the
        // size set above.
        Picasso.with(this).load("http://pic44.nipic.com/20140717/12432466_121957328000_2.jpg").fit().into(pic);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Snackbar is anchored to the root layout.
                Snackbar.make(activityMyDemo, "呵呵呵", Snackbar.LENGTH_SHORT).show();

            }
        });
    }

    private void requestHttp4List() {
        XUtilsHttpUtil httpUtil = new XUtilsHttpUtil();
        // this is passed as the callback target, and both parameters come from the user object
        // inherited from BaseActivity.
        httpUtil.getDataFromServer(this, "/kcjh/getkcjh.do", false, null,
                "xsid=" + user.getXsid(),
                "yhzyid=" + user.getZyid());
    }
    /**
     * Both callbacks are empty, so success and failure have no visible effect here.
     */
    @Override
    public void onFailure(String type, String arg1) {
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
    }
}
