/*
 * Renders MessageInfo items with the item_message layout through MyBaseAdapter by overriding
 * convert, which fills one row from one item through the ViewHolderOne helper.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.MyBaseAdapter;
import com.velderel.boaojinti.entity.MessageInfo;
import com.velderel.boaojinti.entity.ViewHolderOne;

import java.util.List;

public class MessageAdapter extends MyBaseAdapter<MessageInfo,ListView> {

    private Context context;

    public MessageAdapter(Context context, List<? extends MessageInfo> list) {

        // Rows are only read, so a list of a kind of message serves as it is.
        super(context, (List<MessageInfo>) list, R.layout.item_message);
        this.context=context;
    }

    @Override
    public void convert(ViewHolderOne helper, MessageInfo item) {
        // getBt(), getSj() and getNr() go to the views with ids bt, dt and ms.
        helper.setText(R.id.bt, item.getBt());
        helper.setText(R.id.dt, item.getSj());
        helper.setText(R.id.ms, item.getNr());
        ImageView dian = (ImageView) helper.getView(R.id.dian);
        // The dian dot is hidden only for "Y"; any other value, or null, shows it, and both
        // branches set it because rows are reused.
        if("Y".equals(item.getIsread())) {
            dian.setVisibility(View.GONE);

        }else{
            dian.setVisibility(View.VISIBLE);
        }
    }

}
