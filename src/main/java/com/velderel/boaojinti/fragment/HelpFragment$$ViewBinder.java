/*
 * Binds HelpFragment's view fields to the views of an inflated layout and later releases them.
 * bind looks up each id in the source through the Finder, casts it to the field's type and stores
 * it on the target. For the six clickable ids it also keeps the view in the InnerUnbinder and
 * attaches a debounced click listener that calls back into the target. The returned InnerUnbinder
 * is the handle that undoes all of this: unbind clears the 21 fields, detaches the six listeners,
 * and may run only once.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

/**
 * T is bound to HelpFragment so the code can write the fragment's package-visible view fields
 * directly.
 */
public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ViewBinder<T> {
  /**
   * Fills every bound field of target from source in one pass and returns the unbinder that must
   * later be used to clear them.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through the protected createUnbinder lets a subclass supply its own InnerUnbinder
    // subclass without rewriting bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView fails with the same description if the found view is not an ImageView, so a layout
    // type change surfaces here rather than later.
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = (TextView) finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The view is kept separately because unbind must detach its listener even though the target
    // field is nulled during the same pass.
    unbinder.ivRightView = view;
    // The listener is debounced, so a burst of taps on this view reaches the fragment once rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // This id routes to the no-argument onClick, unlike the five rows below, which pass the
        // clicked view.
        target.onClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_text, "field 'ivRightText'");
    target.ivRightText = (TextView) finder.castView(view, R.id.iv_right_text, "field 'ivRightText'");
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = (RelativeLayout) finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (LinearLayout) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.iv_non_4, "field 'ivNon4'");
    target.ivNon4 = (FrameLayout) finder.castView(view, R.id.iv_non_4, "field 'ivNon4'");
    view = finder.findRequiredView(source, R.id.help_f_tv_one, "field 'helpFTvOne' and method 'onClick'");
    target.helpFTvOne = (RelativeLayout) finder.castView(view, R.id.help_f_tv_one, "field 'helpFTvOne'");
    unbinder.helpFTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Passing v lets the single onClick(View) tell the five rows apart by their id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_non_3, "field 'ivNon3'");
    target.ivNon3 = (FrameLayout) finder.castView(view, R.id.iv_non_3, "field 'ivNon3'");
    view = finder.findRequiredView(source, R.id.help_f_tv_two, "field 'helpFTvTwo' and method 'onClick'");
    target.helpFTvTwo = (RelativeLayout) finder.castView(view, R.id.help_f_tv_two, "field 'helpFTvTwo'");
    unbinder.helpFTvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_non_2, "field 'ivNon2'");
    target.ivNon2 = (FrameLayout) finder.castView(view, R.id.iv_non_2, "field 'ivNon2'");
    view = finder.findRequiredView(source, R.id.help_f_tv_three, "field 'helpFTvThree' and method 'onClick'");
    target.helpFTvThree = (RelativeLayout) finder.castView(view, R.id.help_f_tv_three, "field 'helpFTvThree'");
    unbinder.helpFTvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_non, "field 'ivNon'");
    target.ivNon = (FrameLayout) finder.castView(view, R.id.iv_non, "field 'ivNon'");
    view = finder.findRequiredView(source, R.id.help_f_tv_four, "field 'helpFTvFour' and method 'onClick'");
    target.helpFTvFour = (RelativeLayout) finder.castView(view, R.id.help_f_tv_four, "field 'helpFTvFour'");
    unbinder.helpFTvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_non_1, "field 'ivNon1'");
    target.ivNon1 = (FrameLayout) finder.castView(view, R.id.iv_non_1, "field 'ivNon1'");
    view = finder.findRequiredView(source, R.id.help_f_tv_five, "field 'helpFTvFive' and method 'onClick'");
    target.helpFTvFive = (RelativeLayout) finder.castView(view, R.id.help_f_tv_five, "field 'helpFTvFive'");
    unbinder.helpFTvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_hh_one, "field 'fHhOne'");
    target.fHhOne = (ImageView) finder.castView(view, R.id.f_hh_one, "field 'fHhOne'");
    view = finder.findRequiredView(source, R.id.f_hh_two, "field 'fHhTwo'");
    target.fHhTwo = (ImageView) finder.castView(view, R.id.f_hh_two, "field 'fHhTwo'");
    view = finder.findRequiredView(source, R.id.f_hh_three, "field 'fHhThree'");
    target.fHhThree = (ImageView) finder.castView(view, R.id.f_hh_three, "field 'fHhThree'");
    view = finder.findRequiredView(source, R.id.f_hh_four, "field 'fHhFour'");
    target.fHhFour = (ImageView) finder.castView(view, R.id.f_hh_four, "field 'fHhFour'");
    view = finder.findRequiredView(source, R.id.f_hh_five, "field 'fHhFive'");
    target.fHhFive = (ImageView) finder.castView(view, R.id.f_hh_five, "field 'fHhFive'");
    // The caller must keep this object; it is the only place that holds the clickable views for
    // later listener removal.
    return unbinder;
  }

  /**
   * The default unbinder holds target so unbind can clear it later.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the release of one binding: target stays non-null until unbind runs, which is how a
   * second unbind call is detected.
   */
  protected static class InnerUnbinder<T extends HelpFragment> implements Unbinder {
    private T target;

    /**
     * The six View fields mirror the clickable ids and exist only so their listeners can be
     * removed in unbind.
     */
    View ivRightView;

    View helpFTvOneView;

    View helpFTvTwoView;

    View helpFTvThreeView;

    View helpFTvFourView;

    View helpFTvFiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the null check and the clearing of target always wrap the overridable unbind(T).
     */
    @Override public final void unbind() {
      // A second call fails loudly rather than dereferencing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the field reset both marks the bindings as cleared and drops this
      // object's reference to the fragment.
      target = null;
    }

    /**
     * Detaches each listener through the stored views before nulling the matching target field,
     * then clears the rest; all 21 fields bound in bind are reset here.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.ivRightText = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.ivNon4 = null;
      helpFTvOneView.setOnClickListener(null);
      target.helpFTvOne = null;
      target.ivNon3 = null;
      helpFTvTwoView.setOnClickListener(null);
      target.helpFTvTwo = null;
      target.ivNon2 = null;
      helpFTvThreeView.setOnClickListener(null);
      target.helpFTvThree = null;
      target.ivNon = null;
      helpFTvFourView.setOnClickListener(null);
      target.helpFTvFour = null;
      target.ivNon1 = null;
      helpFTvFiveView.setOnClickListener(null);
      target.helpFTvFive = null;
      target.fHhOne = null;
      target.fHhTwo = null;
      target.fHhThree = null;
      target.fHhFour = null;
      target.fHhFive = null;
    }
  }
}
