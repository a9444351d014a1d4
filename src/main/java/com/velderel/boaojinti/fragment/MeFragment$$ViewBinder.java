/*
 * Wires MeFragment's view fields and click handlers to its inflated layout, and later undoes that
 * wiring. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it on the target. For clickable views it also attaches a listener that forwards to
 * goShare, onClick or onTwoChoose. Each of those views is kept on the InnerUnbinder that bind
 * returns, so unbind can detach the listeners before it nulls the target's fields. bind must run
 * before the fields are read, and unbind may run only once per bind.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

/**
 * The type parameter lets a subclass of MeFragment be bound by this same class.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local carries each lookup result to the cast and, for clickable ids, to the unbinder
    // field and the listener.
    View view;
    // meFVTitle is declared as a plain View, so it is assigned without castView. findRequiredView
    // fails with the quoted description if the id is not in source, so every id below must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.me_f_v_title, "field 'meFVTitle'");
    target.meFVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.me_f_iv_show, "field 'meFIvShow' and method 'goShare'");
    target.meFIvShow = finder.castView(view, R.id.me_f_iv_show, "field 'meFIvShow'");
    // The view is recorded before its listener is set, so unbind can later clear exactly this
    // listener.
    unbinder.meFIvShowView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before an earlier click has
    // been handled, so a quick double tap runs goShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShare();
      }
    });
    view = finder.findRequiredView(source, R.id.f_hm_headpic, "field 'fHmHeadpic' and method 'onClick'");
    target.fHmHeadpic = finder.castView(view, R.id.f_hm_headpic, "field 'fHmHeadpic'");
    unbinder.fHmHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id; ten ids share this
        // handler.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_hm_tv_name, "field 'fHmTvName'");
    target.fHmTvName = finder.castView(view, R.id.f_hm_tv_name, "field 'fHmTvName'");
    view = finder.findRequiredView(source, R.id.f_hm_choose_hospitol, "field 'fHmChooseHospitol' and method 'onTwoChoose'");
    target.fHmChooseHospitol = finder.castView(view, R.id.f_hm_choose_hospitol, "field 'fHmChooseHospitol'");
    unbinder.fHmChooseHospitolView = view;
    // The hospital text and the major text both forward to onTwoChoose, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwoChoose(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.r_hm_tv_major, "field 'rHmTvMajor' and method 'onTwoChoose'");
    target.rHmTvMajor = finder.castView(view, R.id.r_hm_tv_major, "field 'rHmTvMajor'");
    unbinder.rHmTvMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwoChoose(p0);
      }
    });
    // fHmChooseMajor is bound without a listener; taps on the major are handled through rHmTvMajor
    // above.
    view = finder.findRequiredView(source, R.id.f_hm_choose_major, "field 'fHmChooseMajor'");
    target.fHmChooseMajor = finder.castView(view, R.id.f_hm_choose_major, "field 'fHmChooseMajor'");
    view = finder.findRequiredView(source, R.id.md_ll_pic, "field 'mdLlPic' and method 'onClick'");
    target.mdLlPic = finder.castView(view, R.id.md_ll_pic, "field 'mdLlPic'");
    unbinder.mdLlPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler, like ivNon, are stored on the target only and are never recorded on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.iv_non, "field 'ivNon'");
    target.ivNon = finder.castView(view, R.id.iv_non, "field 'ivNon'");
    view = finder.findRequiredView(source, R.id.md_ll_name, "field 'mdLlName' and method 'onClick'");
    target.mdLlName = finder.castView(view, R.id.md_ll_name, "field 'mdLlName'");
    unbinder.mdLlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_md_non, "field 'ivMdNon'");
    target.ivMdNon = finder.castView(view, R.id.iv_md_non, "field 'ivMdNon'");
    view = finder.findRequiredView(source, R.id.md_ll_gender, "field 'mdLlGender' and method 'onClick'");
    target.mdLlGender = finder.castView(view, R.id.md_ll_gender, "field 'mdLlGender'");
    unbinder.mdLlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_tv_tel, "field 'mdTvTel'");
    target.mdTvTel = finder.castView(view, R.id.md_tv_tel, "field 'mdTvTel'");
    view = finder.findRequiredView(source, R.id.md_ll_tel, "field 'mdLlTel' and method 'onClick'");
    target.mdLlTel = finder.castView(view, R.id.md_ll_tel, "field 'mdLlTel'");
    unbinder.mdLlTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_city, "field 'mdLlCity' and method 'onClick'");
    target.mdLlCity = finder.castView(view, R.id.md_ll_city, "field 'mdLlCity'");
    unbinder.mdLlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_password, "field 'mdLlPassword' and method 'onClick'");
    target.mdLlPassword = finder.castView(view, R.id.md_ll_password, "field 'mdLlPassword'");
    unbinder.mdLlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_my_qr, "field 'mdLlMyQr' and method 'onClick'");
    target.mdLlMyQr = finder.castView(view, R.id.md_ll_my_qr, "field 'mdLlMyQr'");
    unbinder.mdLlMyQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_iv_non, "field 'mdIvNon'");
    target.mdIvNon = finder.castView(view, R.id.md_iv_non, "field 'mdIvNon'");
    view = finder.findRequiredView(source, R.id.md_friend_id, "field 'mdFriendId'");
    target.mdFriendId = finder.castView(view, R.id.md_friend_id, "field 'mdFriendId'");
    view = finder.findRequiredView(source, R.id.md_ll_myfriend, "field 'mdLlMyfriend' and method 'onClick'");
    target.mdLlMyfriend = finder.castView(view, R.id.md_ll_myfriend, "field 'mdLlMyfriend'");
    unbinder.mdLlMyfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_hlep_id, "field 'mdHlepId'");
    target.mdHlepId = finder.castView(view, R.id.md_hlep_id, "field 'mdHlepId'");
    view = finder.findRequiredView(source, R.id.md_ll_help, "field 'mdLlHelp' and method 'onClick'");
    target.mdLlHelp = finder.castView(view, R.id.md_ll_help, "field 'mdLlHelp'");
    unbinder.mdLlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_rl_non, "field 'mdRlNon'");
    target.mdRlNon = finder.castView(view, R.id.md_rl_non, "field 'mdRlNon'");
    view = finder.findRequiredView(source, R.id.md_iv_my_spot, "field 'mdIvMySpot'");
    target.mdIvMySpot = finder.castView(view, R.id.md_iv_my_spot, "field 'mdIvMySpot'");
    // The returned unbinder is the caller's only handle for clearing these bindings.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that got a listener. Views without a listener need no handle
   * here because nulling the target field is enough.
   */
  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    /**
     * Set to null once unbound; that null also marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each of these view fields is filled by bind. All must be non-null before unbind runs,
     * because unbind calls them without checks.
     */
    View mdLlNameView;

    View meFIvShowView;

    View fHmHeadpicView;

    View fHmChooseHospitolView;

    View rHmTvMajorView;

    View mdLlPicView;

    View mdLlGenderView;

    View mdLlTelView;

    View mdLlCityView;

    View mdLlPasswordView;

    View mdLlMyQrView;

    View mdLlMyfriendView;

    View mdLlHelpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable unbind(T) before target is dropped, so a
      // subclass can extend the clearing.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The anonymous listeners hold the
     * target, so removing them keeps the fragment from being reachable through a view that
     * outlives it.
     */
    protected void unbind(T target) {
      target.meFVTitle = null;
      target.ivBack = null;
      meFIvShowView.setOnClickListener(null);
      target.meFIvShow = null;
      fHmHeadpicView.setOnClickListener(null);
      target.fHmHeadpic = null;
      target.fHmTvName = null;
      fHmChooseHospitolView.setOnClickListener(null);
      target.fHmChooseHospitol = null;
      rHmTvMajorView.setOnClickListener(null);
      target.rHmTvMajor = null;
      target.fHmChooseMajor = null;
      mdLlPicView.setOnClickListener(null);
      target.mdLlPic = null;
      target.ivNon = null;
      mdLlNameView.setOnClickListener(null);
      target.mdLlName = null;
      target.ivMdNon = null;
      mdLlGenderView.setOnClickListener(null);
      target.mdLlGender = null;
      target.mdTvTel = null;
      mdLlTelView.setOnClickListener(null);
      target.mdLlTel = null;
      mdLlCityView.setOnClickListener(null);
      target.mdLlCity = null;
      mdLlPasswordView.setOnClickListener(null);
      target.mdLlPassword = null;
      mdLlMyQrView.setOnClickListener(null);
      target.mdLlMyQr = null;
      target.mdIvNon = null;
      target.mdFriendId = null;
      mdLlMyfriendView.setOnClickListener(null);
      target.mdLlMyfriend = null;
      target.mdHlepId = null;
      mdLlHelpView.setOnClickListener(null);
      target.mdLlHelp = null;
      target.mdRlNon = null;
      target.mdIvMySpot = null;
    }
  }
}
