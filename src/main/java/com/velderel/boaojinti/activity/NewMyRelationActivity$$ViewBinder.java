/*
 * Binds the views of NewMyRelationActivity's layout into its fields and hooks the back and right
 * icons to its onClick. It then returns an unbinder that undoes exactly that work. bind looks up
 * each id in source through the Finder, casting wherever the field type is narrower than View. It
 * keeps the two clickable views on the unbinder so their listeners can be detached later. unbind
 * may run once; a second call throws because the stored target is cleared after the first.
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

public class NewMyRelationActivity$$ViewBinder<T extends NewMyRelationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be stored on it as they
    // are found; createUnbinder can be overridden to supply a subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure; plain View fields like this one need no castView.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener forwards each accepted click to doClick; both icons share
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.nmr_lv, "field 'nmrLv'");
    target.nmrLv = finder.castView(view, R.id.nmr_lv, "field 'nmrLv'");
    view = finder.findRequiredView(source, R.id.activity_new_my_relation, "field 'activityNewMyRelation'");
    target.activityNewMyRelation = finder.castView(view, R.id.activity_new_my_relation, "field 'activityNewMyRelation'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewMyRelationActivity> implements Unbinder {
    /**
     * Held until unbind clears it, so null means the bindings were already released.
     */
    private T target;

    /**
     * Kept apart from target.ivBack so the listener can still be removed after unbind has nulled
     * that field.
     */
    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind on the same instance.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.supermarketVTitle = null;
      // Listeners are detached alongside nulling the fields, so the anonymous listeners stop
      // referring to target.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.titleLine = null;
      target.mainTitle = null;
      target.nmrLv = null;
      target.activityNewMyRelation = null;
    }
  }
}
