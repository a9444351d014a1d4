/*
 * Builds each row of a ListView of sub-branch practice entries from BranchList items using the
 * item_fenkexiaji layout. For every row, convert hides the rank text and writes a one-line
 * progress summary. It writes the branch name, with a trailing marker icon when the status is "Y",
 * and picks a corner badge from the numeric charge code.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.BranchList;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * @Description: 分科练习下级adapter
 * @FileName: com.velderel.boaojinti.adapter.FenKeLianXiajiXiAdapter.java 
 */
public class FenKeLianXiajiXiAdapter extends MyBaseAdapter<BranchList, ListView>{

	public FenKeLianXiajiXiAdapter(Activity context, List<BranchList> list) {
		super(context, list, R.layout.item_fenkexiaji);
	}

	@Override
	public void convert(ViewHolder helper, BranchList item) {
		
		// The rank view is always hidden in this list, whatever the item holds.
		TextView xiaji_ranklist = helper.getView(R.id.xiaji_ranklist);
		xiaji_ranklist.setVisibility(View.GONE);
		
		// Each part is appended only when its field is non-empty, so absent fields leave no gap;
		// for example, 50 total, 20 answered and 80 accuracy give "共50题 已答20道 正确率80%", and an
		// empty total makes the text start at "已答".
		String context_layout = "";
		if (!TextUtils.isEmpty(item.getAllTopics())) {
			context_layout = "共" + item.getAllTopics() + "题" + " ";
		}
		if (!TextUtils.isEmpty(item.getTotalTopics())) {
			context_layout += "已答" + item.getTotalTopics() + "道" + " ";
		}
		if (!TextUtils.isEmpty(item.getAccuracy())) {
			context_layout += "正确率" + item.getAccuracy() + "%";
		}
		
		helper.setText(R.id.xiaji_content, context_layout);
		
		TextView title = helper.getView(R.id.xiaji_title);
		// The two trailing spaces keep a gap between the name and the right-hand drawable.
		title.setText(item.getBranchName() + "  ");
		if (!TextUtils.isEmpty(item.getDtStatus()) && "Y".equals(item.getDtStatus())) {
			  Drawable xinDrawable = context.getResources().getDrawable(R.mipmap.xin);
			  // setCompoundDrawables draws with the drawable's own bounds, so they must be set
			  // first; here that is an 80 by 40 pixel box.
			  xinDrawable.setBounds(0,0,80,40);
	          title.setCompoundDrawables(null,null,xinDrawable,null);
		}else {
			
			// Clearing the drawable on every non-"Y" row stops a reused row from keeping the
			// marker of an earlier item.
			title.setCompoundDrawables(null,null,null,null);
		}
	
		
		// ChargeWays must be a number; codes 1 to 5 choose the corner icon, and any other code
		// or an empty one leaves iv_jiaobiao without an icon.
		ImageView iv_jiaobiao = helper.getView(R.id.iv_jiaobiao);
		// The badge is cleared before the switch, so a row ends with no icon unless a case below
		// sets one.
		iv_jiaobiao.setImageDrawable(null);
		if (!TextUtils.isEmpty(item.getChargeWays())) {
			int Ways = Integer.parseInt(item.getChargeWays());
			switch (Ways) {
			case 1:
				helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao);
				break;
			case 2:
				helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao1);
				break;
			case 3:						
				helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao2);
				break;
			case 4:
				// Codes 4 and 5 map to iconfont_jiaobiao4 and iconfont_jiaobiao3 respectively, not
				// in the order of the resource names.
				helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao4);
				break;
			case 5:
				helper.setImageResource(R.id.iv_jiaobiao, R.mipmap.iconfont_jiaobiao3);
				break;
			default:
				break;
			}
		}
	}
	
}
