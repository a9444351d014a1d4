// Stand-in for JMessage's cn.jpush.im.android.api.JMessageClient, written from the app's callers.
// There is no messaging server: accounts live in this process, register and login answer
// through BasicCallback on the main thread (0 on success). With no server there are no events, so
// registering an event receiver keeps nothing.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.Map;

public class JMessageClient {

    private static final int CODE_USER_EXISTS = 1001;
    private static final int CODE_LOGIN_REFUSED = 1002;

    private static final Map<String, String> accounts = new HashMap<String, String>();

    public static void register(String userName, String password, BasicCallback callback) {
        synchronized (accounts) {
            if (accounts.containsKey(userName)) {
                answer(callback, CODE_USER_EXISTS, "user exists");
                return;
            }
            accounts.put(userName, password);
        }
        answer(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        synchronized (accounts) {
            if (password == null || !password.equals(accounts.get(userName))) {
                answer(callback, CODE_LOGIN_REFUSED, "user not registered or wrong password");
                return;
            }
        }
        answer(callback, 0, "Success");
    }

    public static void registerEventReceiver(Object receiver) {
    }

    public static void unRegisterEventReceiver(Object receiver) {
    }

    private static void answer(final BasicCallback callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
