/*
 * Connects ChooseHospitalActivity's view fields to the views in its layout, routes their clicks
 * back to the activity, and undoes both on request. bind looks up each required view by id through
 * the Finder and casts it to the field's type before storing it on the target. The back, right and
 * search views also get click listeners that call onClick or onFind. bind returns an InnerUnbinder
 * that keeps those three clickable views, so unbind can detach their listeners and null the
 * fields. Unbinding works once per bind; a second call throws.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class ChooseHospitalActivity$$ViewBinder<T extends ChooseHospitalActivity> implements ViewBinder<T> {
  /**
   * The quoted description passed with each id names the field, and the method if there is one,
   * for the Finder's error when that view is missing or has the wrong type. Binding stops at the
   * first such failure.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder because unbind must reach this view to detach its listener, and
    // target.ivBack is nulled at that point.
    unbinder.ivBackView = view;
    // The debouncing listener ignores a further click posted before the first one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tp_lv_list, "field 'tpLvList'");
    target.tpLvList = finder.castView(view, R.id.tp_lv_list, "field 'tpLvList'");
    view = finder.findRequiredView(source, R.id.tp_et_find, "field 'tpEtFind'");
    target.tpEtFind = finder.castView(view, R.id.tp_et_find, "field 'tpEtFind'");
    view = finder.findRequiredView(source, R.id.tp_btn_talk, "field 'tpBtnTalk' and method 'onFind'");
    target.tpBtnTalk = finder.castView(view, R.id.tp_btn_talk, "field 'tpBtnTalk'");
    unbinder.tpBtnTalkView = view;
    // Unlike the back and right views, this button calls onFind, which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFind();
      }
    });
    view = finder.findRequiredView(source, R.id.tp_ll_find_gone, "field 'tpLlFindGone'");
    target.tpLlFindGone = finder.castView(view, R.id.tp_ll_find_gone, "field 'tpLlFindGone'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding; only these three views carry listeners that must be removed.
   */
  protected static class InnerUnbinder<T extends ChooseHospitalActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View tpBtnTalkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be skipped. Nulling target afterwards makes a second
     * call throw rather than touch a released activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its matching field is nulled; the order between different
     * fields does not matter.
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

      target.tpLvList = null;

      target.tpEtFind = null;

      tpBtnTalkView.setOnClickListener(null);
      target.tpBtnTalk = null;

      target.tpLlFindGone = null;
    }
  }
}
