/*
 * Shows gift images inside PcLivePlayActivityLive. Tapping one sends that gift through the
 * activity's getccsendgif using the item's getLwid() and getLwjf(). Each holder keeps the activity
 * so the tap can reach it.
 */
package com.velderel.boaojinti.zhibo.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.PcLivePlayActivityLive;
import com.velderel.boaojinti.zhibo.bean.ZhiBoGifBean;

public class ZhiBoGifAdapter extends RecyclerAdapter<ZhiBoGifBean.DataBean.ListBean> {


    private PcLivePlayActivityLive context;

    public ZhiBoGifAdapter(PcLivePlayActivityLive context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ZhiBoGifBean.DataBean.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ZhiBoGifHolder(parent,context);
    }
    class ZhiBoGifHolder extends BaseViewHolder<ZhiBoGifBean.DataBean.ListBean>{
        private ImageView imgGif;
        private PcLivePlayActivityLive context;

        public ZhiBoGifHolder(ViewGroup itemView,PcLivePlayActivityLive context) {
            // Each item uses popup_gif_item, and img_gif is the only view this holder binds.
            super(itemView, R.layout.popup_gif_item);
            this.context = context;
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            imgGif = findViewById(R.id.img_gif);
        }

        @Override
        public void setData(ZhiBoGifBean.DataBean.ListBean object) {
            super.setData(object);
            // An empty getLwimg() skips the load and clears the image the recycled view last
            // showed. A null passes this check and then fails on toString().
            if(!"".equals(object.getLwimg())){
                Glide.with(context).load(""+object.getLwimg().toString().trim()).into(imgGif);
            } else {
                // The cast selects Glide's load(String) overload, since a bare null would be
                // ambiguous among its load methods.
                Glide.with(context).load((String) null).into(imgGif);
            }

        }

        @Override
        public void onItemViewClick(ZhiBoGifBean.DataBean.ListBean object) {
            super.onItemViewClick(object);
            // The tap on the whole item is the only action. The activity receives the gift id and
            // the getLwjf() value and handles the send.
            context.getccsendgif(object.getLwid(),object.getLwjf());
        }
    }
}
