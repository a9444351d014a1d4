/*
 * Draws one option row of a multiple-choice question. It uses the same mode switches as the
 * single-choice row, but tests selection inline: it puts ";" in front of the answer string and
 * searches for ";id;". For example, answer "3;12;" becomes ";3;12;". Id "12" matches, while id "2"
 * does not, because ";2;" is absent. The last id must also end with ";": with answer "3;12", id
 * "12" is not found. The public notifyDataSetChanged overload swaps mode, topic and review flag,
 * then redraws.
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

public class A2DuoXuanAdapter extends MyBaseAdapter<TopicItem, ListView> {
    /**
     * In answer mode, outcomes are shown with a tick or cross, unless testRecordType is "2".
     */
    private boolean isAnswer = false;//判断是不是答题
    /**
     * In review mode, it enables the tick on correct options for record types "1", "3" and "4".
     */
    private boolean isChakanjiexi;
    /**
     * Read on every bind for its answer string and must be non-null.
     */
    private Topic topic;
    private String testRecordType;

    public A2DuoXuanAdapter(Activity context, List<TopicItem> list,boolean isAnswer,Topic topic,String testRecordType,boolean isChakanjiexi) {
        super(context, list, R.layout.item_a2_duoxuan_layout);
        this.isAnswer=isAnswer;
        this.topic=topic;
        this.testRecordType=testRecordType;
        this.isChakanjiexi=isChakanjiexi;
    }


    @Override
    public void convert(ViewHolder helper, TopicItem item) {
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        // Text size is applied on every bind, so each row follows the current global setting.
        tv_content.setTextSize(CommApplication.TEXTSIZE);

        if(isAnswer){//答题
            if(!"2".equals(testRecordType)){
                // The correct option always gets the tick. Green text means it was also chosen;
                // the answer string lists whole option ids, each followed by ";".
                if("Y".equals(item.getIsOkItem())){
                    helper.setText(R.id.tv_size, R.mipmap.iconfont_dui, "");
                    if(!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + item.getTopicitemsId() + ";")){
                        helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),Color.GREEN);
                    }else{
                        helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()));
                    }
                }else if("N".equals(item.getIsOkItem()) && !TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + item.getTopicitemsId() + ";")){
                    helper.setText(R.id.tv_size, R.mipmap.iconfont_cuo, "");
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),Color.RED);
                }else{
                    // Neither correct nor chosen: the sequence badge and default text colour are
                    // set explicitly.
                    helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
                }
            }else{
                // Type "2": the selection is shown in blue, with no tick or cross.
                if(!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + item.getTopicitemsId() + ";")){
                    helper.setText(R.id.tv_size, R.drawable.yuanxingbgblue, item.getTopicItemSeq());
                    helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.white));
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.qianblue));
                }else{
                    helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
                    helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.qianblue));
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
                }
            }
        }else{//非答题
            // In review mode the chosen test comes first, so a chosen correct option is drawn blue
            // and never reaches the tick branch.
            if(!TextUtils.isEmpty(topic.getAnswer()) && (";" + topic.getAnswer()).contains(";" + item.getTopicitemsId() + ";")){
                helper.setText(R.id.tv_size, R.drawable.yuanxingbgblue, item.getTopicItemSeq());
                helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.qianblue));
            }else{
                if(("1".equals(testRecordType)||"3".equals(testRecordType)||"4".equals(testRecordType)) && "Y".equals(item.getIsOkItem()) && isChakanjiexi){
                    helper.setText(R.id.tv_size, R.mipmap.iconfont_dui, "");
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
                }else{
                    helper.setText(R.id.tv_size, R.drawable.yuanxing, item.getTopicItemSeq());
                    helper.setTextColor(R.id.tv_size, context.getResources().getColor(R.color.qianblue));
                    helper.setText(R.id.tv_content, Html.fromHtml(item.getItemContenText()),context.getResources().getColor(R.color.tixing_color));
                }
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
     * The fields are replaced before the redraw, so all rows in the pass use the new mode and
     * answer.
     */
    public void notifyDataSetChanged(boolean isAnswer,Topic topic,boolean isChakanjiexi) {
        this.isAnswer=isAnswer;
        this.topic=topic;
        this.isChakanjiexi=isChakanjiexi;
        notifyDataSetChanged();
    }

}
