/*
 * A LinearLayout that inspects horizontal drags before its children receive them, and uses
 * topicList and currentIndex to react when a drag crosses into a topic of a different mode. A
 * leftward drag toward a previous topic of another mode is intercepted with a toast. A drag the
 * other way toward a next topic of another mode only shows a toast. setIsCanMove must be called
 * before these checks can run, and setCurrentIndex must follow the visible topic.
 */
package com.velderel.boaojinti.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.util.CommonUtil;

import java.util.List;

public class ZuoTiLinearLayout extends LinearLayout {

	private boolean isTopicModeRedire = false;// 是不是在提醒模式中做题
	private int currentIndex;
	private List<Topic> topicList;
	private Activity activity;
	/**
	 * Holds the x of the last ACTION_DOWN, because each ACTION_MOVE arrives in a separate call.
	 */
	private float downTouchX;
	public ZuoTiLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setIsCanMove(boolean ismove, List<Topic> topicList,
			int currentIndex, Activity activity) {
		isTopicModeRedire = ismove;
		this.topicList = topicList;
		this.currentIndex = currentIndex;
		this.activity = activity;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// For ACTION_MOVE this copy is the stored down position; on ACTION_DOWN it is stale and
		// not used.
		float downX = downTouchX;
		int act = ev.getAction();
		float xMoveDistance = 0;
		float x= 0;
		switch (act) {
		case MotionEvent.ACTION_DOWN:
			downTouchX = ev.getX();
			break;

		case MotionEvent.ACTION_MOVE:
			x = ev.getX();
			// For example, a down at 300 and a move to 250 give -50, which takes the
			// previous-topic branch.
			xMoveDistance = x - downX;
			if (xMoveDistance < 0) {// 手指向左滑
				// currentIndex > 0 keeps currentIndex - 1 within the list.
				if (isTopicModeRedire && currentIndex > 0) {// 在提醒模式
					if (!TextUtils.isEmpty(topicList.get(currentIndex)
							.getBasetopicMode())
							&& !TextUtils.isEmpty(topicList.get(
									currentIndex - 1).getBasetopicMode())
							&& !topicList.get(currentIndex).getBasetopicMode()
									.equals(topicList.get(currentIndex - 1)
											.getBasetopicMode())) {// 不同模式的题型，禁止转跳
						CommonUtil.StartToast(activity, "禁止提醒转跳");
						// Intercepting sends the rest of this gesture to this layout's
						// onTouchEvent, so children no longer see the move.
						return true;
					}

					else {
						return super.onInterceptTouchEvent(ev);
					}
				} else {
					return super.onInterceptTouchEvent(ev);
				}
			} else {
				// A zero distance also lands here; the size bound keeps currentIndex + 1 within
				// the list.
				if (isTopicModeRedire && currentIndex < topicList.size() - 1) {
					if (!TextUtils.isEmpty(topicList.get(currentIndex)
							.getBasetopicMode())
							&& !TextUtils.isEmpty(topicList.get(
									currentIndex + 1).getBasetopicMode())
							&& !topicList.get(currentIndex).getBasetopicMode()
									.equals(topicList.get(currentIndex + 1)
											.getBasetopicMode())) {
						// Only a toast: control reaches break and the default handling, so the
						// move is not blocked.
						CommonUtil.StartToast(
								activity,
								"您已开始"
										+ topicList.get(currentIndex)
												.getBasetopicMode());
					}
				}
			}
			break;
		}
		// ACTION_DOWN and moves that are not blocked fall back to LinearLayout's default decision.
		return super.onInterceptTouchEvent(ev);

	}
}
