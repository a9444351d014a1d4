/*
 * Binds the timed practice screen. It stores a back icon, four clickable panels, the image and
 * text pair shown in each panel, a layout and a ViewPager in the activity's fields. The back icon
 * and the four panels get debouncing listeners that all call the activity's one onClick with the
 * clicked view. The binder keeps the activity and those five views until unbind, which nulls all
 * seventeen fields, detaches each listener and throws if called again. Construction belongs on the
 * UI thread after the content view is set.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class TimeCoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind tests this to refuse a second call.
   */
  private TimeCoreActivity target;

  /**
   * The five view fields keep exactly the views given click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131296527;

  private View view2131296528;

  private View view2131296531;

  private View view2131296534;

  private View view2131296537;

  @UiThread
  public TimeCoreActivity_ViewBinding(TimeCoreActivity target) {
    // Uses the window's decor view as root, so the layout must already be inflated into the window
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCoreActivity_ViewBinding(final TimeCoreActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The back icon here is core_iv_back rather than the iv_back used elsewhere, so the layout
    // must define this id or the lookup throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = Utils.castView(view, R.id.core_iv_back, "field 'coreIvBack'", ImageView.class);
    view2131296527 = view;
    // The debouncing listener drops a rapid repeat, and the clicked view is passed on unchanged so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings with no listener; only the views looked up with findRequiredView followed by
    // castView receive clicks.
    target.tabIvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'", ImageView.class);
    target.tabTvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'", TextView.class);
    // Here the click target is a RelativeLayout, not an image, and castView throws if the view
    // under this id is of another type.
    view = Utils.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = Utils.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'", RelativeLayout.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This image and text pair is bound separately from the clickable RelativeLayout that follows
    // and has no listener of its own.
    target.zuotiShowcangPic = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'", ImageView.class);
    target.zuotiShowcangText = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'", TextView.class);
    // Uses the same pattern as the panel above: look up the view, cast it, keep it for unbind and
    // attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = Utils.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiDatikaPic = Utils.findRequiredViewAsType(source, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'", ImageView.class);
    target.zuotiDatikaText = Utils.findRequiredViewAsType(source, R.id.zuoti_datika_text, "field 'zuotiDatikaText'", TextView.class);
    // Another clickable panel whose view is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_kapian, "field 'rlKapian' and method 'onClick'");
    target.rlKapian = Utils.castView(view, R.id.rl_kapian, "field 'rlKapian'", RelativeLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiChakanjiexiPic = Utils.findRequiredViewAsType(source, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'", ImageView.class);
    target.zuotiChakanjiexiText = Utils.findRequiredViewAsType(source, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'", TextView.class);
    // The last clickable panel; five listeners are attached in all, and unbind clears the same
    // five.
    view = Utils.findRequiredView(source, R.id.rl_chakanjiexi, "field 'rlChakanjiexi' and method 'onClick'");
    target.rlChakanjiexi = Utils.castView(view, R.id.rl_chakanjiexi, "field 'rlChakanjiexi'", RelativeLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // Only binds the pager; any adapter or page listener has to be set by the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.activityCore = Utils.findRequiredViewAsType(source, R.id.activity_core, "field 'activityCore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCoreActivity target = this.target;
    // Fails before any clearing, so a repeated unbind cannot leave the activity half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so even if a later step throws, the binder still
    // counts as unbound.
    this.target = null;

    target.supermarketVTitle = null;
    target.coreIvBack = null;
    target.tabIvGengduo = null;
    target.tabTvGengduo = null;
    target.cuotiZhuti = null;
    target.zuotiShowcangPic = null;
    target.zuotiShowcangText = null;
    target.rlShoucang = null;
    target.zuotiDatikaPic = null;
    target.zuotiDatikaText = null;
    target.rlKapian = null;
    target.zuotiChakanjiexiPic = null;
    target.zuotiChakanjiexiText = null;
    target.rlChakanjiexi = null;
    target.rl = null;
    target.viewPager = null;
    target.activityCore = null;

    // Removing each listener frees the anonymous class holding the activity, then the kept view
    // reference is dropped.
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
