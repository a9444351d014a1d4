/*
 * Binds FriendRowFragment's empty notice and pull-to-refresh list to their views by id, and fails
 * at once if either view is missing or has the wrong type. unbind nulls both fields and the stored
 * target, so a second unbind throws.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class FriendRowFragment_ViewBinding implements Unbinder {
    private FriendRowFragment target;

    @UiThread
    public FriendRowFragment_ViewBinding(FriendRowFragment target, View source) {
        this.target = target;

        target.noText = Utils.findRequiredViewAsType(source, R.id.f_friend_no_tv, "field 'noText'", TextView.class);
        target.fFriendLvLook = Utils.findRequiredViewAsType(source, R.id.f_friend_lv_look, "field 'fFriendLvLook'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendRowFragment target = this.target;
        // Because target is cleared below, any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noText = null;
        target.fFriendLvLook = null;
    }
}
