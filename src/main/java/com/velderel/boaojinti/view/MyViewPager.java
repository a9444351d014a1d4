/*
 * A ViewPager whose swipe paging can be switched off with setIsNeedMove. While it is off, the
 * pager consumes its own touches without scrolling and never takes events away from its children.
 * setIsCanMove and setCurrentIndex only store the values they are given.
 */
package com.velderel.boaojinti.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velderel.boaojinti.bean.Topic;

import java.util.List;

/**
 * 自定义viewPager用来控制是否可以滑动
 * 
 */
public class MyViewPager extends ViewPager {
	private boolean isTopicModeRedire = false;// 是不是在提醒模式中做题
	private List<Topic> topicList;
	private int currentIndex;
	private Activity activity;
	private boolean isFrist = false;
	/**
	 * Defaults to true, so the pager behaves as a normal ViewPager until setIsNeedMove(false) is
	 * called.
	 */
	private boolean isNeedMove = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyViewPager(Context context) {
		super(context);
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

	public  void setIsNeedMove(boolean isNeed){
		isNeedMove = isNeed;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 不允许滑动时直接消费事件
		 return isNeedMove? super.onTouchEvent(ev):true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 不允许滑动时不拦截事件
		return isNeedMove && super.onInterceptTouchEvent(ev);
	}

}
