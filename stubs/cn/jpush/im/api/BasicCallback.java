// Stand-in for JMessage's cn.jpush.im.api.BasicCallback, written from the app's callers: the
// answer to a call; code 0 is success.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
