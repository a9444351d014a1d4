/*
 * Fills each row of a ListView of user analyses with the author's picture, name, content and time,
 * followed by that analysis's replies. The replies are added as inflated child views. A tap
 * anywhere on the row opens ReplyActivity for that analysis, passing the topic id and the analysis
 * id as extras.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.ReplyActivity;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.bean.Userevaluate;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * 更多解析适配器
 * 
 */
public class MoreAnalyzeAdapter extends MyBaseAdapter<Userevaluate, ListView> {

	private String topicId;

	public MoreAnalyzeAdapter(Activity context, List<Userevaluate> list, String topicId) {
		super(context, list, R.layout.item_more_analyzelayout);
		this.topicId = topicId;
	}

	@Override
	public void convert(ViewHolder helper, final Userevaluate item) {

		helper.setImageByUrl(R.id.reply_pic, R.mipmap.yisheng, item.getEvaluateImg());
		helper.setText(R.id.tv_name, item.getEvaluateName());
		helper.setText(R.id.tv_content, item.getEvaluateContent());
		helper.setText(R.id.tv_time, item.getEvaluateTime());

		LinearLayout huifu_ll = helper.getView(R.id.more_pinglun_huifu);
		// Old reply views are removed first, so a reused row does not show the replies of an
		// earlier item next to the new ones.
		huifu_ll.removeAllViews();
		// A null or empty reply list leaves the container empty.
		if (item.getResult() != null && item.getResult().size() > 0) {
			for (Reply item2 : item.getResult()) {
				// Each reply gets its own view from the same layout ReplyAdapter uses, inflated
				// without a parent and then appended in list order.
				final View viewItem = LayoutInflater.from(context).inflate(R.layout.jiexi_pinglunitem_huifu, null);
				TextView tv_wangyou = (TextView) viewItem.findViewById(R.id.tv_wangyou);
				tv_wangyou.setText(item2.getReplyName() + ":");
				TextView tv_neirong = (TextView) viewItem.findViewById(R.id.tv_neirong);
				tv_neirong.setText(item2.getReplyContent());

				huifu_ll.addView(viewItem);
			}
		}

		RelativeLayout layout = helper.setOnClickListener(R.id.item_more_analzelayout_parent, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 打开更多解析进入回复页面
				Intent intent = new Intent(context, ReplyActivity.class);
				// The topic id is taken from the hosting Activity's own intent extras at click
				// time.
				intent.putExtra("topicId", context.getIntent().getStringExtra("topicId"));
				intent.putExtra("userevaluateId", item.getUserevaluateId());
				context.startActivity(intent);
			}
		});

	}

}
