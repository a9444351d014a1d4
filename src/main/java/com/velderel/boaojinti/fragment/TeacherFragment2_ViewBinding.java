/*
 * Connects TeacherFragment2's annotated view fields to views found under the given root, and wires
 * the iv_right view to the fragment's onClick. Construction fills every field and fails as soon as
 * a required id is missing. unbind reverses this by nulling the fields and the click listener, and
 * a second call throws.
 */
package com.velderel.boaojinti.fragment;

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

public class TeacherFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private TeacherFragment2 target;

  /**
   * Kept so unbind can detach the click listener that calls into the fragment.
   */
  private View ivRightView;

  @UiThread
  public TeacherFragment2_ViewBinding(final TeacherFragment2 target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent from source or the view is
    // not of the requested type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.teacherFTvGone = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_gone, "field 'teacherFTvGone'", TextView.class);
    target.mScrollView = Utils.findRequiredView(source, R.id.teacher_f_sv, "field 'mScrollView'");
    target.teacher_f_type = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_type, "field 'teacher_f_type'", TextView.class);
    target.mTvProgressNumber = Utils.findRequiredViewAsType(source, R.id.teacher_f_all_number, "field 'mTvProgressNumber'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.teacher_f_pb_all, "field 'mProgress'", ProgressBar.class);
    target.mTvHintSj = Utils.findRequiredViewAsType(source, R.id.teacher_f_ps, "field 'mTvHintSj'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mLv'", MyListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment2 target = this.target;
    // Guards against double unbind; the field is set to null right after this check.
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

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer points at it.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
