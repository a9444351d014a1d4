// Stand-in for cn.lemon.view.adapter.BaseViewHolder, a replacement written from the app's callers:
// a RecyclerView holder that inflates its own row layout, finds its views once, is given the row's
// item to show, and is told when its row is tapped.
package cn.lemon.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(data);
            }
        });
    }

    /**
     * Called by RecyclerAdapter once the holder is built, to find the row's views.
     */
    public void onInitializeView() {
    }

    public void setData(T data) {
        this.data = data;
    }

    public void onItemViewClick(T data) {
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
