/*
 * Connects the views of MiageDetailsActivity's layout to its fields and sends taps on the back and
 * right icons to its onClick method. bind resolves each of the twelve ids in the source, casts the
 * view to the field's declared type and assigns it to the target. It then returns an InnerUnbinder
 * holding the two clickable views. Its unbind, allowed only once, removes both click listeners and
 * nulls all twelve fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

public class MiageDetailsActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MiageDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the source; the quoted text names the
    // field and, here, the click method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Stored on the unbinder so the listener can be detached through this reference at unbind
    // time.
    unbinder.ivBackView = view;
    // Each tap goes through DebouncingOnClickListener, which ignores clicks in quick succession,
    // before reaching target.onClick with the tapped view, whose id onClick switches on.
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
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.md_iv_pic, "field 'mdIvPic'");
    // castView throws if the view at md_iv_pic is not a SimpleDraweeView, again naming the field
    // from the quoted text.
    target.mdIvPic = finder.castView(view, R.id.md_iv_pic, "field 'mdIvPic'");
    view = finder.findRequiredView(source, R.id.md_tv_num, "field 'mdTvNum'");
    target.mdTvNum = finder.castView(view, R.id.md_tv_num, "field 'mdTvNum'");
    view = finder.findRequiredView(source, R.id.md_tv_text, "field 'mdTvText'");
    target.mdTvText = finder.castView(view, R.id.md_tv_text, "field 'mdTvText'");
    view = finder.findRequiredView(source, R.id.activity_miage_details, "field 'activityMiageDetails'");
    target.activityMiageDetails = finder.castView(view, R.id.activity_miage_details, "field 'activityMiageDetails'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // titleLine is a plain View field, so the found view is assigned without a cast.
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.md_tv_name, "field 'mdTvName'");
    target.mdTvName = finder.castView(view, R.id.md_tv_name, "field 'mdTvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MiageDetailsActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind, since target is nulled only after the first one completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the views held by this unbinder, so the activity's onClick
      // is no longer reachable from them.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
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
    }
  }
}
