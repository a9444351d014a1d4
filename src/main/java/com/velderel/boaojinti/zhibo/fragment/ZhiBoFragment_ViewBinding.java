/*
 * Binds ZhiBoFragment's view fields by id lookup in the source view and routes iv_right clicks to
 * onViewClicked through a debouncing listener; unbind clears all of it.
 */
package com.velderel.boaojinti.zhibo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.RefreshRecyclerView;

public class ZhiBoFragment_ViewBinding implements Unbinder {
  private ZhiBoFragment target;

  /**
   * Kept so unbind can detach the click listener from the iv_right view.
   */
  private View view2131296888;

  @UiThread
  public ZhiBoFragment_ViewBinding(final ZhiBoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or has the
    // wrong type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RefreshRecyclerView.class);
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
    ZhiBoFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.titleLine = null;
    target.myRecycler = null;

    // Removing the listener stops clicks from reaching a fragment whose fields are now null.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
