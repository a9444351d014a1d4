/*
 * Binds the views TellMeActivity declares by id onto the activity's fields. It forwards clicks on
 * the back control and the right-hand text control to the activity's onClick. The returned
 * InnerUnbinder keeps those two clickable views so unbind can remove their listeners before
 * nulling each field that bind assigned. The unbinder also refuses a second unbind. Here iv_right
 * is bound as a field only, with no click listener.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class TellMeActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.TellMeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle and titleLine are plain View fields and are stored without a cast; the
    // rest pass through castView, which checks the type.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Saved so unbind can still reach this view's listener after the ivBack field has been
    // cleared.
    unbinder.backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tm_et_phone, "field 'tmEtPhone'");
    target.tmEtPhone = finder.castView(view, R.id.tm_et_phone, "field 'tmEtPhone'");
    view = finder.findRequiredView(source, R.id.tm_et_text, "field 'tmEtText'");
    target.tmEtText = finder.castView(view, R.id.tm_et_text, "field 'tmEtText'");
    view = finder.findRequiredView(source, R.id.activity_tell_me, "field 'activityTellMe'");
    target.activityTellMe = finder.castView(view, R.id.activity_tell_me, "field 'activityTellMe'");
    // The text control at iv_right_text acts as the submit button; its clicks reach onClick, which
    // matches on this id.
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText' and method 'onClick'");
    target.ivRightText = finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    unbinder.rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = view;
    return unbinder;
  }

  /**
   * Overridable hook for supplying an unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.TellMeActivity> implements Unbinder {
    private T target;

    View backClickView;

    View rightTextClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order, detaching both listeners through the saved views before their
     * fields are nulled.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      backClickView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.tmEtPhone = null;
      target.tmEtText = null;
      target.activityTellMe = null;
      rightTextClickView.setOnClickListener(null);
      target.ivRightText = null;
      target.titleLine = null;
    }
  }
}
