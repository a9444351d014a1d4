/*
 * Binds each view field of a MyTestActivity from a Finder source and connects five clickable views
 * to the target's onClick through debouncing listeners. The returned InnerUnbinder keeps those
 * five views so it can detach their listeners later and null every bound field. Call bind first;
 * unbind works only once on the unbinder it returned.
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

import cn.iwgang.countdownview.CountdownView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.CanotSlidingViewpager;

/**
 * The type bound lets one binder serve MyTestActivity and any subclass of it.
 */
public class MyTestActivity$$ViewBinder<T extends MyTestActivity> implements ViewBinder<T> {
  /**
   * Each id goes through findRequiredView and then castView into the field's type. The quoted
   * description names the field, and the method where there is one, so a failure message can point
   * to the binding whose view was missing.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is declared as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = finder.castView(view, R.id.core_iv_back, "field 'coreIvBack'");
    // Only the five views with click handlers are kept on the unbinder, because only those need a
    // listener removed later.
    unbinder.coreIvBackView = view;
    // DebouncingOnClickListener folds rapid repeat taps into one doClick. Each of the five
    // listeners forwards the tapped view to the same target.onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    target.tabIvGengduo = finder.castView(view, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    view = finder.findRequiredView(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    target.tabTvGengduo = finder.castView(view, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    view = finder.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = finder.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'");
    unbinder.cuotiZhutiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'");
    target.zuotiShowcangPic = finder.castView(view, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'");
    view = finder.findRequiredView(source, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'");
    target.zuotiShowcangText = finder.castView(view, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'");
    view = finder.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = finder.castView(view, R.id.rl_shoucang, "field 'rlShoucang'");
    unbinder.rlShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'");
    target.zuotiDatikaPic = finder.castView(view, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'");
    view = finder.findRequiredView(source, R.id.zuoti_datika_text, "field 'zuotiDatikaText'");
    target.zuotiDatikaText = finder.castView(view, R.id.zuoti_datika_text, "field 'zuotiDatikaText'");
    view = finder.findRequiredView(source, R.id.rl_kapian, "field 'rlKapian' and method 'onClick'");
    target.rlKapian = finder.castView(view, R.id.rl_kapian, "field 'rlKapian'");
    unbinder.rlKapianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'");
    target.zuotiChakanjiexiPic = finder.castView(view, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'");
    view = finder.findRequiredView(source, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'");
    target.zuotiChakanjiexiText = finder.castView(view, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'");
    view = finder.findRequiredView(source, R.id.rl_chakanjiexi, "field 'rlChakanjiexi' and method 'onClick'");
    target.rlChakanjiexi = finder.castView(view, R.id.rl_chakanjiexi, "field 'rlChakanjiexi'");
    unbinder.rlChakanjiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.activity_core, "field 'activityCore'");
    target.activityCore = finder.castView(view, R.id.activity_core, "field 'activityCore'");
    view = finder.findRequiredView(source, R.id.zuoti_time, "field 'zuotiTime'");
    target.zuotiTime = finder.castView(view, R.id.zuoti_time, "field 'zuotiTime'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    // The unbinder holds a reference to the target until its unbind runs.
    return unbinder;
  }

  /**
   * This is a hook so that a subclass binder can supply its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds everything needed to undo bind: the target, plus the views whose click listeners must be
   * cleared.
   */
  protected static class InnerUnbinder<T extends MyTestActivity> implements Unbinder {
    /**
     * A null target marks that the bindings have already been cleared.
     */
    private T target;

    View coreIvBackView;

    View cuotiZhutiView;

    View rlShoucangView;

    View rlKapianView;

    View rlChakanjiexiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so the once-only guard cannot be bypassed. A second call throws instead
     * of touching fields that are already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the target before the target reference is dropped.
      // Reversing these two steps would make the field clearing act on null.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;

      // Removing the listener also drops the anonymous listener's captured reference to the
      // target, so the view no longer keeps the activity alive.
      coreIvBackView.setOnClickListener(null);
      target.coreIvBack = null;
      target.tabIvGengduo = null;
      target.tabTvGengduo = null;

      cuotiZhutiView.setOnClickListener(null);
      target.cuotiZhuti = null;
      target.zuotiShowcangPic = null;
      target.zuotiShowcangText = null;

      rlShoucangView.setOnClickListener(null);
      target.rlShoucang = null;
      target.zuotiDatikaPic = null;
      target.zuotiDatikaText = null;

      rlKapianView.setOnClickListener(null);
      target.rlKapian = null;
      target.zuotiChakanjiexiPic = null;
      target.zuotiChakanjiexiText = null;

      rlChakanjiexiView.setOnClickListener(null);
      target.rlChakanjiexi = null;
      target.rl = null;
      target.activityCore = null;
      target.zuotiTime = null;
      target.viewPager = null;
      target.rlTime = null;
    }
  }
}
