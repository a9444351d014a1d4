/*
 * Inflates a theme and font-size panel and turns taps on its nine options into integer codes
 * passed to the Setthemeclick callback. The instance registers itself as the click listener for
 * all nine views, and onClick maps each view id to one constant. Theme codes use 0 to 5 and size
 * codes use 6 to 8, so a single callback can tell the two groups apart by range.
 */
package com.velderel.boaojinti.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velderel.boaojinti.R;

public class ZhuTiView implements View.OnClickListener {

	public static final int THEME_DEAU = 0;// 默认
	public static final int THEME_HUYAN = 2;// 护眼
	public static final int THEME_QINGXIN = 3;// 清新
	public static final int THEME_ROUMEI = 4;// 柔美
	public static final int THEME_YEJIAN = 5;// 夜间
	/**
	 * Theme values run 0 to 5; this one is 1 even though it is declared last.
	 */
	public static final int THEME_HUAIJIU = 1;// (怀旧)

	/**
	 * Size codes start after the theme codes, so the two groups never collide in
	 * Setthemeclick.set.
	 */
	public static final int SIZE_XIAO = 6;// 小号字体
	public static final int SIZE_ZHOGN = 7;// 中号字体
	public static final int SIZE_DA = 8;// 大号字体

	private View mMenuView;
	/**
	 * Must be non-null, because every handled click calls it.
	 */
	private Setthemeclick setthemeclick;

	public ZhuTiView(Activity mActivity, Setthemeclick setthemeclick) {
		this.setthemeclick=setthemeclick;
		LayoutInflater inflater = (LayoutInflater) mActivity
				.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.include_zhuti, null);
		((TextView) mMenuView.findViewById(R.id.zhuti_default)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.zhuti_huyan)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.zhuti_qingxin)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.zhuti_roumei)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.zhuti_night)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.zhuti_huaijiu)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.rb_xiao)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.rb_zhong)).setOnClickListener(this);
		((TextView) mMenuView.findViewById(R.id.rb_da)).setOnClickListener(this);
	}

	public View getmMenuView() {
		return mMenuView;
	}

	public  interface Setthemeclick {
		public void set(int tag);
	}

	@Override
	public void onClick(View view) {
		// Ids outside these nine cases are ignored.
		switch (view.getId()) {
		case R.id.zhuti_default:
			setthemeclick.set(THEME_DEAU);
			break;
		case R.id.zhuti_huyan:
			setthemeclick.set(THEME_HUYAN);
			break;
		case R.id.zhuti_roumei:
			setthemeclick.set(THEME_ROUMEI);
			break;
		case R.id.zhuti_qingxin:
			setthemeclick.set(THEME_QINGXIN);
			break;
		case R.id.zhuti_night:
			setthemeclick.set(THEME_YEJIAN);
			break;
		case R.id.zhuti_huaijiu:
			setthemeclick.set(THEME_HUAIJIU);
			break;
		case R.id.rb_xiao:
			setthemeclick.set(SIZE_XIAO);
			break;
		case R.id.rb_zhong:
			setthemeclick.set(SIZE_ZHOGN);
			break;
		case R.id.rb_da:
			setthemeclick.set(SIZE_DA);
			break;
		}
	}
}
