/*
 * Looks up the views of a TeacherFragment layout, stores each in a fragment field and connects the
 * right-hand title image to the fragment's onClick. unbind undoes all of this. The constructor
 * must run on the UI thread after the layout is inflated, because every lookup searches source by
 * resource id and throws if the id is absent. unbind nulls the fragment's fields and detaches the
 * click listener. It may be called only once.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class TeacherFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind detects that it was
   * already called.
   */
  private TeacherFragment target;

  /**
   * Keeps the clickable iv_right view so unbind can still remove its listener after the fragment's
   * ivRight field has been nulled.
   */
  private View view2131296888;

  @UiThread
  public TeacherFragment_ViewBinding(final TeacherFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is missing from source or the view has the wrong class, so a broken layout fails here
    // instead of later as a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into ivRight and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    // titleLine and view are stored as plain View, so no class check is done for them.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.teacherFTvGone = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_gone, "field 'teacherFTvGone'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.teacherFTvType = Utils.findRequiredViewAsType(source, R.id.teacher_f_tv_type, "field 'teacherFTvType'", TextView.class);
    target.teacherFPbAll = Utils.findRequiredViewAsType(source, R.id.teacher_f_pb_all, "field 'teacherFPbAll'", ProgressBar.class);
    target.teacherFLv = Utils.findRequiredViewAsType(source, R.id.teacher_f_lv, "field 'teacherFLv'", MyListView.class);
    target.teacherFPs = Utils.findRequiredViewAsType(source, R.id.teacher_f_ps, "field 'teacherFPs'", TextView.class);
    target.teacherFAllNumber = Utils.findRequiredViewAsType(source, R.id.teacher_f_all_number, "field 'teacherFAllNumber'", TextView.class);
    target.teacherFLlGone = Utils.findRequiredViewAsType(source, R.id.teacher_f_ll_gone, "field 'teacherFLlGone'", LinearLayout.class);
    target.teacherFSv = Utils.findRequiredViewAsType(source, R.id.teacher_f_sv, "field 'teacherFSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.titleLine = null;
    target.mainTitle = null;
    target.teacherFTvGone = null;
    target.view = null;
    target.teacherFTvType = null;
    target.teacherFPbAll = null;
    target.teacherFLv = null;
    target.teacherFPs = null;
    target.teacherFAllNumber = null;
    target.teacherFLlGone = null;
    target.teacherFSv = null;

    // Runs after the fields are nulled because the binding holds its own reference to the view;
    // clearing the listener removes the anonymous listener's hold on the fragment.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
