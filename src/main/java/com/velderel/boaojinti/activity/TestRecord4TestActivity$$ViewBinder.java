/*
 * Looks up the views of TestRecord4TestActivity's layout by resource id, casts them to each
 * field's type and stores them on the activity, including the record ListView and the root
 * LinearLayout. The back and right icons also get a listener that forwards clicks to
 * target.onClick. Both icons are kept on the returned InnerUnbinder, whose single allowed unbind
 * nulls every field and removes those listeners.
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

public class TestRecord4TestActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.TestRecord4TestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so that the two clickable views can be stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id; the text names the field in the error.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView converts to the field's type and reports the field name on a type mismatch.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Suppresses a repeat click that comes before the previous one is handled; onClick switches on
    // the view id to tell the two icons apart.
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
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tr_lv_listview, "field 'trLvListview'");
    target.trLvListview = finder.castView(view, R.id.tr_lv_listview, "field 'trLvListview'");
    view = finder.findRequiredView(source, R.id.activity_test_record4_test, "field 'activityTestRecord4Test'");
    // The root layout is bound as a LinearLayout, so the layout's root must be of that type or
    // castView throws.
    target.activityTestRecord4Test = finder.castView(view, R.id.activity_test_record4_test, "field 'activityTestRecord4Test'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and the two views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.TestRecord4TestActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // The anonymous listener captures target, so it is cleared as well as the field.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.trLvListview = null;
      target.activityTestRecord4Test = null;
    }
  }
}
