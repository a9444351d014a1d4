/*
 * Shows one image through a matrix that fitCenter resets to fit the view and be centred whenever
 * the view's size or the bitmap changes. Touch events go first to a ScaleGestureDetector, whose
 * listener multiplies the shared matrix and the scale factor. A single finger then moves the same
 * matrix by how far it moved since the last event. Zooming is bounded against the fitted size, so
 * a refit also starts the zoom over.
 */
package com.velderel.boaojinti.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放图片: shows its image whole and centred, lets two fingers zoom it (1x to 4x) and one
 * finger move it.
 */
public class MyZoomImageView extends ImageView {
	/**
	 * Greatest zoom relative to the fitted size, not to the bitmap's own pixels.
	 */
	private static final float MAX_SCALE = 4f;
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	/**
	 * Zoom relative to the fitted size: 1 means fitted. onScale keeps it between 1 and MAX_SCALE.
	 */
	private float scale = 1f;
	private float lastX;
	private float lastY;

	public MyZoomImageView(Context context) {
		this(context, null);
	}

	public MyZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps this step so that scale × factor stays within 1 to MAX_SCALE. For
				// example, at scale 3 a gesture factor of 1.5 becomes min(1.5, 4/3) = 1.333, so
				// scale ends at exactly 4.
				float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
				scale *= factor;
				// Scaling about the gesture's focus point keeps the part of the image between the
				// fingers where it is.
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Refitting only when the size changed leaves the user's zoom and position alone on other
		// layout passes.
		if (changed) {
			fitCenter();
		}
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitCenter();
	}

	/** Scales the image to fit the view and centres it, undoing any zoom. */
	private void fitCenter() {
		// Before the first layout the view's size is 0, so nothing is fitted here; onLayout refits
		// once a size is known.
		if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float dw = getDrawable().getIntrinsicWidth();
		float dh = getDrawable().getIntrinsicHeight();
		// Drawables with no intrinsic size, such as plain colours, report -1 and cannot be fitted.
		if (dw <= 0 || dh <= 0) {
			return;
		}
		// The smaller ratio makes the whole image fit. For example, a 2000×2000 image in a
		// 1000×500 view gives fit 0.25, so the image is drawn at 500×500 and moved right by (1000
		// − 500) / 2 = 250.
		float fit = Math.min(getWidth() / dw, getHeight() / dh);
		matrix.reset();
		matrix.postScale(fit, fit);
		matrix.postTranslate((getWidth() - dw * fit) / 2, (getHeight() - dh * fit) / 2);
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event, including those that also move the image, so it can track
		// fingers being added or lifted.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Moving pauses while a pinch is in progress or more than one finger is down, so a
				// pinch does not also drag the image.
				if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
					matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
					setImageMatrix(matrix);
				}
				// The last position is updated even when nothing moved, so the next one-finger
				// move starts from here and the image does not jump.
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Moving goes on with the finger that stays.
				int stay = event.getActionIndex() == 0 ? 1 : 0;
				lastX = event.getX(stay);
				lastY = event.getY(stay);
				break;
			default:
				break;
		}
		// Consuming ACTION_DOWN is what makes the view receive the rest of the gesture.
		return true;
	}
}
