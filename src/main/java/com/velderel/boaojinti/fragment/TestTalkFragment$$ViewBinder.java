/*
 * Binds TestTalkFragment's eight view fields from their layout ids and hooks f_tl_btn_talk to the
 * fragment's onClick through a debounced listener. The returned InnerUnbinder keeps that button
 * view so unbind can remove its listener and null the fields; a second unbind call throws.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;

public class TestTalkFragment$$ViewBinder<T extends com.velderel.boaojinti.fragment.TestTalkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so the button view can be recorded on it when its
    // listener is set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    view = (View) finder.findRequiredView(source, R.id.f_tl_tv_text, "field 'fTlTvText'");
    target.fTlTvText = (TextView) finder.castView(view, R.id.f_tl_tv_text, "field 'fTlTvText'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_ll_gone, "field 'fTlLlGone'");
    target.fTlLlGone = (LinearLayout) finder.castView(view, R.id.f_tl_ll_gone, "field 'fTlLlGone'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_non, "field 'fTlNon'");
    target.fTlNon = (TextView) finder.castView(view, R.id.f_tl_non, "field 'fTlNon'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_ratingBar, "field 'fTlRatingBar'");
    target.fTlRatingBar = (RatingBar) finder.castView(view, R.id.f_tl_ratingBar, "field 'fTlRatingBar'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_wrong, "field 'fTlWrong'");
    target.fTlWrong = (TextView) finder.castView(view, R.id.f_tl_wrong, "field 'fTlWrong'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_list, "field 'fTlList'");
    target.fTlList = (MyListView) finder.castView(view, R.id.f_tl_list, "field 'fTlList'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_et_text, "field 'fTlEtText'");
    target.fTlEtText = (EditText) finder.castView(view, R.id.f_tl_et_text, "field 'fTlEtText'");
    view = (View) finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = (TextView) finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    // Stored so unbind can later detach the listener, which captures target.
    unbinder.fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return a subclass unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.fragment.TestTalkFragment> implements Unbinder {
    private T target;

    View fTlBtnTalkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so this guards against clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.fTlTvText = null;
      target.fTlLlGone = null;
      target.fTlNon = null;
      target.fTlRatingBar = null;
      target.fTlWrong = null;
      target.fTlList = null;
      target.fTlEtText = null;
      // Removing the listener drops the view's hold on the fragment through the captured target.
      fTlBtnTalkView.setOnClickListener(null);
      target.fTlBtnTalk = null;
    }
  }
}
