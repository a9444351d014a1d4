/*
 * Fills each row of a ListView of comment replies. Each row shows the replier's name followed by a
 * colon, and then the reply text.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.Reply;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * 评论回复
 * 
 */
public class ReplyAdapter extends MyBaseAdapter<Reply, ListView> {

	public ReplyAdapter(Activity context, List<Reply> list) {
		// The layout is the same one MoreAnalyzeAdapter inflates for its inline replies, so both
		// screens show a reply alike.
		super(context, list, R.layout.jiexi_pinglunitem_huifu);
	}

	@Override
	public void convert(ViewHolder helper, Reply item) {
		
		helper.setText(R.id.tv_wangyou, item.getReplyName()+":");
		helper.setText(R.id.tv_neirong, item.getReplyContent());

	}

}
