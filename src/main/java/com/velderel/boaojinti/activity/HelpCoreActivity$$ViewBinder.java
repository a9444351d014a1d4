/*
 * Connects HelpCoreActivity's annotated fields to the views of a layout, and routes clicks on the
 * back and right icons to its onClick. bind finds each view by id, casts it to the field's type
 * and stores it on the target, recording the two clickable views on the unbinder. The returned
 * InnerUnbinder detaches those two listeners and nulls all eight bound fields, and a second unbind
 * call throws.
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

public class HelpCoreActivity$$ViewBinder<T extends HelpCoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Stored as a plain View with no cast, matching the field's type.
    target.supermarketVTitle = view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Both listeners forward to the same target.onClick, which tells them apart by view id.
    // Debouncing drops repeat clicks that arrive before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = (TextView) finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = (TextView) finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = (View) finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = (RelativeLayout) finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (LinearLayout) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = (View) finder.findRequiredView(source, R.id.activity_help_core, "field 'activityHelpCore'");
    target.activityHelpCore = (LinearLayout) finder.castView(view, R.id.activity_help_core, "field 'activityHelpCore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps only the clickable views, because their listeners must be removed. The other views just
   * need their fields nulled.
   */
  protected static class InnerUnbinder<T extends HelpCoreActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Listeners are removed through the saved views, because the target's fields are nulled in
      // this same pass.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.activityHelpCore = null;
    }
  }
}
