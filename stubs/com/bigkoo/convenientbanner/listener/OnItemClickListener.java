// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener, a replacement written
// from the app's callers: told the position of the banner page that was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
