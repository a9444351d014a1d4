// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.DWLive, written from the app's
// callers. There is no live server: startLogin() checks the login parameters and answers on the
// main thread, onLogin with the room and viewer built from them (nothing is streamed), or
// onException when the user id or the room id is missing.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {

    public static final int ERROR_INVALID_PARAMETER = 1;

    private static DWLive instance;

    private DWLiveLoginListener listener;
    private String userId;
    private String roomId;
    private String viewerName;

    private DWLive() {
    }

    public static synchronized DWLive getInstance() {
        if (instance == null) {
            instance = new DWLive();
        }
        return instance;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, String userId, String roomId,
                                     String viewerName, String viewerToken) {
        this.listener = listener;
        this.userId = userId;
        this.roomId = roomId;
        this.viewerName = viewerName;
    }

    public void startLogin() {
        final DWLiveLoginListener l = listener;
        if (l == null) {
            return;
        }
        final boolean valid = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(roomId);
        final String user = userId;
        final String room = roomId;
        final String name = viewerName;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    l.onLogin(new TemplateInfo(), new Viewer(user, name), new RoomInfo(room),
                            new PublishInfo());
                } else {
                    l.onException(new DWLiveException(ERROR_INVALID_PARAMETER, "登录参数错误：用户或房间为空"));
                }
            }
        });
    }
}
