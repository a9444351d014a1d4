/*
 * Connects ZhiBoDetailActivity's view fields to views in its layout and sends taps on four views
 * to its single onViewClicked handler. unbind undoes both steps. The constructor looks up each ID
 * inside the source view and fails at once if an ID is missing or has the wrong type. It keeps the
 * four clickable views in its own fields because unbind must still reach them after the activity's
 * fields are cleared. unbind may run only once.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.RefreshRecyclerView;

public class ZhiBoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that bindings are already
   * cleared.
   */
  private ZhiBoDetailActivity target;

  /**
   * Holds the tv_xq view so unbind can remove its click listener; the next three fields do the
   * same for tv_xg, img_back and img_play.
   */
  private View view2131296863;

  private View view2131296864;

  private View view2131296859;

  private View view2131296860;

  @UiThread
  public ZhiBoDetailActivity_ViewBinding(ZhiBoDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoDetailActivity_ViewBinding(final ZhiBoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgTp = Utils.findRequiredViewAsType(source, R.id.img_tp, "field 'imgTp'", ImageView.class);
    // tv_xq is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_xq, "field 'tvXq' and method 'onViewClicked'");
    target.tvXq = Utils.castView(view, R.id.tv_xq, "field 'tvXq'", TextView.class);
    view2131296863 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xg, "field 'tvXg' and method 'onViewClicked'");
    target.tvXg = Utils.castView(view, R.id.tv_xg, "field 'tvXg'", TextView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnBaoming = Utils.findRequiredViewAsType(source, R.id.btn_baoming, "field 'btnBaoming'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rela1 = Utils.findRequiredViewAsType(source, R.id.rela_1, "field 'rela1'", RelativeLayout.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela_2, "field 'rela2'", RelativeLayout.class);
    target.tvTecher = Utils.findRequiredViewAsType(source, R.id.tv_techer, "field 'tvTecher'", TextView.class);
    target.tvPeplo = Utils.findRequiredViewAsType(source, R.id.tv_peplo, "field 'tvPeplo'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RefreshRecyclerView.class);
    // img_back and img_play have no field in the activity; only their click is bound, and the View
    // is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "method 'onViewClicked'");
    view2131296860 = view;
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
    ZhiBoDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than touching the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTp = null;
    target.tvXq = null;
    target.tvXg = null;
    target.tvLine1 = null;
    target.tvLine3 = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.btnBaoming = null;
    target.tvDetail = null;
    target.rela1 = null;
    target.rela2 = null;
    target.tvTecher = null;
    target.tvPeplo = null;
    target.recyclerview = null;

    // Each anonymous listener captured target, so clearing the listeners removes the views' last
    // link back to the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
  }
}
