/*
 * Runs the login screen. On start it reloads saved credentials and signs in without user input;
 * otherwise it waits for a typed login, a guest login, or a move to registration or password
 * recovery. Each login shows a screen-sized loading dialog and sends a request whose mm parameter
 * is the MD5 hex digest of the password. onSuccess matches the reply by request path, builds a
 * UserBean from the returned JSON, stores it and the credentials in shared preferences, and
 * registers the xsid with JPush and JMessage. It then opens the next screen based on isqy, dh and
 * zyid.
 */
package com.velderel.boaojinti.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.jpush.JPushManager;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GetHight;
import com.velderel.boaojinti.utils.LogUtil;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.MyDailog;

import java.security.SecureRandom;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class LoginActivity extends BaseActivity{

    @BindView(R.id.login_tv_name)
    EditText loginTvName;
    @BindView(R.id.login_tv_pw)
    EditText loginTvPw;
    @BindView(R.id.login_ov_regist)
    ImageView loginOvRegist;
    @BindView(R.id.login_ll_no)
    LinearLayout loginLlNo;
    @BindView(R.id.login_iv_go)
    ImageView loginIvGo;
    @BindView(R.id.login_tv_lose)
    TextView loginTvLose;
    @BindView(R.id.login_title)
    ImageView loginTitle;
    @BindView(R.id.login_tv_free)
    TextView loginTvFree;

    /**
     * freeid and freepw hold the guest credentials generated in requestHttp4NoNameLogin. After a
     * /sys/loginty.do success with isZddl false, onSuccess saves them as userId and userPwd.
     */
    private String password, freepw,freeid;
    /**
     * Shared by every login path. Each new request replaces it with a fresh dialog, and onSuccess
     * dismisses whichever one is current.
     */
    private Dialog loadingDialog;
    /**
     * Set to true when a /sys/loginty.do login reuses saved credentials. onSuccess then stores the
     * two text fields instead of freeid and freepw.
     */
    private Boolean isZddl = false;
    /**
     * Gates the user-building, storing and push-registration steps in both onSuccess blocks. It
     * starts true.
     */
    private Boolean isFirst = true;
    private JPushManager jPushManager;
    /**
     * Time of the last back-key press in milliseconds. Starting at 0 puts the first press outside
     * the 1.5 s window.
     */
    private long lastKeyDownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setWhite();
        // Must be set before any login request, because onSuccess calls setAlias and setTag on it.
        jPushManager = jPushManager.newInstence(this);

        // userId and userPwd are written by onSuccess after a successful login and cleared for a
        // frozen account. A non-empty userId therefore means the last login can be repeated here.
        String userName = SharedPreferenceUtil.getString(LoginActivity.this, "userId", "");
        password = SharedPreferenceUtil.getString(LoginActivity.this, "userPwd", "");
        user = (UserBean) SharedPreferenceUtil.getObj(LoginActivity.this, "userInfo");
        if (!TextUtils.isEmpty(userName) && userName != null && password != null) {
            loginTvName.setText(userName);
            loginTvPw.setText(password);
            // The saved id's length picks the endpoint. An 11-character id goes to doLogin and is
            // sent as dh; a 12-character id sets isZddl and goes to doLoginFree as udid.
            if (userName.length() > 11) {
                isZddl = true;
                doLoginFree(userName, password);
            } else {
                doLogin(userName, password);
            }
        }

    }
    /*
    标题栏顶部留出状态栏的高度
     */
    private void setWhite() {
        // setPadding replaces all four paddings, so any left, right or bottom padding from the
        // layout becomes 0.
        int top = GetHight.getStatusBarHeight(this);
        loginTitle.setPadding(0,top,0,0);
    }

    /**
     * Sends the saved-credential login to /sys/login.do with the id as dh and only the MD5 hex of
     * the password as mm. onSuccess recognises the reply by that same path string.
     */
    private void doLogin(String userName, String password) {
        loadingDialog = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
        setParams(lay);
        loadingDialog.show();

        XUtilsHttpUtil request = new XUtilsHttpUtil();
        request.getDataFromServer(this, "/sys/login.do", false, null, "dh=" + userName, "mm=" + DigestUtils.md5Hex(password));
    }

    /**
     * Same steps as doLogin, but sent to /sys/loginty.do with the id as udid, which onSuccess
     * handles in its second block.
     */
    private void doLoginFree(String userName, String password) {
        loadingDialog = MyDailog.createLoadingDialog(this, "");
        WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
        setParams(lay);
        loadingDialog.show();
        XUtilsHttpUtil request = new XUtilsHttpUtil();
        request.getDataFromServer(this, "/sys/loginty.do", false, null, "udid=" + userName, "mm=" + DigestUtils.md5Hex(password));
    }

    /**
     * Handles both endpoints in two consecutive blocks, the first keyed to /sys/login.do and the
     * second to /sys/loginty.do. The return statements on the first block's navigation paths keep
     * the second block from running. A missing key makes data.getLong or getString throw
     * JSONException out of this method.
     */
    @Override
    public void onSuccess(String url, int statusCode, String status, String msg, JSONObject data, JSONArray arrData, String allData) throws JSONException {
        // A status of "Y" marks a successful reply; any other status shows the server's msg as a
        // toast.
        if ("Y".equals(status)) {
            if ("/sys/login.do".equals(url)) {
                if (isFirst) {
                    UserBean userBean = new UserBean();
                    userBean.setXsid(data.getLong("xsid"));
                    userBean.setDh(data.getLong("dh"));
                    userBean.setXm(data.getString("xm"));
                    userBean.setNc(data.getString("nc"));
                    userBean.setXb(data.getString("xb"));
                    userBean.setUrl(data.getString("url"));
                    userBean.setQq(data.getString("qq"));
                    userBean.setZyid(data.getLong("zyid"));
                    userBean.setZylx(data.getString("zylx"));
                    userBean.setJgid(data.getLong("jgid"));
                    userBean.setYyid(data.getLong("yyid"));
                    userBean.setDj(data.getString("dj"));
                    userBean.setCsid(data.getLong("csid"));
                    userBean.setAh(data.getString("ah"));
                    userBean.setDesce(data.getString("desce"));
                    userBean.setSfz(data.getString("sfz"));
                    userBean.setIsqy(data.getString("isqy"));
                    userBean.setXxid(data.getLong("xxid"));
                    userBean.setKfid(data.getLong("kfid"));
                    userBean.setDz(data.getString("dz"));
                    // The user is kept both on the application object for this process and in
                    // shared preferences, where onCreate reads userInfo back on the next start.
                    application.setUser(userBean);
                    SharedPreferenceUtil.saveObj(LoginActivity.this, "userInfo", userBean);
                    // Saves the typed id and password, so the next onCreate can repeat the login.
                    // isMember "Y" marks an ordinary login, as opposed to "N" for the guest
                    // endpoint.
                    SharedPreferenceUtil.saveString(LoginActivity.this, "userId", loginTvName.getText().toString());
                    SharedPreferenceUtil.saveString(LoginActivity.this, "userPwd", loginTvPw.getText().toString());
                    SharedPreferenceUtil.saveString(LoginActivity.this, "isMember", "Y");

//                  极光推送设置标签以及别名
                    jPushManager.setAlias(userBean.getXsid() + "");
                    // The push alias is the xsid and the tag is the zyid, each made a string by
                    // appending "". The IM register and login calls that follow also use xsid as
                    // the user name and ignore their results.
                    jPushManager.setTag(userBean.getZyid() + "");
                    LogUtil.e("tag", "************+" + userBean.getXsid());
                    LogUtil.e("tag", "************+" + userBean.getZyid());
                    //注册极光im
                    JMessageClient.register(userBean.getXsid() + "", "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    //登录极光im
                    JMessageClient.login(userBean.getXsid() + "", "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    // Sets the alias a second time, directly through JPushInterface, this time
                    // logging the result code and alias that reach the callback.
                    JPushInterface.setAlias(LoginActivity.this, userBean.getXsid() + "", new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            LogUtil.e("tag", "*****极光别名******" + i + "****" + s + "***");
                        }
                    });
                }
                loadingDialog.dismiss();
                // Any isqy other than "N" lets the login continue. "N" clears both fields and the
                // saved userId, so the next start skips auto-login, and then shows the
                // frozen-account dialog.
                if (!"N".equals(data.getString("isqy"))) {
                    // A dh of 0 clears the password field and opens ChangePhoneActivity with dj,
                    // xsid and zyid as strings and isAddPhone true. This activity stays open
                    // underneath, and the toast asks for a phone number.
                    if (data.getInt("dh") == 0) {
                        loginTvPw.setText("");
                        Intent i = new Intent(LoginActivity.this, ChangePhoneActivity.class);
                        i.putExtra("dj", data.getString("dj"));
                        i.putExtra("xsid",data.getLong("xsid")+"");
                        i.putExtra("zyid",data.getLong("zyid")+"");
                        i.putExtra("isAddPhone",true);
                        startActivity(i);
                        CommonUtil.StartToast(LoginActivity.this,"完善手机号才能登陆");
                        return;
                    } else {
                        // A zyid of 0 leads to ChooseMajorActivity and any other value to
                        // MainActivity. Both paths finish this screen.
                        if(0 == data.getLong("zyid")){
                            Intent i = new Intent(LoginActivity.this , ChooseMajorActivity.class);
                            startActivity(i);
                            finish();
                            return;
                        }else{
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                } else {
                    loadingDialog.dismiss();
                    loginTvName.setText("");
                    loginTvPw.setText("");
                    SharedPreferenceUtil.saveString(LoginActivity.this, "userId","");
                    setDailog();
                }
            } else {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.dismiss();
            CommonUtil.StartToast(LoginActivity.this, msg);
        }

        if ("Y".equals(status)) {
            if ("/sys/loginty.do".equals(url)) {
                if (isFirst) {
                    UserBean userBean = new UserBean();
                    userBean.setXsid(data.getLong("xsid"));
                    userBean.setDh(data.getLong("dh"));
                    userBean.setXm(data.getString("xm"));
                    userBean.setNc(data.getString("nc"));
                    userBean.setXb(data.getString("xb"));
                    userBean.setUrl(data.getString("url"));
                    userBean.setQq(data.getString("qq"));
                    userBean.setZyid(data.getLong("zyid"));
                    userBean.setZylx(data.getString("zylx"));
                    userBean.setJgid(data.getLong("jgid"));
                    userBean.setYyid(data.getLong("yyid"));
                    userBean.setDj(data.getString("dj"));
                    userBean.setCsid(data.getLong("csid"));
                    userBean.setAh(data.getString("ah"));
                    userBean.setDesce(data.getString("desce"));
                    userBean.setSfz(data.getString("sfz"));
                    userBean.setIsqy(data.getString("isqy"));
                    userBean.setDz(data.getString("dz"));
                    userBean.setXxid(data.getLong("xxid"));
                    userBean.setKfid(data.getLong("kfid"));
                    application.setUser(userBean);
                    if (userBean != null) {
                        SharedPreferenceUtil.saveObj(LoginActivity.this, "userInfo", userBean);
                    }
                    // isZddl true means saved credentials were reused, so the text fields are
                    // stored. Otherwise the freshly generated freeid and freepw become the stored
                    // credentials for the next start.
                    if (isZddl) {
                        SharedPreferenceUtil.saveString(LoginActivity.this, "userId", loginTvName.getText().toString());
                        SharedPreferenceUtil.saveString(LoginActivity.this, "userPwd", loginTvPw.getText().toString());
                    } else {
                        SharedPreferenceUtil.saveString(LoginActivity.this, "userId", freeid);
                        SharedPreferenceUtil.saveString(LoginActivity.this, "userPwd", freepw);
                    }
                    SharedPreferenceUtil.saveString(LoginActivity.this, "isMember", "N");
//                    极光推送设置标签以及别名
                    jPushManager.setAlias(userBean.getXsid()+"");
                    jPushManager.setTag(userBean.getZyid()+"");

                    //注册极光im
                    JMessageClient.register(userBean.getXsid() + "", "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    //登录极光im
                    JMessageClient.login(userBean.getXsid() + "", "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                }
                loadingDialog.dismiss();
                // Applies the same isqy and zyid routing as the first block, but without the dh
                // check.
                if ("N".equals(data.getString("isqy"))) {
                    loadingDialog.dismiss();
                    loginTvName.setText("");
                    loginTvPw.setText("");
                    SharedPreferenceUtil.saveString(LoginActivity.this, "userId","");
                    setDailog();
                } else {
                    if(0 == data.getLong("zyid")){
                        Intent i = new Intent(LoginActivity.this , ChooseMajorActivity.class);
                        startActivity(i);
                        finish();
                    }else {
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.dismiss();
            CommonUtil.StartToast(LoginActivity.this, msg);
        }
    }

    /**
     * The dialog's only button just closes it. With the fields and saved userId already cleared,
     * the user stays on this screen.
     */
    private void setDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的账号已被冻结");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    @Override
    public void onFailure(String url, String error) {

    }

    @OnClick({R.id.login_ov_regist, R.id.login_iv_go, R.id.login_tv_lose, R.id.login_ll_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_ov_regist:
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
                break;
            case R.id.login_iv_go:
                //先判断两个输入框的内容是否为空
                if (TextUtils.isEmpty(loginTvName.getText().toString())) {
                    // No request is sent until both fields are non-empty; the id is checked first,
                    // so only one toast appears.
                    Toast.makeText(x.app(), "账号不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(loginTvPw.getText().toString())) {
                    Toast.makeText(x.app(), "密码不能为空", Toast.LENGTH_LONG).show();
                } else {
                    loadingDialog = MyDailog.createLoadingDialog(LoginActivity.this, "");
                    WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
                    setParams(lay);
                    loadingDialog.show();

                    // The typed length picks the path. A 19-character entry calls
                    // requestHttp4NoNameLogin, which uses the saved userId and userPwd rather than
                    // the typed text. Any other length, e.g. 11, calls requestHttp4Login with the
                    // typed values.
                    if (19 == loginTvName.getText().toString().length()) {
                        requestHttp4NoNameLogin();
                    } else {
                        requestHttp4Login();
                    }
                }
                break;
            case R.id.login_tv_lose:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.login_ll_no:
                requestHttp4NoNameLogin();
                break;
            default:
                break;
        }
    }

    //游客登录
    private void requestHttp4NoNameLogin() {
        // A saved userId is reused for the guest endpoint; new guest credentials are generated
        // only when none is saved.
        String userName = SharedPreferenceUtil.getString(LoginActivity.this, "userId", "");
        String password = SharedPreferenceUtil.getString(LoginActivity.this, "userPwd", "");
        if (!TextUtils.isEmpty(userName)) {
            if (userName != null && password != null) {
                isZddl = true;
                doLoginFree(userName, password);
            }
        } else {
            // nextDouble lies in [0, 1), so freepw is a rounded number from 0 to 1000000; for
            // example, 0.4567891 gives "456789". freeid appends another rounded random number to
            // the current time in milliseconds, so its length varies.
            freepw = String.valueOf(Math.round(new SecureRandom().nextDouble() * 1000000));
            freeid = System.currentTimeMillis() + String.valueOf(Math.round(Math.random() * 1000000));

            loadingDialog = MyDailog.createLoadingDialog(LoginActivity.this, "");
            WindowManager.LayoutParams lay = loadingDialog.getWindow().getAttributes();
            setParams(lay);
            loadingDialog.show();

            XUtilsHttpUtil request = new XUtilsHttpUtil();
            // Only freeid and the MD5 of freepw are sent. onSuccess stores the plain freeid and
            // freepw only while isZddl is false.
            request.getDataFromServer(this, "/sys/loginty.do", false, null, "udid=" + freeid, "mm=" + DigestUtils.md5Hex(freepw));
        }

    }

    //普通登录
    private void requestHttp4Login() {
        // Relies on onClick having already shown loadingDialog. Sends the typed id as dh and the
        // MD5 of the typed password as mm.
        XUtilsHttpUtil request = new XUtilsHttpUtil();
        request.getDataFromServer(this, "/sys/login.do", false, null, "dh=" + loginTvName.getText().toString(), "mm=" + DigestUtils.md5Hex(loginTvPw.getText().toString()));

    }

    /**
     * Sizes a dialog window to the full screen width, and to the screen height below the top of
     * the visible frame. For example, 1920 px with a frame top of 72 px gives 1848 px. The params
     * are changed in place, so callers pass the dialog's own attributes before show().
     */
    private void setParams(WindowManager.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }


    //双击退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super. For example, presses at 10000 ms and 11000
        // ms are 1000 ms apart, so the second calls application.exitm().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastKeyDownTime) > 1500) {
                Toast.makeText(LoginActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                application.exitm();
            }
            // Updated on every back press, so a press more than 1.5 s after the previous one shows
            // the toast again instead of exiting.
            lastKeyDownTime = currentTime;
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
