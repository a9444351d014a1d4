/*
 * Connects KcjhActivity's @BindView fields and its @OnClick handler to the views of a layout, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up each id under source, assigns the field, and hooks iv_back
 * and iv_right to target.onClick through DebouncingOnClickListener. ivBackView and ivRightView are
 * kept only so unbind can detach those listeners.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class KcjhActivity_ViewBinding implements Unbinder {
  private KcjhActivity target;

  private View ivBackView;

  private View ivRightView;

  @UiThread
  public KcjhActivity_ViewBinding(KcjhActivity target) {
    // Uses the whole window as the search root, so every bound id must be present somewhere in the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KcjhActivity_ViewBinding(final KcjhActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing under source.
    // iv_back serves both as the ivBack field and as a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.teacherFTvGone = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_gone, "field 'teacherFTvGone'", TextView.class);
    target.mScrollView = Utils.findRequiredView(source, R.id.teacher_f_sv, "field 'mScrollView'");
    target.teacher_f_type = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_type, "field 'teacher_f_type'", TextView.class);
    target.mTvProgressNumber = Utils.findRequiredViewAsType(source, R.id.teacher_f_all_number, "field 'mTvProgressNumber'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.teacher_f_pb_all, "field 'mProgress'", ProgressBar.class);
    target.mTvHintSj = Utils.findRequiredViewAsType(source, R.id.teacher_f_ps, "field 'mTvHintSj'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mLv'", MyListView.class);
    // iv_right has no field in KcjhActivity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KcjhActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind finds null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.titleLine = null;
    target.teacherFTvGone = null;
    target.mScrollView = null;
    target.teacher_f_type = null;
    target.mTvProgressNumber = null;
    target.mProgress = null;
    target.mTvHintSj = null;
    target.mLv = null;

    // Detaching the listeners stops these views from calling onClick on the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
