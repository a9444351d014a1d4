/*
 * Binds RankListBean entries to item_rankinglist rows, reusing rows through a ViewHolder in the
 * tag. Each row gets a circular Fresco avatar loaded from Config.IMAGE_BASEURL plus the bean's
 * url, the nickname, and a score/time line built from kssj seconds. Ranks 1 to 3 show a medal
 * image; any other rank shows its number as text.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.RankListBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

/**
 * 排名列表，适配器
 */
public class RankListAdapter extends BaseAdapter<RankListBean> {

    public RankListAdapter(Context context, List<RankListBean> data) {
        super(context, data);
    }

    /**
     * 管理View
     */
    class ViewHolder {
        /**
         * This is a Fresco view, so its rounding is set through its hierarchy, not on the view
         * itself.
         */
        SimpleDraweeView pictitle;       // 图标
        TextView name;                   // 姓名
        TextView text;                   // 用时
        TextView rank;                   // 排名
        ImageView pic;                   // 奖排
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hold = null;
        RankListBean bean = getData().get(position);
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_rankinglist, null);
            hold = new ViewHolder();

            hold.name = (TextView) convertView.findViewById(R.id.tv_name);
            hold.text = (TextView) convertView.findViewById(R.id.tv_defen);
            hold.rank = (TextView) convertView.findViewById(R.id.tv_mingci);
            hold.pictitle = (SimpleDraweeView) convertView.findViewById(R.id.iv_round);
            hold.pic = (ImageView) convertView.findViewById(R.id.iv_jiangpai);

            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        // Rounding params are rebuilt and applied on every bind, and setRoundAsCircle(true) makes
        // the avatar a circle.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setRoundAsCircle(true);
        hold.pictitle.getHierarchy().setRoundingParams(roundingParams);
        // The bean's url is relative and is appended to the configured base URL.
        hold.pictitle.setImageURI(Config.IMAGE_BASEURL + bean.getUrl());

        hold.name.setText(bean.getNc());
        // kssj holds a count of seconds, and text that is not numeric makes parseInt throw
        // NumberFormatException. For example, 125 gives fen = 125/60 = 2 and miao = 125%60 = 5, so
        // the text is "用时2分5秒". The division is already integer, so Math.floor does not change it.
        if (!TextUtils.isEmpty(bean.getKssj())){
            int time=Integer.parseInt(bean.getKssj());
            int fen=(int)Math.floor(time/60);
            int miao=time%60;
            hold.text.setText("得分"+bean.getKsdf()+"    用时"+fen+"分"+miao+"秒");
        } else {
            // The text is cleared so a recycled row does not keep an earlier player's score.
            hold.text.setText("");
        }
        long rank = bean.getCjseq();
        // Both views are hidden first, and then each branch makes visible only what its rank
        // needs.
        hold.pic.setVisibility(View.GONE);
        hold.rank.setVisibility(View.GONE);
        // Ranks 1, 2 and 3 map to medals jiangpai1, jiangpai2 and jiangpai3. Any other value, for
        // example 7, hides the medal and shows "7".
        if (rank == 1) {
            hold.rank.setVisibility(View.GONE);
            hold.pic.setVisibility(View.VISIBLE);
            hold.pic.setImageResource(R.mipmap.iconfont_jiangpai1);
        } else if (rank == 2) {
            hold.pic.setVisibility(View.VISIBLE);
            hold.rank.setVisibility(View.GONE);
            hold.pic.setImageResource(R.mipmap.iconfont_jiangpai2);
        } else if (rank == 3) {
            hold.pic.setVisibility(View.VISIBLE);
            hold.rank.setVisibility(View.GONE);
            hold.pic.setImageResource(R.mipmap.iconfont_jiangpai3);
        } else {
            hold.pic.setVisibility(View.GONE);
            hold.rank.setVisibility(View.VISIBLE);
            hold.rank.setText(rank + "");
        }

        return convertView;
    }
}
