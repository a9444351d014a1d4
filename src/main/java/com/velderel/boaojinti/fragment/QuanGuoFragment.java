/*
 * Hosts three child pages in a ViewPager under three tab labels, with an underline image that
 * slides under the selected tab. The screen width is split into three equal slots. Tapping a label
 * pages the ViewPager, and each page change reaches MyOnPageChangeListener. That listener animates
 * the underline from the old slot's x offset to the new one and records the new index in
 * currIndex, which the next animation starts from.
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

public class QuanGuoFragment extends BaseFragment {
    public final static int num = 3;
    /**
     * The three pages live in fragmentsList in this order, which fixes their pager positions 0, 1
     * and 2.
     */
    BaseFragment todayFragment, thisWeekFragment, thisMonthFragment;
    private TextView tvDay, tvWeek, tvMonth;
    private ViewPager mPager;//页卡内容
    private ImageView ivBottomLine;
    private int bottomLineWidth;
    ViewGroup.LayoutParams lp;
    private ArrayList<BaseFragment> fragmentsList;
    private LinearLayout ll_botoom;
    private ImageView iv_bottom_line;


    private int position_one;
    /**
     * Index of the slot the underline was last moved to; onPageSelected reads it as the
     * animation's starting slot before overwriting it.
     */
    private int currIndex = 0;// 当前页卡编号
    private int offset = 0;// 动画图片偏移量
    /**
     * Width of one tab slot in pixels, one third of the screen width; slot i starts at x = i *
     * length.
     */
    private int length;
    Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quan_guo, null);
        //全局资源访问调用
        resources = getResources();
        // The pager and the underline both start at the first slot.
        currIndex = 0;

        // InitWidth must run first: it sets ivBottomLine and length, which the code below depends
        // on.
        InitWidth(view);
        InitTextView(view);
        InitViewPager(view);
        // This looks up the same view as ivBottomLine, so the size set here and the animation
        // below act on one image.
        iv_bottom_line = (ImageView) view.findViewById(R.id.iv_bottom_line);
        lp = iv_bottom_line.getLayoutParams();
        // The underline spans one slot and is 7 pixels tall, e.g. 360 by 7 on a 1080-pixel-wide
        // screen.
        lp.width = length;
        lp.height = 7;
        iv_bottom_line.setLayoutParams(lp);
        // The underline slides from the third slot's offset to 0, e.g. from 720 to 0 when length
        // is 360, and ends under the first tab to match currIndex 0.
        Animation animation = new TranslateAnimation(length * 2, 0, 0, 0);
        animation.setFillAfter(true);// True:图片停在动画结束位置
        animation.setDuration(300);//动画时间
        ivBottomLine.startAnimation(animation);
        return view;
    }

    // 初始化滑动页面图卡
    private void InitTextView(View parentView) {
        tvDay = (TextView) parentView.findViewById(R.id.tv_tab_1);
        tvWeek = (TextView) parentView.findViewById(R.id.tv_tab_2);
        tvMonth = (TextView) parentView.findViewById(R.id.tv_tab_3);

        // Each label's index equals its page's position in fragmentsList, so a tap selects the
        // matching page.
        tvDay.setOnClickListener(new MyOnClickListener(0));
        tvWeek.setOnClickListener(new MyOnClickListener(1));
        tvMonth.setOnClickListener(new MyOnClickListener(2));
    }


    // 初始化Viewpager页面
    private void InitViewPager(View parentView) {
        mPager = (ViewPager) parentView.findViewById(R.id.vPager);
        fragmentsList = new ArrayList<BaseFragment>();

        todayFragment = new TodayFragment();
        thisWeekFragment = new ThisWeekFragment();
        thisMonthFragment = new ThisMonthFragment();

        fragmentsList.add(todayFragment);
        fragmentsList.add(thisWeekFragment);
        fragmentsList.add(thisMonthFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList));
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        mPager.setCurrentItem(0);
    }


    private void InitWidth(View parentView) {
        ivBottomLine = (ImageView) parentView.findViewById(R.id.iv_bottom_line);
        bottomLineWidth = ivBottomLine.getLayoutParams().width;
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm with the display size, so getActivity() must be non-null here.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Integer division drops the remainder, e.g. 1081 / 3 gives 360, so the three slots can
        // fall a pixel or two short of the full width.
        length = screenW / 3;
    }


    /**
     * 头标点击监听
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int position) {
            index = position;
        }

        public void onClick(View v) {
            // Only the page is changed here; the underline moves when the pager reports the change
            // to onPageSelected.
            mPager.setCurrentItem(index);
        }
    }


    /**
     * 页卡切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            switch (position) {
                case 0:

                    if (currIndex == 1) {

                        animation = new TranslateAnimation(length, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(length * 2, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, length, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(length * 2, length, 0, 0);
                    }
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, length * 2, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(length, length * 2, 0, 0);
                    }
                    break;
            }
            // currIndex is updated only after the start offset has been read from it.
            currIndex = position;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            // With fill-after the underline stays drawn at the end offset, which is where the next
            // animation starts.
            ivBottomLine.startAnimation(animation);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }
}
