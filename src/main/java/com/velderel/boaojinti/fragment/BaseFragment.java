/*
 * Base class for the question fragments. onAttach stores the host activity in ct; onCreate then
 * uses it to get the application, a NetUtils instance and the input method manager. Subclasses
 * inflate into view and receive network results through the ResponseListener callbacks. One static
 * progress dialog is shared by all fragments and is rebuilt whenever its owner activity differs
 * from ct.
 */
package com.velderel.boaojinti.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.ThreadPoolManager;
import com.velderel.boaojinti.view.CustomProgressDialog;

public abstract class BaseFragment extends Fragment implements NetUtils.ResponseListener{
	public Activity ct;
	public View view;
	public static CustomProgressDialog progressDialog;
	protected NetUtils netUtils;
	public CommApplication application;
	public ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance();
	
	public InputMethodManager inputMethodManager;

	@Override
	public void onAttach(Activity activity) {
		// Set before super, so ct is ready for onCreate and everything that runs after attach.
		this.ct = activity;
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Depends on ct, which onAttach set earlier.
		application = (CommApplication) ct.getApplication();
		netUtils = NetUtils.newInstance();
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returns view, which stays null unless a subclass sets it; subclasses override this
		// method to inflate.
		return view;
	}
	public <T extends View> T getViewById(int resId) {
		// Unchecked cast: choosing the wrong T makes the caller's assignment throw
		// ClassCastException.
		return (T) view.findViewById(resId);
	}
	
	public View getRootView(){
		return view;
	}
	/**
	 * Default no-op hook; subclasses use it to receive their data object and host activity.
	 */
	public void initView(Object object,Activity activity){};
	
	/**
	 * 隐藏软键盘
	 */
	public void hideSoftKeyboard() {
		// Skipped when the window's soft input state is already hidden, or when no view has focus
		// to supply a window token.
		if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getActivity().getCurrentFocus() != null){
				inputMethodManager.hideSoftInputFromWindow(
						getActivity().getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
	
	protected void showProgressDialog() {
		// A new dialog is made when there is none or it belongs to another activity, so it always
		// shows over ct.
		if (progressDialog == null || progressDialog.getOwnerActivity() != ct) {
			progressDialog = CustomProgressDialog.createDialog(ct);
			progressDialog.setOwnerActivity(ct);
		}
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("正在加载中...");

		// Showing only when not already visible stops repeated calls from stacking dialogs.
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}
	
	protected void closeProgressDialog() {
		 // Dismisses but keeps the reference, so showProgressDialog can reuse it for the same
		 // activity.
		 if(progressDialog != null){
			 progressDialog.dismiss();
		 }
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && !progressDialog.isShowing()) {
			// Clears the shared dialog for all fragments when it is not showing; the next
			// showProgressDialog builds a new one with its own ct.
			progressDialog = null;
		}
	}
}
