/*
 * Binds each MyZhiBoBean.ListBean in a live-session list to a zhibo_list_item row in a
 * RecyclerView, built on the lemon RecyclerAdapter and BaseViewHolder classes. The adapter creates
 * one ZhiBoListHolder per row and hands it the hosting MyZhiBoActivity. The holder finds its views
 * once in onInitializeView, so setData relies on that having run before it refills the row for
 * each bound item. setData picks the button label and click action from the item's btn string.
 * Button clicks call back into the activity's showNormalDialog, logZhiBo or logguankan, while a
 * tap elsewhere on the row opens the detail screen.
 */
package com.velderel.boaojinti.zhibo.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.MyZhiBoActivity;
import com.velderel.boaojinti.zhibo.activity.ZhiBoDetailActivity;
import com.velderel.boaojinti.zhibo.bean.MyZhiBoBean;

/**
 * The activity is kept, not just a Context, because row clicks call its dialog and playback
 * methods.
 */
public class MyZhiBoAdapter extends RecyclerAdapter<MyZhiBoBean.ListBean> {
    private MyZhiBoActivity context;

    public MyZhiBoAdapter(MyZhiBoActivity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder<MyZhiBoBean.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is ignored.
        return new ZhiBoListHolder(parent,context);
    }

    class ZhiBoListHolder extends BaseViewHolder<MyZhiBoBean.ListBean> {
        private  ImageView imgTp;//图片
        private  TextView tvTitle;//标题
        private TextView tvDete;//简介
        private TextView tvTime;
        private  TextView tvTecher;//老师
        private  TextView tvPeplo;//参加人数
        private TextView btnBaoming;//按钮
        private MyZhiBoActivity context;

        /**
         * The base class inflates zhibo_list_item; the activity given here is used by Glide, the
         * click handlers and the detail Intent.
         */
        public ZhiBoListHolder(ViewGroup parent, MyZhiBoActivity context) {
            super(parent, R.layout.zhibo_list_item);
            this.context=context;
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            // Views are looked up once per holder here, so setData can rebind them on each reuse
            // without searching the layout again.
            imgTp = (ImageView) findViewById(R.id.img_tp);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvDete = (TextView) findViewById(R.id.tv_dete);
            tvTime = (TextView) findViewById(R.id.tv_time);
            tvTecher = (TextView) findViewById(R.id.tv_techer);
            tvPeplo = (TextView) findViewById(R.id.tv_peplo);
            btnBaoming = (TextView) findViewById(R.id.btn_baoming);
        }

        @Override
        public void setData(final MyZhiBoBean.ListBean object) {
            super.setData(object);

            // The cover URL from getFmtp is trimmed of surrounding whitespace before Glide loads
            // it into imgTp.
            Glide.with(context).load(""+object.getFmtp().toString().trim()).into(imgTp);
            tvTitle.setText(object.getZbbt());
            tvDete.setText(object.getZbjj());
            tvTecher.setText(object.getZblsnc());
            // The viewer count gets the suffix 人, so a count of 25 shows as 25人.
            tvPeplo.setText(object.getGkrs() + "人");
            // 按直播状态（字符串）设置时间文字和按钮
         switch (object.getBtn()){
             case "1":
                 // Cases 1 and 2 show the start time from getKssj; 3, 4 and default show
                 // getBtntext; 5 and 6 show a fixed 回放视频 label.
                 tvTime.setText(object.getKssj());
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("报名");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         context.showNormalDialog(object.getId());
                     }
                 });
                     break;
             case "2":
                 tvTime.setText(object.getKssj());
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("已报名");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 // The listener is cleared rather than left alone, so a recycled row that last
                 // held a clickable item does not keep firing that item's action.
                 btnBaoming.setOnClickListener(null);
                     break;
             case "3":
                 tvTime.setText(object.getBtntext());
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("报名");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         context.showNormalDialog(object.getId());
                     }
                 });
                     break;
             case "4":
                 tvTime.setText(object.getBtntext());
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("观看");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // Watching hands the user id, room id, trimmed jstxURL, item id and
                         // zblsid to the activity.
                         context.logZhiBo(object.getUserid(),object.getRoomid(),object.getJstxURL().toString().trim(),object.getId(),object.getZblsid());
                     }
                 });

                     break;
             case "5":
                 tvTime.setText("回放视频");
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("报名");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         context.showNormalDialog(object.getId());
                     }
                 });
                     break;
             case "6":
                 tvTime.setText("回放视频");
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("回放");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // Replay differs from the watch case by passing liveid in place of the
                         // item id and zblsid.
                         context.logguankan(object.getUserid(),object.getRoomid(),object.getLiveid(), object.getJstxURL().toString().trim());
                     }
                 });
                     break;

             // Any btn value other than 1 to 6 lands here and is shown as 结束 with no click action.
             default:
                 tvTime.setText(object.getBtntext());
                 btnBaoming.setVisibility(View.VISIBLE);
                 btnBaoming.setText("结束");
                 btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                 btnBaoming.setBackgroundResource(R.drawable.rectangle);
                 btnBaoming.setOnClickListener(null);
                     break;
         }
        }

        @Override
        public void onItemViewClick(MyZhiBoBean.ListBean o) {
            super.onItemViewClick(o);
            // Tapping elsewhere on the row opens ZhiBoDetailActivity, passing the item id under
            // the extra key id.
            Intent intent = new Intent(context, ZhiBoDetailActivity.class);
            intent.putExtra("id",o.getId());
            context.startActivity(intent);
        }
    }
}
