/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The corner radius is
 * given in dp and converted to pixels on each draw. The path and rectangle fields are reused on
 * each draw rather than allocated.
 */
package com.velderel.boaojinti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片 (avatars): draws its image clipped to a rectangle with rounded corners.
 */
public class RoundAngleImageView extends ImageView {
	/** Corner radius, in dp. */
	private static final float RADIUS_DP = 8;
	private final Path path = new Path();
	private final RectF rect = new RectF();

	public RoundAngleImageView(Context context) {
		super(context);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For example, a density of 2 gives a 16 px radius.
		float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
		// Rebuilt on each draw, so the clip follows any change in the view's size.
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		// save and restore limit the clip to the image drawn by super.onDraw.
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}
}
