/*
 * Draws the normal EditText, then a grey line, 2 pixels wide, across its visible bottom edge.
 */
package com.velderel.boaojinti.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 带下划线的输入框: an EditText that draws a line along its bottom.
 */
public class LineEditText extends EditText {
	private final Paint paint = new Paint();

	public LineEditText(Context context) {
		super(context);
		init();
	}

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint.setColor(0xFF999999);
		paint.setStrokeWidth(2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Adding the scroll offsets keeps the line at the visible bottom while the text scrolls
		// the canvas.
		int y = getHeight() - 1 + getScrollY();
		canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, paint);
	}
}
