/*
 * Binds the commodity-details screen's views into fields of a CommoDetailsActivity and routes taps
 * to two handlers: the back and right title icons go to onTitle, while the hear, help and buy
 * panels go to onClick. The constructor resolves every view by id beneath a root view, failing if
 * any is absent or of the wrong type, and keeps a private reference to each clickable view. unbind
 * reverses this: it clears the activity's fields, then detaches each listener through those
 * private references.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

public class CommoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value makes a repeated unbind throw
   * instead of silently doing nothing.
   */
  private CommoDetailsActivity target;

  private View ivBackView;

  private View ivRightView;

  /**
   * The three bottom panels are held here as plain View references so their listeners can be
   * detached even after the typed fields on target are cleared.
   */
  private View cdBtnHearView;

  private View cdBtnHelpView;

  private View cdBtnBuyView;

  @UiThread
  public CommoDetailsActivity_ViewBinding(CommoDetailsActivity target) {
    // Convenience form that uses the activity window's decor view as the search root, so the
    // content layout has to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoDetailsActivity_ViewBinding(final CommoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and the method so that error points to what was expected.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onTitle'");
    // castView checks that the found view is an ImageView, throwing rather than assigning a view
    // of another class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title icons share onTitle, and p0 is the tapped view, so onTitle receives which
        // icon was hit.
        target.onTitle(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onTitle'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitle(p0);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.cdTvMoney = Utils.findRequiredViewAsType(source, R.id.cd_tv_money, "field 'cdTvMoney'", TextView.class);
    target.cdTvNon = Utils.findRequiredViewAsType(source, R.id.cd_tv_non, "field 'cdTvNon'", TextView.class);
    target.cdTvNon1 = Utils.findRequiredViewAsType(source, R.id.cd_tv_non_1, "field 'cdTvNon1'", TextView.class);
    target.cdTvPeople = Utils.findRequiredViewAsType(source, R.id.cd_tv_people, "field 'cdTvPeople'", TextView.class);
    target.cdTvNon2 = Utils.findRequiredViewAsType(source, R.id.cd_tv_non_2, "field 'cdTvNon2'", TextView.class);
    target.cdSvNon = Utils.findRequiredViewAsType(source, R.id.cd_sv_non, "field 'cdSvNon'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cd_btn_hear, "field 'cdBtnHear' and method 'onClick'");
    target.cdBtnHear = Utils.castView(view, R.id.cd_btn_hear, "field 'cdBtnHear'", RelativeLayout.class);
    cdBtnHearView = view;
    // A debounced listener ignores taps that arrive before the main thread has re-enabled it after
    // the previous click, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_btn_help, "field 'cdBtnHelp' and method 'onClick'");
    target.cdBtnHelp = Utils.castView(view, R.id.cd_btn_help, "field 'cdBtnHelp'", RelativeLayout.class);
    cdBtnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_btn_buy, "field 'cdBtnBuy' and method 'onClick'");
    target.cdBtnBuy = Utils.castView(view, R.id.cd_btn_buy, "field 'cdBtnBuy'", RelativeLayout.class);
    cdBtnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click binding; they are only stored on the activity, and nothing
    // here attaches behaviour to them.
    target.cdIvPic = Utils.findRequiredViewAsType(source, R.id.cd_iv_pic, "field 'cdIvPic'", SimpleDraweeView.class);
    target.cdTvName = Utils.findRequiredViewAsType(source, R.id.cd_tv_name, "field 'cdTvName'", TextView.class);
    target.cdTvText = Utils.findRequiredViewAsType(source, R.id.cd_tv_text, "field 'cdTvText'", TextView.class);
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.cdTvBuy = Utils.findRequiredViewAsType(source, R.id.cd_tv_buy, "field 'cdTvBuy'", TextView.class);
    target.cdTvStartTime = Utils.findRequiredViewAsType(source, R.id.cd_tv_start_time, "field 'cdTvStartTime'", TextView.class);
    target.cdLlNon1 = Utils.findRequiredViewAsType(source, R.id.cd_ll_non_1, "field 'cdLlNon1'", LinearLayout.class);
    target.cdBtnBuyPicGone = Utils.findRequiredViewAsType(source, R.id.cd_btn_buy_pic_gone, "field 'cdBtnBuyPicGone'", ImageView.class);
    target.cdTvOldMoney = Utils.findRequiredViewAsType(source, R.id.cd_tv_old_money, "field 'cdTvOldMoney'", TextView.class);
    target.cdTvNon9 = Utils.findRequiredViewAsType(source, R.id.cd_tv_non9, "field 'cdTvNon9'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above.
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.cdTvMoney = null;
    target.cdTvNon = null;
    target.cdTvNon1 = null;
    target.cdTvPeople = null;
    target.cdTvNon2 = null;
    target.cdSvNon = null;
    target.cdBtnHear = null;
    target.cdBtnHelp = null;
    target.cdBtnBuy = null;
    target.cdIvPic = null;
    target.cdTvName = null;
    target.cdTvText = null;
    target.ivRightText = null;
    target.cdTvBuy = null;
    target.cdTvStartTime = null;
    target.cdLlNon1 = null;
    target.cdBtnBuyPicGone = null;
    target.cdTvOldMoney = null;
    target.cdTvNon9 = null;

    // Removing each listener drops the view's reference to the anonymous handler, which holds the
    // activity; without this, a view outliving the screen would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    cdBtnHearView.setOnClickListener(null);
    cdBtnHearView = null;
    cdBtnHelpView.setOnClickListener(null);
    cdBtnHelpView = null;
    cdBtnBuyView.setOnClickListener(null);
    cdBtnBuyView = null;
  }
}
