/*
 * Wires the views of an IWantShowActivity layout into the activity's fields and routes their
 * clicks to the activity, using ButterKnife's helpers. The constructor looks up each view by id,
 * checks its type, stores it on the target, and for clickable views also keeps a private reference
 * and attaches a debounced listener. Fourteen clickable views call target.onClick(v) and the one
 * show button calls target.Go(). unbind() undoes this once: it nulls the target's fields and
 * detaches every listener it attached.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

/**
 * Holds the target and every clickable view between construction and unbind(), so the listeners
 * can be removed later.
 */
public class IWantShowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private IWantShowActivity target;

  /**
   * Each view field below keeps a view that was given a click listener, so unbind() can reach it
   * even after the target's own field has been nulled.
   */
  private View view2131296886;

  private View view2131296888;

  private View view2131296611;

  private View view2131296612;

  private View view2131296613;

  private View view2131296614;

  private View view2131296615;

  private View view2131296618;

  private View view2131296619;

  private View view2131296620;

  private View view2131296621;

  private View view2131296622;

  private View view2131296623;

  private View view2131296624;

  private View view2131296625;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public IWantShowActivity_ViewBinding(IWantShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes findRequiredView fail with the quoted description, and
   * castView fails if the view is not of the expected class, so the binding is all-or-nothing.
   */
  @UiThread
  public IWantShowActivity_ViewBinding(final IWantShowActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the target field, saved in this
    // binding, then given its listener.
    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The back image is both stored on the target and made clickable, hence the combined
    // field-and-method description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    // The listener captures the final target, so the view keeps a path to the activity until
    // unbind() clears it. Debouncing drops a click that arrives while an earlier debounced click
    // is still pending, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private reference, so
    // unbind() only nulls their target field.
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    // The five tag text views share target.onClick, which must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.is_tv_tag_one, "field 'isTvTagOne' and method 'onClick'");
    target.isTvTagOne = Utils.castView(view, R.id.is_tv_tag_one, "field 'isTvTagOne'", TextView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_tv_tag_two, "field 'isTvTagTwo' and method 'onClick'");
    target.isTvTagTwo = Utils.castView(view, R.id.is_tv_tag_two, "field 'isTvTagTwo'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_tv_tag_three, "field 'isTvTagThree' and method 'onClick'");
    target.isTvTagThree = Utils.castView(view, R.id.is_tv_tag_three, "field 'isTvTagThree'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fourth and fifth tags are stored under the names qiuzhi and zhaopin rather than
    // following the isTvTag pattern of the first three.
    view = Utils.findRequiredView(source, R.id.is_tv_tag_four, "field 'qiuzhi' and method 'onClick'");
    target.qiuzhi = Utils.castView(view, R.id.is_tv_tag_four, "field 'qiuzhi'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_tv_tag_five, "field 'zhaopin' and method 'onClick'");
    target.zhaopin = Utils.castView(view, R.id.is_tv_tag_five, "field 'zhaopin'", TextView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text input and its counter view are plain lookups with no click handling.
    target.isEtText = Utils.findRequiredViewAsType(source, R.id.is_et_text, "field 'isEtText'", EditText.class);
    target.isTvEtnumber = Utils.findRequiredViewAsType(source, R.id.is_tv_etnumber, "field 'isTvEtnumber'", TextView.class);
    // Seven image views follow, each stored on the target and sent to target.onClick like the
    // tags.
    view = Utils.findRequiredView(source, R.id.is_iv_one, "field 'isIvOne' and method 'onClick'");
    target.isIvOne = Utils.castView(view, R.id.is_iv_one, "field 'isIvOne'", ImageView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_l_one, "field 'isIvLOne' and method 'onClick'");
    target.isIvLOne = Utils.castView(view, R.id.is_iv_l_one, "field 'isIvLOne'", ImageView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_two, "field 'isIvTwo' and method 'onClick'");
    target.isIvTwo = Utils.castView(view, R.id.is_iv_two, "field 'isIvTwo'", ImageView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_l_two, "field 'isIvLTwo' and method 'onClick'");
    target.isIvLTwo = Utils.castView(view, R.id.is_iv_l_two, "field 'isIvLTwo'", ImageView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_three, "field 'isIvThree' and method 'onClick'");
    target.isIvThree = Utils.castView(view, R.id.is_iv_three, "field 'isIvThree'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_l_three, "field 'isIvLThree' and method 'onClick'");
    target.isIvLThree = Utils.castView(view, R.id.is_iv_l_three, "field 'isIvLThree'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_iv_fore, "field 'isIvFore' and method 'onClick'");
    target.isIvFore = Utils.castView(view, R.id.is_iv_fore, "field 'isIvFore'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The show button has no target field, so it is only kept here and only calls Go(); the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.is_btn_go_show, "method 'Go'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Go();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    IWantShowActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the guard above trips on any later call.
    this.target = null;

    // Nulls all twenty fields the constructor set, including the view-only ones, so the activity
    // stops holding the views after unbinding.
    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.isTvTagOne = null;
    target.isTvTagTwo = null;
    target.isTvTagThree = null;
    target.qiuzhi = null;
    target.zhaopin = null;
    target.isEtText = null;
    target.isTvEtnumber = null;
    target.isIvOne = null;
    target.isIvLOne = null;
    target.isIvTwo = null;
    target.isIvLTwo = null;
    target.isIvThree = null;
    target.isIvLThree = null;
    target.isIvFore = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listener;
    // nulling the field lets the binding drop the view too.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    // The show button's listener is removed last, matching the order in which the constructor
    // attached the listeners.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
