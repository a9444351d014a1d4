/*
 * Binds CustomerServiceActivity's layout views into its fields, wires its three click handlers,
 * and returns an unbinder that undoes both. bind looks up each required view in source by id,
 * casts it to the field's type and assigns it. For clickable views it also attaches a debouncing
 * listener and keeps the view in the unbinder. unbind may be called once after bind; it clears
 * those listeners and nulls every field bind set.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.EditText;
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

public class CustomerServiceActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.CustomerServiceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored in it as soon as
        // it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // supermarketVTitle is a plain View, so no cast is needed. The description string names
        // the field in the error raised when the id is not found in source.
        view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
        target.supermarketVTitle = view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Both iv_back and iv_right call the same target.onClick, which tells them apart by view
        // id. The debouncing wrapper drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Held by the unbinder so that unbind can remove the listener set just above.
        unbinder.ivBackView = view;
        view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
        target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        unbinder.ivRightView = view;
        view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
        target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
        view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
        target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        view = finder.findRequiredView(source, R.id.acs_lv, "field 'acsLv'");
        target.acsLv = finder.castView(view, R.id.acs_lv, "field 'acsLv'");
        view = finder.findRequiredView(source, R.id.activity_customer_service, "field 'activityCustomerService'");
        target.activityCustomerService = finder.castView(view, R.id.activity_customer_service, "field 'activityCustomerService'");
        view = finder.findRequiredView(source, R.id.pop_ed, "field 'popEd'");
        target.popEd = finder.castView(view, R.id.pop_ed, "field 'popEd'");
        view = finder.findRequiredView(source, R.id.pop_btn, "field 'popBtn' and method 'onTalk'");
        target.popBtn = finder.castView(view, R.id.pop_btn, "field 'popBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // pop_btn calls onTalk without passing the view, because that handler
                        // takes no argument.
                        target.onTalk();
                    }
                });
        unbinder.popBtnView = view;
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply its own InnerUnbinder that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.CustomerServiceActivity> implements Unbinder {
        private T target;

        View ivBackView;

        View ivRightView;

        View popBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here, because target is set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each click listener is removed, using the view stored during bind, before the matching
         * field is cleared.
         */
        protected void unbind(T target) {
            target.supermarketVTitle = null;
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            target.mainTvTitle = null;
            ivRightView.setOnClickListener(null);
            target.ivRight = null;
            target.ivRightText = null;
            target.rlNon = null;
            target.mainTitle = null;
            target.acsLv = null;
            target.activityCustomerService = null;
            target.popEd = null;
            popBtnView.setOnClickListener(null);
            target.popBtn = null;
        }
    }
}
