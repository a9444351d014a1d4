/*
 * Connects RechargeActivity's annotated view fields and its onClick handler to the inflated
 * layout, and returns an Unbinder that later undoes this. bind looks up each view by id in a fixed
 * order, casts it to the field's type and stores it on the target. The four clickable views also
 * get a listener that forwards to target.onClick, and each is remembered on the InnerUnbinder.
 * unbind clears those listeners and nulls every field, and it may run only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

/**
 * T may be RechargeActivity or any subclass, and the fields written here must be reachable from
 * this package.
 */
public class RechargeActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.RechargeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // names the field in that error. The field is a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
        target.supermarketVTitle = view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Kept on the unbinder so unbind removes the listener from this exact view, whatever the
        // field holds by then.
        unbinder.ivBackView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself.
        // One handler serves all four clickable views and tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
        target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        unbinder.ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
        target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
        view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
        target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        view = finder.findRequiredView(source, R.id.iv_non, "field 'ivNon'");
        target.ivNon = finder.castView(view, R.id.iv_non, "field 'ivNon'");
        view = finder.findRequiredView(source, R.id.recharge_iv_zfb, "field 'rechargeIvZfb'");
        target.rechargeIvZfb = finder.castView(view, R.id.recharge_iv_zfb, "field 'rechargeIvZfb'");
        view = finder.findRequiredView(source, R.id.recharge_rl_zfb, "field 'rechargeRlZfb' and method 'onClick'");
        target.rechargeRlZfb = finder.castView(view, R.id.recharge_rl_zfb, "field 'rechargeRlZfb'");
        unbinder.rechargeRlZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_non_wx, "field 'ivNonWx'");
        target.ivNonWx = finder.castView(view, R.id.iv_non_wx, "field 'ivNonWx'");
        view = finder.findRequiredView(source, R.id.recharge_iv_wx, "field 'rechargeIvWx'");
        target.rechargeIvWx = finder.castView(view, R.id.recharge_iv_wx, "field 'rechargeIvWx'");
        view = finder.findRequiredView(source, R.id.recharge_rl_wx, "field 'rechargeRlWx' and method 'onClick'");
        target.rechargeRlWx = finder.castView(view, R.id.recharge_rl_wx, "field 'rechargeRlWx'");
        unbinder.rechargeRlWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recharge_list_view, "field 'rechargeListView'");
        target.rechargeListView = finder.castView(view, R.id.recharge_list_view, "field 'rechargeListView'");
        // If any lookup above throws, no unbinder is returned and the fields already assigned stay
        // set.
        return unbinder;
    }

    /**
     * A subclass binder can override this to supply an unbinder that also clears its own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind runs, plus the four views whose click listeners must be
     * removed.
     */
    protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.RechargeActivity> implements Unbinder {
        private T target;

        View ivBackView;

        View ivRightView;

        View rechargeRlZfbView;

        View rechargeRlWxView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed and fields nulled in the same order bind found them.
         */
        protected void unbind(T target) {
            target.supermarketVTitle = null;

            // Removing the listener drops the anonymous listener that captures target, so the view
            // no longer references the activity.
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            target.mainTvTitle = null;

            ivRightView.setOnClickListener(null);
            target.ivRight = null;
            target.ivRightText = null;
            target.rlNon = null;
            target.mainTitle = null;
            target.ivNon = null;
            target.rechargeIvZfb = null;

            rechargeRlZfbView.setOnClickListener(null);
            target.rechargeRlZfb = null;
            target.ivNonWx = null;
            target.rechargeIvWx = null;

            rechargeRlWxView.setOnClickListener(null);
            target.rechargeRlWx = null;
            target.rechargeListView = null;

        }
    }
}
