/*
 * Colours each DaTiKaBean cell by whether it has an answer and by getIsOK(), then labels it with
 * its position counted from one. The haveColor flag chosen at construction decides whether wrong
 * and unchecked answers get their own colours or all answered cells look green.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.DaTiKaBean;

import java.util.List;

public class MyDaTiKaAdapter extends BaseAdapter<DaTiKaBean> {
    //是否有颜色
    private Boolean haveColor;
    //资源文件
    private Resources resources ;
    //上一次的位置
    private int oldPosition ;

    /**
     *
     * @param context
     * @param data
     * @param position 当前的进度
     * @param haveColor 是否有颜色的标记
     */
    public MyDaTiKaAdapter(Context context, List<DaTiKaBean> data ,int position ,Boolean haveColor) {
        super(context, data);
        this.haveColor = haveColor ;
        // Resources are fetched once here and reused for every cell's drawable and colour.
        this.resources = context.getResources() ;
        this.oldPosition = position ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DaTiKaBean bean = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_da_ti_ka_layout, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.size);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty or null answer skips all the checks below and gets black text on the
        // yuan_biankuang_gray background.
        if(!TextUtils.isEmpty(bean.getAnswer())){
            if("Y".equals(bean.getIsOK())){
                // haveColor is unboxed here, so it must not be null when an answered cell is
                // bound.
                if(haveColor){
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_green));
                    holder.tv.setTextColor(resources.getColor(R.color.green_text));
                }else{
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_green));
                    holder.tv.setTextColor(resources.getColor(R.color.green_text));
                }
            }else if ("N".equals(bean.getIsOK())){
                // With haveColor false, every answered cell is green whatever getIsOK() holds;
                // with it true, "N" turns red.
                if(haveColor){
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_red));
                    holder.tv.setTextColor(resources.getColor(R.color.red_text));
                }else{
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_green));
                    holder.tv.setTextColor(resources.getColor(R.color.green_text));
                }
            }else{
                // Any getIsOK() other than "Y" or "N", null included, shows white text on
                // yuan_biankuang_gray1 when haveColor is set.
                if(haveColor){
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_gray1));
                    holder.tv.setTextColor(resources.getColor(R.color.white));
                }else{
                    holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_green));
                    holder.tv.setTextColor(resources.getColor(R.color.green_text));
                }
            }
        }else{
            holder.tv.setTextColor(resources.getColor(R.color.black_text));
            holder.tv.setBackground(resources.getDrawable(R.drawable.yuan_biankuang_gray));
        }
        // getPosation() is zero-based, so a value of 0 shows "1" and 9 shows "10"; appending ""
        // makes setText show the number instead of reading it as a resource id.
        holder.tv.setText((bean.getPosation() + 1) + "");

        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }
}
