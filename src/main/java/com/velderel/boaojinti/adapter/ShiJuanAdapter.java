/*
 * Fills each row of a ListView of test papers from Testpapertype items. Each row shows the paper's
 * name, and an image's visibility is driven by the item's Y/N flag. The layout is the same
 * item_fenke row used elsewhere.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.Testpapertype;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * @Description: 试卷适配器
 * @FileName: com.velderel.boaojinti.adapter.ShiJuanAdapter.java 
 */
public class ShiJuanAdapter extends MyBaseAdapter<Testpapertype, ListView> {

	public ShiJuanAdapter(Activity context, List<Testpapertype> list) {
		super(context, list, R.layout.item_fenke);
	}

	@Override
	public void convert(ViewHolder helper, Testpapertype item) {

		helper.setText(R.id.fenke_content, item.getName());
		
		// An empty flag skips the block, leaving the image's visibility as the row already had it.
		if (!TextUtils.isEmpty(item.getIsTestpapertype())) {

			ImageView view = helper.getView(R.id.fenke_picture);
			// Only "Y" shows the image and only "N" hides it; any other non-empty value leaves its
			// visibility unchanged.
			if ("Y".equals(item.getIsTestpapertype())) {
				
				view.setVisibility(View.VISIBLE);
			}else if ("N".equals(item.getIsTestpapertype())) {
				
				view.setVisibility(View.GONE);
			}
		}	
	}	
}
