/*
 * Binds the views of CommoDetailsActivity's layout onto the activity's fields and wires its click
 * handlers, then gives back an Unbinder that undoes both. bind looks up every view by id,
 * requiring each to exist, and casts it to the field's type. For the five clickable views it
 * attaches a debounced listener that forwards to onTitle or onClick, and keeps the raw view in the
 * InnerUnbinder. InnerUnbinder.unbind later removes those listeners and nulls every bound field on
 * the target, and it can run only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

/**
 * Typed on CommoDetailsActivity or a subclass, so bind can write straight into the activity's
 * package-visible view fields.
 */
public class CommoDetailsActivity$$ViewBinder<T extends CommoDetailsActivity> implements ViewBinder<T> {
  /**
   * Each lookup is a required one, so a missing id stops binding at that view. The description
   * string names the field, or the field and method, that the view feeds.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Stored without a cast because the field is a plain View, so any widget type with this id
    // fits.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onTitle'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder as well as on the target, so unbind can still reach it to
    // drop its listener.
    unbinder.ivBackView = view;
    // The debouncing listener forwards the tap to onTitle, which tells the two title icons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTitle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onTitle'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    // Same handler as the back icon; onTitle's switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTitle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.cd_tv_money, "field 'cdTvMoney'");
    target.cdTvMoney = finder.castView(view, R.id.cd_tv_money, "field 'cdTvMoney'");
    view = finder.findRequiredView(source, R.id.cd_tv_non, "field 'cdTvNon'");
    target.cdTvNon = finder.castView(view, R.id.cd_tv_non, "field 'cdTvNon'");
    view = finder.findRequiredView(source, R.id.cd_tv_non_1, "field 'cdTvNon1'");
    target.cdTvNon1 = finder.castView(view, R.id.cd_tv_non_1, "field 'cdTvNon1'");
    view = finder.findRequiredView(source, R.id.cd_tv_people, "field 'cdTvPeople'");
    target.cdTvPeople = finder.castView(view, R.id.cd_tv_people, "field 'cdTvPeople'");
    view = finder.findRequiredView(source, R.id.cd_tv_non_2, "field 'cdTvNon2'");
    target.cdTvNon2 = finder.castView(view, R.id.cd_tv_non_2, "field 'cdTvNon2'");
    view = finder.findRequiredView(source, R.id.cd_sv_non, "field 'cdSvNon'");
    target.cdSvNon = finder.castView(view, R.id.cd_sv_non, "field 'cdSvNon'");
    // The three bottom bar buttons share onClick, which branches on the view id.
    view = finder.findRequiredView(source, R.id.cd_btn_hear, "field 'cdBtnHear' and method 'onClick'");
    target.cdBtnHear = finder.castView(view, R.id.cd_btn_hear, "field 'cdBtnHear'");
    unbinder.cdBtnHearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cd_btn_help, "field 'cdBtnHelp' and method 'onClick'");
    target.cdBtnHelp = finder.castView(view, R.id.cd_btn_help, "field 'cdBtnHelp'");
    unbinder.cdBtnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cd_btn_buy, "field 'cdBtnBuy' and method 'onClick'");
    target.cdBtnBuy = finder.castView(view, R.id.cd_btn_buy, "field 'cdBtnBuy'");
    unbinder.cdBtnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cd_iv_pic, "field 'cdIvPic'");
    target.cdIvPic = finder.castView(view, R.id.cd_iv_pic, "field 'cdIvPic'");
    view = finder.findRequiredView(source, R.id.cd_tv_name, "field 'cdTvName'");
    target.cdTvName = finder.castView(view, R.id.cd_tv_name, "field 'cdTvName'");
    view = finder.findRequiredView(source, R.id.cd_tv_text, "field 'cdTvText'");
    target.cdTvText = finder.castView(view, R.id.cd_tv_text, "field 'cdTvText'");
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.cd_tv_buy, "field 'cdTvBuy'");
    target.cdTvBuy = finder.castView(view, R.id.cd_tv_buy, "field 'cdTvBuy'");
    view = finder.findRequiredView(source, R.id.cd_ll_non_1, "field 'cdLlNon1'");
    target.cdLlNon1 = finder.castView(view, R.id.cd_ll_non_1, "field 'cdLlNon1'");
    view = finder.findRequiredView(source, R.id.cd_btn_buy_pic_gone, "field 'cdBtnBuyPicGone'");
    target.cdBtnBuyPicGone = finder.castView(view, R.id.cd_btn_buy_pic_gone, "field 'cdBtnBuyPicGone'");
    view = finder.findRequiredView(source, R.id.cd_tv_old_money, "field 'cdTvOldMoney'");
    target.cdTvOldMoney = finder.castView(view, R.id.cd_tv_old_money, "field 'cdTvOldMoney'");
    view = finder.findRequiredView(source, R.id.cd_tv_non9, "field 'cdTvNon9'");
    target.cdTvNon9 = finder.castView(view, R.id.cd_tv_non9, "field 'cdTvNon9'");
    // The caller holds this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * Separate factory so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the five views that carry click listeners, since those
   * listeners must be cleared on the views themselves.
   */
  protected static class InnerUnbinder<T extends CommoDetailsActivity> implements Unbinder {
    private T target;

    View ivBackView;
    View ivRightView;
    View cdBtnHearView;
    View cdBtnHelpView;
    View cdBtnBuyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first unbind, so a second call hits the check and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Walks the fields in the same order bind set them, clearing each listener just before nulling
     * that view's field.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.cdTvMoney = null;
      target.cdTvNon = null;
      target.cdTvNon1 = null;
      target.cdTvPeople = null;
      target.cdTvNon2 = null;
      target.cdSvNon = null;
      cdBtnHearView.setOnClickListener(null);
      target.cdBtnHear = null;
      cdBtnHelpView.setOnClickListener(null);
      target.cdBtnHelp = null;
      cdBtnBuyView.setOnClickListener(null);
      target.cdBtnBuy = null;
      target.cdIvPic = null;
      target.cdTvName = null;
      target.cdTvText = null;
      target.ivRightText = null;
      target.cdTvBuy = null;
      target.cdLlNon1 = null;
      target.cdBtnBuyPicGone = null;
      target.cdTvOldMoney = null;
      target.cdTvNon9 = null;
    }
  }
}
