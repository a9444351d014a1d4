package com.velderel.boaojinti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView whose clicks can be switched off: while off it leaves touches to the view that holds
 * it (the row), as if it were plain text.
 */
public class MyTextView extends TextView {
	private boolean isOnClick = true;

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIsOnClick(boolean isOnClick) {
		this.isOnClick = isOnClick;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return isOnClick && super.onTouchEvent(event);
	}
}
