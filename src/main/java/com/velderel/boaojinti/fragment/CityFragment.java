/*
 * Builds a three-page screen: a ViewPager holding three child fragments, three text tabs that jump
 * to their page when tapped, and a bottom line image one third of the screen wide that slides
 * under the selected tab. onCreateView runs InitWidth first, because the line's width and every
 * slide distance come from length. It then wires up the tabs and the pager. On each page change,
 * the listener slides the line from the slot of currIndex to the slot of the new page and then
 * stores the new page in currIndex.
 */
package com.velderel.boaojinti.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MyFragmentPagerAdapter;
import com.velderel.boaojinti.base.BaseFragment;

import java.util.ArrayList;

public class CityFragment extends BaseFragment {
	/**
	 * 动画图片
	 */
	private ImageView ivBottomLine;
	/**
	 * 选项名称
	 */
	private TextView tvDay, tvWeek, tvMonth;
	/**
	 * 页卡内容
	 */
	private ViewPager mPager;
	/**
	 * Tab页面列表
	 */
	private ArrayList<BaseFragment> fragmentsList;
	/**
	 * 当前页卡编号
	 */
	private int currIndex = 0;
	/**
	 * 底部线条宽度
	 */
	private int bottomLineWidth;
	/**
	 * 页卡总数
	 */
	public static final int num = 3;

	private int position_one;
	private int offset = 0;// 动画图片偏移量
	private int length;

	private ImageView iv_bottom_line;
	BaseFragment todayFragment;
	BaseFragment thisWeekFragment;
	BaseFragment thisMonthFragment;
	ViewGroup.LayoutParams lp;
	Resources resources;
	private LinearLayout ll_botoom;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_quan_guo, null);
		resources =getResources();
		// InitWidth must run before the line is sized below, since it sets length; until then
		// length is 0.
		InitWidth(view);
		InitTextView(view);
		InitViewPager(view);
		
		iv_bottom_line = (ImageView) view.findViewById(R.id.iv_bottom_line);
		lp = iv_bottom_line.getLayoutParams();
		// The line is one tab slot wide: on a 1080-pixel-wide screen length is 360. The height is
		// fixed at 7 pixels.
		lp.width = length;// 设置layout的宽
		lp.height = 7;// 设置layout的高
		iv_bottom_line.setLayoutParams(lp);

		// Slides the line from the third slot (length*2) to the first, so it ends under the first
		// tab, matching setCurrentItem(0) in InitViewPager.
		TranslateAnimation animation = new TranslateAnimation(
				length*2, 0, 0, 0);//显然这里的参数可以动画开始 的x 动画结束的x 动画起始y 动画结束y
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(300);
		ivBottomLine.startAnimation(animation);

		return view;
	}

	/**
	 * 初始化头标
	 */
	private void InitTextView(View parentView) {
		tvDay = (TextView) parentView.findViewById(R.id.tv_tab_1);
		tvWeek = (TextView) parentView.findViewById(R.id.tv_tab_2);
		tvMonth = (TextView) parentView.findViewById(R.id.tv_tab_3);

		// Each listener carries a fixed page index, and 0 to 2 follow the order in which fragments
		// are added to fragmentsList.
		tvDay.setOnClickListener(new MyOnClickListener(0));
		tvWeek.setOnClickListener(new MyOnClickListener(1));
		tvMonth.setOnClickListener(new MyOnClickListener(2));
		
	}

	/**
	 * 初始化ViewPager
	 */
	private void InitViewPager(View parentView) {
		mPager = (ViewPager) parentView.findViewById(R.id.vPager);
		fragmentsList = new ArrayList<BaseFragment>();
		
		todayFragment=new TodayFragment();
		thisWeekFragment=new ThisWeekFragment();
		thisMonthFragment=new ThisMonthFragment();
		
		// This order defines the page indices that the tab listeners and the switch in
		// onPageSelected rely on.
		fragmentsList.add(todayFragment);
		fragmentsList.add(thisWeekFragment);
		fragmentsList.add(thisMonthFragment);
		mPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),fragmentsList));
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
		mPager.setCurrentItem(0);
	}

	/**
	 * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
	 */
	private void InitWidth(View parentView) {
		ivBottomLine = (ImageView) parentView.findViewById(R.id.iv_bottom_line);
		bottomLineWidth = ivBottomLine.getLayoutParams().width;
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Integer division drops the remainder, so 1080 and 1081 both give 360.
		length = screenW / 3;// 分成3部分

	}
	
	/**
	 * 头标点击监听, 3 title
	 */
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			mPager.setCurrentItem(index);
		}
	};

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int arg0) {
			// Each case slides from currIndex*length to arg0*length. For example, moving from page
			// 0 to page 2 with length 360 moves x from 0 to 720.
			Animation animation = null;
			switch (arg0) {
			case 0:
				if (currIndex == 1) {
					animation = new TranslateAnimation(length, 0, 0, 0);
				}
				if (currIndex==2) {
					animation = new TranslateAnimation(length*2, 0, 0, 0);
					
				}
				break;
			case 1:
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, length, 0, 0);
				}
				if (currIndex == 2) {
					animation = new TranslateAnimation(length*2, length, 0, 0);
				}
				break;
			case 2:
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, length*2, 0, 0);
				}
				if (currIndex == 1) {
					animation = new TranslateAnimation(length, length*2, 0, 0);
				}
				break;
			}
			// No case matches when arg0 equals currIndex or lies outside 0 to 2. A zero-distance
			// animation still parks the line at arg0's slot, since each new animation replaces the
			// last one.
			if (animation == null) {
				animation = new TranslateAnimation(length*arg0, length*arg0, 0, 0);
			}
			// This is updated only after the animation is chosen, because every branch above reads
			// the previous page.
			currIndex = arg0;
			animation.setFillAfter(true);// True:图片停在动画结束位置
			animation.setDuration(300);
			ivBottomLine.startAnimation(animation);
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

	}
}
