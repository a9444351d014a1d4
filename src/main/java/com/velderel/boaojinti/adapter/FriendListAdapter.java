/*
 * Binds feed entries (FriendListBean) into rows that show an author header, text, counters, up to
 * three images or a video cover, and a like state. Taps go to FriendListInterFace, either with the
 * row position or with values read from the bean. Rows whose getLx equals the ad label hide the
 * delete, share and type views and show the ad label instead; video ads, with getDmtlx equal to
 * "sp", replace the image row with a cover loaded through Picasso. getDmturl is a comma-separated
 * list: its first three parts fill iv1 to iv3, and the picture viewer always receives the whole
 * split array. Rows are recycled, so each bind resets every visibility and image it touches.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.FriendListBean;
import com.velderel.boaojinti.interfaceL.FriendListInterFace;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

/**
 * 友圈 动态列表
 */
public class FriendListAdapter extends BaseAdapter<FriendListBean> {

    private FriendListInterFace listener;

    public FriendListAdapter(Context context, List<FriendListBean> data,FriendListInterFace listener){
        super(context, data);
        this.listener=listener;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
         final ViewHolder holder;
        // The bean is read before the view is bound and is final, so the click listeners below
        // capture this row's data.
        final FriendListBean bean=getData().get(position);

        if (convertView==null){
            // Child views are looked up once per new row and cached in a ViewHolder through
            // setTag; recycled rows read the holder back in the else branch.
            convertView=getLayoutInflater().inflate(R.layout.item_f_friend,null);
            holder=new ViewHolder();
            holder.name= (TextView) convertView.findViewById(R.id.item_f_tv_name) ;
            holder.type= (TextView) convertView.findViewById(R.id.item_f_tv_type) ;
            holder.text= (TextView) convertView.findViewById(R.id.item_f_tv_text) ;
            holder.look= (TextView) convertView.findViewById(R.id.item_f_tv_look) ;
            holder.talk= (TextView) convertView.findViewById(R.id.item_f_tv_say) ;
            holder.good= (TextView) convertView.findViewById(R.id.item_f_tv_good) ;
            holder.money= (TextView) convertView.findViewById(R.id.item_f_tv_money) ;
            holder.pic= (SimpleDraweeView) convertView.findViewById(R.id.item_f_sdv) ;
            holder.delete= (ImageView) convertView.findViewById(R.id.item_f_iv_refuse) ;
            holder.show= (ImageView) convertView.findViewById(R.id.item_f_iv_share) ;

            holder.hot= (ImageView) convertView.findViewById(R.id.item_f_iv_good) ;
            holder.isGood= (ImageView) convertView.findViewById(R.id.item_f_iv_dianzan) ;
            holder.webView= (ImageView) convertView.findViewById(R.id.item_f_webview) ;//视频
            holder.iv1= (SimpleDraweeView) convertView.findViewById(R.id.item_f_iv_one) ;
            holder.iv2= (SimpleDraweeView) convertView.findViewById(R.id.item_f_iv_two) ;
            holder.iv3= (SimpleDraweeView) convertView.findViewById(R.id.item_f_iv_three) ;
            holder.time_pinglun= (TextView) convertView.findViewById(R.id.pinglun_time);
            holder.ll= (LinearLayout) convertView.findViewById(R.id.item_f_ll);
            holder.ll4= (LinearLayout) convertView.findViewById(R.id.item_f_ll_gone);
            holder.tvgone= convertView.findViewById(R.id.item_f_non);

            holder.ad= (TextView) convertView.findViewById(R.id.item_f_tv_type_ad);//广告

            holder.goodll= (LinearLayout) convertView.findViewById(R.id.item_f_ll_good) ;
            holder.payll= (LinearLayout) convertView.findViewById(R.id.item_f_ll_money) ;
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        // The video cover starts hidden on every bind; only the video-ad branch shows it again.
        holder.webView.setVisibility(View.GONE);
        if(bean.getLx().equals("广告")){
            //如果是广告
            if(bean.getDmtlx().equals("sp")){
                holder.ll.setVisibility(View.GONE);
                holder.webView.setVisibility(View.VISIBLE);
                Picasso.with(getContext())
                        .load(R.mipmap.morenshipin)
                        .fit()
                        .into(holder.webView);
            }else{
                holder.ll.setVisibility(View.VISIBLE);
                holder.webView.setVisibility(View.GONE);
            }

            // The ad branch hides ll4, tvgone, show, delete and type, and the non-ad branch shows
            // the same set again, so the two branches must keep listing the same views for
            // recycled rows to display correctly.
            holder.ll4.setVisibility(View.GONE);
            holder.tvgone.setVisibility(View.GONE);
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.type.setVisibility(View.GONE);
            holder.ad.setVisibility(View.VISIBLE);

        }else{
            holder.ll4.setVisibility(View.VISIBLE);
            holder.tvgone.setVisibility(View.VISIBLE);
            holder.show.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.VISIBLE);
            holder.ad.setVisibility(View.GONE);

        }

        /*图片*/
        String ip="192.168.1.102:8080";
        String uris=bean.getDmturl();
        // All three thumbnails are first given a fallback URI built from Config.IMAGE_BASEURL, so
        // a slot with no matching part does not keep an image from a recycled row.
        holder.iv1.setImageURI(Config.IMAGE_BASEURL+ip);
         holder.iv2.setImageURI(Config.IMAGE_BASEURL+ip);
         holder.iv3.setImageURI(Config.IMAGE_BASEURL+ip);
         // An empty getDmturl hides the image row for every kind of entry.
         if(uris.equals("")){
             holder.ll.setVisibility(View.GONE);//没图片显示内容
         }else{
             // Only non-ad rows whose media type is not "sp" are switched visible here; ad image
             // rows were already made visible in the ad branch.
             if(!bean.getLx().equals("广告")&&!bean.getDmtlx().equals("sp")) {
                 holder.ll.setVisibility(View.VISIBLE);
             }

             // For example, "a.jpg,b.jpg" splits into 2 parts, so iv1 gets a.jpg, iv2 gets b.jpg
             // and iv3 keeps the fallback. Parts after the third are ignored, and String.split
             // drops trailing empty parts, so "a.jpg," gives only 1 part.
             String[] uri=uris.split(",");
         int len=uri.length;
         for(int i=0;i<len;i++){
             if(i==0){
                 holder.iv1.setImageURI(Config.IMAGE_BASEURL+uri[i]);
             }else if(i==1){
                 holder.iv2.setImageURI(Config.IMAGE_BASEURL+uri[i]);
             }else if(i==2){
                 holder.iv3.setImageURI(Config.IMAGE_BASEURL+uri[i]);
             }
         }
         }

        /*点赞*/
        holder.isGood.setImageResource(R.drawable.weidianzan);
        // Only the exact string "Y" shows the liked icon; any other value shows the not-liked
        // icon.
        if(bean.getIsdz().equals("Y")){
            holder.isGood.setImageResource(R.drawable.dianzan);
        }else{
            holder.isGood.setImageResource(R.drawable.weidianzan);
        }
        holder.pic.setImageURI(Config.IMAGE_BASEURL+bean.getXsurl());
        holder.name.setText(bean.getXsnc());
        holder.type.setText(bean.getLx());

        /*推荐*/
        holder.hot.setVisibility(View.VISIBLE);
        // The recommended badge is visible only when getIsjh is "Y".
        if(bean.getIsjh().equals("Y")){
            holder.hot.setVisibility(View.VISIBLE);
        }else{
            holder.hot.setVisibility(View.GONE);
        }
        holder.text.setText(bean.getNr());
        // Prepending "" turns each value into a String, so setText never treats a number as a
        // string resource id.
        holder.look.setText(""+bean.getLlcs());
        holder.talk.setText(""+bean.getPlcs());
        holder.good.setText(""+bean.getDzcs());
        holder.money.setText(""+bean.getDscs());
        holder.time_pinglun.setText(""+bean.getSj());

        // delete, good, pay and vadio receive the row position, while share receives the entry
        // text and getByqid directly from the bean.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delete(position);
            }
        });
        holder.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.share(bean.getNr(),bean.getByqid());
            }
        });

        holder.goodll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.good(position);
            }
        });

        holder.payll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.pay(position);
            }
        });

        holder.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.vadio(position);
            }
        });

        holder.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL string is split again at click time, and iv1 passes the array whatever
                // its length, including the one-element array that an empty getDmturl produces.
                String[] uri=bean.getDmturl().split(",");
                listener.lookPicture(uri);
            }
        });
        holder.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] uri=bean.getDmturl().split(",");
                // iv2 opens the viewer only when a second image exists. iv3, below, opens it only
                // when there are at least three parts.
                if(uri.length>=2){
                    listener.lookPicture(uri);
                }
            }
        });
        holder.iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] uri=bean.getDmturl().split(",");
                if(uri.length>=3){
                    listener.lookPicture(uri);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views between binds. tvgone is kept as a plain View because only its
     * visibility is changed.
     */
    class ViewHolder{
        SimpleDraweeView pic;
        SimpleDraweeView iv1;
        SimpleDraweeView iv2;
        SimpleDraweeView iv3;
        TextView name;
        TextView type;
        TextView text;
        TextView look;
        TextView talk;
        TextView good;
        TextView money;
        ImageView delete;
        ImageView show;
        ImageView hot;
        LinearLayout ll4;
        LinearLayout ll;
        View tvgone;
        TextView ad;
        ImageView isGood;
        LinearLayout goodll;
        LinearLayout payll;
        TextView time_pinglun;
        ImageView webView;
    }
}
