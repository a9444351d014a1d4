/*
 * Binds live-session rows for ZhiBoDetailActivity. Each row shows a Glide-loaded cover, title,
 * text fields, a viewer count and one red button. The button's label, time text and tap action all
 * come from the row's getBtn() code. Button taps call back into the owning activity through
 * showNormalDialog, logZhiBo or logguankan, which is why the adapter and holder take a
 * ZhiBoDetailActivity rather than a plain Context. Tapping the row body reopens
 * ZhiBoDetailActivity for that row's id and finishes the current one.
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
import com.velderel.boaojinti.zhibo.activity.ZhiBoDetailActivity;
import com.velderel.boaojinti.zhibo.bean.ZhiBoListBean;

public class ZhiBoDetailAdapter extends RecyclerAdapter<ZhiBoListBean.DataBean.ListBean> {

    /**
     * The adapter hands this to every holder it creates. The concrete type gives the holder access
     * to the dialog and playback methods and to finish().
     */
    private ZhiBoDetailActivity context;

    public ZhiBoDetailAdapter(ZhiBoDetailActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ZhiBoListBean.DataBean.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses the same holder and the zhibo_list_item
        // layout.
        return new ZhiBoDetailHolder(parent,context);
    }

    class ZhiBoDetailHolder extends BaseViewHolder<ZhiBoListBean.DataBean.ListBean>{
        private ImageView imgTp;
        private TextView tvTitle,tvDete,tvTime,tvTecher,tvPeplo,btnBaoming;
        private ZhiBoDetailActivity context;

        public ZhiBoDetailHolder(ViewGroup itemView,ZhiBoDetailActivity context) {
            super(itemView, R.layout.zhibo_list_item);
            this.context = context;
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            // setData dereferences these views without checks, so they must be found here before
            // any row is bound. btn_baoming is held as a TextView because the holder only sets its
            // text, color, background and listener.
            imgTp = findViewById(R.id.img_tp);
            tvTitle = findViewById(R.id.tv_title);
            tvDete = findViewById(R.id.tv_dete);
            tvTime = findViewById(R.id.tv_time);
            tvTecher = findViewById(R.id.tv_techer);
            tvPeplo = findViewById(R.id.tv_peplo);
            btnBaoming = findViewById(R.id.btn_baoming);
        }

        @Override
        public void setData(final ZhiBoListBean.DataBean.ListBean object) {
            super.setData(object);
            // Glide.with(context) ties the load to the activity's lifecycle, and into() replaces
            // any earlier request on the recycled ImageView. The "" + prefix and trim() give Glide
            // the cover URL as a string without surrounding whitespace.
            Glide.with(context).load(""+object.getFmtp().toString().trim()).into(imgTp);
            tvTitle.setText(object.getZbbt());
            tvDete.setText(object.getZbjj());
            tvTecher.setText(object.getZblsnc());
            // The count gets the 人 suffix, so a getGkrs() of 35 shows "35人".
            tvPeplo.setText(object.getGkrs()+"人");
            // The codes map as follows. Codes 1 and 3 show 报名 and open showNormalDialog(id), and
            // code 5 does the same under the fixed time text 回放视频. Code 2 shows 已报名 with no
            // action, code 4 shows 观看 and calls logZhiBo, and code 6 shows 回放 and calls
            // logguankan. Any other code shows 结束 with no action. Codes 1 and 2 take the time line
            // from getKssj(), while 3, 4 and the default take it from getBtntext().
            switch (object.getBtn()){
                case "1":
                    tvTime.setText(object.getKssj());
                    // Every branch sets visibility, label, color, background and listener, so a
                    // recycled holder keeps nothing from the row it showed before.
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("报名");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    btnBaoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.showNormalDialog(object.getId());
                        }
                    });
                    break;
                case "2":
                    tvTime.setText(object.getKssj());
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("已报名");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    // Clearing the listener is needed. Without it, a recycled view would still
                    // open the dialog for the previous row's id.
                    btnBaoming.setOnClickListener(null);
                    break;
                case "3":
                    tvTime.setText(object.getBtntext());
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("报名");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    btnBaoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.showNormalDialog(object.getId());
                        }
                    });

                    break;
                case "4":
                    tvTime.setText(object.getBtntext());
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("观看");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    btnBaoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures this row's final object and reads its getters
                            // only when tapped. The stream URL is trimmed before it reaches the
                            // activity.
                            context.logZhiBo(object.getUserid(),object.getRoomid(),object.getJstxURL().toString().trim(),object.getId(),object.getZblsid());
                        }
                    });
                    break;
                case "5":
                    tvTime.setText("回放视频");
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("报名");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    btnBaoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.showNormalDialog(object.getId());
                        }
                    });
                    break;
                case "6":
                    tvTime.setText("回放视频");
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("回放");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    btnBaoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike code 4, this call passes getLiveid() and no session id or
                            // getZblsid().
                            context.logguankan(object.getUserid(),object.getRoomid(),object.getLiveid(),object.getJstxURL().toString().trim());
                        }
                    });
                    break;
                default:
                    tvTime.setText(object.getBtntext());
                    btnBaoming.setVisibility(View.VISIBLE);
                    btnBaoming.setText("结束");
                    btnBaoming.setTextColor(Color.parseColor("#ffffff"));
                    btnBaoming.setBackgroundResource(R.drawable.bg_red_btn);
                    // Any code not listed above lands here. The button stays visible but tapping
                    // it does nothing.
                    btnBaoming.setOnClickListener(null);
                    break;
            }


        }

        @Override
        public void onItemViewClick(ZhiBoListBean.DataBean.ListBean object) {
            super.onItemViewClick(object);
            // The detail screen opens for the tapped id and the current instance is then finished,
            // so Back skips the session shown before. The intent is sent before finish() closes
            // this screen.
            Intent intent = new Intent(context,ZhiBoDetailActivity.class);
            intent.putExtra("id",object.getId());
            context.startActivity(intent);
            context.finish();

        }
    }
}
