/*
 * Runs at launch: it sets up ShareSDK and JPush, checks for an update, and only when the update
 * listener fires does init choose the guide or the home flow. The home flow reads the saved
 * account. Names holding "QQ-" or "WX-" go through ShareSDK authorization and then thirdLogin;
 * other names go to doLogin with the stored password and member flag. onSuccess sorts replies by
 * request path, stores the user, sets the push alias and opens the main or major-selection screen.
 * Failures and rejected logins open the login screen. mHandler carries navigation, while the
 * Handler.Callback side, reached through UIHandler, only shows toasts.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.mob.tools.utils.UIHandler;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.dao.UserDao;
import com.velderel.boaojinti.jpush.JPushManager;
import com.velderel.boaojinti.update.UpdateManager;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import java.util.HashMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {

    /**
     * Codes for the UIHandler callback in handleMessage(Message); they are numbered apart from the
     * GO_* codes, which go to mHandler.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;

    boolean isFirstIn = false;
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    private static final int GO_MAIN = 1002;
    private UpdateManager updateManager;
    /**
     * Either "QQ-" or "WX-", set in GO_HOME and put in front of the platform user id in
     * thirdLogin.
     */
    private String loginType;
    /**
     * Created in GO_HOME before any login request is sent, so the guest branch of onSuccess can
     * save through it.
     */
    private UserDao userDao;
    private String password;
    private JPushManager jPushManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ShareSDK.initSDK(this);
        jPushManager = JPushManager.newInstence(this);
        jPushManager.initJPush();
        // The alias set here is replaced with the user's talkId once a login reply succeeds.
        jPushManager.setAlias("");
        // Navigation waits for the update check, because init is only called from its listener.
        updateVersion();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    userDao = new UserDao(SplashActivity.this);
                    // A missing flag counts as "N", so the account logs in through the guest
                    // endpoint.
                    String isMember = SharedPreferenceUtil.getString(SplashActivity.this, "isMember", "N");//非正常用户
                    String userName = SharedPreferenceUtil.getString(SplashActivity.this, "userId", "");
                    password = SharedPreferenceUtil.getString(SplashActivity.this, "userPwd", "");
                    // The cached user may be null; doLogin and thirdLogin read it only to reuse
                    // its talkId.
                    user = (User) SharedPreferenceUtil.getObj(SplashActivity.this, "userInfo");
                    if(!TextUtils.isEmpty(userName)){
                        // Example: a saved id "QQ-123" sets loginType to "QQ-" and authorizes with
                        // QQ; "WX-abc" uses Wechat; any other non-empty id logs in directly.
                        if (userName.contains("QQ-")) {// QQ-
                            loginType = "QQ-";
                            authorize(new QQ(SplashActivity.this));
                        } else if (userName.contains("WX-")) {// 微信
                            loginType = "WX-";
                            authorize(new Wechat(SplashActivity.this));
                        } else {
                            if (userName != null && password != null && isMember != null) {
                                doLogin(userName, password, isMember);
                            }
                        }
                    }else{
                        // With no saved account, the login screen opens at once.
                        goLoginActivity();
                    }

                    break;
                case GO_GUIDE:
                    goGuideActivity();
                    break;
                case GO_MAIN://跳转到首页
                    // Reached only through the 3000 ms delayed message from onSuccess.
                    goMainActivity();
                    break;
            }

        }
    };

    //type:登录类型
    private void doLogin(String account, String password, String type) {
        // "N" goes to the guest endpoint and "Y" to the registered one; any other value sends no
        // request. The password is sent as an MD5 hex digest, with the cached user's talkId or an
        // empty one.
        if (type.equals("N")) {
            if (user == null) {
                netUtils.getDataFromServer2(SplashActivity.this, SplashActivity.this, NetUtils.POST, "/user/otherYoukeLogin.do",
                        "username" + "=" + account, "password" + "=" + DigestUtils.md5Hex(password),
                        "isMember" + "=" + type, "talkId"+"="+""
                );
            } else {
                netUtils.getDataFromServer2(SplashActivity.this, SplashActivity.this, NetUtils.POST, "/user/otherYoukeLogin.do",
                        "username" + "=" + account, "password" + "=" + DigestUtils.md5Hex(password),
                        "isMember" + "=" + type, "talkId"+"="+user.getTalkId()
                );
            }
        } else if (type.equals("Y")) {//注册用户登录
            if (user == null) {
                netUtils.getDataFromServer2(SplashActivity.this, SplashActivity.this, NetUtils.POST, "/user/login.do",
                        "username" + "=" + account, "password" + "=" + DigestUtils.md5Hex(password),
                        "isMember" + "=" + type, "talkId"+"="+""
                );
            } else {
                netUtils.getDataFromServer2(SplashActivity.this, SplashActivity.this, NetUtils.POST, "/user/login.do",
                        "username" + "=" + account, "password" + "=" + DigestUtils.md5Hex(password),
                        "isMember" + "=" + type, "talkId"+"="+user.getTalkId()
                );
            }
        }


    }
    @Override
    public void onClick(View v) {}

    /**
     * 跳转到新手指引
     */
    private void goGuideActivity() {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        // finish keeps the back button from returning to the splash screen; the other go* methods
        // that finish do the same.
        finish();
    }

    /**
     * 跳转到首页
     */
    private void goMainActivity() {
        Intent intent = new Intent(this,MainActivity.class);//首页
        startActivity(intent);
        finish();
    }

    private void goLoginActivity() {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void init() {
        // 读取SharedPreferences中需要的数据
        isFirstIn = SharedPreferenceUtil.getBoolean(this, "frist_login", true);
        // 判断程序与第几次运行，如果是第一次运行则跳转到引导界面，否则跳转到主界面
        if (!isFirstIn) {
            // The message is queued, so GO_HOME runs on a later pass of the main loop, not inside
            // init.
            mHandler.sendEmptyMessage(GO_HOME);
        } else {
            mHandler.sendEmptyMessage(GO_GUIDE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        //后台自动登录
        if ("/user/login.do".equals(type) || "/user/otherLogin.do".equals(type)) {//注册用户登录
            if ("1".equals(code)) {
                user = GsonTools.gson2Bean(data.optString("list"), User.class);
                if (user != null) {
                    application.setUser(user);
                    SharedPreferenceUtil.saveObj(this, "userInfo", user);
                    if (!TextUtils.isEmpty(user.getProfessionalId())) {//跳转首页
                        Message msg2 = new Message();
                        msg2.what = GO_MAIN;
                        // Users with a profession reach the main screen after 3000 ms; users
                        // without one go straight to major selection.
                        mHandler.sendMessageDelayed(msg2, 3000);
                    } else {//无专业，跳转到专业选择
                        goSelectMajorsActivity();
                        // finish is called here because goSelectMajorsActivity doesn't finish on
                        // its own.
                        finish();
                    }
                    jPushManager.setAlias(user.getTalkId());
                }
            } else {
                // Any code other than "1" sends the user to the login screen without a message.
                goLoginActivity();
            }
        }//非注册用户登录
        // A separate if, not else-if; each request path matches at most one of the two branches.
        if ("/user/otherYoukeLogin.do".equals(type)) {
            if ("1".equals(code)) {
                user = GsonTools.gson2Bean(data.optString("list"), User.class);
                if (user != null) {
                    application.setUser(user);
                    SharedPreferenceUtil.saveObj(this, "userInfo", user);
                    if (!TextUtils.isEmpty(user.getProfessionalId())) {//跳转首页
                        // Only this guest branch with a profession also saves the user to the
                        // local database.
                        userDao.save(user);
                        goMainActivity();
                    } else {//跳转到专业选择
                        goSelectMajorsActivity();
                    }
                    jPushManager.setAlias(user.getTalkId());
                }
                // Runs for either route, since goSelectMajorsActivity does not finish itself.
                finish();
            } else {
                // The server's message is shown before the login screen opens.
                CommonUtil.StartToast(this, msg);
                goLoginActivity();
            }
        }
    }
    private void goSelectMajorsActivity() {
        Intent intent = new Intent();
        intent.setClass(this, SelectMajorsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFailure(String type, HttpException error, String message) {
        // Any network failure on any of the login requests ends at the login screen.
        goLoginActivity();
    }

    /**
     * 版本升级
     */
    private void updateVersion() {
        // 实例化
        updateManager = new UpdateManager(this);
        // 调用检测更新方法
        updateManager.checkUpdate(this);
        // The isUpdate flag is not read; every call of this listener runs init.
        updateManager.setUpdateListener(new UpdateManager.UpdateListener() {
            @Override
            public void update(boolean isUpdate) {
                init();
            }
        });
    }

    protected void onResume() {
        super.onResume();
        // JPush lifecycle hooks are paired with the activity's resume and pause.
        JPushInterface.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
    // 开启第三方授权登录  第三方登录设置
    private void authorize(Platform plat) {
        LogUtils.e("是否授权----" + plat.isValid());
        // If the platform is already authorized and has a stored user id, login runs at once.
        // Otherwise showUser starts authorization, and the result comes back through onComplete,
        // onError or onCancel.
        if (plat.isValid()) {//如果已经授权就直接获取用户信息
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, SplashActivity.this);
                login(plat, userId, null);
                return;
            }
        }
        //如果要使用SSO授权，则需要下面两行，否则不需要
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(true);
        // 获取用户资料
        plat.showUser(null);

    }

    //授权回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action continues to login; toasts are sent through UIHandler to
        // handleMessage(Message).
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, SplashActivity.this);
            login(platform, platform.getDb().getUserId(), res);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, SplashActivity.this);
        }
        // The stack trace is printed for every action, not only the user-info one.
        t.printStackTrace();

    }

    //取消授权
    @Override
    public void onCancel(Platform platform, int action) {

        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, SplashActivity.this);
        }
    }

    // Handler的回调方法
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_USERID_FOUND:
                //找到登录用户
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
                break;
            case MSG_LOGIN:
                //正在登录
                String text = getString(R.string.logining, msg.obj);
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_CANCEL:
                //授权取消
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
                break;
            case MSG_AUTH_ERROR:
                //授权失败
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
                break;
            case MSG_AUTH_COMPLETE:
                //授权成功
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                System.out.println("--------MSG_AUTH_COMPLETE-------");
                break;
        }
        // The return value is false for every case.
        return false;
    }

    private String thirdUerName = "";

    private void login(Platform plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat.getName();
        // The toast is queued first; thirdLogin then sends the request, whose reply goes to
        // onSuccess.
        UIHandler.sendMessage(msg, SplashActivity.this);
        thirdLogin(plat);//第三方登录
    }

    // 用户在第三方应用登陆
    private void thirdLogin(Platform platform) {
        // Example: loginType "WX-" and platform id "abc" give "WX-abc", the same form that GO_HOME
        // looks for in the saved "userId".
        thirdUerName = loginType + platform.getDb().getUserId();
        String talk_id = "";
        if (user != null) {
            // The cached talkId is reused only when the cached user has this same third-party
            // name; otherwise it is sent empty.
            if (thirdUerName.equals(user.getUsername())) {
                talk_id = user.getTalkId();
            }
        }
        netUtils.getDataFromServer2(SplashActivity.this, SplashActivity.this, NetUtils.POST, "/user/otherLogin.do",
                "username" + "=" + thirdUerName,
                "nickname" + "=" + platform.getDb().getUserName(),
                "usex" + "=" + platform.getDb().getUserGender(),
                "img" + "=" + platform.getDb().getUserIcon(),
                "talkId" + "=" + talk_id
        );

    }
}
