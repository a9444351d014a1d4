/*
 * Lists HospitallistBean rows in the item_time_test_list layout, writing each bean's getMc() text
 * and hiding the row's image once getIssubmit() is "Y".
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.HospitallistBean;

import java.util.List;

public class HospitalListAdapter extends BaseAdapter<HospitallistBean>{

    public HospitalListAdapter(Context context, List<HospitallistBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HospitallistBean bean = getData().get(position);
        ViewHolder holder = null;
        // With no view to recycle, the row is inflated and its children looked up once, then kept
        // in a ViewHolder in the tag for later binds.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_time_test_list, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_ttl_name);
            holder.iv = (ImageView) convertView
                    .findViewById(R.id.item_ttl_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getMc());
        // Both branches are needed because a recycled row keeps the visibility set for its last
        // bean; null or any value but "Y" shows the image.
        if("Y".equals(bean.getIssubmit())){
            holder.iv.setVisibility(View.GONE);
        }else{
            holder.iv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView iv;
    }
}
