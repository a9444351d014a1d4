/*
 * Binds each view of the friend-details layout to the activity's fields and click methods, and
 * returns an object that later undoes that binding. bind looks up each id in source through the
 * Finder, casts the view to the field's declared type and stores it on the target. For clickable
 * views it also attaches a listener that forwards to a target method, and it records that view on
 * the unbinder so the listener can be removed later. unbind works once per bind; a second call
 * throws.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

/**
 * The type parameter lets one binder serve the activity or any subclass, because every field is
 * written through the target argument rather than a fixed class.
 */
public class FriendDetailsActivity$$ViewBinder<T extends FriendDetailsActivity>
  implements ViewBinder<T>
{
  /**
   * Every lookup is required: if an id is absent or holds another view type, the Finder throws
   * with the description string naming the field and method. Binding then stops part-way, so
   * fields bound before that point stay set.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is bound. createUnbinder is protected so a subclass binder can return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field is typed as plain View, so no castView step is needed here.
    View view = (View)finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    // The description names both a field and a method because this one view feeds the ivBack field
    // and the onClick(View) handler.
    view = (View)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = ((ImageView)finder.castView(view, R.id.iv_back, "field 'ivBack'"));
    // The view is kept on the unbinder so unbind can detach the listener from this exact view,
    // independent of the target's field.
    unbinder.ivBackView = view;
    // The anonymous listener captures the final target parameter and passes the clicked view
    // through, so the activity's onClick(View) can switch on its id. DebouncingOnClickListener
    // drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = ((TextView)finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'"));
    // ivRight goes to the same onClick(View) as ivBack; the activity tells the two apart by view
    // id.
    view = (View)finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = ((ImageView)finder.castView(view, R.id.iv_right, "field 'ivRight'"));
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = ((RelativeLayout)finder.castView(view, R.id.rl_non, "field 'rlNon'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_name, "field 'itemFTvName'");
    target.itemFTvName = ((TextView)finder.castView(view, R.id.item_f_tv_name, "field 'itemFTvName'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_type, "field 'itemFTvType'");
    target.itemFTvType = ((TextView)finder.castView(view, R.id.item_f_tv_type, "field 'itemFTvType'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_type_ad, "field 'itemFTvTypeAd'");
    target.itemFTvTypeAd = ((TextView)finder.castView(view, R.id.item_f_tv_type_ad, "field 'itemFTvTypeAd'"));
    // delete takes no arguments, so this listener calls it without passing the clicked view.
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_refuse, "field 'itemFIvRefuse' and method 'delete'");
    target.itemFIvRefuse = ((ImageView)finder.castView(view, R.id.item_f_iv_refuse, "field 'itemFIvRefuse'"));
    unbinder.itemFIvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.delete();
      }
    });
    // itemFNon is bound as a plain View like the title spacer, with no cast.
    view = (View)finder.findRequiredView(source, R.id.item_f_non, "field 'itemFNon'");
    target.itemFNon = view;
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_share, "field 'itemFIvShare' and method 'goShare'");
    target.itemFIvShare = ((ImageView)finder.castView(view, R.id.item_f_iv_share, "field 'itemFIvShare'"));
    unbinder.itemFIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.goShare();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_good, "field 'itemFIvGood'");
    target.itemFIvGood = ((ImageView)finder.castView(view, R.id.item_f_iv_good, "field 'itemFIvGood'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_text, "field 'itemFTvText'");
    target.itemFTvText = ((TextView)finder.castView(view, R.id.item_f_tv_text, "field 'itemFTvText'"));
    // The view is cast to ImageView to match the field's declared type; a layout that placed
    // another view class under this id would throw here.
    view = (View)finder.findRequiredView(source, R.id.item_f_webview, "field 'itemFWebview' and method 'onGoVadio'");
    target.itemFWebview = ((ImageView)finder.castView(view, R.id.item_f_webview, "field 'itemFWebview'"));
    unbinder.itemFWebviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onGoVadio();
      }
    });
    // The three image views all forward to onLookPicture(View) with the clicked view, so that one
    // method must branch on the id to tell them apart.
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_one, "field 'itemFIvOne' and method 'onLookPicture'");
    target.itemFIvOne = ((SimpleDraweeView)finder.castView(view, R.id.item_f_iv_one, "field 'itemFIvOne'"));
    unbinder.itemFIvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onLookPicture(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_two, "field 'itemFIvTwo' and method 'onLookPicture'");
    target.itemFIvTwo = ((SimpleDraweeView)finder.castView(view, R.id.item_f_iv_two, "field 'itemFIvTwo'"));
    unbinder.itemFIvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onLookPicture(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_iv_three, "field 'itemFIvThree' and method 'onLookPicture'");
    target.itemFIvThree = ((SimpleDraweeView)finder.castView(view, R.id.item_f_iv_three, "field 'itemFIvThree'"));
    unbinder.itemFIvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onLookPicture(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_ll, "field 'itemFLl'");
    target.itemFLl = ((LinearLayout)finder.castView(view, R.id.item_f_ll, "field 'itemFLl'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_look, "field 'itemFTvLook'");
    target.itemFTvLook = ((TextView)finder.castView(view, R.id.item_f_tv_look, "field 'itemFTvLook'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_ll_look, "field 'itemFLlLook'");
    target.itemFLlLook = ((LinearLayout)finder.castView(view, R.id.item_f_ll_look, "field 'itemFLlLook'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_say, "field 'itemFTvSay'");
    target.itemFTvSay = ((TextView)finder.castView(view, R.id.item_f_tv_say, "field 'itemFTvSay'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_ll_talk, "field 'itemFLlTalk'");
    target.itemFLlTalk = ((LinearLayout)finder.castView(view, R.id.item_f_ll_talk, "field 'itemFLlTalk'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_good, "field 'itemFTvGood'");
    target.itemFTvGood = ((TextView)finder.castView(view, R.id.item_f_tv_good, "field 'itemFTvGood'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_ll_good, "field 'itemFLlGood' and method 'goLike'");
    target.itemFLlGood = ((LinearLayout)finder.castView(view, R.id.item_f_ll_good, "field 'itemFLlGood'"));
    unbinder.itemFLlGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.goLike();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_money, "field 'itemFTvMoney'");
    target.itemFTvMoney = ((TextView)finder.castView(view, R.id.item_f_tv_money, "field 'itemFTvMoney'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_ll_money, "field 'itemFLlMoney' and method 'goPay'");
    target.itemFLlMoney = ((LinearLayout)finder.castView(view, R.id.item_f_ll_money, "field 'itemFLlMoney'"));
    unbinder.itemFLlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.goPay();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.item_f_ll_gone, "field 'itemFLlGone'");
    target.itemFLlGone = ((LinearLayout)finder.castView(view, R.id.item_f_ll_gone, "field 'itemFLlGone'"));
    view = (View)finder.findRequiredView(source, R.id.fd_listview, "field 'fdListview'");
    target.fdListview = ((MyListView)finder.castView(view, R.id.fd_listview, "field 'fdListview'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_sdv, "field 'itemFSdv'");
    target.itemFSdv = ((SimpleDraweeView)finder.castView(view, R.id.item_f_sdv, "field 'itemFSdv'"));
    view = (View)finder.findRequiredView(source, R.id.f_tl_et_text, "field 'fTlEtText'");
    target.fTlEtText = ((EditText)finder.castView(view, R.id.f_tl_et_text, "field 'fTlEtText'"));
    // This button calls the no-argument onClick(), an overload separate from the onClick(View)
    // used by the back and right icons.
    view = (View)finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = ((TextView)finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'"));
    unbinder.fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'");
    target.fTadLlTalk = ((LinearLayout)finder.castView(view, R.id.f_tad_ll_talk, "field 'fTadLlTalk'"));
    view = (View)finder.findRequiredView(source, R.id.afd_sc_refresh, "field 'afdScRefresh'");
    target.afdScRefresh = ((PullToRefreshScrollView)finder.castView(view, R.id.afd_sc_refresh, "field 'afdScRefresh'"));
    view = (View)finder.findRequiredView(source, R.id.item_f_tv_jubao, "field 'itemFTvJubao' and method 'goJubao'");
    target.itemFTvJubao = ((TextView)finder.castView(view, R.id.item_f_tv_jubao, "field 'itemFTvJubao'"));
    unbinder.itemFTvJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.goJubao();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.fd_ll_gone, "field 'fdLlGone'");
    target.fdLlGone = ((LinearLayout)finder.castView(view, R.id.fd_ll_gone, "field 'fdLlGone'"));
    // The root layout id is bound as well, so the activity holds a reference to its own outer
    // container.
    view = (View)finder.findRequiredView(source, R.id.activity_friend_details, "field 'activityFriendDetails'");
    target.activityFriendDetails = ((RelativeLayout)finder.castView(view, R.id.activity_friend_details, "field 'activityFriendDetails'"));
    view = (View)finder.findRequiredView(source, R.id.afd_iv_good, "field 'afdIvGood'");
    target.afdIvGood = ((ImageView)finder.castView(view, R.id.afd_iv_good, "field 'afdIvGood'"));
    // The returned unbinder keeps a reference to the target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  /**
   * The unbinder holds the target plus the twelve views that received click listeners in bind, so
   * their listeners can be removed and the target's fields cleared together.
   */
  protected static class InnerUnbinder<T extends FriendDetailsActivity>
    implements Unbinder
  {
    /**
     * These package-private fields are written directly by bind before the unbinder is returned.
     * unbind calls setOnClickListener(null) on each one, so all twelve must be set by then.
     */
    View fTlBtnTalkView;
    View itemFIvOneView;
    View itemFIvRefuseView;
    View itemFIvShareView;
    View itemFIvThreeView;
    View itemFIvTwoView;
    View itemFLlGoodView;
    View itemFLlMoneyView;
    View itemFTvJubaoView;
    View itemFWebviewView;
    View ivBackView;
    View ivRightView;
    /**
     * A null target marks this unbinder as already used.
     */
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // The guard makes unbind single-use: the first call clears and nulls the target, and any
      // later call reaches this throw.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is nulled. If the protected unbind throws, target
      // stays set and a later call would run the clearing again.
      unbind(this.target);
      this.target = null;
    }

    /**
     * Each stored view has its listener removed before its matching field is nulled. The listeners
     * capture the target, so while attached they keep the activity reachable from the views.
     * Protected so a subclass unbinder can clear extra bindings and call this.
     */
    protected void unbind(T target)
    {
      target.supermarketVTitle = null;
      this.ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      this.ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.itemFTvName = null;
      target.itemFTvType = null;
      target.itemFTvTypeAd = null;
      this.itemFIvRefuseView.setOnClickListener(null);
      target.itemFIvRefuse = null;
      target.itemFNon = null;
      this.itemFIvShareView.setOnClickListener(null);
      target.itemFIvShare = null;
      target.itemFIvGood = null;
      target.itemFTvText = null;
      this.itemFWebviewView.setOnClickListener(null);
      target.itemFWebview = null;
      this.itemFIvOneView.setOnClickListener(null);
      target.itemFIvOne = null;
      this.itemFIvTwoView.setOnClickListener(null);
      target.itemFIvTwo = null;
      this.itemFIvThreeView.setOnClickListener(null);
      target.itemFIvThree = null;
      target.itemFLl = null;
      target.itemFTvLook = null;
      target.itemFLlLook = null;
      target.itemFTvSay = null;
      target.itemFLlTalk = null;
      target.itemFTvGood = null;
      this.itemFLlGoodView.setOnClickListener(null);
      target.itemFLlGood = null;
      target.itemFTvMoney = null;
      this.itemFLlMoneyView.setOnClickListener(null);
      target.itemFLlMoney = null;
      target.itemFLlGone = null;
      target.fdListview = null;
      target.itemFSdv = null;
      target.fTlEtText = null;
      this.fTlBtnTalkView.setOnClickListener(null);
      target.fTlBtnTalk = null;
      target.fTadLlTalk = null;
      target.afdScRefresh = null;
      this.itemFTvJubaoView.setOnClickListener(null);
      target.itemFTvJubao = null;
      target.fdLlGone = null;
      target.activityFriendDetails = null;
      target.afdIvGood = null;
    }
  }
}
