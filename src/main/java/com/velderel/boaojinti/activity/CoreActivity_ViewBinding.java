/*
 * Binds a CoreActivity's layout into its fields, including a ViewPager. It routes clicks on five
 * views, the back icon and four RelativeLayout panels, to the activity's single onClick method,
 * passing the tapped view. The constructor resolves each view by id under a root view and fails
 * fast if one is missing or has the wrong type. unbind clears all seventeen fields on the
 * activity, then detaches the five listeners through private references, and throws if called
 * again.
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

public class CoreActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check turns a second unbind into an IllegalStateException.
   */
  private CoreActivity target;

  /**
   * One reference per clickable view, so listener removal in unbind does not depend on the
   * activity's fields, which are cleared before it.
   */
  private View coreIvBackView;

  private View cuotiZhutiView;

  private View rlShoucangView;

  private View rlKapianView;

  private View rlChakanjiexiView;

  @UiThread
  public CoreActivity_ViewBinding(CoreActivity target) {
    // The decor view covers the whole window, so setContentView must precede this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreActivity_ViewBinding(final CoreActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Each clickable view is first fetched as a plain View so it can be both cast into its typed
    // field and kept in its private reference.
    view = Utils.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = Utils.castView(view, R.id.core_iv_back, "field 'coreIvBack'", ImageView.class);
    coreIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'", ImageView.class);
    target.tabTvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = Utils.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'", RelativeLayout.class);
    cuotiZhutiView = view;
    // All five listeners call the same onClick; only the View argument tells which panel was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiShowcangPic = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'", ImageView.class);
    target.zuotiShowcangText = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'", TextView.class);
    // A debounced listener ignores taps that arrive before the main thread has re-enabled it after
    // the previous click, so a quick double tap runs onClick once.
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = Utils.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    rlShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiDatikaPic = Utils.findRequiredViewAsType(source, R.id.zuoti_datika_pic, "field 'zuotiDatikaPic'", ImageView.class);
    target.zuotiDatikaText = Utils.findRequiredViewAsType(source, R.id.zuoti_datika_text, "field 'zuotiDatikaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_kapian, "field 'rlKapian' and method 'onClick'");
    target.rlKapian = Utils.castView(view, R.id.rl_kapian, "field 'rlKapian'", RelativeLayout.class);
    rlKapianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiChakanjiexiPic = Utils.findRequiredViewAsType(source, R.id.zuoti_chakanjiexi_pic, "field 'zuotiChakanjiexiPic'", ImageView.class);
    target.zuotiChakanjiexiText = Utils.findRequiredViewAsType(source, R.id.zuoti_chakanjiexi_text, "field 'zuotiChakanjiexiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chakanjiexi, "field 'rlChakanjiexi' and method 'onClick'");
    target.rlChakanjiexi = Utils.castView(view, R.id.rl_chakanjiexi, "field 'rlChakanjiexi'", RelativeLayout.class);
    rlChakanjiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are stored without listeners; the ViewPager comes from the support
    // library package imported above.
    target.activityCore = Utils.findRequiredViewAsType(source, R.id.activity_core, "field 'activityCore'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above rejects any later call.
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
    target.activityCore = null;
    target.rl = null;
    target.viewPager = null;

    // Each listener captures the activity through the final target parameter; setting the listener
    // to null breaks that link, so the view no longer keeps the activity reachable.
    coreIvBackView.setOnClickListener(null);
    coreIvBackView = null;
    cuotiZhutiView.setOnClickListener(null);
    cuotiZhutiView = null;
    rlShoucangView.setOnClickListener(null);
    rlShoucangView = null;
    rlKapianView.setOnClickListener(null);
    rlKapianView = null;
    rlChakanjiexiView.setOnClickListener(null);
    rlChakanjiexiView = null;
  }
}
