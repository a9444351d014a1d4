/*
 * Binds seven views of MyMessageActivity's layout onto its fields and wires the back and right
 * icons to the activity's onClick. bind fetches each id with findRequiredView and casts it where
 * the field type is narrower than View. For the two clickable icons it also records the view in
 * the unbinder, so that their listeners can be removed later. unbind reverses all of this by
 * nulling every field and clearing both click listeners, and it may run only once.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class MyMessageActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MyMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // supermarketVTitle is declared as a plain View, so no cast is needed.
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept in the unbinder so that unbind can still reach it after target.ivBack has
    // been nulled.
    unbinder.view2131493366 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same onClick, and the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.view2131493368 = view;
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MyMessageActivity> implements Unbinder {
    private T target;

    /**
     * These two fields hold the clickable views so their listeners can be removed in unbind.
     */
    View view2131493366;

    View view2131493368;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listView = null;
      target.supermarketVTitle = null;
      // The listener is removed because the anonymous listener captures target and would otherwise
      // keep the activity reachable.
      view2131493366.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      view2131493368.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
    }
  }
}
