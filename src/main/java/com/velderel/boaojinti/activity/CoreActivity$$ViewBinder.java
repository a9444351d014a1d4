/*
 * Finds every view CoreActivity uses by id and assigns it to the activity's matching field. Clicks
 * on five of these views go to the activity's single onClick: the back icon and the cuoti_zhuti,
 * rl_shoucang, rl_kapian and rl_chakanjiexi containers. The returned InnerUnbinder holds those
 * five views, so unbind can remove their listeners and then null every bound field. bind needs the
 * activity's layout already set, since each lookup is required.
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

public class CoreActivity$$ViewBinder<T extends CoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is a plain View, so it is stored without castView. Every other lookup
    // below is cast to its field's type and fails with the description text if the id or type does
    // not match.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = finder.castView(view, R.id.core_iv_back, "field 'coreIvBack'");
    unbinder.coreIvBackView = view;
    // Each click listener is debounced, dropping rapid repeat taps, and passes the tapped view on
    // so onClick can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    target.tabIvGengduo = finder.castView(view, R.id.tab_iv_gengduo, "field 'tabIvGengduo'");
    view = finder.findRequiredView(source, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    target.tabTvGengduo = finder.castView(view, R.id.tab_tv_gengduo, "field 'tabTvGengduo'");
    view = finder.findRequiredView(source, R.id.cuoti_zhuti, "field 'cuotiZhuti' and method 'onClick'");
    target.cuotiZhuti = finder.castView(view, R.id.cuoti_zhuti, "field 'cuotiZhuti'");
    // Kept on the unbinder so unbind can detach the listener from the exact view that received it,
    // independent of the activity's field.
    unbinder.cuotiZhutiView = view;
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
    unbinder.rlShoucangView = view;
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
    unbinder.rlKapianView = view;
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
    unbinder.rlChakanjiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_core, "field 'activityCore'");
    target.activityCore = finder.castView(view, R.id.activity_core, "field 'activityCore'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // viewPager is cast to the support-library ViewPager, matching the field type declared in
    // CoreActivity.
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    // Returned to the caller, which must keep it to call unbind later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind; the five View fields are set by bind and must be
   * non-null when unbind runs.
   */
  protected static class InnerUnbinder<T extends CoreActivity> implements Unbinder {
    private T target;

    View coreIvBackView;

    View cuotiZhutiView;

    View rlShoucangView;

    View rlKapianView;

    View rlChakanjiexiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the five click listeners through the saved views and sets every bound field of the
     * activity to null, so the activity holds no view references afterwards.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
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
      target.activityCore = null;
      target.rl = null;
      target.viewPager = null;
    }
  }
}
