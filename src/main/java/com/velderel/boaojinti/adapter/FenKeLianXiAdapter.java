package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.BranchtypeList;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * Rows of branch types. The picture shows on rows flagged "Y".
 */
public class FenKeLianXiAdapter extends MyBaseAdapter<BranchtypeList, ListView> {

	public FenKeLianXiAdapter(Activity context,List<BranchtypeList> list) {
		super(context, list, R.layout.item_fenke);
		
	}
	
	@Override
	public void convert(ViewHolder helper, BranchtypeList item) {
		helper.setText(R.id.fenke_content, item.getName());
		// With no flag, the name is set and the picture is hidden.
		if(TextUtils.isEmpty(item.getIsBranchtype())) {
			helper.getView(R.id.fenke_picture).setVisibility(View.GONE);
			return;
		}
		ImageView picture = (ImageView) helper.getView(R.id.fenke_picture);
		// Only "Y" shows the picture; any other value hides it.
		if("Y".equals(item.getIsBranchtype())){
			picture.setVisibility(View.VISIBLE);
		}else{
			picture.setVisibility(View.GONE);
		}
	}
}
