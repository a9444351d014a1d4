package com.velderel.boaojinti.utils;

import android.app.Activity;

import com.velderel.boaojinti.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that they can be closed together (exit, log out).
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void killActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Closes every open screen of the given class. */
    public void killActivity(Class<?> cls) {
        for (Activity a : new ArrayList<Activity>(activities)) {
            if (a.getClass().equals(cls)) {
                killActivity(a);
            }
        }
    }

    public void killAllActivity() {
        for (Activity a : new ArrayList<Activity>(activities)) {
            a.finish();
        }
        activities.clear();
    }

    /** Closes every open screen but the login screen. */
    public void killAllActivityNoLogin() {
        for (Activity a : new ArrayList<Activity>(activities)) {
            if (!(a instanceof LoginActivity)) {
                killActivity(a);
            }
        }
    }
}
