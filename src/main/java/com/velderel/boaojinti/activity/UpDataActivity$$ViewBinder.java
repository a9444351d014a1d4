/*
 * Binds the views of the version-update screen into an UpDataActivity and returns an Unbinder that
 * undoes the binding. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on the target. The back, right-hand and go views also get a debouncing click
 * listener that forwards to target.onClick, and the unbinder keeps them so it can remove those
 * listeners later. Each binding can be undone once, because a second unbind finds the target
 * cleared and throws.
 */
package com.velderel.boaojinti.activity;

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

public class UpDataActivity$$ViewBinder<T extends UpDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is declared as a plain View, so the found view is stored without a
    // castView step.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    // The description names both the field and the click method, and the finder reports it if the
    // id is absent from the layout, so bind fails at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable task it posts, so a quick double tap reaches onClick only once.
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
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.ud_tv_nownumber, "field 'udTvNownumber'");
    target.udTvNownumber = finder.castView(view, R.id.ud_tv_nownumber, "field 'udTvNownumber'");
    view = finder.findRequiredView(source, R.id.ud_tv_updatanumber, "field 'udTvUpdatanumber'");
    target.udTvUpdatanumber = finder.castView(view, R.id.ud_tv_updatanumber, "field 'udTvUpdatanumber'");
    view = finder.findRequiredView(source, R.id.ud_tv_go, "field 'udTvGo' and method 'onClick'");
    target.udTvGo = finder.castView(view, R.id.ud_tv_go, "field 'udTvGo'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_up_data, "field 'activityUpData'");
    target.activityUpData = finder.castView(view, R.id.activity_up_data, "field 'activityUpData'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass of this binder can return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the three views that carry listeners because unbind clears the target's fields, and
   * removing a listener needs the view itself.
   */
  protected static class InnerUnbinder<T extends UpDataActivity> implements Unbinder {
    private T target;

    View backView;

    View rightView;

    View goView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that already ran, so a repeat call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Each listener is removed before its field is cleared, so the view no longer holds an
      // anonymous listener that refers to the activity.
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      rightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.udTvNownumber = null;
      target.udTvUpdatanumber = null;
      goView.setOnClickListener(null);
      target.udTvGo = null;
      target.activityUpData = null;
    }
  }
}
