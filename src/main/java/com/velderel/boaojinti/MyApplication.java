package com.velderel.boaojinti;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.entity.ImageUrlEntity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.AppManager;

import org.xutils.x;

import java.util.ArrayList;

/**
 * The application of the newer screens. It extends the older CommApplication, so that the one
 * application serves both kinds of screen: the older ones cast to CommApplication, the newer ones
 * to this class, and both keep the one logged-in user (entity.UserBean extends bean.User).
 * It sets up xUtils 3 and Fresco, and points both versions' server addresses at the server named
 * by the setting R.string.server_url.
 */
public class MyApplication extends CommApplication {
    private static MyApplication instance;

    /** 做题字号, chosen on the question screens. */
    public static int textSize = 16;

    /** True until the version has been checked once in this run. */
    private boolean isFirst = true;
    /** One-shot flags: the next MainActivity resume opens the me tab / the help tab. */
    private boolean goMe = false;
    private boolean goHelp = false;
    /** Whether the home banner must be fetched again (after a change of major). */
    private boolean lbt = true;
    private ArrayList<ImageUrlEntity> localImages = new ArrayList<ImageUrlEntity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String server = getString(R.string.server_url);
        com.velderel.boaojinti.utils.Config.BASEURL = server + "/appservice";
        com.velderel.boaojinti.utils.Config.SHAREURL = server + "/appservice/file/app/app.html";
        com.velderel.boaojinti.utils.Config.IMAGE_BASEURL = server;
        com.velderel.boaojinti.util.Config.BASEURL = server + "/bajy";
        com.velderel.boaojinti.util.Config.IMAGE_BASEURL = server;
        x.Ext.init(this);
        Fresco.initialize(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** The logged-in user of the newer screens; null when none is cached or it is an older User. */
    @Override
    public UserBean getUser_2() {
        User user = super.getUser_2();
        return user instanceof UserBean ? (UserBean) user : null;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void setIsFirst() {
        isFirst = false;
    }

    public Boolean getGoMe() {
        return goMe;
    }

    public void setGoMe(boolean goMe) {
        this.goMe = goMe;
    }

    public Boolean getGoHelp() {
        return goHelp;
    }

    public void setGoHelp(boolean goHelp) {
        this.goHelp = goHelp;
    }

    public boolean getLbt() {
        return lbt;
    }

    public void setLbt(boolean lbt) {
        this.lbt = lbt;
    }

    public ArrayList<ImageUrlEntity> getLocalImages() {
        return localImages;
    }

    public void setLocalImages(ArrayList<ImageUrlEntity> localImages) {
        this.localImages = localImages;
    }

    /** 退出: closes every open screen and forgets the cached user. */
    public void exitm() {
        setUser(null);
        AppManager.getInstance().killAllActivity();
    }
}
