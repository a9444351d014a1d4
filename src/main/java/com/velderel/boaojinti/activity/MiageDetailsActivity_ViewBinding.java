/*
 * Binds MiageDetailsActivity's title bar, a SimpleDraweeView picture, number, text and name text
 * views, the root layout, a divider view and a share icon. The back, right and share icons each
 * get a debounced listener that forwards the clicked view to target.onClick. Those three views are
 * kept in private fields. unbind nulls all thirteen target fields first, then uses the private
 * fields to detach the listeners, and throws if it is called a second time.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

public class MiageDetailsActivity_ViewBinding implements Unbinder {
  private MiageDetailsActivity target;

  private View view2131296886;

  private View view2131296888;

  private View view2131296652;

  @UiThread
  public MiageDetailsActivity_ViewBinding(MiageDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiageDetailsActivity_ViewBinding(final MiageDetailsActivity target, View source) {
    // Lookups run in order and throw IllegalStateException at the first missing or mistyped view,
    // so a failure leaves later fields unset and no binding object is returned.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.mdIvPic = Utils.findRequiredViewAsType(source, R.id.md_iv_pic, "field 'mdIvPic'", SimpleDraweeView.class);
    target.mdTvNum = Utils.findRequiredViewAsType(source, R.id.md_tv_num, "field 'mdTvNum'", TextView.class);
    target.mdTvText = Utils.findRequiredViewAsType(source, R.id.md_tv_text, "field 'mdTvText'", TextView.class);
    target.activityMiageDetails = Utils.findRequiredViewAsType(source, R.id.activity_miage_details, "field 'activityMiageDetails'", LinearLayout.class);
    // titleLine is bound untyped as a View, so any view class with this id is accepted.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.mdTvName = Utils.findRequiredViewAsType(source, R.id.md_tv_name, "field 'mdTvName'", TextView.class);
    // The field is named share while its id is md_iv_share; the quoted description uses the field
    // name, which is what a lookup error shows.
    view = Utils.findRequiredView(source, R.id.md_iv_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.md_iv_share, "field 'share'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiageDetailsActivity target = this.target;
    // Guards against a repeated unbind: target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.mdIvPic = null;
    target.mdTvNum = null;
    target.mdTvText = null;
    target.activityMiageDetails = null;
    target.titleLine = null;
    target.mdTvName = null;
    target.share = null;

    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
