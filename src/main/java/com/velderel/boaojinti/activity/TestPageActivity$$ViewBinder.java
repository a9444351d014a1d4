/*
 * Connects TestPageActivity's annotated view fields to the views in its layout and wires two of
 * them to the activity's click handler. bind looks up each id through the Finder, casts it to the
 * field's type and stores it on the target. It also records the two clickable views in the
 * InnerUnbinder it returns. Calling unbind later nulls every field and detaches those two
 * listeners, and it can run only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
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

public class TestPageActivity$$ViewBinder<T extends TestPageActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes binding fail; the quoted
   * text names the field in the Finder's report.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;

    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener forwards to onClick, which tells the back and right buttons apart by
    // view id.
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

    view = finder.findRequiredView(source, R.id.tp_lv_list, "field 'tpLvList'");
    target.tpLvList = finder.castView(view, R.id.tp_lv_list, "field 'tpLvList'");

    view = finder.findRequiredView(source, R.id.all_iv_pic, "field 'allIvPic'");
    target.allIvPic = finder.castView(view, R.id.all_iv_pic, "field 'allIvPic'");

    return unbinder;
  }

  /**
   * Holds the target and the two clickable views so their listeners can be removed later; the
   * target field also serves as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends TestPageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;

      // Listeners are cleared through the stored views, not through the target fields, which are
      // nulled right after.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;

      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.tpLvList = null;
      target.allIvPic = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
