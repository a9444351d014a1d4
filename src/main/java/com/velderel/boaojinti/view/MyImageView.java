package com.velderel.boaojinti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of a question or answer: it keeps the picture's proportions within the width it gets.
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
		setAdjustViewBounds(true);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdjustViewBounds(true);
	}
}
