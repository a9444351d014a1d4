// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener, written from the app's
// callers: the answer to a platform action (share or user info).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
