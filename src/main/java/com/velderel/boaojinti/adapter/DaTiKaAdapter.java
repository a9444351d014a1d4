/*
 * Draws the answer-card grid cells for a test. MyBaseAdapter inflates item_da_ti_ka_layout and
 * calls convert with a ViewHolderOne for each cell. Each cell shows its number (position + 1) and
 * a color chosen from the answer state. An answered question is green if isOK is "Y", red if it is
 * "N" and gray with white text otherwise. An unanswered question is gray with black text.
 */
package com.velderel.boaojinti.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.MyBaseAdapter;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.entity.ViewHolderOne;

import java.util.List;

public class DaTiKaAdapter extends MyBaseAdapter<DaTiKaBean,GridView> {
	private Resources resources;
	/**
	 * Scratch values that every convert call overwrites before use. They only ever hold the last
	 * cell's styling.
	 */
	private Drawable drawable;
	private int textColor;
	private int position;
	private String testRecordType="";
	
	public DaTiKaAdapter(Activity context,List<DaTiKaBean> list,int position,String testRecordType) {
		super(context,list,R.layout.item_da_ti_ka_layout);
		// Resources are taken from the activity once and reused for every cell.
		resources=context.getResources();
		this.position=position;
		this.testRecordType=testRecordType;
	}

	/**
	 * View.setBackground needs API 16, which the annotation declares.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void convert(ViewHolderOne helper, DaTiKaBean code) {
		TextView size = helper.getView(R.id.size);
		// TextUtils.isEmpty treats both null and "" as unanswered.
		if(!TextUtils.isEmpty(code.getAnswer())){
			if("Y".equals(code.getIsOK())){
				drawable = resources.getDrawable(R.drawable.yuan_biankuang_green);
				textColor=resources.getColor(R.color.green_text);
			}else if("N".equals(code.getIsOK())){
				drawable = resources.getDrawable(R.drawable.yuan_biankuang_red);
				textColor=resources.getColor(R.color.red_text);
			}else{
				drawable = resources.getDrawable(R.drawable.yuan_biankuang_gray1);
				textColor=resources.getColor(R.color.white);
			}
		}else{
			drawable = resources.getDrawable(R.drawable.yuan_biankuang_gray);
			textColor=resources.getColor(R.color.black_text);
		}
		size.setTextColor(textColor);
		size.setBackground(drawable);
		// The holder position is zero-based, so the first cell shows "1".
		size.setText((helper.getPosition() + 1) + "");
	}

}
