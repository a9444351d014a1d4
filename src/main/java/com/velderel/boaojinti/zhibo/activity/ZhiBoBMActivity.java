/*
 * Loads one live lesson by the id extra and fills in its title, teacher and start time, then signs
 * the user up when the button is tapped. Both requests go through PcLivePlayActivityLive.get with
 * "id" as their only parameter. The id is read in onCreate before either request and kept in a
 * field, so the sign-up always sends the lesson that was shown.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.bean.ZhiBoDeTailBean;
import com.velderel.boaojinti.zhibo.util.DecodeData;
import com.velderel.boaojinti.zhibo.util.ToastUtil;

/**
 * 直播报名: shows the lesson of extra id and signs the user up for it. On success it answers its
 * caller (request 101) with isbm "Y", so that the caller loads the lesson again.
 */
public class ZhiBoBMActivity extends AppCompatActivity implements View.OnClickListener {

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_bo_bm);
        ((TextView) findViewById(R.id.main_tv_title)).setText("直播报名");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_baoming).setOnClickListener(this);
        // Kept in a field because getccbaoming sends the same id later, after onCreate has
        // returned.
        id = getIntent().getStringExtra("id");
        PcLivePlayActivityLive.get(this, "/cczhibo/getcczbdetail.do", new PcLivePlayActivityLive.Reply() {
            @Override
            public void onReply(String result) {
                // The reply must hold a data object. Each field is set as text, and a null field
                // shows as empty text in the TextView.
                ZhiBoDeTailBean.DataBean bean = new Gson().fromJson(result, ZhiBoDeTailBean.class).getData();
                ((TextView) findViewById(R.id.tv_title)).setText(bean.getZbbt());
                ((TextView) findViewById(R.id.tv_techer)).setText(bean.getZblsnc());
                ((TextView) findViewById(R.id.tv_time)).setText(bean.getKssj());
            }
        }, "id", id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_baoming:
                getccbaoming();
                break;
        }
    }

    /**
     * Posts the shown lesson's id to the sign-up path.
     */
    private void getccbaoming() {
        PcLivePlayActivityLive.get(this, "/cczhibo/getccbaoming.do", new PcLivePlayActivityLive.Reply() {
            @Override
            public void onReply(String result) {
                // Whatever the reply, its top-level msg is shown, or nothing readable when the
                // reply is no JSON.
                ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(result, "msg"));
                // The caller then reads isbm "Y" from the RESULT_OK intent before this screen
                // finishes.
                setResult(RESULT_OK, new Intent().putExtra("isbm", "Y"));
                finish();
            }
        }, "id", id);
    }
}
