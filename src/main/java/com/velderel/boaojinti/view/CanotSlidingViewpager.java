/*
 * Wraps ViewPager so that, while scrolling is switched off, drags in one direction are blocked.
 * With scrolling on, every touch goes straight to ViewPager. With it off, dispatchTouchEvent
 * tracks the finger's x position from the down event and swallows moves in the blocked direction.
 * It shows a toast once per gesture in "lift" mode, or a confirm dialog once per gesture
 * otherwise. Confirming the dialog pages to MyTestActivity.currentIndex + 1, so that static index
 * must follow the shown page.
 */
package com.velderel.boaojinti.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.velderel.boaojinti.activity.MyTestActivity;

public class CanotSlidingViewpager extends ViewPager {

	/**
	 * When false, the fx rule in dispatchTouchEvent applies, and fx must then be non-null because
	 * it is compared with equals.
	 */
	private boolean isCanScroll = true;
	private float beforeX;
	private Context context;
	private String fx;
	/**
	 * Reset on each down event, so the toast (isFirst) or the dialog (isRight) appears at most
	 * once per gesture.
	 */
	private Boolean isFirst=true;
	private Boolean isRight=true;

	public CanotSlidingViewpager(Context context) {
		super(context);
		this.context = context;

	}

	public CanotSlidingViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		boolean b=true;
		if (isCanScroll) {
			b = super.dispatchTouchEvent(motionEvent);
		}else{
			switch (motionEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					isFirst=true;
					isRight=true;
					beforeX = motionEvent.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					// Positive when the finger moved left since beforeX, negative when it moved
					// right. beforeX is refreshed only after a move that passes through, so a
					// swallowed stretch is measured from the last move that passed.
					float afterX = beforeX - motionEvent.getX();
					if (fx.equals("lift")) {
						if (afterX < 0){   //left
							if (isFirst){
								float xx = motionEvent.getX();
								motionEvent.getY();
								Log.e("asdfasdf",beforeX+"==="+xx);
								if (xx - beforeX > 1) {
									Toast.makeText(context, "禁止试题跳转", Toast.LENGTH_SHORT).show();
								}
								isFirst=false;
							}
							// Returning without calling super keeps ViewPager from seeing this
							// move, so rightward drags are ignored while leftward ones still reach
							// it.
							return b;
						}
					}else{    //right
						if (afterX > 0) {
							if (isRight){
								float xx = motionEvent.getX();
								motionEvent.getY();
								Log.e("asdfasdf",beforeX+"==="+xx);
								if (xx - beforeX < 1) {

									AlertDialog.Builder builder = new AlertDialog.Builder(context);
									builder.setTitle("是否开始下一题?");
									builder.setMessage("本试卷进入下一题型后，禁止返回当前题型！");
									builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											// Moves one page past the static index, not past the
											// pager's own current item.
											setCurrentItem(MyTestActivity.currentIndex+1);
										}
									});
									builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {

										}
									});
									builder.create().show();
								}
								isRight=false;
							}
							// Same swallowing as in "lift" mode, here for leftward drags.
							return b;
						}
					}
					beforeX = motionEvent.getX();
					break;
				case MotionEvent.ACTION_UP:
					break;
			}
			// Down, up and passing moves all reach ViewPager, so its drag state starts and ends
			// normally.
			b = super.dispatchTouchEvent(motionEvent);
		}
		return b;
	}

	public boolean isScrollble() {
		return isCanScroll;
	}

	/**
	 * Sets the switch and the blocked direction together: "lift" blocks rightward drags, and any
	 * other value blocks leftward drags.
	 */
	public void setScrollble(boolean isCanScroll, String fx) {
		this.isCanScroll = isCanScroll;
		this.fx = fx;
	}

	int  position;
}
