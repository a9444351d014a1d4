/*
 * Wires TeacherFragment's view fields to the views in an inflated hierarchy and returns an object
 * that later undoes that wiring. bind looks up each required id through the Finder, casts it to
 * the field's type, stores it on the target, and attaches a debounced click listener on iv_right
 * that calls target.onClick. The returned InnerUnbinder keeps the target and the clickable view so
 * unbind can detach the listener and null every field; it works once, after which the target
 * reference is dropped.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class TeacherFragment$$ViewBinder<T extends com.velderel.boaojinti.fragment.TeacherFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the iv_right view can be stored on it as soon as its
    // listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, so every id here must exist in the layout; castView likewise throws if the view is
    // not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = (TextView) finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // Kept on the unbinder so unbind can clear this listener through its own reference rather than
    // through the target's fields.
    unbinder.ivRightView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = (TextView) finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = (View) finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = (RelativeLayout) finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = (View) finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // titleLine and view are declared as plain View, so no cast is needed.
    target.titleLine = view;
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (LinearLayout) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_tv_gone, "field 'teacherFTvGone'");
    target.teacherFTvGone = (TextView) finder.castView(view, R.id.teacher_f_tv_gone, "field 'teacherFTvGone'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.teacher_f_tv_type, "field 'teacherFTvType'");
    target.teacherFTvType = (TextView) finder.castView(view, R.id.teacher_f_tv_type, "field 'teacherFTvType'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_pb_all, "field 'teacherFPbAll'");
    target.teacherFPbAll = (ProgressBar) finder.castView(view, R.id.teacher_f_pb_all, "field 'teacherFPbAll'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_lv, "field 'teacherFLv'");
    target.teacherFLv = (MyListView) finder.castView(view, R.id.teacher_f_lv, "field 'teacherFLv'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_ps, "field 'teacherFPs'");
    target.teacherFPs = (TextView) finder.castView(view, R.id.teacher_f_ps, "field 'teacherFPs'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_all_number, "field 'teacherFAllNumber'");
    target.teacherFAllNumber = (TextView) finder.castView(view, R.id.teacher_f_all_number, "field 'teacherFAllNumber'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_ll_gone, "field 'teacherFLlGone'");
    target.teacherFLlGone = (LinearLayout) finder.castView(view, R.id.teacher_f_ll_gone, "field 'teacherFLlGone'");
    view = (View) finder.findRequiredView(source, R.id.teacher_f_sv, "field 'teacherFSv'");
    target.teacherFSv = (ScrollView) finder.castView(view, R.id.teacher_f_sv, "field 'teacherFSv'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass with extra
   * fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.fragment.TeacherFragment> implements Unbinder {
    private T target;

    View ivRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so a second unbind call throws instead of
      // touching stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      target.mainTvTitle = null;
      // The listener is removed before the fields are nulled because the anonymous listener
      // captures target, so leaving it on the view would keep the fragment reachable from that
      // view.
      ivRightView.setOnClickListener(null);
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
    }
  }
}
