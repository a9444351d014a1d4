/*
 * Base for the app's screens. onCreate locks portrait, injects views through xUtils, makes sure
 * the log directory exists, adds the activity to AppManager, resolves the current user, keeps the
 * soft keyboard hidden and registers with JMessageClient. onDestroy unregisters and calls
 * killActivity. A user_logout login-state event wipes the stored credentials and sends the user to
 * LoginActivity through a dialog that cannot be dismissed. Taps outside a focused EditText close
 * the keyboard, and onResume calls gotoActivityResult while the shared isNeedRefresh flag is set.
 */
package com.velderel.boaojinti.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.AppManager;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Constant;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.ThreadPoolManager;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.io.File;

import org.xutils.x;

public abstract class BaseActivity extends FragmentActivity implements XUtilsHttpUtil.ResponseListener {
    private static boolean mShowingDialog = false;
    //返回时是否需要刷新界面
    public static boolean isNeedRefresh = false;

    /**
     * Set in onCreate before init() runs, either from the application or from the userInfo entry
     * in shared preferences.
     */
    public UserBean user;
    private Context mContext;
    private AppManager appManager;
    protected ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance();
    public MyApplication application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //程序全局竖屏化
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        x.view().inject(this);
        if (!new File(Constant.Log).exists()) {
            //目录不存在，则重新创建
            new File(Constant.Log).mkdirs();
        }
        // The application object is cast, so the app must run with MyApplication as its
        // application class or onCreate throws ClassCastException.
        application = (MyApplication) getApplication();
        appManager = AppManager.getInstance();
        appManager.addActivity(this);
        // When the application holds no user, the userInfo preference is read and handed to the
        // application through setUser, so both places refer to the same object.
        if (application.getUser_2() == null) {
            user = (UserBean) SharedPreferenceUtil.getObj(BaseActivity.this, "userInfo");
            application.setUser(user);
        } else {
            user = application.getUser_2();
        }
        //窗口获得焦点时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 初始化Activity
        init();
        //注册当前对象为个人消息事件接收者
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 根据网络返回的数据，吐出对应的Toast
     */
    protected void httpTost(Context context, String ok, String okTost, String errTost) {
        // Using "Y".equals keeps a null ok from throwing. Only exactly "Y" shows okTost; null, "N"
        // or anything else shows errTost.
        if ("Y".equals(ok)) {
            CommonUtil.StartToast(context, okTost);
        } else {
            CommonUtil.StartToast(context, errTost);
        }
    }

    protected void LoadView(int Layout) {
        setContentView(Layout);
    }

    protected void LoadView(View view) {
        setContentView(view);
    }


    /**
     * No-op hook for subclasses. onCreate calls it after application and user are set and before
     * registering with JMessageClient, so subclass setup can already read user.
     */
    protected void init() {

    }

    protected void goToActivity(Class<?> toWhere) {
        Intent intent = new Intent(BaseActivity.this, toWhere);
        startActivity(intent);
    }

    /**
     * The cast is unchecked. Because T erases to View, a wrong type surfaces as ClassCastException
     * where the caller assigns the result, not inside this method.
     */
    protected <T extends View> T getfindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    protected void setListner() {

    }


    protected void showProgressDialog() {

    }

    protected void closeProgressDialog() {

    }

    /**
     * Unregisters first so no login-state event reaches an activity being destroyed.
     * threadPoolManager is then nulled, so subclasses must not touch it after this point.
     */
    @Override
    protected void onDestroy() {
        //Activity销毁时，取消注册个人消息事件接收者
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
        appManager.killActivity(this);
        threadPoolManager = null;
    }

    //账号在其他设备登录时
    public void onEventMainThread(LoginStateChangeEvent event) {
        // Only user_logout is handled; any other reason leaves the switch without doing anything.
        LoginStateChangeEvent.Reason reason = event.getReason();
        event.getMyInfo();
        switch (reason) {
            case user_logout:
                //清理sp中的个人信息
                SharedPreferenceUtil.saveObj(this, "userInfo", null);
                SharedPreferenceUtil.saveString(this, "userPwd", null);
                SharedPreferenceUtil.saveString(this, "userId", null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("您的账号已在其他设备登录");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转登录页
                        Intent intent = new Intent();
                        intent.setClass(BaseActivity.this, LoginActivity.class);
                        startActivity(intent);
                        application.exitm();
                    }
                });
                //点击空白区域不消失
                builder.setCancelable(false);
                // Because setCancelable(false) blocks the back key and outside taps, the OK button
                // is the only way to leave the dialog.
                builder.create().show();
                break;
        }
    }

    protected void goActivity(Activity from, Intent intent) {
        from.startActivity(intent);
    }

    /**
     * isNeedRefresh is static and nothing in this class resets it. While it stays true, every
     * BaseActivity that resumes calls gotoActivityResult, so whoever sets it has to clear it.
     */
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            gotoActivityResult();
        }
    }

    //返回时刷新数据
    public void gotoActivityResult() {

    }

    protected void onStart() {
        super.onStart();

    }

    //返回按钮时关闭
    public void back(View view) {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Keyboard handling happens only on ACTION_DOWN. The event is still passed to super
            // afterwards, so the tapped view receives it as usual.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow() != null && getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // For move, up and other actions, the window gets the event first, and onTouchEvent only
        // sees it when no view consumed it.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when focus is on an EditText and the touch lies strictly outside its
        // window-coordinate box. Null or non-EditText focus returns false and leaves the keyboard
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Example: an EditText at (20,100) sized 200x50 covers x 20 to 220 and y 100 to 150. A
            // touch at (120,125) returns false; one at (120,300) returns true. Edges are
            // exclusive, so x exactly 20 counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 监听返回点击
     *
     * @param msg
     */
    public void isBackDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                BaseActivity.this.finish();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
