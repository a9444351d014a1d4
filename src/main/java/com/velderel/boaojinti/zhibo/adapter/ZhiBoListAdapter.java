/*
 * Fills each row with a rounded cover, title, text fields, a viewer count and one red action
 * button driven by getBtn(). Button taps call ZhiBoListActivity's showNormalDialog, logZhiBo or
 * logguankan with fields of that row, so the adapter and holder keep the concrete activity type. A
 * tap elsewhere on the row starts ZhiBoDetailActivity with the row's id as the "id" extra.
 */
package com.velderel.boaojinti.zhibo.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.zhibo.activity.ZhiBoDetailActivity;
import com.velderel.boaojinti.zhibo.activity.ZhiBoListActivity;
import com.velderel.boaojinti.zhibo.bean.ZhiBoListBean;

/**
 * Live-session rows for ZhiBoListActivity. Same layout and button codes as ZhiBoDetailAdapter, but the
 * cover uses a Fresco SimpleDraweeView.
 */
public class ZhiBoListAdapter extends RecyclerAdapter<ZhiBoListBean.DataBean.ListBean> {

    /**
     * Passed to every holder. The concrete type exposes the dialog and playback methods that the
     * buttons call.
     */
    private ZhiBoListActivity context;

    public ZhiBoListAdapter(ZhiBoListActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ZhiBoListBean.DataBean.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so all rows share one holder type.
        return new ZhiBoListHolder(parent,context);
    }

    class ZhiBoListHolder extends BaseViewHolder<ZhiBoListBean.DataBean.ListBean>{
        private SimpleDraweeView imgTp;
        private TextView tvTitle,tvDete,tvTime,tvTecher,tvPeplo,btnBaoming;
        private ZhiBoListActivity context;

        public ZhiBoListHolder(ViewGroup itemView,ZhiBoListActivity context) {
            super(itemView, R.layout.zhibo_list_item);
            this.context = context;
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            // setData calls Fresco methods on img_tp, so this holder needs it to be a
            // SimpleDraweeView. setData also dereferences all of these views without checks, so
            // they must be found before any row is bound.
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
            // A fresh hierarchy is built on every bind. fromCornersRadius(20f) gives all four
            // corners the same radius.
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadius(20f))
                    .build();
            imgTp.setHierarchy(hierarchy);
            // The "" + and trim() hand Fresco the cover URI as a string without surrounding
            // whitespace. Setting a new URI replaces whatever the recycled view last showed.
            imgTp.setImageURI(""+object.getFmtp().toString().trim());
            tvTitle.setText(object.getZbbt());
            tvDete.setText(object.getZbjj());
            tvTecher.setText(object.getZblsnc());
            // For example, a getGkrs() of 120 shows "120人".
            tvPeplo.setText(object.getGkrs()+"人");
            // Codes 1, 3 and 5 show 报名 and open showNormalDialog(id), and code 2 shows 已报名 with no
            // action. Code 4 shows 观看 and calls logZhiBo, and code 6 shows 回放 and calls
            // logguankan. Other codes show 结束 with no action. The time line comes from getKssj()
            // for codes 1 and 2, is the fixed 回放视频 for 5 and 6, and comes from getBtntext()
            // otherwise.
            switch (object.getBtn()){
                case "1":
                    tvTime.setText(object.getKssj());
                    // Each branch resets visibility, label, color, background and listener, so a
                    // recycled row carries nothing over from the item it showed before.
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
                    // Clearing the listener stops a recycled view from opening the dialog for the
                    // previous row's id.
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
                            // The listener captures this row's final object and reads the user,
                            // room, trimmed URL, id and getZblsid() only when tapped.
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
                            // Replay passes getLiveid() instead of the session id and getZblsid()
                            // that code 4 sends.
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
                    // Unlisted codes keep the button visible, but it has no action.
                    btnBaoming.setOnClickListener(null);
                    break;
            }


        }

        /**
         * Opens the session detail without finishing ZhiBoListActivity, unlike the detail screen, so
         * Back returns to the list.
         */
        @Override
        public void onItemViewClick(ZhiBoListBean.DataBean.ListBean object) {
            super.onItemViewClick(object);
            // The id travels under the "id" key, the same extra ZhiBoDetailAdapter sets when it
            // reopens the detail screen.
            Intent intent = new Intent(context,ZhiBoDetailActivity.class);
            intent.putExtra("id",object.getId());
            context.startActivity(intent);

        }
    }
}
