/*
 * Binds the views of MyErrorTestActivity's layout onto its fields: a back icon, icon-and-label
 * pairs, several RelativeLayouts, and a ViewPager. Five views get debounced click listeners, and
 * all of them call target.onClick: core_iv_back, cuoti_zhuti, rl_shoucang, rl_kapian and
 * rl_chakanjiexi. The constructor throws on any view that is missing or of the wrong type. It
 * keeps those five views in private fields so that unbind can null the activity's fields and then
 * detach their listeners, exactly once.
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

public class MyErrorTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls this so that a repeated call is caught by its guard.
   */
  private MyErrorTestActivity target;

  private View view2131624388;

  private View view2131624623;

  private View view2131624629;

  private View view2131624635;

  private View view2131624641;

  @UiThread
  public MyErrorTestActivity_ViewBinding(MyErrorTestActivity target) {
    // The decor view is the search root, so the activity must have set its content view first, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyErrorTestActivity_ViewBinding(final MyErrorTestActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a cast, so the widget under this id may be of any View type.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The back icon here is looked up under core_iv_back, not iv_back, so the layout must define
    // that id or this call throws.
    view = Utils.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = Utils.castView(view, R.id.core_iv_back, "field 'coreIvBack'", ImageView.class);
    view2131624388 = view;
    // All five listeners forward to the same target.onClick with the tapped view as p0, which is
    // how it tells the back icon and the four rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These icon and label views are fields only and get no listener; a tap reaches onClick only
    // through the five views that carry one.
    target.tabIvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'", ImageView.class);
    target.tabTvGengduo = Utils.findRequiredViewAsType(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = Utils.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'", RelativeLayout.class);
    view2131624623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuotiShowcangPic = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_pic, "field 'zuotiShowcangPic'", ImageView.class);
    target.zuotiShowcangText = Utils.findRequiredViewAsType(source, R.id.zuoti_showcang_text, "field 'zuotiShowcangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onClick'");
    target.rlShoucang = Utils.castView(view, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
    view2131624629 = view;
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
    view2131624635 = view;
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
    view2131624641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // The ViewPager is bound as a field only; this class sets no adapter or listener on it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.activityCore = Utils.findRequiredViewAsType(source, R.id.activity_core, "field 'activityCore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyErrorTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the resets makes any second unbind stop at the guard above.
    this.target = null;

    // After these resets the activity holds no references to its bound views.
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

    // The five stored views are always non-null here: the constructor either assigns all of them
    // or throws before a binding object exists.
    view2131624388.setOnClickListener(null);
    view2131624388 = null;
    view2131624623.setOnClickListener(null);
    view2131624623 = null;
    view2131624629.setOnClickListener(null);
    view2131624629 = null;
    view2131624635.setOnClickListener(null);
    view2131624635 = null;
    view2131624641.setOnClickListener(null);
    view2131624641 = null;
  }
}
