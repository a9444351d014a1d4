package com.velderel.boaojinti.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;

/**
 * Base of the newer screens' fragments: resolves the current user the same way as BaseActivity,
 * before the subclass's own onAttach goes on.
 */
public abstract class BaseFragment extends Fragment {
    public UserBean user;
    /** The root view, for subclasses that keep it. */
    public View view;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MyApplication application = (MyApplication) activity.getApplication();
        // The user cached on the application comes first; only when none is cached is it read
        // from shared preferences and stored back on the application.
        if (application.getUser_2() == null) {
            user = (UserBean) SharedPreferenceUtil.getObj(activity, "userInfo");
            application.setUser(user);
        } else {
            user = application.getUser_2();
        }
    }
}
