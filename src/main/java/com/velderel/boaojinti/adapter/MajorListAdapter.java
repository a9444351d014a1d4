/*
 * Shows MajorBean items in the item_time_test_list layout with two flags: the item_ttl_img image
 * appears when getIszt() is "N", and the item_ttl_ok mark appears when getIsdg() is "Y".
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MajorBean;

import java.util.List;

public class MajorListAdapter extends BaseAdapter<MajorBean>{

    public MajorListAdapter(Context context, List<MajorBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MajorBean bean = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_time_test_list, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_ttl_name);
            holder.iv = (ImageView) convertView
                    .findViewById(R.id.item_ttl_img);
            holder.ok = (ImageView) convertView
                    .findViewById(R.id.item_ttl_ok);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getMc());
        // Only "N" shows the image; null, "Y" or any other value hides it with GONE, and the else
        // branch resets rows recycled from a shown state.
        if("N".equals(bean.getIszt())){
            holder.iv.setVisibility(View.VISIBLE);
        }else{
            holder.iv.setVisibility(View.GONE);
        }
        // The mark follows its own test and shows only on "Y", so an item with getIszt() "N" and
        // getIsdg() "Y" shows both.
        if ("Y".equals(bean.getIsdg())){
            holder.ok.setVisibility(View.VISIBLE);
        }else{
            holder.ok.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView iv;
        ImageView ok;
    }
}
