/*
 * Binds MyTestActivity's layout views into the activity's fields and routes clicks on the back
 * image and four containers to the activity's onClick, then undoes both in unbind. The constructor
 * looks up each id under a root view and casts it to the field's type. Each clickable view is also
 * kept in a private field of this class, so that unbind can later remove its listener. Build the
 * binding only after the activity's layout is in place, and call unbind at most once per binding.
 */
package com.velderel.boaojinti.activity;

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

import cn.iwgang.countdownview.CountdownView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.CanotSlidingViewpager;

public class MyTestActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets this to null, which is how a repeated unbind is detected.
   */
  private MyTestActivity target;

  /**
   * Holds the back image so that unbind can remove its click listener. The four view fields below
   * do the same for each clickable container.
   */
  private View view2131296527;

  private View view2131296528;

  private View view2131296531;

  private View view2131296534;

  private View view2131296537;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup throws.
   */
  @UiThread
  public MyTestActivity_ViewBinding(MyTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or if the view is not of the
   * requested class. The quoted text names the field in that error. Setup stops at the first
   * failure, so the fields after it stay unset.
   */
  @UiThread
  public MyTestActivity_ViewBinding(final MyTestActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The view is looked up once and then cast, so one lookup serves both the field and the
    // listener. Its description names both of them.
    view = Utils.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = Utils.castView(view, R.id.core_iv_back, "field 'coreIvBack'", ImageView.class);
    view2131296527 = view;
    // DebouncingOnClickListener filters rapid repeat clicks. The clicked view is passed on, so one
    // onClick can tell all five clickable views apart.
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
    view2131296528 = view;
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
    view2131296531 = view;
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
    view2131296534 = view;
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
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.activityCore = Utils.findRequiredViewAsType(source, R.id.activity_core, "field 'activityCore'", LinearLayout.class);
    target.zuotiTime = Utils.findRequiredViewAsType(source, R.id.zuoti_time, "field 'zuotiTime'", CountdownView.class);
    // CanotSlidingViewpager is a project view class. The cast needs the layout's view_pager to be
    // that class or a subclass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CanotSlidingViewpager.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call fail at the check below
    // instead of clearing again.
    MyTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding is cleared.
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
    target.activityCore = null;
    target.zuotiTime = null;
    target.viewPager = null;
    target.rlTime = null;

    // Each stored view still holds an anonymous listener that captures target. Removing the
    // listener breaks that link, and nulling the field then drops the view itself.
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
