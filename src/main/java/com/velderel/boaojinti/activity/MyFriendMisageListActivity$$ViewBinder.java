/*
 * Binds the views of MyFriendMisageListActivity's layout to its fields and sends clicks on the
 * back button, the right-hand icon and the four tab labels to the activity. bind looks up each id
 * in the source and stores the view on the target, cast to the field's type. For each clickable
 * view it also keeps the view in an InnerUnbinder, so the listener can be removed later. The
 * returned unbinder clears every field and listener once, and a second unbind throws. Every lookup
 * is required, so bind only succeeds once the layout holding all these ids is in place.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

/**
 * Binds the activity type or any subclass of it. bind is the single entry point and returns the
 * object that undoes it.
 */
public class MyFriendMisageListActivity$$ViewBinder<T extends MyFriendMisageListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as its
        // listener is set. createUnbinder is protected so a subclass binder can return its own
        // InnerUnbinder subtype.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws, quoting this description, when the id is missing from the
        // source. A layout without the id fails here rather than later with a null field. These
        // first two fields are typed View, so no cast follows.
        view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
        target.supermarketVTitle = view;
        view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.titleLine = view;
        view = finder.findRequiredView(source, R.id.ff_ff, "field 'ffFf'");
        target.ffFf = finder.castView(view, R.id.ff_ff, "field 'ffFf'");
        // The description names both the field and the click method because this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onfinishi'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Kept so that unbind can clear the listener on this exact view.
        unbinder.ivBackClick = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // rapid double tap does not call the target twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfinishi();
            }
        });
        view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
        target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        unbinder.ivRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The right icon and all four tab labels share the activity's onClick, which tells
                // them apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
        target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        view = finder.findRequiredView(source, R.id.f_friend_tv_one, "field 'fFriendTvOne' and method 'onClick'");
        target.fFriendTvOne = finder.castView(view, R.id.f_friend_tv_one, "field 'fFriendTvOne'");
        unbinder.fFriendTvOneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.f_friend_tv_two, "field 'fFriendTvTwo' and method 'onClick'");
        target.fFriendTvTwo = finder.castView(view, R.id.f_friend_tv_two, "field 'fFriendTvTwo'");
        unbinder.fFriendTvTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.f_friend_tv_three, "field 'fFriendTvThree' and method 'onClick'");
        target.fFriendTvThree = finder.castView(view, R.id.f_friend_tv_three, "field 'fFriendTvThree'");
        unbinder.fFriendTvThreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.f_friend_tv_four, "field 'fFriendTvFour' and method 'onClick'");
        target.fFriendTvFour = finder.castView(view, R.id.f_friend_tv_four, "field 'fFriendTvFour'");
        unbinder.fFriendTvFourClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four underline views and the list are bound without listeners.
        view = finder.findRequiredView(source, R.id.f_friend_tv_one_l, "field 'fFriendTvOneL'");
        target.fFriendTvOneL = finder.castView(view, R.id.f_friend_tv_one_l, "field 'fFriendTvOneL'");
        view = finder.findRequiredView(source, R.id.f_friend_tv_two_l, "field 'fFriendTvTwoL'");
        target.fFriendTvTwoL = finder.castView(view, R.id.f_friend_tv_two_l, "field 'fFriendTvTwoL'");
        view = finder.findRequiredView(source, R.id.f_friend_tv_three_l, "field 'fFriendTvThreeL'");
        target.fFriendTvThreeL = finder.castView(view, R.id.f_friend_tv_three_l, "field 'fFriendTvThreeL'");
        view = finder.findRequiredView(source, R.id.f_friend_tv_four_l, "field 'fFriendTvFourL'");
        target.fFriendTvFourL = finder.castView(view, R.id.f_friend_tv_four_l, "field 'fFriendTvFourL'");
        view = finder.findRequiredView(source, R.id.f_friend_lv_look, "field 'fFriendLvLook'");
        target.fFriendLvLook = finder.castView(view, R.id.f_friend_lv_look, "field 'fFriendLvLook'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the six clickable views between bind and unbind. Nulling target
     * afterwards is what marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends MyFriendMisageListActivity> implements Unbinder {
        private T target;

        View ivBackClick;

        View ivRightClick;

        View fFriendTvOneClick;

        View fFriendTvTwoClick;

        View fFriendTvThreeClick;

        View fFriendTvFourClick;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Protected so a subclass can extend the clearing. The order mirrors bind, and each
         * listener is removed before its field is nulled.
         */
        protected void unbind(T target) {
                target.supermarketVTitle = null;
                target.titleLine = null;
                target.ffFf = null;
                // Removing the listener drops the anonymous class's reference to target, so a view
                // that outlives the activity no longer keeps it reachable.
                ivBackClick.setOnClickListener(null);
                target.ivBack = null;
                target.mainTvTitle = null;
                ivRightClick.setOnClickListener(null);
                target.ivRight = null;
                target.rlNon = null;
                target.mainTitle = null;
                fFriendTvOneClick.setOnClickListener(null);
                target.fFriendTvOne = null;
                fFriendTvTwoClick.setOnClickListener(null);
                target.fFriendTvTwo = null;
                fFriendTvThreeClick.setOnClickListener(null);
                target.fFriendTvThree = null;
                fFriendTvFourClick.setOnClickListener(null);
                target.fFriendTvFour = null;
                target.fFriendTvOneL = null;
                target.fFriendTvTwoL = null;
                target.fFriendTvThreeL = null;
                target.fFriendTvFourL = null;
                target.fFriendLvLook = null;
        }
    }
}
