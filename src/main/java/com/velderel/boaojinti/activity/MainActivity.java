/*
 * Hosts a five-page ViewPager of fragments with a radio-button tab bar, and keeps the pager and
 * the tabs in step both ways. The activity also checks the app version on first launch and shows
 * red-dot badges driven by the server. Each request goes through XUtilsHttpUtil with this activity
 * passed in, and the responses come back to onSuccess, keyed by the request path. onCreate must
 * bind views before it builds the pages and listeners. onResume refreshes the badges and consumes
 * one-shot navigation flags that other screens set on MyApplication.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.fragment.FriendFragment;
import com.velderel.boaojinti.fragment.HelpFragment;
import com.velderel.boaojinti.fragment.MainFragment;
import com.velderel.boaojinti.fragment.MeFragment;
import com.velderel.boaojinti.fragment.TeacherFragment;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.UpdateAppManager;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {


    @BindView(R.id.vp_main_viewpager)
    ViewPager vpMainViewpager;
    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_friend)
    RadioButton rbFriend;
    @BindView(R.id.rb_helper)
    RadioButton rbHelper;
    @BindView(R.id.rb_teacher)
    RadioButton rbTeacher;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    @BindView(R.id.rg_radiogroup)
    RadioGroup rgRadiogroup;
    @BindView(R.id.rb_hlep_gone)
    ImageView rbHlepGone;
    @BindView(R.id.rb_me_gone)
    ImageView rbMeGone;

    private ArrayList<Fragment> mainFragments;
    private MyPagerAdapter adapter;
    /**
     * onRequestPermissionsResult matches this code to resume the update check once permission is
     * granted.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;
    /**
     * getCurrentVersionName fills this in onCreate, and onSuccess compares it with the server's
     * vercode.
     */
    private String curVersionName;

    private String Url;
    private String verCode;
    /**
     * Mirrors the Me-tab badge state taken from the "ismy" field. It is read and written through
     * getVisible and setMyVisible.
     */
    private Boolean haveSpot = false;

    /**
     * Assigned in onSuccess only when the server reports a version different from the installed
     * one. onRequestPermissionsResult calls into it.
     */
    private UpdateAppManager updateManager;

    /**
     * Index 4 is MeFragment in the order set by setFragment. If rbMe was not already checked,
     * checking it also fires the radio-group listener, which sends a badge request.
     */
    public void goMyPager() {
        vpMainViewpager.setCurrentItem(4);
        rbMe.setChecked(true);
    }

    /**
     * Index 2 is HelpFragment in the order set by setFragment.
     */
    public void goHelp1Pager() {
        vpMainViewpager.setCurrentItem(2);
        rbHelper.setChecked(true);
    }

    public Boolean getVisible() {
        return haveSpot;
    }

    public void setMyVisible(Boolean isVisible) {
        haveSpot = isVisible;
    }

    /**
     * Only toggles the badge view. Unlike the badge branch of onSuccess, it leaves haveSpot
     * unchanged.
     */
    public void setSpot(Boolean spot) {
        if (spot) {
            rbMeGone.setVisibility(View.VISIBLE);
        } else {
            rbMeGone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setFragment and setListener, because both dereference the bound
        // view fields.
        ButterKnife.bind(this);

        setFragment();

        setListener();
        getCurrentVersionName();
        if (application.getIsFirst()) {
            requestHttp4Up();
            application.setIsFirst();
        }

    }


    /***********
     * My资料红点
     **************/

    private void requestHttp4Spot() {
        // The response arrives in onSuccess under this path. The user object inherited from
        // BaseActivity supplies the three identity parameters.
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        util.getDataFromServer(MainActivity.this, "/sys/getredspot.do", false,
                null, "xsid=" + user.getXsid(), "zyid=" + user.getZyid(), "zylx=" + user.getZylx());
    }

    /**
     * 分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results that return to this activity to the share SDK, so share callbacks can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
    /**
     * 接收详情页面跳转我的页面
     */
    private void goMeTestPager() {
        // This is a one-shot flag. It is cleared before navigating so that a later resume does not
        // jump to the Me tab again. MajorListActivity sets it before starting this activity.
        Boolean tz = MyApplication.getInstance().getGoMe();
        if (tz) {
            MyApplication.getInstance().setGoMe(false);
            goMyPager();
        }
    }

    private void goHelpPager() {
        Boolean tz = MyApplication.getInstance().getGoHelp();
        if (tz) {
            MyApplication.getInstance().setGoHelp(false);
            goHelp1Pager();
        }
    }

    // 获取当前版本信息
    private String getCurrentVersionName() {
        // Reset to null so that a failed package lookup leaves null. With null,
        // verCode.equals(curVersionName) is false, so any server version starts an update check.
        curVersionName = null;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            curVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        return curVersionName;
    }

    private void requestHttp4Up() {
        XUtilsHttpUtil util = new XUtilsHttpUtil();
        // Takes no query parameters. onSuccess handles the reply under the same path string.
        util.getDataFromServer(MainActivity.this, "/usercenter/getversion.do", false, null);
    }


    /**
     * Viewpager滑动切换
     */
    private void setListener() {


        vpMainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 4 follow the order of setFragment. Checking the matching button
                // keeps the tab bar correct after a swipe, and it may also trigger the group
                // listener below.
                switch (position) {
                    case 0:
                        rbMain.setChecked(true);
                        break;
                    case 1:
                        rbFriend.setChecked(true);
                        break;
                    case 2:
                        rbHelper.setChecked(true);
                        break;
                    case 3:
                        rbTeacher.setChecked(true);
                        break;
                    case 4:
                        rbMe.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Every tab change sends a badge request before switching pages. For example,
                // tapping rb_teacher sends the request and then shows page 3.
                switch (checkedId) {
                    case R.id.rb_main:
                        requestHttp4Spot();
                        vpMainViewpager.setCurrentItem(0);
                        break;
                    case R.id.rb_friend:
                        requestHttp4Spot();
                        vpMainViewpager.setCurrentItem(1);
                        break;
                    case R.id.rb_helper:
                        requestHttp4Spot();
                        vpMainViewpager.setCurrentItem(2);
                        break;
                    case R.id.rb_teacher:
                        requestHttp4Spot();
                        vpMainViewpager.setCurrentItem(3);
                        break;
                    case R.id.rb_me:
                        requestHttp4Spot();
                        vpMainViewpager.setCurrentItem(4);
                        break;
                }
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // An empty grantResults array, as happens when the dialog is dismissed, falls into
                // the else branch and shows the toast, just as a denial does.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateManager.setHaveDailog();
                    updateManager.checkUpdateInfo();
                } else {
                    CommonUtil.StartToast(MainActivity.this, "不给权限不能更新哦！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    protected void onResume() {
        // Badges are refreshed on every resume so they reflect the server after returning from
        // another screen. The navigation flags are checked here because other screens set them
        // before starting this activity.
        requestHttp4Spot();
        goMeTestPager();
        goHelpPager();
        super.onResume();
    }
    private void setFragment() {
        // This list order fixes the page indexes used by onPageSelected, the radio listener,
        // goMyPager and goHelp1Pager.
        mainFragments = new ArrayList<Fragment>();
        mainFragments.add(new MainFragment());
        mainFragments.add(new FriendFragment());
        mainFragments.add(new HelpFragment());
        mainFragments.add(new TeacherFragment());
        mainFragments.add(new MeFragment());
        // The adapter reads mainFragments, so the list must be filled before setAdapter is called.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpMainViewpager.setAdapter(adapter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses always return false. Every other key is delegated to the superclass.
        boolean retVal = false;
        // 返回键连按两次退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // lastKeyDownTime starts at 0, so the first press always shows the toast. For example,
            // a press at t=10000 after one at t=9000 gives a gap of 1000, which is at most 1500,
            // so the app exits. A gap of 2000 shows the toast again, because every back press
            // updates lastKeyDownTime.
            if ((secondTime - lastKeyDownTime) > (1500)) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                application.exitm();
            }
            lastKeyDownTime = secondTime;
        } else {
            retVal = super.onKeyDown(keyCode, event);
        }
        return retVal;
    }

    private long lastKeyDownTime;

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

        // Versions are compared as plain strings. For example, installed "1.2" against server
        // "1.3" starts the update, while "1.2" against "1.2" does nothing. Any difference at all
        // triggers the check.
        if ("/usercenter/getversion.do".equals(type) && "Y".equals(code)) {
            verCode = data.getString("vercode");
            // The download URL is Config.IMAGE_BASEURL followed by the relative verurl path.
            Url = Config.IMAGE_BASEURL + data.getString("verurl");

            if (!verCode.equals(curVersionName)) {
                updateManager = new UpdateAppManager(MainActivity.this, Url, this);
                updateManager.checkUpdateInfo();
            }
        }
        // "isbazs" drives the help badge, and "ismy" drives both the Me badge and haveSpot. Any
        // value other than "Y" hides the badge. A code other than "Y" leaves both badges as they
        // were.
        if ("Y".equals(code) && "/sys/getredspot.do".equals(type)) {

            if ("Y".equals(data.getString("isbazs"))) {
                rbHlepGone.setVisibility(View.VISIBLE);
            } else {
                rbHlepGone.setVisibility(View.GONE);
            }
            if ("Y".equals(data.getString("ismy"))) {
                haveSpot = true;
                rbMeGone.setVisibility(View.VISIBLE);
            } else {
                haveSpot = false;
                rbMeGone.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Failures are ignored, so the badges and update state keep their previous values.
     */
    @Override
    public void onFailure(String type, String arg1) {

    }
    /**
     * An inner class, so it can read mainFragments. getItem returns the instances built in
     * setFragment instead of creating new ones.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return mainFragments.get(position);
        }
        @Override
        public int getCount() {
            return mainFragments.size();
        }
    }
}
