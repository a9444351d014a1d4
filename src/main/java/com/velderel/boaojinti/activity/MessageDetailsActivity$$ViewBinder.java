/*
 * Binds the views of MessageDetailsActivity's layout to its fields and routes taps on the back and
 * right icons to its onClick method. bind looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. It then returns an InnerUnbinder that remembers the
 * two clickable views. Calling unbind on that object detaches both listeners and sets every bound
 * field back to null, and it may be called only once.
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

public class MessageDetailsActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MessageDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, using the quoted text to name
    // the field in the error, so a layout lacking any of these ids fails during binding.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.data, "field 'data'");
    target.data = finder.castView(view, R.id.data, "field 'data'");
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder so unbind can remove its listener through this reference
    // rather than through the target's field.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing the
    // tapped view on to onClick.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MessageDetailsActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here, because the first call sets target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.data = null;
      target.details = null;
      target.supermarketVTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
    }
  }
}
