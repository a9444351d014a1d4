/*
 * Binds ZhiBoListActivity's title text and refreshable list fields to its layout, and sends taps
 * on iv_back and iv_right to onViewClicked through debouncing listeners. unbind clears the fields
 * and detaches both listeners. It throws if called a second time.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.RefreshRecyclerView;

public class ZhiBoListActivity_ViewBinding implements Unbinder {
  private ZhiBoListActivity target;

  private View view2131296886;

  private View view2131296888;

  @UiThread
  public ZhiBoListActivity_ViewBinding(ZhiBoListActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoListActivity_ViewBinding(final ZhiBoListActivity target, View source) {
    this.target = target;

    View view;
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RefreshRecyclerView.class);
    // iv_back and iv_right bind only a click, so their views are kept in view2131296886 and
    // view2131296888 solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoListActivity target = this.target;
    // target is null only after a previous unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTvTitle = null;
    target.myRecycler = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
