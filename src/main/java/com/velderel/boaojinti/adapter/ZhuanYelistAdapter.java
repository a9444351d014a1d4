/*
 * Binds one major per row: its name, plus a right-hand indicator controlled by the
 * isProfessiointype flag.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.MajorList;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

public class ZhuanYelistAdapter extends MyBaseAdapter<MajorList,ListView>{
	public ZhuanYelistAdapter(Activity context, List<MajorList> list) {
			super(context, list, R.layout.item_zhuanye_list);
		}

		@Override
		public void convert(ViewHolder helper, MajorList item) {
			// An empty name leaves the text untouched, so a recycled row can keep the previous
			// item's name.
			if(!TextUtils.isEmpty(item.getName())){
				helper.setText(R.id.zhuanye_item_zhiye, item.getName());
			}
			ImageView you = (ImageView) helper.getView(R.id.zhuanye_item_you);
			// Values other than "Y" or "N" leave the indicator's visibility as the last bind set
			// it.
			if("Y".equals(item.getIsProfessiointype())){
				you.setVisibility(View.VISIBLE);
			}else if("N".equals(item.getIsProfessiointype())){
				you.setVisibility(View.GONE);
			}
		}

}
