package com.velderel.boaojinti.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.SharedPreferenceUtil;
import com.velderel.boaojinti.utils.AppManager;
import com.velderel.boaojinti.view.CustomProgressDialog;

/**
 * Base of the older screens: holds the application, the request helper and the current user
 * (the one on the application, else the one saved under "userInfo"), registers the screen with
 * AppManager and shows the loading dialog. Subclasses inflate their layout, inject their views
 * and call init() themselves; they answer clicks and the replies of their requests.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener,
		NetUtils.ResponseListener {
	public User user;
	public CommApplication application;
	protected NetUtils netUtils;
	protected AppManager appManager;
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (CommApplication) getApplication();
		netUtils = NetUtils.newInstance();
		appManager = AppManager.getInstance();
		appManager.addActivity(this);
		user = application.getUser_2();
		if (user == null) {
			Object saved = SharedPreferenceUtil.getObj(this, "userInfo");
			if (saved instanceof User) {
				user = (User) saved;
				application.setUser(user);
			}
		}
	}

	/** 初始化界面 */
	protected void init() {
	}

	protected void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(this);
		}
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("正在加载中...");
		if (!progressDialog.isShowing() && !isFinishing()) {
			progressDialog.show();
		}
	}

	protected void closeProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		closeProgressDialog();
		super.onDestroy();
		appManager.killActivity(this);
	}
}
