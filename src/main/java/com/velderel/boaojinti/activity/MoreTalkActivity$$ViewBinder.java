/*
 * Connects MoreTalkActivity's annotated fields to views found in a source, and routes clicks on
 * three of them to its onClick, then returns an unbinder that undoes this. bind looks up each view
 * by id, casts it to the field's type and stores it on the target. For ivBack, ivRight and
 * fTlBtnTalk it also keeps the view on the unbinder and installs a click listener. The unbinder
 * later removes those listeners and nulls every field, and it can run only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class MoreTalkActivity$$ViewBinder<T extends MoreTalkActivity> implements ViewBinder<T> {
  /**
   * findRequiredView and castView put the quoted description into the error they raise when an id
   * is missing or the view has the wrong type, so binding stops at the first such field and later
   * fields stay unset.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder because unbind nulls target.ivBack but still has to clear the listener
    // from this view.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener drops closely repeated taps and forwards the view to
    // target.onClick, which switches on its id.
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
    view = finder.findRequiredView(source, R.id.non3, "field 'non3'");
    target.non3 = finder.castView(view, R.id.non3, "field 'non3'");
    view = finder.findRequiredView(source, R.id.td_mt_list, "field 'tdMtList'");
    target.tdMtList = finder.castView(view, R.id.td_mt_list, "field 'tdMtList'");
    view = finder.findRequiredView(source, R.id.f_tl_et_text, "field 'fTlEtText'");
    target.fTlEtText = finder.castView(view, R.id.f_tl_et_text, "field 'fTlEtText'");
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.non4, "field 'non4'");
    target.non4 = finder.castView(view, R.id.non4, "field 'non4'");
    view = finder.findRequiredView(source, R.id.activity_more_talk, "field 'activityMoreTalk'");
    target.activityMoreTalk = finder.castView(view, R.id.activity_more_talk, "field 'activityMoreTalk'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MoreTalkActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    /**
     * Saved for the same reason as ivBackView: fTlBtnTalk is nulled on unbind while its listener
     * still has to be removed.
     */
    View fTlBtnTalkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the three click listeners through the saved views and nulls each bound field, so
     * the activity no longer holds its views.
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
      target.non3 = null;
      target.tdMtList = null;
      target.fTlEtText = null;
      fTlBtnTalkView.setOnClickListener(null);
      target.fTlBtnTalk = null;
      target.non4 = null;
      target.activityMoreTalk = null;
    }
  }
}
