// Stand-in for JMessage's cn.jpush.im.android.api.model.UserInfo, written from the app's callers:
// the user that is logged in to messaging.
package cn.jpush.im.android.api.model;

public class UserInfo {

    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
