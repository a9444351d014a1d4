/*
 * Wires the views of a MyRelationActivity to its fields and click handling, and gives back an
 * object that later undoes that wiring. bind looks up each view by id in source, casts it to the
 * field's type and stores it on the target. Five of those views also get a click listener that
 * forwards to the target's single onClick. The returned InnerUnbinder keeps those five views, so
 * that unbind can detach their listeners and then null every field it set. unbind can run once per
 * bind.
 */
package com.velderel.boaojinti.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;

public class MyRelationActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.MyRelationActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not found in source, and the quoted description names
   * the field (and method) in that error, so a layout lacking any of these ids stops binding at
   * that lookup.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field is a plain View, so the looked-up view is assigned as is, with no castView step.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw view is kept in the unbinder so its listener can still be removed after the target's
    // fields have been nulled.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession and passes
    // the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five listeners call the same target.onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.mr_iv_zn_img, "field 'mrIvZnImg'");
    target.mrIvZnImg = finder.castView(view, R.id.mr_iv_zn_img, "field 'mrIvZnImg'");
    view = finder.findRequiredView(source, R.id.mr_ll_zntest, "field 'mrLlZntest' and method 'onClick'");
    target.mrLlZntest = finder.castView(view, R.id.mr_ll_zntest, "field 'mrLlZntest'");
    unbinder.mrLlZntestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mr_lv_zn_list, "field 'mrLvZnList'");
    target.mrLvZnList = finder.castView(view, R.id.mr_lv_zn_list, "field 'mrLvZnList'");
    view = finder.findRequiredView(source, R.id.mr_iv_mn_img, "field 'mrIvMnImg'");
    target.mrIvMnImg = finder.castView(view, R.id.mr_iv_mn_img, "field 'mrIvMnImg'");
    view = finder.findRequiredView(source, R.id.mr_mn_zntest, "field 'mrMnZntest' and method 'onClick'");
    target.mrMnZntest = finder.castView(view, R.id.mr_mn_zntest, "field 'mrMnZntest'");
    unbinder.mrMnZntestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mr_lv_mn_list, "field 'mrLvMnList'");
    target.mrLvMnList = finder.castView(view, R.id.mr_lv_mn_list, "field 'mrLvMnList'");
    view = finder.findRequiredView(source, R.id.mr_iv_kq_img, "field 'mrIvKqImg'");
    target.mrIvKqImg = finder.castView(view, R.id.mr_iv_kq_img, "field 'mrIvKqImg'");
    view = finder.findRequiredView(source, R.id.mr_kq_zntest, "field 'mrKqZntest' and method 'onClick'");
    target.mrKqZntest = finder.castView(view, R.id.mr_kq_zntest, "field 'mrKqZntest'");
    unbinder.mrKqZntestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mr_lv_kq_list, "field 'mrLvKqList'");
    target.mrLvKqList = finder.castView(view, R.id.mr_lv_kq_list, "field 'mrLvKqList'");
    view = finder.findRequiredView(source, R.id.activity_my_relation, "field 'activityMyRelation'");
    target.activityMyRelation = finder.castView(view, R.id.activity_my_relation, "field 'activityMyRelation'");
    // The caller must keep this unbinder to release the references held by the target and the
    // listeners.
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.MyRelationActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done, and serves as the "already unbound" marker.
     */
    private T target;

    View ivBackView;

    View ivRightView;

    View mrLlZntestView;

    View mrMnZntestView;

    View mrKqZntestView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each binding is released once only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared only after this returns, so if the cleanup throws, the binding still
      // counts as live.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views kept at bind time rather than through target fields,
     * and each is detached before its field is nulled.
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
      target.mrIvZnImg = null;
      mrLlZntestView.setOnClickListener(null);
      target.mrLlZntest = null;
      target.mrLvZnList = null;
      target.mrIvMnImg = null;
      mrMnZntestView.setOnClickListener(null);
      target.mrMnZntest = null;
      target.mrLvMnList = null;
      target.mrIvKqImg = null;
      mrKqZntestView.setOnClickListener(null);
      target.mrKqZntest = null;
      target.mrLvKqList = null;
      target.activityMyRelation = null;
    }
  }
}
