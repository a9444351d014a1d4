/*
 * Builds a loading dialog in code: a title-less window holding a horizontal row with a progress
 * spinner and a message beside it. The message starts empty and setMessage can change it at any
 * time. createDialog only calls the constructor.
 */
package com.velderel.boaojinti.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: a spinning wheel with a message beside it, built in code.
 */
public class CustomProgressDialog extends Dialog {
	private TextView tvMessage;

	public CustomProgressDialog(Context context) {
		super(context);
		// The title feature has to be requested before setContentView, or the window rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16 dp in pixels, used as the padding around the row and between the spinner and the
		// text. For example, a density of 3 gives 48 px.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		tvMessage = new TextView(context);
		tvMessage.setPadding(padding, 0, 0, 0);
		layout.addView(tvMessage);
		setContentView(layout);
	}

	public static CustomProgressDialog createDialog(Context context) {
		return new CustomProgressDialog(context);
	}

	public void setMessage(String message) {
		tvMessage.setText(message);
	}
}
