/*
 * Wires the views of a TimeCoreActivity layout into the activity's fields and sends clicks on five
 * of them to the activity's onClick, returning an unbinder that undoes both. bind finds each id in
 * turn through the Finder, casts it to the field's type and, for each clickable view, stores the
 * view in the InnerUnbinder and attaches a debouncing listener. The unbinder may be used only
 * once: its unbind clears the target reference, and a second call throws.
 */
package com.velderel.boaojinti.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

/**
 * T is bounded to TimeCoreActivity so bind can assign the activity's package-private view fields
 * directly.
 */
public class TimeCoreActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.TimeCoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that failure; this view is a plain View, so no cast follows.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = finder.castView(view, R.id.core_iv_back, "field 'coreIvBack'");
    // Stored so unbind can detach the listener from the exact view that received it.
    unbinder.view2131493083 = view;
    // ButterKnife's DebouncingOnClickListener forwards a click to doClick and ignores repeat
    // clicks delivered in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share the activity's single onClick, which branches on the view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    target.tabIvGengduo = finder.castView(view, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    view = finder.findRequiredView(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    target.tabTvGengduo = finder.castView(view, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    view = finder.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = finder.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'");
    unbinder.view2131493084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'");
    target.zuotiShowcangPic = finder.castView(view, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'");
    view = finder.findRequiredView(source, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'");
    target.zuotiShowcangText = finder.castView(view, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'");
    view = finder.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = finder.castView(view, R.id.rl_shoucang, "field 'rlShoucang'");
    unbinder.view2131493087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'");
    target.zuotiDatikaPic = finder.castView(view, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'");
    view = finder.findRequiredView(source, R.id.zuoti_datika_text, "field 'zuotiDatikaText'");
    target.zuotiDatikaText = finder.castView(view, R.id.zuoti_datika_text, "field 'zuotiDatikaText'");
    view = finder.findRequiredView(source, R.id.rl_kapian, "field 'rlKapian' and method 'onClick'");
    target.rlKapian = finder.castView(view, R.id.rl_kapian, "field 'rlKapian'");
    unbinder.view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'");
    target.zuotiChakanjiexiPic = finder.castView(view, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'");
    view = finder.findRequiredView(source, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'");
    target.zuotiChakanjiexiText = finder.castView(view, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'");
    view = finder.findRequiredView(source, R.id.rl_chakanjiexi, "field 'rlChakanjiexi' and method 'onClick'");
    target.rlChakanjiexi = finder.castView(view, R.id.rl_chakanjiexi, "field 'rlChakanjiexi'");
    unbinder.view2131493093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are bound for field access only, with no click handling.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_core, "field 'activityCore'");
    target.activityCore = finder.castView(view, R.id.activity_core, "field 'activityCore'");
    // The returned unbinder is the only handle that can later detach these listeners and clear the
    // fields.
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the five views that received listeners, which unbind needs after the
   * target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.TimeCoreActivity> implements Unbinder {
    private T target;

    View view2131493083;

    View view2131493084;

    View view2131493087;

    View view2131493090;

    View view2131493093;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call is rejected instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed just before its field is cleared, so the views no longer reach the
     * activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;

      view2131493083.setOnClickListener(null);
      target.coreIvBack = null;
      target.tabIvGengduo = null;
      target.tabTvGengduo = null;

      view2131493084.setOnClickListener(null);
      target.cuotiZhuti = null;
      target.zuotiShowcangPic = null;
      target.zuotiShowcangText = null;

      view2131493087.setOnClickListener(null);
      target.rlShoucang = null;
      target.zuotiDatikaPic = null;
      target.zuotiDatikaText = null;

      view2131493090.setOnClickListener(null);
      target.rlKapian = null;
      target.zuotiChakanjiexiPic = null;
      target.zuotiChakanjiexiText = null;

      view2131493093.setOnClickListener(null);
      target.rlChakanjiexi = null;
      target.rl = null;
      target.viewPager = null;
      target.activityCore = null;
    }
  }
}
