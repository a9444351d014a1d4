/*
 * Binds the result screen's views to the fields of an ExaminationResultActivity and wires its
 * click handlers. bind looks up each required id in source, casts it and stores it on the target.
 * Clickable views also get a debouncing listener that forwards to onClick, onShare, onGoClass or
 * goAudition. Those views are kept in an InnerUnbinder, so that unbind can later detach every
 * listener and null every field. Bindings can be cleared once only.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class ExaminationResultActivity$$ViewBinder<T extends ExaminationResultActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, and the description string is
   * what the failure message names. The steps run in a fixed order, so the first missing view
   * stops the whole bind and leaves the earlier fields set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The target field is declared as a plain View, so no castView is needed here.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The unbinder keeps its own reference to the view because unbind nulls the target field, yet
    // it must still reach the view to remove its listener.
    unbinder.ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a double tap does not start two screens. Several views share the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.er_tv_time, "field 'erTvTime'");
    target.erTvTime = finder.castView(view, R.id.er_tv_time, "field 'erTvTime'");
    view = finder.findRequiredView(source, R.id.er_tv_ex_num, "field 'erTvExNum'");
    target.erTvExNum = finder.castView(view, R.id.er_tv_ex_num, "field 'erTvExNum'");
    view = finder.findRequiredView(source, R.id.er_ll_non, "field 'erLlNon'");
    target.erLlNon = finder.castView(view, R.id.er_ll_non, "field 'erLlNon'");
    view = finder.findRequiredView(source, R.id.er_tv_ex_mynum, "field 'erTvExMynum'");
    target.erTvExMynum = finder.castView(view, R.id.er_tv_ex_mynum, "field 'erTvExMynum'");
    view = finder.findRequiredView(source, R.id.er_ll_non_1, "field 'erLlNon1'");
    target.erLlNon1 = finder.castView(view, R.id.er_ll_non_1, "field 'erLlNon1'");
    view = finder.findRequiredView(source, R.id.er_tv_evaluate, "field 'erTvEvaluate'");
    target.erTvEvaluate = finder.castView(view, R.id.er_tv_evaluate, "field 'erTvEvaluate'");
    view = finder.findRequiredView(source, R.id.er_ll_go_buy, "field 'erLlGoBuy' and method 'onClick'");
    target.erLlGoBuy = finder.castView(view, R.id.er_ll_go_buy, "field 'erLlGoBuy'");
    unbinder.erLlGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.er_btn_look_answer, "field 'erBtnLookAnswer' and method 'onClick'");
    target.erBtnLookAnswer = finder.castView(view, R.id.er_btn_look_answer, "field 'erBtnLookAnswer'");
    unbinder.erBtnLookAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.er_btn_rank, "field 'erBtnRank' and method 'onClick'");
    target.erBtnRank = finder.castView(view, R.id.er_btn_rank, "field 'erBtnRank'");
    unbinder.erBtnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.er_iv_non, "field 'erIvNon'");
    target.erIvNon = finder.castView(view, R.id.er_iv_non, "field 'erIvNon'");
    // onShare takes no argument, so the clicked view is dropped here.
    view = finder.findRequiredView(source, R.id.er_rl_go_show, "field 'erRlGoShow' and method 'onShare'");
    target.erRlGoShow = finder.castView(view, R.id.er_rl_go_show, "field 'erRlGoShow'");
    unbinder.erRlGoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShare();
      }
    });
    // This TextView is clickable and routes to onGoClass, not to the shared onClick switch.
    view = finder.findRequiredView(source, R.id.er_tv_class, "field 'erTvClass' and method 'onGoClass'");
    target.erTvClass = finder.castView(view, R.id.er_tv_class, "field 'erTvClass'");
    unbinder.erTvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoClass();
      }
    });
    view = finder.findRequiredView(source, R.id.er_tv_gone, "field 'erTvGone'");
    target.erTvGone = finder.castView(view, R.id.er_tv_gone, "field 'erTvGone'");
    view = finder.findRequiredView(source, R.id.er_iv_pic, "field 'erIvPic'");
    target.erIvPic = finder.castView(view, R.id.er_iv_pic, "field 'erIvPic'");
    // This view is bound only for its click, so it has no field on the target. The unbinder's
    // reference is the only one kept.
    view = finder.findRequiredView(source, R.id.er_rl_go_audition, "method 'goAudition'");
    unbinder.erRlGoAuditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goAudition(p0);
      }
    });
    // The caller holds this unbinder and must call unbind when the activity's views go away.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends ExaminationResultActivity> implements Unbinder {
    /**
     * Nulled by unbind and then used as the already-cleared flag.
     */
    private T target;

    View ivBackView;

    View ivRightView;

    View erLlGoBuyView;

    View erBtnLookAnswerView;

    View erBtnRankView;

    View erRlGoShowView;

    View erTvClassView;

    View erRlGoAuditionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check cannot be bypassed. A second call throws instead of touching
     * views that were already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind. Each view saved in a field of this class has its listener
     * removed, so it stops calling into the target.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.erTvTime = null;
      target.erTvExNum = null;
      target.erLlNon = null;
      target.erTvExMynum = null;
      target.erLlNon1 = null;
      target.erTvEvaluate = null;
      erLlGoBuyView.setOnClickListener(null);
      target.erLlGoBuy = null;
      erBtnLookAnswerView.setOnClickListener(null);
      target.erBtnLookAnswer = null;
      erBtnRankView.setOnClickListener(null);
      target.erBtnRank = null;
      target.erIvNon = null;
      erRlGoShowView.setOnClickListener(null);
      target.erRlGoShow = null;
      erTvClassView.setOnClickListener(null);
      target.erTvClass = null;
      target.erTvGone = null;
      target.erIvPic = null;
      // The audition row has no target field, so clearing its listener is the only step for it.
      erRlGoAuditionView.setOnClickListener(null);
    }
  }
}
