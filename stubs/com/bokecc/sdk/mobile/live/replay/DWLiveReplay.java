// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.replay.DWLiveReplay, written from
// the app's callers. There is no replay server: startLogin() checks the login parameters and
// answers on the main thread, onLogin (nothing is played), or
// onException when the user id or the room id is missing.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

public class DWLiveReplay {

    private static DWLiveReplay instance;

    private DWLiveReplayLoginListener listener;
    private String userId;
    private String roomId;

    private DWLiveReplay() {
    }

    public static synchronized DWLiveReplay getInstance() {
        if (instance == null) {
            instance = new DWLiveReplay();
        }
        return instance;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, String userId, String roomId,
                               String liveId, String viewerName, String viewerToken) {
        this.listener = listener;
        this.userId = userId;
        this.roomId = roomId;
    }

    public void startLogin() {
        final DWLiveReplayLoginListener l = listener;
        if (l == null) {
            return;
        }
        final boolean valid = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(roomId);
        final String room = roomId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    l.onLogin(new TemplateInfo());
                } else {
                    l.onException(new DWLiveException(DWLive.ERROR_INVALID_PARAMETER, "登录参数错误：用户或房间为空"));
                }
            }
        });
    }
}
