/*
 * Draws one option row of a single-choice question, with the look chosen from three switches and
 * from isChosen. In answer mode with a record type other than "2", the correct option gets a tick
 * and green text when chosen, and a chosen wrong option gets a cross and red text. Every other
 * option shows its sequence badge. With type "2", the chosen option is only highlighted blue and
 * correctness is not shown. Outside answer mode, the correct option gets a tick only for types
 * "1", "3" or "4" with isChakanjiexi set. The public notifyDataSetChanged overload swaps the
 * switches and redraws.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.bean.TopicItem;
import com.velderel.boaojinti.util.VideoPlay;
import com.velderel.boaojinti.util.ViewHolder;
import com.velderel.boaojinti.view.MyImageView;

import java.util.List;

public class A1DanXuanAdapter extends MyBaseAdapter<TopicItem, ListView> {
	private boolean isAnswer = false;//判断是不是答题
	private Topic topic;
	private String testRecordType;
	private boolean isChakanjiexi=false;
	
	public A1DanXuanAdapter(Activity context, List<TopicItem> list,boolean isAnswer,Topic topic,String testRecordType,boolean isChakanjiexi) {
		super(context, list, R.layout.item_a1_danxuan_layout);
		this.isAnswer=isAnswer;
		this.topic=topic;
		this.testRecordType=testRecordType;
		this.isChakanjiexi=isChakanjiexi;
	}

	@Override
	public void convert(ViewHolder helper, TopicItem item) {
		TextView content = (TextView) helper.getView(R.id.content);
		// Text size is applied on every bind, so each row follows the current global setting.
		content.setTextSize(CommApplication.TEXTSIZE);
		if(isAnswer){//是否是答题界面，答题界面
			if(!"2".equals(testRecordType)){
				if("Y".equals(item.getIsOkItem())){
					helper.setText(R.id.tv_size, R.mipmap.iconfont_dui, "");
					// Selection compares whole option ids in the answer string, so id "1" is not
					// taken as chosen when the answer is "12".
					if(isChosen(item)){
						helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),Color.GREEN);
					}else{
						helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()));
					}
				}else if("N".equals(item.getIsOkItem()) && isChosen(item)){
					helper.setText(R.id.tv_size, R.mipmap.iconfont_cuo, "");
					if(isChosen(item)){
						helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),Color.RED);
					}else{
						helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()));
					}
				}else{
					// Neither correct nor chosen: every visual is reset explicitly, including
					// badge, badge colour and text colour, so nothing from an earlier item stays
					// on the row.
					helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
					helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.qianblue));
					helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
				}
			}else{
				// Type "2" marks the selection alone, with no tick or cross.
				if(isChosen(item)){
					helper.setText(R.id.tv_size, R.drawable.yuanxingbgblue, item.getTopicItemSeq());
					helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.white));
					helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.qianblue));
				}else{
					helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
					helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.qianblue));
					helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
				}
			}
		}else{//非答题界面
			// All three conditions must hold for the tick; otherwise the plain badge is shown.
			if(("1".equals(testRecordType)||"3".equals(testRecordType)||"4".equals(testRecordType)) && "Y".equals(item.getIsOkItem()) && isChakanjiexi){
				helper.setText(R.id.tv_size, R.mipmap.iconfont_dui, "");
				helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
			}else{
				helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
				helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.qianblue));
				helper.setText(R.id.content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
			}

		}

		// The image view is hidden when the option has no image URL, and shown and loaded
		// otherwise.
		MyImageView myImageView = (MyImageView) helper.getView(R.id.imageView2);
		if (!TextUtils.isEmpty(item.getItemContenImageUrl())) {
			myImageView.setVisibility(View.VISIBLE);
			VideoPlay.playImageOrVideo(context, null, myImageView, item.getItemContenImageUrl());
		} else {
			myImageView.setVisibility(View.GONE);
		}
	}

	/**
	 * The fields are updated before the redraw so that every convert call in that pass sees the
	 * new mode and answer.
	 */
	public void notifyDataSetChanged(boolean isAnswer,Topic topic,boolean isChakanjiexi) {
		this.isAnswer=isAnswer;
		this.topic=topic;
		this.isChakanjiexi=isChakanjiexi;
		notifyDataSetChanged();
	}

	/**
	 * topic must be non-null. Example: answer "12, 3" splits into "12" and " 3", and trimming
	 * gives "3". Item id "3" matches, but "1" does not, because whole ids are compared. A null or
	 * empty answer means nothing is chosen.
	 */
	private boolean isChosen(TopicItem item) {
		String answer = topic.getAnswer();
		if (TextUtils.isEmpty(answer)) {
			return false;
		}
		for (String id : answer.split(",")) {
			if (id.trim().equals(item.getTopicitemsId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gives the badge a blue background with white text and the content blue text, which is the
	 * same look as the chosen state above.
	 */
	public void setTextColor(ViewHolder helper,int abcdId,int contentId) {
		helper.setTextBackground(abcdId, context.getResources().getDrawable(R.

				drawable.yuanxingbgblue));
		helper.setTextColor(abcdId, context.getResources().getColor(R.color.white));
		helper.setTextColor(contentId, context.getResources().getColor(R.color.qianblue));
	}
}
