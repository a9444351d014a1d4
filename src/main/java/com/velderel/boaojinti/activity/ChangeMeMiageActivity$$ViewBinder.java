/*
 * Binds a ChangeMeMiageActivity to its inflated layout. bind looks up each required view by id in
 * source through the Finder, casts it into the target's matching field, and gives clickable views
 * a DebouncingOnClickListener that forwards to target.onClick. Each view that gets a listener is
 * also stored in the InnerUnbinder that bind returns. A later unbind call uses those stored views
 * to clear the listeners and nulls the target's fields; it works once, and a second call throws.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

/**
 * Builds the bindings for one activity instance per bind call; it keeps no state of its own
 * between calls.
 */
public class ChangeMeMiageActivity$$ViewBinder<T extends ChangeMeMiageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found; createUnbinder is protected so a subclass can return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the description text, when the id is not found in source,
    // so every id below must exist in the inflated layout; this one is stored as a plain View with
    // no cast.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView converts the found view to the field's declared type, and the description names the
    // field in the error raised if the types do not match.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept in the unbinder so unbind can still reach the view to remove its listener.
    unbinder.ivBackView = view;
    // Every clickable view forwards to the same target.onClick, which tells the views apart by id;
    // the debouncing wrapper stops a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.cm_tv_phone, "field 'cmTvPhone'");
    target.cmTvPhone = finder.castView(view, R.id.cm_tv_phone, "field 'cmTvPhone'");
    view = finder.findRequiredView(source, R.id.activity_change_me_miage, "field 'activityChangeMeMiage' and method 'onClick'");
    target.activityChangeMeMiage = finder.castView(view, R.id.activity_change_me_miage, "field 'activityChangeMeMiage'");
    unbinder.activityChangeMeMiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_name, "field 'cmLlName' and method 'onClick'");
    target.cmLlName = finder.castView(view, R.id.cm_ll_name, "field 'cmLlName'");
    unbinder.cmLlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_gender, "field 'cmLlGender' and method 'onClick'");
    target.cmLlGender = finder.castView(view, R.id.cm_ll_gender, "field 'cmLlGender'");
    unbinder.cmLlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_nc, "field 'cmLlNc' and method 'onClick'");
    target.cmLlNc = finder.castView(view, R.id.cm_ll_nc, "field 'cmLlNc'");
    unbinder.cmLlNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_hospital, "field 'cmLlHospital' and method 'onClick'");
    target.cmLlHospital = finder.castView(view, R.id.cm_ll_hospital, "field 'cmLlHospital'");
    unbinder.cmLlHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_qq, "field 'cmLlQq' and method 'onClick'");
    target.cmLlQq = finder.castView(view, R.id.cm_ll_qq, "field 'cmLlQq'");
    unbinder.cmLlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_like, "field 'cmLlLike' and method 'onClick'");
    target.cmLlLike = finder.castView(view, R.id.cm_ll_like, "field 'cmLlLike'");
    unbinder.cmLlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cm_ll_text, "field 'cmLlText' and method 'onClick'");
    target.cmLlText = finder.castView(view, R.id.cm_ll_text, "field 'cmLlText'");
    unbinder.cmLlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for cm_ll_id, so only the click listener is bound and the view is
    // held only by the unbinder.
    view = finder.findRequiredView(source, R.id.cm_ll_id, "method 'onClick'");
    unbinder.cmLlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings later; nothing else holds a
    // reference to it.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views that carry listeners, so unbinding does not have to look
   * anything up again.
   */
  protected static class InnerUnbinder<T extends ChangeMeMiageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivRightView;

    View activityChangeMeMiageView;

    View cmLlNameView;

    View cmLlGenderView;

    View cmLlNcView;

    View cmLlHospitalView;

    View cmLlQqView;

    View cmLlLikeView;

    View cmLlTextView;

    View cmLlIdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails instead of
      // dereferencing the cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the clearing, so a subclass can add its own clean-up while
      // this final method still applies the once-only guard.
      unbind(target);
      // Dropping the target here arms the guard above and stops the unbinder from keeping the
      // activity reachable.
      target = null;
    }

    /**
     * Clears the bindings in the same order bind created them. Listeners are removed through the
     * unbinder's own view fields, and the target's fields are set to null. For cmLlIdView only the
     * listener is cleared, because the target has no field for it.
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
      target.cmTvPhone = null;
      activityChangeMeMiageView.setOnClickListener(null);
      target.activityChangeMeMiage = null;
      cmLlNameView.setOnClickListener(null);
      target.cmLlName = null;
      cmLlGenderView.setOnClickListener(null);
      target.cmLlGender = null;
      cmLlNcView.setOnClickListener(null);
      target.cmLlNc = null;
      cmLlHospitalView.setOnClickListener(null);
      target.cmLlHospital = null;
      cmLlQqView.setOnClickListener(null);
      target.cmLlQq = null;
      cmLlLikeView.setOnClickListener(null);
      target.cmLlLike = null;
      cmLlTextView.setOnClickListener(null);
      target.cmLlText = null;
      cmLlIdView.setOnClickListener(null);
    }
  }
}
