/*
 * Wires the views of IWantShowActivity's layout into the activity's fields and routes their clicks
 * to its handlers. bind looks up each id in the source and casts it to its field's type. It stores
 * every view that gets a listener in an InnerUnbinder. Clicks on the back and right icons, the
 * three tag labels, the picture slots and their delete icons go to target.onClick. The publish
 * button goes to target.Go. Calling unbind on the returned object clears those fields and
 * listeners, and a second call throws.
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

/**
 * The type bound lets one binder serve IWantShowActivity and any subclass of it, since every field
 * it assigns is declared there.
 */
public class IWantShowActivity$$ViewBinder<T extends IWantShowActivity> implements ViewBinder<T> {
  /**
   * Binds views in a fixed order: find the view, cast it into the target field, then attach a
   * debounced listener if one is declared. Any missing id or wrong view type aborts the bind.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument only names the field or method in the error raised when the id is absent
    // from the layout. It has no effect on a successful lookup.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // The status-bar spacer is kept as a plain View, so no cast is needed.
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw view is kept here as well as in the target field, so unbind can still remove the
    // listener after the target's field is nulled.
    unbinder.backView = view;
    // The listener just forwards to the activity's onClick, which tells the sources apart with a
    // switch on the view id. A new clickable id must also be handled there or its tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = (TextView) finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = (RelativeLayout) finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = (LinearLayout) finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.is_tv_tag_one, "field 'isTvTagOne' and method 'onClick'");
    target.isTvTagOne = (TextView) finder.castView(view, R.id.is_tv_tag_one, "field 'isTvTagOne'");
    unbinder.tagOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_tv_tag_two, "field 'isTvTagTwo' and method 'onClick'");
    target.isTvTagTwo = (TextView) finder.castView(view, R.id.is_tv_tag_two, "field 'isTvTagTwo'");
    unbinder.tagTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_tv_tag_three, "field 'isTvTagThree' and method 'onClick'");
    target.isTvTagThree = (TextView) finder.castView(view, R.id.is_tv_tag_three, "field 'isTvTagThree'");
    unbinder.tagThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is bound for the text field or its counter; the activity attaches a TextWatcher
    // itself after binding.
    view = finder.findRequiredView(source, R.id.is_et_text, "field 'isEtText'");
    target.isEtText = (EditText) finder.castView(view, R.id.is_et_text, "field 'isEtText'");
    view = finder.findRequiredView(source, R.id.is_tv_etnumber, "field 'isTvEtnumber'");
    target.isTvEtnumber = (TextView) finder.castView(view, R.id.is_tv_etnumber, "field 'isTvEtnumber'");
    view = finder.findRequiredView(source, R.id.is_iv_one, "field 'isIvOne' and method 'onClick'");
    target.isIvOne = (ImageView) finder.castView(view, R.id.is_iv_one, "field 'isIvOne'");
    unbinder.ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_iv_l_one, "field 'isIvLOne' and method 'onClick'");
    target.isIvLOne = (ImageView) finder.castView(view, R.id.is_iv_l_one, "field 'isIvLOne'");
    unbinder.ivLOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_iv_two, "field 'isIvTwo' and method 'onClick'");
    target.isIvTwo = (ImageView) finder.castView(view, R.id.is_iv_two, "field 'isIvTwo'");
    unbinder.ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_iv_l_two, "field 'isIvLTwo' and method 'onClick'");
    target.isIvLTwo = (ImageView) finder.castView(view, R.id.is_iv_l_two, "field 'isIvLTwo'");
    unbinder.ivLTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_iv_three, "field 'isIvThree' and method 'onClick'");
    target.isIvThree = (ImageView) finder.castView(view, R.id.is_iv_three, "field 'isIvThree'");
    unbinder.ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_iv_l_three, "field 'isIvLThree' and method 'onClick'");
    target.isIvLThree = (ImageView) finder.castView(view, R.id.is_iv_l_three, "field 'isIvLThree'");
    unbinder.ivLThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound to onClick, but the activity's switch has no case for its id, so a tap on
    // it changes nothing.
    view = finder.findRequiredView(source, R.id.is_iv_fore, "field 'isIvFore' and method 'onClick'");
    target.isIvFore = (ImageView) finder.castView(view, R.id.is_iv_fore, "field 'isIvFore'");
    unbinder.ivForeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button has no field on the activity and only a method binding. Its view is
    // therefore kept only in the unbinder.
    view = finder.findRequiredView(source, R.id.is_btn_go_show, "method 'Go'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go();
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply an unbinder that clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener, so all bindings can be undone in one
   * call.
   */
  protected static class InnerUnbinder<T extends IWantShowActivity> implements Unbinder {
    /**
     * Nulled after the first unbind; this is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Each view field below mirrors one clickable view, in bind order, so its listener can be
     * detached.
     */
    View backView;

    View rightView;

    View tagOneView;

    View tagTwoView;

    View tagThreeView;

    View ivOneView;

    View ivLOneView;

    View ivTwoView;

    View ivLTwoView;

    View ivThreeView;

    View ivLThreeView;

    View ivForeView;

    View goView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check always runs. Subclasses customise the clearing through the
     * protected overload instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference both releases the activity and makes a second call fail the check
      // above.
      target = null;
    }

    /**
     * Nulls every bound field and detaches every listener, so the views no longer call back into
     * the activity.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      rightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      tagOneView.setOnClickListener(null);
      target.isTvTagOne = null;
      tagTwoView.setOnClickListener(null);
      target.isTvTagTwo = null;
      tagThreeView.setOnClickListener(null);
      target.isTvTagThree = null;
      target.isEtText = null;
      target.isTvEtnumber = null;
      ivOneView.setOnClickListener(null);
      target.isIvOne = null;
      // The activity replaces the delete icons' listeners on long press; clearing them here
      // removes whichever listener is current.
      ivLOneView.setOnClickListener(null);
      target.isIvLOne = null;
      ivTwoView.setOnClickListener(null);
      target.isIvTwo = null;
      ivLTwoView.setOnClickListener(null);
      target.isIvLTwo = null;
      ivThreeView.setOnClickListener(null);
      target.isIvThree = null;
      ivLThreeView.setOnClickListener(null);
      target.isIvLThree = null;
      ivForeView.setOnClickListener(null);
      target.isIvFore = null;
      goView.setOnClickListener(null);
    }
  }
}
