/*
 * Binds views from a HelpFragment layout to the fragment's fields and sends their clicks to its
 * onClick handlers, then undoes both on unbind. The constructor looks up each view by id inside
 * the given source view, casts it to the field's type and stores it on the target. Six of these
 * views also get a debouncing click listener, and this class keeps those View references so unbind
 * can detach the listeners later. unbind clears the fragment's fields and the listeners, and it
 * may run only once per binding, because a second call throws.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private HelpFragment target;

  /**
   * These fields exist only so unbind can remove the click listeners. The matching fragment fields
   * are nulled separately and cannot be relied on for this.
   */
  private View ivRightView;
  private View helpFTvOneView;
  private View helpFTvTwoView;
  private View helpFTvThreeView;
  private View helpFTvFourView;
  private View helpFTvFiveView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The error names the field, so a layout edit that drops or retypes any of these ids
    // fails here at bind time rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    View view;
    // A clickable view is looked up once as a plain View and then cast for the field, so the field
    // and the listener share the same instance. The description string mentions both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The top-right image calls the no-argument onClick. The five help rows instead pass the
        // clicked view, so a single handler can tell them apart.
        target.onClick();
      }
    });
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.iv_right_text, "field 'ivRightText'", TextView.class);
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    target.ivNon4 = Utils.findRequiredViewAsType(source, R.id.iv_non_4, "field 'ivNon4'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_f_tv_one, "field 'helpFTvOne' and method 'onClick'");
    target.helpFTvOne = Utils.castView(view, R.id.help_f_tv_one, "field 'helpFTvOne'", RelativeLayout.class);
    helpFTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clickedView passed here is the row the listener was set on, one of the five
        // help_f_tv_* RelativeLayouts.
        target.onClick(clickedView);
      }
    });
    target.ivNon3 = Utils.findRequiredViewAsType(source, R.id.iv_non_3, "field 'ivNon3'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_f_tv_two, "field 'helpFTvTwo' and method 'onClick'");
    target.helpFTvTwo = Utils.castView(view, R.id.help_f_tv_two, "field 'helpFTvTwo'", RelativeLayout.class);
    helpFTvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivNon2 = Utils.findRequiredViewAsType(source, R.id.iv_non_2, "field 'ivNon2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_f_tv_three, "field 'helpFTvThree' and method 'onClick'");
    target.helpFTvThree = Utils.castView(view, R.id.help_f_tv_three, "field 'helpFTvThree'", RelativeLayout.class);
    helpFTvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivNon = Utils.findRequiredViewAsType(source, R.id.iv_non, "field 'ivNon'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_f_tv_four, "field 'helpFTvFour' and method 'onClick'");
    target.helpFTvFour = Utils.castView(view, R.id.help_f_tv_four, "field 'helpFTvFour'", RelativeLayout.class);
    helpFTvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivNon1 = Utils.findRequiredViewAsType(source, R.id.iv_non_1, "field 'ivNon1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_f_tv_five, "field 'helpFTvFive' and method 'onClick'");
    target.helpFTvFive = Utils.castView(view, R.id.help_f_tv_five, "field 'helpFTvFive'", RelativeLayout.class);
    helpFTvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These five images get no click handling. They are only assigned to the fragment.
    target.fHhOne = Utils.findRequiredViewAsType(source, R.id.f_hh_one, "field 'fHhOne'", ImageView.class);
    target.fHhTwo = Utils.findRequiredViewAsType(source, R.id.f_hh_two, "field 'fHhTwo'", ImageView.class);
    target.fHhThree = Utils.findRequiredViewAsType(source, R.id.f_hh_three, "field 'fHhThree'", ImageView.class);
    target.fHhFour = Utils.findRequiredViewAsType(source, R.id.f_hh_four, "field 'fHhFour'", ImageView.class);
    target.fHhFive = Utils.findRequiredViewAsType(source, R.id.f_hh_five, "field 'fHhFive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind, or an unbind before construction completed, reaches this point with null
    // and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields are reset, so this binding holds no
    // reference to the fragment afterwards.
    this.target = null;

    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.ivNon4 = null;
    target.helpFTvOne = null;
    target.ivNon3 = null;
    target.helpFTvTwo = null;
    target.ivNon2 = null;
    target.helpFTvThree = null;
    target.ivNon = null;
    target.helpFTvFour = null;
    target.ivNon1 = null;
    target.helpFTvFive = null;
    target.fHhOne = null;
    target.fHhTwo = null;
    target.fHhThree = null;
    target.fHhFour = null;
    target.fHhFive = null;

    // Each anonymous listener captures the final target. Removing the listeners stops the views
    // from keeping the fragment reachable, and nulling the stored views drops this object's own
    // references to them.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    helpFTvOneView.setOnClickListener(null);
    helpFTvOneView = null;
    helpFTvTwoView.setOnClickListener(null);
    helpFTvTwoView = null;
    helpFTvThreeView.setOnClickListener(null);
    helpFTvThreeView = null;
    helpFTvFourView.setOnClickListener(null);
    helpFTvFourView = null;
    helpFTvFiveView.setOnClickListener(null);
    helpFTvFiveView = null;
  }
}
