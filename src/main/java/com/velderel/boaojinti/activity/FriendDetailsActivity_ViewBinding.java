/*
 * Binds the widgets of a FriendDetailsActivity window to that activity's fields, wires click
 * handlers on some of them, and undoes both in unbind. The constructor looks up each id under a
 * root view, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in this binder's own view fields so that unbind can detach their listeners later. Each
 * listener forwards to a method on the target, so the target must be able to take clicks once
 * binding ends. unbind may run only once.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private FriendDetailsActivity target;

  /**
   * Each of these view fields keeps a view that received a listener, separate from the activity's
   * own fields. unbind can therefore still reach these views after it has nulled the activity's
   * references.
   */
  private View view2131296886;

  private View view2131296888;

  private View view2131296579;

  private View view2131296581;

  private View view2131296584;

  private View view2131296586;

  private View view2131296587;

  private View view2131296588;

  private View view2131296594;

  private View view2131296597;

  private View view2131296602;

  private View view2131296577;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, because a missing id makes the lookup throw.
   */
  @UiThread
  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. Utils.findRequiredView throws IllegalStateException when an id
   * is absent under source, and castView throws when the found view is not of the given class;
   * both name the field in the message. The target is final because the anonymous listeners
   * capture it.
   */
  @UiThread
  public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View with no cast, so any widget type carrying this id is accepted.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Found once and reused for both the field and the listener. The description names the field
    // and the handler, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    // DebouncingOnClickListener disables clicks, calls doClick, and posts a re-enable to the main
    // thread. A second tap before that post runs is dropped, and because the flag is shared by
    // every such listener, this holds across different views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.itemFTvName = Utils.findRequiredViewAsType(source, R.id.item_f_tv_name, "field 'itemFTvName'", TextView.class);
    target.itemFTvType = Utils.findRequiredViewAsType(source, R.id.item_f_tv_type, "field 'itemFTvType'", TextView.class);
    target.itemFTvTypeAd = Utils.findRequiredViewAsType(source, R.id.item_f_tv_type_ad, "field 'itemFTvTypeAd'", TextView.class);
    // Unlike the header icons, this click calls delete with no argument, so that handler never
    // sees which view was tapped.
    view = Utils.findRequiredView(source, R.id.item_f_iv_refuse, "field 'itemFIvRefuse' and method 'delete'");
    target.itemFIvRefuse = Utils.castView(view, R.id.item_f_iv_refuse, "field 'itemFIvRefuse'", ImageView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.itemFNon = Utils.findRequiredView(source, R.id.item_f_non, "field 'itemFNon'");
    view = Utils.findRequiredView(source, R.id.item_f_iv_share, "field 'itemFIvShare' and method 'goShare'");
    target.itemFIvShare = Utils.castView(view, R.id.item_f_iv_share, "field 'itemFIvShare'", ImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goShare();
      }
    });
    target.itemFIvGood = Utils.findRequiredViewAsType(source, R.id.item_f_iv_good, "field 'itemFIvGood'", ImageView.class);
    target.itemFTvText = Utils.findRequiredViewAsType(source, R.id.item_f_tv_text, "field 'itemFTvText'", TextView.class);
    // Cast to ImageView, and its click calls onGoVadio with no argument.
    view = Utils.findRequiredView(source, R.id.item_f_webview, "field 'itemFWebview' and method 'onGoVadio'");
    target.itemFWebview = Utils.castView(view, R.id.item_f_webview, "field 'itemFWebview'", ImageView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoVadio();
      }
    });
    // This view and the next two image views share onLookPicture, which receives the clicked view
    // v. That argument is the only thing that differs between the three calls.
    view = Utils.findRequiredView(source, R.id.item_f_iv_one, "field 'itemFIvOne' and method 'onLookPicture'");
    target.itemFIvOne = Utils.castView(view, R.id.item_f_iv_one, "field 'itemFIvOne'", SimpleDraweeView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookPicture(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_f_iv_two, "field 'itemFIvTwo' and method 'onLookPicture'");
    target.itemFIvTwo = Utils.castView(view, R.id.item_f_iv_two, "field 'itemFIvTwo'", SimpleDraweeView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookPicture(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_f_iv_three, "field 'itemFIvThree' and method 'onLookPicture'");
    target.itemFIvThree = Utils.castView(view, R.id.item_f_iv_three, "field 'itemFIvThree'", SimpleDraweeView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookPicture(v);
      }
    });
    target.itemFLl = Utils.findRequiredViewAsType(source, R.id.item_f_ll, "field 'itemFLl'", LinearLayout.class);
    target.itemFTvLook = Utils.findRequiredViewAsType(source, R.id.item_f_tv_look, "field 'itemFTvLook'", TextView.class);
    target.itemFLlLook = Utils.findRequiredViewAsType(source, R.id.item_f_ll_look, "field 'itemFLlLook'", LinearLayout.class);
    target.itemFTvSay = Utils.findRequiredViewAsType(source, R.id.item_f_tv_say, "field 'itemFTvSay'", TextView.class);
    target.itemFLlTalk = Utils.findRequiredViewAsType(source, R.id.item_f_ll_talk, "field 'itemFLlTalk'", LinearLayout.class);
    target.itemFTvGood = Utils.findRequiredViewAsType(source, R.id.item_f_tv_good, "field 'itemFTvGood'", TextView.class);
    // The container layout, not the count text inside it, takes the click that calls goLike. The
    // money layout below follows the same pattern with goPay.
    view = Utils.findRequiredView(source, R.id.item_f_ll_good, "field 'itemFLlGood' and method 'goLike'");
    target.itemFLlGood = Utils.castView(view, R.id.item_f_ll_good, "field 'itemFLlGood'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLike();
      }
    });
    target.itemFTvMoney = Utils.findRequiredViewAsType(source, R.id.item_f_tv_money, "field 'itemFTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_f_ll_money, "field 'itemFLlMoney' and method 'goPay'");
    target.itemFLlMoney = Utils.castView(view, R.id.item_f_ll_money, "field 'itemFLlMoney'", LinearLayout.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPay();
      }
    });
    target.itemFLlGone = Utils.findRequiredViewAsType(source, R.id.item_f_ll_gone, "field 'itemFLlGone'", LinearLayout.class);
    target.fdListview = Utils.findRequiredViewAsType(source, R.id.fd_listview, "field 'fdListview'", MyListView.class);
    target.itemFSdv = Utils.findRequiredViewAsType(source, R.id.item_f_sdv, "field 'itemFSdv'", SimpleDraweeView.class);
    target.fTlEtText = Utils.findRequiredViewAsType(source, R.id.f_tl_et_text, "field 'fTlEtText'", EditText.class);
    // Handled by the no-argument onClick overload, not the onClick(View) used by the back and
    // right icons, so these two paths reach different target methods.
    view = Utils.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = Utils.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.fTadLlTalk = Utils.findRequiredViewAsType(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'", LinearLayout.class);
    target.afdScRefresh = Utils.findRequiredViewAsType(source, R.id.afd_sc_refresh, "field 'afdScRefresh'", PullToRefreshScrollView.class);
    // Its listener calls goJubao with no argument.
    view = Utils.findRequiredView(source, R.id.item_f_tv_jubao, "field 'itemFTvJubao' and method 'goJubao'");
    target.itemFTvJubao = Utils.castView(view, R.id.item_f_tv_jubao, "field 'itemFTvJubao'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goJubao();
      }
    });
    // This and the last two lookups are plain fields with no listener, so unbind only nulls them.
    target.fdLlGone = Utils.findRequiredViewAsType(source, R.id.fd_ll_gone, "field 'fdLlGone'", LinearLayout.class);
    target.activityFriendDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details, "field 'activityFriendDetails'", RelativeLayout.class);
    target.afdIvGood = Utils.findRequiredViewAsType(source, R.id.afd_iv_good, "field 'afdIvGood'", ImageView.class);
  }

  /**
   * Clears in a fixed order: first the target reference, then every activity field, then the
   * listeners. A second call throws IllegalStateException before it touches any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes the binder unusable from here on, while the local copy carries the
    // target through the resets below.
    this.target = null;

    // Drops every view reference the constructor set, so the activity's bound fields read null
    // after unbind returns.
    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.itemFTvName = null;
    target.itemFTvType = null;
    target.itemFTvTypeAd = null;
    target.itemFIvRefuse = null;
    target.itemFNon = null;
    target.itemFIvShare = null;
    target.itemFIvGood = null;
    target.itemFTvText = null;
    target.itemFWebview = null;
    target.itemFIvOne = null;
    target.itemFIvTwo = null;
    target.itemFIvThree = null;
    target.itemFLl = null;
    target.itemFTvLook = null;
    target.itemFLlLook = null;
    target.itemFTvSay = null;
    target.itemFLlTalk = null;
    target.itemFTvGood = null;
    target.itemFLlGood = null;
    target.itemFTvMoney = null;
    target.itemFLlMoney = null;
    target.itemFLlGone = null;
    target.fdListview = null;
    target.itemFSdv = null;
    target.fTlEtText = null;
    target.fTlBtnTalk = null;
    target.fTadLlTalk = null;
    target.afdScRefresh = null;
    target.itemFTvJubao = null;
    target.fdLlGone = null;
    target.activityFriendDetails = null;
    target.afdIvGood = null;

    // Removing each listener matters because the anonymous listeners capture target, so while
    // attached they keep the activity reachable from the view tree. Each view field is then nulled
    // so the binder holds no views.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
