/*
 * Binds one answer option of a question to a list row, reusing recycled rows through a tagged
 * ViewHolder. Each bind first resets the row's colours, sizes and circle background, then fills
 * the option label, the HTML option text and an optional picture fetched with Picasso from
 * Config.IMAGE_BASEURL plus the item's path. After that, the row is restyled from the item's
 * state: getOK(), getAbcdColor(), getPosition() and getIszqda(). Tapping the picture opens
 * TestPictureActivity with the full picture URL in the "url" extra.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class TestABCDTestAdapter extends BaseAdapter<TestABCDBean> {

	public TestABCDTestAdapter(Context context, List<TestABCDBean> data) {
		super(context, data);

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The position must lie inside getData(), or get() throws.
		final TestABCDBean item = getData().get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_abcd_list, null);
			holder = new ViewHolder();

			holder.abcd = (TextView) convertView.findViewById(R.id.item_al_abcd);
			// The label's colours are captured once, from the freshly inflated layout, so that
			// every bind can restore them; otherwise a recycled row would keep the dark label
			// colour set in the answered branch.
			holder.abcdColors = holder.abcd.getTextColors();
			holder.text = (TextView) convertView.findViewById(R.id.item_al_text);
			holder.iv = (ImageView) convertView.findViewById(R.id.item_al_iv);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every bind starts from the default look because a recycled row still carries the
		// previous row's text, colours and icons, and the branches below override only some of
		// them.
		holder.text.setTextColor(Color.parseColor("#666666"));
		holder.abcd.setTextColor(holder.abcdColors);
		holder.abcd.setTextSize(MyApplication.textSize);
		holder.text.setTextSize(MyApplication.textSize);
		holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
		holder.abcd.setText(item.getStxmxh());
		holder.text.setText(Html.fromHtml(item.getStxmmc()));// 题目

		// getStxmurl() must not be null here; an empty path hides the picture, and any other path
		// shows it and loads the base URL plus that path.
		if (item.getStxmurl().equals("")) {
			holder.iv.setVisibility(View.GONE);
		} else {
			holder.iv.setVisibility(View.VISIBLE);
			if (! "".equals(Config.IMAGE_BASEURL + item.getStxmurl())) {
				Picasso.with(getContext()).load(Config.IMAGE_BASEURL + item.getStxmurl()).into(holder.iv);
			}

		}

		// getPosition() holds a row index and is compared with this row's index, so an item with
		// position 2 is highlighted only when it is bound at row 2.
		if (item.getOK() && item.getAbcdColor() == - 1) {// 如果开始答题并且没有答题

			if (item.getPosition() == position) {
				holder.text.setTextColor(Color.GREEN);// 选择的条目标记为绿色
			}

			// A "Y" row gets the check icon and an empty label whether or not its position matches
			// this row.
			if (item.getIszqda().equals("Y")) {// 选择正确
				holder.abcd.setText("");

				holder.abcd.setBackgroundResource(R.mipmap.iconfont_dui);// 标记对号
			}
			if (item.getIszqda().equals("N")) {// 选择错误
				holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
				item.getStxmid();
				// For "N", only the row whose stored position equals this row gets the red text
				// and the cross icon; the other rows keep the plain circle.
				if (item.getPosition() == position) {
					holder.abcd.setText("");
					holder.text.setTextColor(Color.RED);
					holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);// 标记错叉号
				}
			}
		} else {// 如果已经答题

			// Any item with a stored position other than -1 gets the answered style; items with -1
			// fall back to the default grey.
			if (item.getPosition() != - 1) {// 但是选的这个条目已经答过了（即重复点击）
				holder.text.setTextColor(Color.parseColor("#62a1ef"));// 答过样式
				holder.abcd.setTextColor(Color.parseColor("#111111"));
				holder.abcd.setBackgroundResource(R.mipmap.xuanzhongyuan);// 答过样式
			} else {
				holder.text.setTextColor(Color.parseColor("#666666"));// 默认样式

			}

		}
		// The listener is replaced on each bind so that the captured item, and therefore the URL,
		// belongs to the row now shown and not to the row the view was recycled from.
		holder.iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), TestPictureActivity.class);
				i.putExtra("url", Config.IMAGE_BASEURL + item.getStxmurl());
				getContext().startActivity(i);
			}
		});


		return convertView;
	}

	/**
	 * Holds the row's views so they are looked up once per inflated view, together with the
	 * label's original colours.
	 */
	class ViewHolder {
		TextView text;
		TextView abcd;
		ImageView iv;
		ColorStateList abcdColors;
	}

}
