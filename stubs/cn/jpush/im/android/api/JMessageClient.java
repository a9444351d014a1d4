// Stand-in for JMessage's cn.jpush.im.android.api.JMessageClient, written from the app's callers.
// There is no messaging server: accounts live in this process, register and login answer
// through BasicCallback on the main thread (0 on success), and the receivers given to
// registerEventReceiver are kept so that postEvent, which stands for the server, can hand an
// event to their onEventMainThread (on the main thread) and onEvent methods.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class JMessageClient {

    private static final int CODE_USER_EXISTS = 1001;
    private static final int CODE_LOGIN_REFUSED = 1002;

    private static final Map<String, String> accounts = new HashMap<String, String>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<Object>();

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
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** Hands the event to every kept receiver that has an event method taking its type. */
    public static void postEvent(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 1 || !types[0].isInstance(event)) {
                    continue;
                }
                if ("onEventMainThread".equals(method.getName())) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (receivers.contains(receiver)) {
                                invoke(method, receiver, event);
                            }
                        }
                    });
                } else if ("onEvent".equals(method.getName())) {
                    invoke(method, receiver, event);
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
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
