/*
 * Handles the ShareSDK result of a third-party share. On completion it reads the saved user and
 * posts its username to the member-rank endpoint. When the server answers with code "1", it sets
 * the rank to "3" on the saved copy, on the application's user and on the activity's user, then
 * writes the saved copy back to preferences. Errors and cancellations are only logged.
 */
package com.velderel.boaojinti.Listener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.activity.BaseActivity;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 第三方平台分享 回调
 *
 */
public class ThirdPlatformActionListener implements PlatformActionListener {

    private BaseActivity activity;
    private User user;

    public ThirdPlatformActionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.e("返回的信息-----"+hashMap);
        // The user is reloaded from preferences on each completion, so the request below carries
        // whichever account is saved at that moment.
        user = (User) SharedPreferenceUtil.getObj(activity, "userInfo");
        final CommApplication commApplication =(CommApplication) activity.getApplication();
        NetUtils.newInstance().getDataFromServer2(new NetUtils.ResponseListener() {
            @Override
            public void onSuccess(String type, int stateCode, String code, String msg, JSONObject jsonObject, JSONArray result) {
                // Only code "1" changes anything; other codes and network failures leave all three
                // user copies as they were.
                if ("1".equals(code)) {
                    CommonUtil.StartToast(activity, "分享成功");
                    user.setMemberRank("3");
                    commApplication.setUser(user);
                    ((BaseActivity)activity).user.setMemberRank("3");
                    // Saving last keeps the stored object in step with the in-memory copies
                    // updated just above.
                    SharedPreferenceUtil.saveObj(activity, "userInfo", user);
                }
            }

            @Override
            public void onFailure(String type, HttpException error, String msg) {

            }
        }, activity, NetUtils.POST, "/userCenter/updateUsernameMemberRank.do", "username=" + user.getUsername());

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e("失败返回的信息" + i);
        throwable.printStackTrace();

    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("取消返回的信息" + i);
    }
}
