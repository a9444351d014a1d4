package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.util.SharedPreferenceUtil;

/**
 * 新手指引, shown on the first run: a few pages to swipe through, the last of which ends the
 * guide. Ending it marks the first run as done ("frist_login", which SplashActivity reads) and
 * goes on to the login screen, as the splash does when no account is saved.
 */
public class GuideActivity extends Activity {
	private static final String[] PAGES = {"50万级题库终身免费", "历年真题一网打尽", "完全模拟医考人机对话规则"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPager viewPager = new ViewPager(this);
		viewPager.setAdapter(new GuideAdapter());
		setContentView(viewPager);
	}

	private View createPage(int position) {
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		page.setGravity(Gravity.CENTER);
		page.setBackgroundColor(getResources().getColor(R.color.MyTheme));
		TextView text = new TextView(this);
		text.setText(PAGES[position]);
		text.setTextColor(Color.WHITE);
		text.setTextSize(22);
		page.addView(text);
		if (position == PAGES.length - 1) {
			Button start = new Button(this);
			start.setText("立即体验");
			start.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goHome();
				}
			});
			page.addView(start);
		}
		return page;
	}

	private void goHome() {
		SharedPreferenceUtil.saveBoolean(this, "frist_login", false);
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	private class GuideAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return PAGES.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = createPage(position);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
