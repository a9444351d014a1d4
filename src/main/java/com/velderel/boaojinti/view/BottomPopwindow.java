package com.velderel.boaojinti.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width popup around a ready-made view (the answer card or the theme picker). Callers place it
 * with showAtLocation or showAsDropDown and toggle it with isShowing and dismiss.
 */
public class BottomPopwindow extends PopupWindow {

	public BottomPopwindow(Activity context, View menuView) {
		super(context);
		setContentView(menuView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// A touch outside or Back closes it; that needs a background.
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/** The older screens' form: the same popup, height pixels high. */
	public BottomPopwindow(Activity context, View menuView, int height) {
		this(context, menuView);
		setHeight(height);
	}
}
