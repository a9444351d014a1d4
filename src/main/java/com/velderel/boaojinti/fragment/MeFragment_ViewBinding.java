/*
 * Connects a MeFragment to the views of its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and attaches click listeners that forward to
 * goShare, onTwoChoose or onClick on the fragment. Every view that gets a listener is also kept in
 * a clickView field here, so unbind can later detach those listeners after clearing the fragment's
 * fields. Construction must run on the UI thread before the fragment reads any of these fields.
 * Unbind may run once; afterwards the fragment's bound fields are null.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

/**
 * Holds the fragment and the clickable views from construction until unbind; a null target marks
 * that unbind has already run.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, which uses the null value to detect
   * a repeated call.
   */
  private MeFragment target;

  /**
   * Each clickView field keeps the exact view that received a listener, including md_ll_zhibo and
   * my_zhibo, which have no field on the fragment. Unbind needs these references because the
   * fragment's own fields are nulled before the listeners are removed.
   */
  private View clickViewMeFIvShow;
  private View clickViewFHmHeadpic;
  private View clickViewFHmChooseHospitol;
  private View clickViewRHmTvMajor;
  private View clickViewMdLlPic;
  private View clickViewMdLlName;
  private View clickViewMdLlGender;
  private View clickViewMdLlTel;
  private View clickViewMdLlCity;
  private View clickViewMdLlPassword;
  private View clickViewMdLlMyQr;
  private View clickViewMdLlMyfriend;
  private View clickViewMdLlHelp;
  private View clickViewMdLlZhibo;
  private View clickViewMyZhibo;

  /**
   * Every lookup uses the required variants. A layout that lacks one of these ids, or holds it
   * under another view class, makes construction throw an exception quoting the description
   * string, such as "field 'ivBack'". The bindings after the failing one are then never made.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused as scratch for each lookup that also needs a listener, so the view cast into the
    // fragment field and the one stored in clickView are the same object.
    View view;
    target.meFVTitle = Utils.findRequiredView(source, R.id.me_f_v_title, "field 'meFVTitle'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView returns an untyped View and castView then checks that it is a TextView; the
    // untyped reference carries the listener and the typed one fills the field.
    view = Utils.findRequiredView(source, R.id.me_f_iv_show, "field 'meFIvShow' and method 'goShare'");
    target.meFIvShow = Utils.castView(view, R.id.me_f_iv_show, "field 'meFIvShow'", TextView.class);
    clickViewMeFIvShow = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, and re-enables clicks on the main thread's next message. A quick
    // double tap on this view therefore calls goShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.f_hm_headpic, "field 'fHmHeadpic' and method 'onClick'");
    target.fHmHeadpic = Utils.castView(view, R.id.f_hm_headpic, "field 'fHmHeadpic'", SimpleDraweeView.class);
    clickViewFHmHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view itself. One onClick handler serves twelve views in this binding:
        // fHmHeadpic, the md_ll rows, and my_zhibo. It must tell them apart from this argument.
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the find and the type check in one step. Views bound this way
    // get no listener, so unbind only nulls their fields.
    target.fHmTvName = Utils.findRequiredViewAsType(source, R.id.f_hm_tv_name, "field 'fHmTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_hm_choose_hospitol, "field 'fHmChooseHospitol' and method 'onTwoChoose'");
    target.fHmChooseHospitol = Utils.castView(view, R.id.f_hm_choose_hospitol, "field 'fHmChooseHospitol'", TextView.class);
    clickViewFHmChooseHospitol = view;
    // f_hm_choose_hospitol and r_hm_tv_major both call onTwoChoose, which likewise receives
    // whichever of the two was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTwoChoose(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_hm_tv_major, "field 'rHmTvMajor' and method 'onTwoChoose'");
    target.rHmTvMajor = Utils.castView(view, R.id.r_hm_tv_major, "field 'rHmTvMajor'", TextView.class);
    clickViewRHmTvMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTwoChoose(clicked);
      }
    });
    target.fHmChooseMajor = Utils.findRequiredViewAsType(source, R.id.f_hm_choose_major, "field 'fHmChooseMajor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.md_ll_pic, "field 'mdLlPic' and method 'onClick'");
    target.mdLlPic = Utils.castView(view, R.id.md_ll_pic, "field 'mdLlPic'", LinearLayout.class);
    clickViewMdLlPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivNon = Utils.findRequiredViewAsType(source, R.id.iv_non, "field 'ivNon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.md_ll_name, "field 'mdLlName' and method 'onClick'");
    target.mdLlName = Utils.castView(view, R.id.md_ll_name, "field 'mdLlName'", LinearLayout.class);
    clickViewMdLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivMdNon = Utils.findRequiredViewAsType(source, R.id.iv_md_non, "field 'ivMdNon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.md_ll_gender, "field 'mdLlGender' and method 'onClick'");
    target.mdLlGender = Utils.castView(view, R.id.md_ll_gender, "field 'mdLlGender'", LinearLayout.class);
    clickViewMdLlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mdTvTel = Utils.findRequiredViewAsType(source, R.id.md_tv_tel, "field 'mdTvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.md_ll_tel, "field 'mdLlTel' and method 'onClick'");
    target.mdLlTel = Utils.castView(view, R.id.md_ll_tel, "field 'mdLlTel'", LinearLayout.class);
    clickViewMdLlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_city, "field 'mdLlCity' and method 'onClick'");
    target.mdLlCity = Utils.castView(view, R.id.md_ll_city, "field 'mdLlCity'", LinearLayout.class);
    clickViewMdLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_password, "field 'mdLlPassword' and method 'onClick'");
    target.mdLlPassword = Utils.castView(view, R.id.md_ll_password, "field 'mdLlPassword'", LinearLayout.class);
    clickViewMdLlPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_my_qr, "field 'mdLlMyQr' and method 'onClick'");
    target.mdLlMyQr = Utils.castView(view, R.id.md_ll_my_qr, "field 'mdLlMyQr'", LinearLayout.class);
    clickViewMdLlMyQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mdIvNon = Utils.findRequiredViewAsType(source, R.id.md_iv_non, "field 'mdIvNon'", ImageView.class);
    target.mdFriendId = Utils.findRequiredViewAsType(source, R.id.md_friend_id, "field 'mdFriendId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.md_ll_myfriend, "field 'mdLlMyfriend' and method 'onClick'");
    target.mdLlMyfriend = Utils.castView(view, R.id.md_ll_myfriend, "field 'mdLlMyfriend'", LinearLayout.class);
    clickViewMdLlMyfriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mdHlepId = Utils.findRequiredViewAsType(source, R.id.md_hlep_id, "field 'mdHlepId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.md_ll_help, "field 'mdLlHelp' and method 'onClick'");
    target.mdLlHelp = Utils.castView(view, R.id.md_ll_help, "field 'mdLlHelp'", LinearLayout.class);
    clickViewMdLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mdRlNon = Utils.findRequiredViewAsType(source, R.id.md_rl_non, "field 'mdRlNon'", RelativeLayout.class);
    target.mdIvMySpot = Utils.findRequiredViewAsType(source, R.id.md_iv_my_spot, "field 'mdIvMySpot'", ImageView.class);
    // Binds only a listener here, because the fragment has no field for md_ll_zhibo; the
    // description therefore names just the method. clickViewMdLlZhibo is the only reference this
    // binding keeps to the view.
    view = Utils.findRequiredView(source, R.id.md_ll_zhibo, "method 'onClick'");
    clickViewMdLlZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like md_ll_zhibo, my_zhibo gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.my_zhibo, "method 'onClick'");
    clickViewMyZhibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the fragment, so after unbind the fragment holds none of these
    // references into the old layout.
    target.meFVTitle = null;
    target.ivBack = null;
    target.meFIvShow = null;
    target.fHmHeadpic = null;
    target.fHmTvName = null;
    target.fHmChooseHospitol = null;
    target.rHmTvMajor = null;
    target.fHmChooseMajor = null;
    target.mdLlPic = null;
    target.ivNon = null;
    target.mdLlName = null;
    target.ivMdNon = null;
    target.mdLlGender = null;
    target.mdTvTel = null;
    target.mdLlTel = null;
    target.mdLlCity = null;
    target.mdLlPassword = null;
    target.mdLlMyQr = null;
    target.mdIvNon = null;
    target.mdFriendId = null;
    target.mdLlMyfriend = null;
    target.mdHlepId = null;
    target.mdLlHelp = null;
    target.mdRlNon = null;
    target.mdIvMySpot = null;

    // Every listener captured the final target, so removing the listeners stops these views from
    // referring back to the fragment. The views are then released from this object as well.
    clickViewMeFIvShow.setOnClickListener(null);
    clickViewMeFIvShow = null;
    clickViewFHmHeadpic.setOnClickListener(null);
    clickViewFHmHeadpic = null;
    clickViewFHmChooseHospitol.setOnClickListener(null);
    clickViewFHmChooseHospitol = null;
    clickViewRHmTvMajor.setOnClickListener(null);
    clickViewRHmTvMajor = null;
    clickViewMdLlPic.setOnClickListener(null);
    clickViewMdLlPic = null;
    clickViewMdLlName.setOnClickListener(null);
    clickViewMdLlName = null;
    clickViewMdLlGender.setOnClickListener(null);
    clickViewMdLlGender = null;
    clickViewMdLlTel.setOnClickListener(null);
    clickViewMdLlTel = null;
    clickViewMdLlCity.setOnClickListener(null);
    clickViewMdLlCity = null;
    clickViewMdLlPassword.setOnClickListener(null);
    clickViewMdLlPassword = null;
    clickViewMdLlMyQr.setOnClickListener(null);
    clickViewMdLlMyQr = null;
    clickViewMdLlMyfriend.setOnClickListener(null);
    clickViewMdLlMyfriend = null;
    clickViewMdLlHelp.setOnClickListener(null);
    clickViewMdLlHelp = null;
    // The two views without a fragment field are reachable only through these clickView fields, so
    // these lines are the only place where their listeners are removed.
    clickViewMdLlZhibo.setOnClickListener(null);
    clickViewMdLlZhibo = null;
    clickViewMyZhibo.setOnClickListener(null);
    clickViewMyZhibo = null;
  }
}
