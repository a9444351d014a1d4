/*
 * Process-wide application object that other code reaches through the static instance and context
 * fields set in onCreate. Until onCreate has run, getInstance, context and getImageLoaderUtils all
 * return null. It keeps the last BDLocation and the current User in memory, and it starts the
 * Baidu LocationClient, whose listener writes each fix back through setLocation. It also offers
 * two ways out: exitLogin clears the saved credentials and returns to the login screen, while exit
 * finishes activities and kills the process.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.velderel.boaojinti.Listener.MyLocationListenner;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.jpush.JPushManager;
import com.velderel.boaojinti.util.AppManager;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class CommApplication extends Application {
	private static CommApplication instance;

	public static Context context;
	public static DisplayMetrics displayMetrics;
	public static float screenWidthScale = 1;// 当前设备布局相对于UI设计稿的缩放比例
	public static float screenHeightScale = 1;// 当前设备布局相对于UI设计稿的缩放比例
	public static final float UI_Design_Width = 720f;
	public static final float UI_Design_Height = 1136f;
	public static String edtext="";
	public static int FTEXTSIZE=18;
	public static int TEXTSIZE=16;
	public static String content;
	public static String cardNumber;
	public static String cardCode;
	private User user;

	public BDLocation getLocation() {
		return location;
	}

	public void setLocation(BDLocation location) {
		this.location = location;
	}

	/**
	 * Last fix delivered by MyLocationListenner; it stays null until the first callback after
	 * startLocation.
	 */
	private BDLocation location;

	/**
	 * Returns only what setUser stored, and is not loaded from preferences here;
	 * ThirdPlatformActionListener sets it after a successful share.
	 */
	public User getUser_2 () {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Static so callers need no instance; it is assigned once per process through initImageLoader
	 * in onCreate.
	 */
	private static ImageLoaderUtils imageLoaderUtils;
	public void initImageLoader(){
		imageLoaderUtils=ImageLoaderUtils.newInstance();
		ImageLoaderUtils.initImageLoader(getApplicationContext());
	}
	public static ImageLoaderUtils getImageLoaderUtils(){
		return imageLoaderUtils;
	}

	//管理Activity
	private List<Activity> records = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// The static context and instance are assigned here, so anything reading them before the
		// application is created sees null.
		context = getApplicationContext();
		instance = this;

		initImageLoader();
	}

	public static CommApplication getInstance() {
		return instance;
	}

	//关闭应用,释放资源
	public  void exit() {
		// Activities in records and in AppManager are finished before killProcess on this
		// process's own pid; System.exit only runs if that kill has not already ended the process.
		for (Activity a:records) {
			a.finish();
		}
		AppManager.getInstance().killAllActivity();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	/**
	 * 退出登陆
	 * @param activity 退出登陆相应的Activity
	 */
	public void exitLogin(Activity activity) {
		// 1.清空User账号密码记录
		SharedPreferenceUtil.saveObj(activity, "userInfo", null);
		// The saved user object and password are both overwritten with null before navigating
		// away.
		SharedPreferenceUtil.saveString(activity, "userPwd", null);
		// 2.跳转至登陆页面
		Intent intent = new Intent(activity, LoginActivity.class);
		// The login screen is started before this activity finishes, so the task keeps a visible
		// activity throughout.
		activity.startActivity(intent);
		activity.finish();
		// 3.关闭JPush
		JPushManager.newInstence(context).stopJPush();
		// 4.销毁所有Activity
		AppManager.getInstance().killAllActivityNoLogin();

	}

	/**
	 * 获取app名称
	 * @return
	 */
	public String getApplicationName() {
		// Reads the label declared for this app's own package from the package manager.
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName =
				(String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	private LocationClient mLocClient;

	public LocationClient getmLocClient() {
		return mLocClient;
	}

	public void setmLocClient(LocationClient mLocClient) {
		this.mLocClient = mLocClient;
	}

	/**
	 * 启动location
	 * @param mTime 时间间隔
	 */
	public void startLocation(int mTime, MyLocationListenner.UpdateMapListener listener) {
		// Each call builds a new client and overwrites mLocClient; a client from an earlier call
		// is not stopped here.
		mLocClient = new LocationClient(this);//实例化LocationClient类
		// The listener stores each fix on this application and then forwards it to the given
		// callback, which may be null.
		mLocClient.registerLocationListener(new MyLocationListenner(this, listener));//注册监听函数
		LocationClientOption mMapOption = new LocationClientOption();//声明LocationClientOption对象
		mMapOption.setOpenGps(true); //设置是否打开gps进行定位
		//设置坐标类型，需要与百度api中的坐标类型匹配
		mMapOption.setCoorType("bd09ll");
		mMapOption.setLocationNotify(true);
		//设定发起定位请求的间隔时间
		mMapOption.setScanSpan(mTime);
		//允许设置定位模式
		mMapOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//是否需要地址信息,设置为true时能获取街道等信息
		mMapOption.setIsNeedAddress(true);
		mMapOption.setIgnoreKillProcess(true);
		mMapOption.setProdName("shanhong");
		// Options are applied before start(), so the first request already uses this interval,
		// coordinate type and accuracy mode.
		mLocClient.setLocOption(mMapOption);
		//请求定位
		mLocClient.start();

	}
}
