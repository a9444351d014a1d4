/*
 * Fills each flash-sale shop row with a picture, name, points price, struck-through old price,
 * grab count and a status line. The status and button text depend on two things: whether the item
 * is already bought (isgm) and its zt stage. Stage 1 is on sale, stage 2 is not started and stage
 * 3 is ended. Tapping the row passes the bean to the listener's OnitemGo. Tapping the button
 * either asks the listener to buy with points, shows a toast, or opens a web or details screen for
 * bought items. Rows are recycled through a ViewHolder in the view tag, so every widget is reset
 * on each bind.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MainTimePagerBean;
import com.velderel.boaojinti.interfaceL.OnItemInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

/**
 * 商城抢购 ListView Adapter
 */
public class CommoTimeListAdapter extends BaseAdapter<MainTimePagerBean> {

	/**
	 * Host callback for row taps and point purchases. The click handlers call it without a null
	 * check, so it must be non-null whenever a row is tapped.
	 */
	private OnItemInterFace itemListener;

	@SuppressWarnings("deprecation")
	public CommoTimeListAdapter(Context context, List<MainTimePagerBean> data,
			OnItemInterFace itemListener) {
		super(context, data);
		this.itemListener = itemListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MainTimePagerBean bean = getData().get(position);
		long cursTime = System.currentTimeMillis();
		long oldTime =bean.getOldTime();
		ViewHolder holder = null;
		// Child views are looked up only when a new row is inflated. Recycled rows reuse the
		// holder stored in the tag.
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(
					R.layout.item_shop_list, null);
			holder = new ViewHolder();
			holder.iv = (SimpleDraweeView) convertView.findViewById(R.id.item_shop_tv_pic);
			holder.name = (TextView) convertView.findViewById(R.id.item_shop_tv_title);
			holder.jf = (TextView) convertView.findViewById(R.id.item_shop_tv_nowmoney);
			holder.oldjf = (TextView) convertView.findViewById(R.id.item_shop_tv_oldmoeny);
			holder.number = (TextView) convertView.findViewById(R.id.item_shop_tv_num);
			holder.text = (TextView) convertView.findViewById(R.id.item_shop_tv_text);
			holder.status = (TextView) convertView.findViewById(R.id.item_shop_tv_z);
			holder.rl = (RelativeLayout) convertView.findViewById(R.id.item_shop_rl);
			holder.btn = (Button) convertView.findViewById(R.id.item_shop_tv_go);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// The description is filled but kept hidden in this list.
		holder.text.setVisibility(View.GONE);
		holder.iv.setAspectRatio(1.33f);
		holder.text.setText(bean.getSpms());
		// A null or empty picture path clears the image. Otherwise a recycled row would keep the
		// previous item's picture.
		if(bean.getSptpurl() != null && !"".equals(bean.getSptpurl())){
			holder.iv.setImageURI(Config.IMAGE_BASEURL + bean.getSptpurl());
		}else{
			holder.iv.setImageURI((Uri) null);
		}
		holder.name.setText(bean.getSpmc());
		holder.jf.setText(bean.getJf() + "积分");
		// OR-ing in the strike-through flag keeps the paint's other flags. Binding the same view
		// again leaves it set.
		holder.oldjf.getPaint().setFlags(holder.oldjf.getPaint().getFlags()
				| Paint.STRIKE_THRU_TEXT_FLAG);
		holder.oldjf.setText(bean.getOldjf() + "积分");
		holder.number.setText(bean.getCns() + "已抢");
		// This is the default status. The branches below replace it for stages 2 and 3.
		holder.status.setText(bean.getOkTime());
		// For a bought item ("Y"), the status still follows the stage, but the button always shows
		// grey "已买" (bought).
		if(bean.getIsgm().equals("Y")){
			if(1==bean.getZt()){
				holder.status.setText(bean.getOkTime());
			}else if(2==bean.getZt()){
				holder.status.setText(bean.getKsdt() + "开始");
			}else if(3==bean.getZt()){
				holder.status.setText("已结束");
			}
			holder.btn.setTextColor(Color.parseColor("#cacaca"));
			holder.btn.setText("已买");
		}else{
			// Not bought: stage 1 gets a white "抢购" button and the ok time. Stage 2 shows the
			// start time with a grey button. Stage 3 shows "ended" on both.
			if(1==bean.getZt()){
				holder.btn.setTextColor(Color.parseColor("#ffffff"));
				holder.btn.setText("抢购");
				holder.status.setText(bean.getOkTime());
			}else if(2==bean.getZt()){
				holder.btn.setTextColor(Color.parseColor("#cacaca"));
				holder.btn.setText("未开始");
				holder.status.setText(bean.getKsdt() + "开始");
			}else if(3==bean.getZt()){
				holder.btn.setTextColor(Color.parseColor("#cacaca"));
				holder.btn.setText("已结束");
				holder.status.setText("已结束");
			}
		}
		
		// A new listener is set on every bind and captures the final bean. This way a recycled row
		// always acts on the item now shown.
		holder.rl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				itemListener.OnitemGo(bean, bean.getZt());

			}
		});
		holder.btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only a not-bought item in stage 1 starts a purchase, passing name, shop id,
				// points and sjlx. Stages 2 and 3 only show a toast. Any isgm other than "N" is
				// treated as bought.
				if(bean.getIsgm().equals("N")){
					if(1==bean.getZt()){
						itemListener.BuyWithJfInterFace(bean.getSpmc(),
								bean.getShopid(), bean.getJf(),bean.getSjlx());
					}else if(2==bean.getZt()){
						CommonUtil.StartToast(getContext(), "商品未到抢购时间");
					}else if(3==bean.getZt()){
						CommonUtil.StartToast(getContext(), "商品抢购时间已结束");
					}
				} else {
					// A bought item with ishtml "Y" opens its htmlurl in the web screen.
					if(bean.getIshtml().equals("Y")){
						Intent i = new Intent(getContext(), WebCommoActivity.class);
						i.putExtra("url", bean.getHtmlurl());
						getContext().startActivity(i);
					}else{
						String msType;
						// An spfl of "sj" maps to type "test". Every other value, including null,
						// maps to "class".
						if ("sj".equals(bean.getSpfl())) {
							msType = "test";
						} else {
							msType = "class";
						}
						// Sends the item's display fields and ids to the details screen. isBuy
						// carries the isgm flag through.
						Intent i = new Intent(getContext(), CommoDetailsActivity.class);
						i.putExtra("url", bean.getSptpurl());
						i.putExtra("name", bean.getSpmc());
						i.putExtra("cpys", bean.getSpms());
						i.putExtra("jf", bean.getJf());
						i.putExtra("gmcs", bean.getCns());
						i.putExtra("type", msType);
						i.putExtra("isBuy", bean.getIsgm());
						i.putExtra("shopid", bean.getShopid());
						i.putExtra("html", bean.getHtmlurl());
						i.putExtra("sjlx", bean.getSjlx());
						getContext().startActivity(i);
					}
				}
			}
		});
		return convertView;
	}

	/**
	 * Caches the row's child views so that binding avoids repeated findViewById calls.
	 */
	class ViewHolder {
		SimpleDraweeView iv;
		RelativeLayout rl;
		TextView name;
		TextView text;
		TextView number;
		TextView jf;
		TextView oldjf;
		TextView status;
		Button btn;
	}
}
