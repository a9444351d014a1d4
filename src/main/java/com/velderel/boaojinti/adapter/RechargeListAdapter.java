/*
 * Lists recharge options as item_recharge rows, reusing rows through a ViewHolder in the tag. Each
 * row shows the points, a "赠送…积分" bonus line and the price after "￥". Tapping the price calls the
 * GoPay listener with the price and the combined points. The bonus line is hidden when the bonus
 * is 0.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.RechargeBean;
import com.velderel.boaojinti.interfaceL.GoPay;

import java.util.List;

public class RechargeListAdapter extends BaseAdapter<RechargeBean> {

    /**
     * Receives the price tap. It is set once in the constructor and is not null-checked.
     */
    private GoPay listener;

    public RechargeListAdapter(Context context, List<RechargeBean> data,GoPay listener) {
        super(context, data);
        this.listener = listener;
    }

    class ViewHolder {
        TextView money;         // 金额
        TextView number;       // 数量
        TextView giveNumber;       // 赠送的
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewhold = null;
        // Final so the click listener can capture it. The listener is replaced on each bind, so a
        // recycled row pays for the bean it currently shows.
        final RechargeBean bean = getData().get(position);

        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_recharge, null);
            viewhold = new ViewHolder();

            viewhold.number = (TextView) convertView.findViewById(R.id.item_recharge_tv_number);
            viewhold.giveNumber = (TextView) convertView.findViewById(R.id.item_recharge_tv_number_give);
            viewhold.money = (TextView) convertView.findViewById(R.id.item_recharge_tv_money);

            convertView.setTag(viewhold);
        } else {
            viewhold = (ViewHolder) convertView.getTag();
        }

        // Visibility is reset first so a recycled row that was hidden shows again. INVISIBLE,
        // unlike GONE, keeps the line's space so rows stay the same height.
        viewhold.giveNumber.setVisibility(View.VISIBLE);
        if (0 == bean.getZsjf()){
            viewhold.giveNumber.setVisibility(View.INVISIBLE);
        }
        viewhold.number.setText(bean.getJf() + "");
        // The bonus text is set even when the line is hidden. For example, 20 gives "赠送20积分".
        viewhold.giveNumber.setText("赠送" + bean.getZsjf() + "积分");
        viewhold.money.setText("￥" + bean.getJe());

        viewhold.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is getJf() + getZsjf(). With numeric values such as 100 and
                // 20, goPayActivity receives 120 points together with the price.
                listener.goPayActivity(bean.getJe(),bean.getJf() + bean.getZsjf());

            }
        });
        return convertView;
    }
}
