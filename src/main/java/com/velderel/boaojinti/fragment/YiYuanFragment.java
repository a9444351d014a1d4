/*
 * Shows three child fragments in a ViewPager under a row of three tab labels, with an underline
 * that slides to the selected tab. onCreateView first measures the screen so each tab slot is one
 * third of its width, then wires each label to switch the pager and installs the page-change
 * listener. The underline is sized to one slot and moved only by TranslateAnimation, and currIndex
 * remembers the last selected page so each slide starts where the line was left.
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
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MyFragmentPagerAdapter;
import com.velderel.boaojinti.base.BaseFragment;

import java.util.ArrayList;

public class YiYuanFragment extends BaseFragment {

    public static final int num = 3;

    private TextView tvDay, tvWeek, tvMonth;

    /**
     * Page the underline currently sits under, 0 to 2; onPageSelected reads it as the start point
     * before overwriting it.
     */
    private int currIndex = 0;//当前页卡编号
    private ViewPager mPager;
    private int offset = 0;//移动条图片的偏移量
    private ImageView ivBottomLine;
    private int bottomLineWidth;//移动条宽度
    /**
     * Width in pixels of one tab slot, screen width divided by three; used both as the underline
     * width and as the step between translation offsets.
     */
    private int length;
    private ArrayList<BaseFragment> fragmentsList;

    ViewGroup.LayoutParams lp;

    private ImageView iv_bottom_line;

    BaseFragment todayFragment;
    BaseFragment thisWeekFragment;
    BaseFragment thisMonthFragment;

    Resources resources;

    private int position_one;


    public YiYuanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quan_guo, null);
        resources = getResources();
        // Reset because a recreated view starts on page 0, so the next slide must begin from the
        // first slot.
        currIndex = 0;
        InitWidth(view);
        InitTextView(view);
        InitViewPager(view);


        // Looks up the same view id as ivBottomLine in InitWidth, so both fields refer to one
        // ImageView and this width applies to the animated line.
        iv_bottom_line = (ImageView) view.findViewById(R.id.iv_bottom_line);
        lp = iv_bottom_line.getLayoutParams();
        lp.width = length;
        lp.height = 7;
        iv_bottom_line.setLayoutParams(lp);


        // Slides the line from the third slot (x = 2 * length) back to x = 0 over 300 ms;
        // fill-after leaves it under the first tab, matching currIndex 0.
        Animation animation = new TranslateAnimation(length * 2, 0, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(300);
        ivBottomLine.startAnimation(animation);
        return view;
    }

    private void InitTextView(View parentView) {
        tvDay = (TextView) parentView.findViewById(R.id.tv_tab_1);
        tvWeek = (TextView) parentView.findViewById(R.id.tv_tab_2);
        tvMonth = (TextView) parentView.findViewById(R.id.tv_tab_3);

        // Each listener holds a fixed page index; a click only calls setCurrentItem, and the
        // underline then moves through onPageSelected.
        tvDay.setOnClickListener(new MyOnClickListener(0));
        tvWeek.setOnClickListener(new MyOnClickListener(1));
        tvMonth.setOnClickListener(new MyOnClickListener(2));
    }

    private void InitViewPager(View parentView) {
        mPager = (ViewPager) parentView.findViewById(R.id.vPager);
        fragmentsList = new ArrayList<>();
        todayFragment = new TodayFragment();
        thisWeekFragment = new ThisWeekFragment();
        thisMonthFragment = new ThisMonthFragment();

        fragmentsList.add(todayFragment);
        fragmentsList.add(thisWeekFragment);
        fragmentsList.add(thisMonthFragment);


        // The child fragment manager is used because these pages live inside this fragment; list
        // order fixes page indexes 0 to 2 to match the three labels.
        mPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList));
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        mPager.setCurrentItem(0);
    }

    private void InitWidth(View parentView) {
        ivBottomLine = (ImageView) parentView.findViewById(R.id.iv_bottom_line);
        bottomLineWidth = ivBottomLine.getLayoutParams().width;

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Integer division drops the remainder, e.g. 1080 px and 1081 px both give 360 per slot.
        length = screenW / 3;
    }

    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mPager.setCurrentItem(index);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // TranslateAnimation offsets are relative to the line's laid-out position, so x = k *
            // length puts it under tab k; each move goes from currIndex * length to position *
            // length, e.g. with length 360, going from tab 0 to tab 2 animates x from 0 to 720.
            Animation animation = null;
            switch (position) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(length, 0, 0, 0);
                    }
                    if (currIndex == 2) {
                        animation = new TranslateAnimation(length * 2, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, length, 0, 0);
                    }
                    if (currIndex == 2) {
                        animation = new TranslateAnimation(length * 2, length, 0, 0);
                    }
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, length * 2, 0, 0);
                    }
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(length, length * 2, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            currIndex = position;
            // Fill-after keeps the line at its end offset after the 300 ms run, since the view's
            // layout position itself never changes.
            animation.setFillAfter(true);
            animation.setDuration(300);
            ivBottomLine.startAnimation(animation);
        }
    }

}
