package com.velderel.boaojinti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The star bar under a question where the user rates it before posting a comment. Callers read
 * getRating() into the request and clear it with setProgress(0) once the comment is posted.
 */
public class MyRatingBar extends RatingBar {

	public MyRatingBar(Context context) {
		super(context);
	}

	public MyRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
