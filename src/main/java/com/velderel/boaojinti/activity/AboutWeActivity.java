/*
 * Static "about us" screen. onCreate inflates the layout, lets xUtils inject the title bar views
 * and calls init, which shows the back icon and sets the title. The only action is the back row,
 * which finishes the activity. The network callbacks that BaseActivity requires do nothing,
 * because this screen makes no requests.
 */
package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关于我们 页面
 *
 */
public class AboutWeActivity extends BaseActivity{

    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);
        // Injection has to follow setContentView, because the annotated fields are looked up in
        // the inflated layout; init needs them to be non-null.
        ViewUtils.inject(this);
        init();
    }
    @Override
    protected void init() {

        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("关于我们");

    }

    @Override
    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
        }


    }
    /**
     * 网络请求返回值(成功)
     *
     * @param type
     *            请求类型
     * @param stateCode
     *            网络http请求状态码
     * @param code
     *            后台返回状态码
     * @param msg
     *            后台返回信息
     * @param jsonObject
     *            后台返回对象
     * @param result
     *            json数组
     */
    @Override
    public void onSuccess(String type, int stateCode, String code, String msg, JSONObject jsonObject, JSONArray result) {
    }

    /**
     * 网络请求返回值(失败)
     *
     * @param type
     *            请求类型
     * @param arg0
     *            错误信息体
     * @param arg1
     *            错误信息
     */
    @Override
    public void onFailure(String type, HttpException arg0, String arg1) {

    }

}
