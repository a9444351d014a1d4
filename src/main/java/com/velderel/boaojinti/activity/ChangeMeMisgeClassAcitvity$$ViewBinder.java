/*
 * Connects the activity's fields to the views in its layout and sends clicks on three of them to
 * the activity's onClick. It returns an unbinder that undoes this. bind looks up each view by
 * resource id and casts it to the field's type. It records the three clickable views in the
 * InnerUnbinder so their listeners can be detached later. unbind clears those listeners and nulls
 * every bound field, and it can succeed only once per bind.
 */
package com.velderel.boaojinti.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class ChangeMeMisgeClassAcitvity$$ViewBinder<T extends com.velderel.boaojinti.activity.ChangeMeMisgeClassAcitvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout instead of returning null; the
    // quoted description names the field in that error. This field is a plain View, so no cast
    // follows.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout and field type mismatch
    // fails at bind time.
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.<TextView>castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.<ImageView>castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.<RelativeLayout>castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.<LinearLayout>castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.cmmc_et_text, "field 'cmmcEtText'");
    target.cmmcEtText = finder.<EditText>castView(view, R.id.cmmc_et_text, "field 'cmmcEtText'");
    view = finder.findRequiredView(source, R.id.cmmc_btn, "field 'cmmcBtn' and method 'onClick'");
    target.cmmcBtn = finder.<Button>castView(view, R.id.cmmc_btn, "field 'cmmcBtn'");
    unbinder.cmmcBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cmmca_rb_man, "field 'cmmcaRbMan'");
    target.cmmcaRbMan = finder.<RadioButton>castView(view, R.id.cmmca_rb_man, "field 'cmmcaRbMan'");
    view = finder.findRequiredView(source, R.id.cmmca_rb_woman, "field 'cmmcaRbWoman'");
    target.cmmcaRbWoman = finder.<RadioButton>castView(view, R.id.cmmca_rb_woman, "field 'cmmcaRbWoman'");
    view = finder.findRequiredView(source, R.id.cmmca_rg_gone, "field 'cmmcaRgGone'");
    target.cmmcaRgGone = finder.<RadioGroup>castView(view, R.id.cmmca_rg_gone, "field 'cmmcaRgGone'");
    // The caller must keep this object to call unbind later; bind itself holds no reference to it.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.ChangeMeMisgeClassAcitvity> implements Unbinder {
    private T target;

    /**
     * Held separately from target.ivBack so the listener can still be removed while the fields are
     * being nulled.
     */
    View ivBackView;

    View ivRightView;

    View cmmcBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are set to null before the fields, so the views no longer hold the anonymous
     * listeners that reference the activity.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;

      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.mainTvTitle = null;

      ivRightView.setOnClickListener(null);
      target.ivRight = null;

      target.rlNon = null;

      target.mainTitle = null;

      target.cmmcEtText = null;

      cmmcBtnView.setOnClickListener(null);
      target.cmmcBtn = null;

      target.cmmcaRbMan = null;

      target.cmmcaRbWoman = null;

      target.cmmcaRgGone = null;
    }
  }
}
