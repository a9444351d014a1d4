// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb, written from the app's callers: the
// signed-in user of a platform. Sign-in is not rebuilt, so no user is ever stored and each
// value is null.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
