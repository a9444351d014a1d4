/*
 * Connects MyDataActivity's view fields and click handlers to the views in a layout, and returns
 * an object that later undoes those connections. bind looks up each required view by id and
 * assigns it to the activity field, casting it first where the field has a narrower type.
 * Clickable views get a debouncing listener that forwards to onClick or onSettingTwo. Each
 * clickable view is also stored in an InnerUnbinder, so that unbind can remove the listeners after
 * nulling or alongside the fields. bind must run once per target, and the returned unbinder's
 * unbind may be called only once.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velderel.boaojinti.R;

public class MyDataActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MyDataActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Runs in a fixed order: find the view, assign the field, record it in the unbinder if it is
   * clickable, then attach the listener. If any id is missing from source, findRequiredView throws
   * and binding stops part way, so the layout must contain every id listed here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    // The quoted description only feeds the error message built when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept so that unbind can detach the listener even after target.ivBack has been set to null.
    unbinder.ivBackView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // Every listener in this method forwards the clicked view to the activity, which then
      // branches on the view's id. The debouncing base class drops a repeat click that arrives
      // before it re-enables itself.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlNon and mainTitle are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    // 资料内容
    view = finder.findRequiredView(source, R.id.md_ll_name, "field 'mdLlName' and method 'onClick'");
    target.mdLlName = finder.castView(view, R.id.md_ll_name, "field 'mdLlName'");
    unbinder.mdLlNameView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_nick_name, "field 'mdLlNickName' and method 'onClick'");
    target.mdLlNickName = finder.castView(view, R.id.md_ll_nick_name, "field 'mdLlNickName'");
    unbinder.mdLlNickNameView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_sex, "field 'mdLlSex' and method 'onClick'");
    target.mdLlSex = finder.castView(view, R.id.md_ll_sex, "field 'mdLlSex'");
    unbinder.mdLlSexView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_phone, "field 'mdLlPhone' and method 'onClick'");
    target.mdLlPhone = finder.castView(view, R.id.md_ll_phone, "field 'mdLlPhone'");
    unbinder.mdLlPhoneView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_qq, "field 'mdLlQq' and method 'onClick'");
    target.mdLlQq = finder.castView(view, R.id.md_ll_qq, "field 'mdLlQq'");
    unbinder.mdLlQqView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_love, "field 'mdLlLove' and method 'onClick'");
    target.mdLlLove = finder.castView(view, R.id.md_ll_love, "field 'mdLlLove'");
    unbinder.mdLlLoveView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_text, "field 'mdLlText' and method 'onClick'");
    target.mdLlText = finder.castView(view, R.id.md_ll_text, "field 'mdLlText'");
    unbinder.mdLlTextView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mdTvText is both a field and a click source, so it goes through the same record-then-listen
    // steps as the row layouts.
    view = finder.findRequiredView(source, R.id.md_tv_text, "field 'mdTvText' and method 'onClick'");
    target.mdTvText = finder.castView(view, R.id.md_tv_text, "field 'mdTvText'");
    unbinder.mdTvTextView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_id_num, "field 'mdLlIdNum' and method 'onClick'");
    target.mdLlIdNum = finder.castView(view, R.id.md_ll_id_num, "field 'mdLlIdNum'");
    unbinder.mdLlIdNumView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views only show values, so they are assigned and never recorded in the unbinder.
    view = finder.findRequiredView(source, R.id.md_tv_name, "field 'mdTvName'");
    target.mdTvName = finder.castView(view, R.id.md_tv_name, "field 'mdTvName'");
    view = finder.findRequiredView(source, R.id.md_tv_nickname, "field 'mdTvNickname'");
    target.mdTvNickname = finder.castView(view, R.id.md_tv_nickname, "field 'mdTvNickname'");
    view = finder.findRequiredView(source, R.id.md_tv_sex, "field 'mdTvSex'");
    target.mdTvSex = finder.castView(view, R.id.md_tv_sex, "field 'mdTvSex'");
    view = finder.findRequiredView(source, R.id.md_tv_phone, "field 'mdTvPhone'");
    target.mdTvPhone = finder.castView(view, R.id.md_tv_phone, "field 'mdTvPhone'");
    view = finder.findRequiredView(source, R.id.md_tv_qq, "field 'mdTvQq'");
    target.mdTvQq = finder.castView(view, R.id.md_tv_qq, "field 'mdTvQq'");
    view = finder.findRequiredView(source, R.id.md_tv_love, "field 'mdTvLove'");
    target.mdTvLove = finder.castView(view, R.id.md_tv_love, "field 'mdTvLove'");
    view = finder.findRequiredView(source, R.id.md_tv_id_num, "field 'mdTvIdNum'");
    target.mdTvIdNum = finder.castView(view, R.id.md_tv_id_num, "field 'mdTvIdNum'");
    view = finder.findRequiredView(source, R.id.md_tv_hospital, "field 'mdTvHospital'");
    target.mdTvHospital = finder.castView(view, R.id.md_tv_hospital, "field 'mdTvHospital'");
    view = finder.findRequiredView(source, R.id.md_tv_class, "field 'mdTvClass'");
    target.mdTvClass = finder.castView(view, R.id.md_tv_class, "field 'mdTvClass'");
    // The hospital and class rows have no activity field, so the unbinder's reference is the only
    // handle through which their listeners can later be removed.
    view = finder.findRequiredView(source, R.id.md_ll_hospital, "method 'onSettingTwo'");
    unbinder.mdLlHospitalView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSettingTwo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.md_ll_class, "method 'onSettingTwo'");
    unbinder.mdLlClassView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSettingTwo(p0);
      }
    });
    // The caller must keep this object and call unbind to release the view references held by the
    // activity.
    return unbinder;
  }

  /**
   * Protected and overridable, so a subclass can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a click listener, because those views must be
   * reachable after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MyDataActivity> implements Unbinder {
    private T target;

    /**
     * Package-private so that bind, in the enclosing class, can fill these fields directly after
     * construction.
     */
    View ivBackView;

    View ivRightView;

    View mdLlNameView;

    View mdLlNickNameView;

    View mdLlSexView;

    View mdLlPhoneView;

    View mdLlQqView;

    View mdLlLoveView;

    View mdLlTextView;

    View mdTvTextView;

    View mdLlIdNumView;

    View mdLlHospitalView;

    View mdLlClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target already null and throws, so each unbinder clears its bindings
     * exactly once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after unbind(target) returns, so if clearing throws, target stays set.
      target = null;
    }

    /**
     * Uses the stored view references to remove listeners, then nulls the matching fields, so the
     * activity no longer holds any bound views.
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
      mdLlNameView.setOnClickListener(null);
      target.mdLlName = null;
      mdLlNickNameView.setOnClickListener(null);
      target.mdLlNickName = null;
      mdLlSexView.setOnClickListener(null);
      target.mdLlSex = null;
      mdLlPhoneView.setOnClickListener(null);
      target.mdLlPhone = null;
      mdLlQqView.setOnClickListener(null);
      target.mdLlQq = null;
      mdLlLoveView.setOnClickListener(null);
      target.mdLlLove = null;
      mdLlTextView.setOnClickListener(null);
      target.mdLlText = null;
      mdTvTextView.setOnClickListener(null);
      target.mdTvText = null;
      mdLlIdNumView.setOnClickListener(null);
      target.mdLlIdNum = null;
      target.mdTvName = null;
      target.mdTvNickname = null;
      target.mdTvSex = null;
      target.mdTvPhone = null;
      target.mdTvQq = null;
      target.mdTvLove = null;
      target.mdTvIdNum = null;
      target.mdTvHospital = null;
      target.mdTvClass = null;
      // These two rows only had listeners, so no target field needs clearing.
      mdLlHospitalView.setOnClickListener(null);
      mdLlClassView.setOnClickListener(null);
    }
  }
}
