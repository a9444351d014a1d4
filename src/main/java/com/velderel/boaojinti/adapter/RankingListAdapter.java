/*
 * Fills ranking rows in item_rankinglist through MyBaseAdapter's convert hook and a ViewHolderOne
 * helper. Each call builds a "得分…分   用时…分…秒" line from the item's score, minutes and seconds,
 * skipping any part that is empty. It sets the name and avatar, and shows a medal for places 1 to
 * 3 or the text "第N名" for any other place. The i and sb fields carry only per-call state.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.MyBaseAdapter;
import com.velderel.boaojinti.entity.RankingInfo;
import com.velderel.boaojinti.entity.ViewHolderOne;

import java.util.List;

/**
 * 排名列表
 */
public class RankingListAdapter extends MyBaseAdapter<RankingInfo,ListView>{
    /**
     * A field; convert resets it at the start of each call.
     */
    int i;
    /**
     * A new buffer is created at the start of each convert call, so text never carries over
     * between rows.
     */
    StringBuffer sb;
    public RankingListAdapter(Activity context, List<RankingInfo> list) {
        super(context, list, R.layout.item_rankinglist);
    }

    @Override
    public void convert(ViewHolderOne helper, RankingInfo item) {
        sb=new StringBuffer();
        i=0;
        // An empty scoreSeq leaves i at 0, which takes the plain-text branch. Text that is not
        // numeric makes parseInt throw.
        if (!TextUtils.isEmpty(item.getScoreSeq())){
            i=Integer.parseInt(item.getScoreSeq());
        }
       // For example, score "90", minutes "2" and seconds "5" give "得分90分   用时2分5秒". If all three
       // are empty, only the fixed parts remain: "得分分   用时分秒".
       sb.append("得分");
       if (!TextUtils.isEmpty(item.getScore())){
           sb.append(item.getScore());
       }
        sb.append("分");
        sb.append("   用时");
        if (!TextUtils.isEmpty(item.getTestMins())){
            sb.append(item.getTestMins());
       }
        sb.append("分");
        if (!TextUtils.isEmpty(item.getTestSeconds())){
            sb.append(item.getTestSeconds());
       }
        sb.append("秒");
        // Name and avatar are cleared when they are empty.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            helper.setImageByUrl(R.id.iv_round, item.getImageUrl());
        } else {
            helper.setImageResource(R.id.iv_round, 0);
        }
        // Places 1 to 3 show a medal and empty the rank text. Any other place hides the medal and
        // shows, for example, "第7名" for scoreSeq "7".
        if (i==1){
            helper.setImageViewVisibility(R.id.iv_jiangpai, View.VISIBLE);
            helper.setText(R.id.tv_mingci, "");
            helper.setImageResource(R.id.iv_jiangpai, R.mipmap.iconfont_jiangpai1);
        }else if (i==2){
            helper.setImageViewVisibility(R.id.iv_jiangpai, View.VISIBLE);
            helper.setText(R.id.tv_mingci, "");
            helper.setImageResource(R.id.iv_jiangpai, R.mipmap.iconfont_jiangpai2);
        }else if (i==3){
            helper.setImageViewVisibility(R.id.iv_jiangpai, View.VISIBLE);
            helper.setText(R.id.tv_mingci, "");
            helper.setImageResource(R.id.iv_jiangpai, R.mipmap.iconfont_jiangpai3);
        }else {
            helper.setImageViewVisibility(R.id.iv_jiangpai, View.GONE);
            helper.setText(R.id.tv_mingci, "第" +item.getScoreSeq() + "名");
        }

        // The score line is set only after the buffer has been fully built above.
        helper.setText(R.id.tv_defen, sb.toString());
    }

}
