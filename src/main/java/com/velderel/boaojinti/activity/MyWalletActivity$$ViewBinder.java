/*
 * Looks up each view of the MyWalletActivity layout by id and stores it in the activity's fields.
 * It also hooks the back icon, the right icon and the add-money button to the activity's single
 * onClick. bind does every lookup in one pass and returns an InnerUnbinder that holds the target
 * and those three clickable views. Calling unbind on it later detaches the click listeners and
 * nulls each bound field, so the activity no longer references its views. findRequiredView fails
 * when an id is absent from the layout, and puts the quoted description in the error.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is declared as a plain View, so it is stored directly with no castView
    // call.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder so unbind can remove this listener later without going through the
    // target's field.
    unbinder.ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, and doClick forwards to
    // the one onClick, which tells the views apart by id.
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
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.mw_sv_fresh, "field 'mwSvFresh'");
    target.mwSvFresh = finder.castView(view, R.id.mw_sv_fresh, "field 'mwSvFresh'");
    view = finder.findRequiredView(source, R.id.mw_lv_list, "field 'mwLvList'");
    target.mwLvList = finder.castView(view, R.id.mw_lv_list, "field 'mwLvList'");
    view = finder.findRequiredView(source, R.id.mw_tv_number, "field 'mwTvNumber'");
    target.mwTvNumber = finder.castView(view, R.id.mw_tv_number, "field 'mwTvNumber'");
    view = finder.findRequiredView(source, R.id.mw_btn_addmoney, "field 'mwBtnAddmoney' and method 'onClick'");
    target.mwBtnAddmoney = finder.castView(view, R.id.mw_btn_addmoney, "field 'mwBtnAddmoney'");
    unbinder.mwBtnAddmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Returned to the caller of ButterKnife.bind as the handle that undoes every binding made
    // above.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyWalletActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null doubles as the already-unbound marker.
     */
    private T target;

    View ivBackView;

    View ivRightView;

    View mwBtnAddmoneyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching the fields again, because target is
      // cleared right after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored view references, not the target's fields, so the
     * order of the nulling lines does not matter.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.mwSvFresh = null;
      target.mwLvList = null;
      target.mwTvNumber = null;
      mwBtnAddmoneyView.setOnClickListener(null);
      target.mwBtnAddmoney = null;
    }
  }
}
