/*
 * Connects seven views of MajorListActivity and wires three of them to click handlers. It returns
 * an unbinder that removes those listeners and clears the fields. The back and right icons forward
 * clicks to target.onClick with the clicked view, so that method can switch on its id. The go text
 * calls onAdd. Each forwarding call runs inside the doClick of a DebouncingOnClickListener.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class MajorListActivity$$ViewBinder<T extends MajorListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The clicked view is kept in the unbinder as well, so unbind can remove its listener after
    // the activity's field has been cleared.
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.tp_lv_list, "field 'tpLvList'");
    target.tpLvList = finder.castView(view, R.id.tp_lv_list, "field 'tpLvList'");
    // This handler calls onAdd with no arguments, unlike the icons, which pass the view to
    // onClick.
    view = finder.findRequiredView(source, R.id.tp_tv_go, "field 'tpTvGo' and method 'onAdd'");
    target.tpTvGo = finder.castView(view, R.id.tp_tv_go, "field 'tpTvGo'");
    unbinder.tpTvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MajorListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View tpTvGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The same one-time guard as in the other binder: a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the view references stored in the unbinder, not through the
     * activity's fields. The unbinder therefore needs those three references to stay set.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.tpLvList = null;
      tpTvGoView.setOnClickListener(null);
      target.tpTvGo = null;
    }
  }
}
