/*
 * Connects ChooseMajorActivity's view fields to the views in its layout and removes those links on
 * request. bind finds each required view by id, casts it to the field's type and stores it on the
 * target. The back, right and go views each get a click listener that calls the target's onClick
 * with the clicked view. The returned InnerUnbinder remembers those three views so unbind can
 * detach their listeners and null every field; it may run once per bind.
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
import com.velderel.boaojinti.view.MyGridView;

public class ChooseMajorActivity$$ViewBinder<T extends ChooseMajorActivity> implements ViewBinder<T> {
  /**
   * Each description string names the field, and any bound method, for the Finder's error when a
   * required view is absent or mistyped.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // supermarketVTitle is a plain View field, so no cast is needed.
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Debounced so a click posted before the previous one has been handled is dropped, which keeps
    // a double tap from running onClick twice.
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
    view = finder.findRequiredView(source, R.id.cm_gv_major, "field 'cmGvMajor'");
    target.cmGvMajor = finder.castView(view, R.id.cm_gv_major, "field 'cmGvMajor'");
    view = finder.findRequiredView(source, R.id.cm_tv_go, "field 'cmTvGo' and method 'onClick'");
    target.cmTvGo = finder.castView(view, R.id.cm_tv_go, "field 'cmTvGo'");
    unbinder.cmTvGoView = view;
    // All three listeners call the same onClick, and the view's id picks the action there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The three View fields are kept because the target's own fields are nulled during unbinding,
   * while the listeners still have to be removed from the views.
   */
  protected static class InnerUnbinder<T extends ChooseMajorActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View cmTvGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after clearing, so a repeated call throws instead of acting on a released
     * activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled; the order between fields does not
     * matter.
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

      target.cmGvMajor = null;

      cmTvGoView.setOnClickListener(null);
      target.cmTvGo = null;
    }
  }
}
