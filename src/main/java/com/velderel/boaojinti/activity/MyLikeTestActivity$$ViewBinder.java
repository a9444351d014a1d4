/*
 * Binds the activity's layout views to its fields with ButterKnife and wires five clickable views
 * to the activity's single onClick handler. bind looks up each view by resource id in the source,
 * casts it to the field's type and assigns it. For the clickable ones it also keeps the raw View
 * in the returned unbinder. Calling unbind on that unbinder later removes those click listeners
 * and nulls every bound field. A second unbind throws, so bind must come first and unbind may run
 * at most once.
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

public class MyLikeTestActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MyLikeTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as it is found.
    // createUnbinder is the hook a subclass can override to supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // given in the quoted description, so every id here must exist in the inflated layout. This
    // view is assigned without castView because its field is typed as a plain View.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.core_iv_back, "field 'coreIvBack' and method 'onClick'");
    target.coreIvBack = finder.castView(view, R.id.core_iv_back, "field 'coreIvBack'");
    // Keeping the View in the unbinder lets unbind clear its listener even though the target's
    // field is nulled in the same pass.
    unbinder.coreIvBackView = view;
    // Every click is forwarded to target.onClick, which switches on the view id. The debouncing
    // listener ignores repeated clicks delivered in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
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
      @Override
      public void doClick(View view) {
        target.onClick(view);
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
      public void doClick(View view) {
        target.onClick(view);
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
      public void doClick(View view) {
        target.onClick(view);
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
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_core, "field 'activityCore'");
    target.activityCore = finder.castView(view, R.id.activity_core, "field 'activityCore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the five clickable views whose listeners it must detach.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MyLikeTestActivity> implements Unbinder {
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
      // target doubles as the bound/unbound flag. It is nulled after the first unbind, so a second
      // call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener and nulls the matching field so the views no longer call back
     * into the activity. This method is protected so a subclass can clear extra bindings, while
     * the public unbind stays final to keep the state check.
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
      target.rl = null;
      target.viewPager = null;
      target.activityCore = null;
    }
  }
}
