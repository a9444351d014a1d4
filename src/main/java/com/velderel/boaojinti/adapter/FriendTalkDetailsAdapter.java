/*
 * Binds comment entries (TestTalkBean) into rows that show the nickname, text, time and avatar,
 * plus the replied-to nickname when the entry is a reply. Both the reply icon and the reply text
 * send the whole bean to FriendTlakInterFace.Reply. Rows are recycled, so the avatar and the reply
 * label are set on every bind.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.interfaceL.FriendTlakInterFace;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

/**
 * 友圈 评论列表
 */
public class FriendTalkDetailsAdapter extends BaseAdapter<TestTalkBean> {

    private FriendTlakInterFace listener;

    public FriendTalkDetailsAdapter(Context context, List<TestTalkBean> data,FriendTlakInterFace listener){
        super(context, data);
        this.listener=listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The bean is final so that both reply listeners capture this row's entry.
        final TestTalkBean bean=getData().get(position);

        if (convertView==null){
            convertView=getLayoutInflater().inflate(R.layout.item_test_talk,null);
            holder=new ViewHolder();
            holder.name= (TextView) convertView.findViewById(R.id.item_tt_name) ;
            holder.replyname= (TextView) convertView.findViewById(R.id.item_tt_reply) ;
            holder.text= (TextView) convertView.findViewById(R.id.item_tt_text) ;
            holder.time= (TextView) convertView.findViewById(R.id.item_tt_tv_time) ;
            holder.img= (SimpleDraweeView) convertView.findViewById(R.id.item_sdv_pic) ;

            holder.replybtn= (RelativeLayout) convertView.findViewById(R.id.item_tt_rl_talk) ;
            holder.ivreplay= (ImageView) convertView.findViewById(R.id.item_tt_iv_reply) ;
            holder.tvreply= (TextView) convertView.findViewById(R.id.item_tt_tv_non) ;
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getXsnc());
        holder.text.setText(bean.getNr());
        holder.time.setText(bean.getSj());
        // Logs the full avatar URL under the tag "TAG" on every bind, including when getUrl is
        // null.
        Log.e("TAG","头像**********"+ Config.IMAGE_BASEURL+bean.getUrl());

        // A null or empty URL clears the image instead of leaving a recycled row's avatar; the
        // cast picks the String overload of setImageURI.
        if(bean.getUrl()!=null && !"".equals(bean.getUrl())){
            holder.img.setImageURI(Config.IMAGE_BASEURL+bean.getUrl());
        }else{
            holder.img.setImageURI((String) null);
        }


        holder.ivreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Reply(bean);//回复
            }
        });
        holder.tvreply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Reply(bean);//回复
            }
        });

        // Only the exact string "Y" shows the label "回复:" followed by getBhfxsnc; otherwise the
        // label is hidden so a recycled row does not keep it.
        if("Y".equals(bean.getIshf())){
            //是否为回复
            holder.replyname.setVisibility(View.VISIBLE);
            holder.replyname.setText("回复:"+bean.getBhfxsnc());//被回复人
        }else{
            holder.replyname.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder{
        SimpleDraweeView img;
        TextView name;
        TextView replyname;//回复别人名字
        TextView text;
        TextView time;
        RelativeLayout replybtn;//发表评论按钮
        ImageView ivreplay;
        TextView tvreply;
    }
}
