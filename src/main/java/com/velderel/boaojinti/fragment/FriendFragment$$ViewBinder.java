/*
 * Fills the view fields of a FriendFragment from its inflated layout and hooks up click handling.
 * bind looks up each required id in source, casts the view to the field's declared type and stores
 * it on the target. The four tab texts and iv_right also get a listener that forwards to
 * target.onClick. The returned InnerUnbinder keeps its own reference to each of those five
 * clickable views, so a later unbind can remove the listeners and null every field, and it allows
 * unbind only once.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

/**
 * Binds FriendFragment and its subclasses; bind must run after the layout holding every bound id
 * is inflated, since each lookup is required.
 */
public class FriendFragment$$ViewBinder<T extends FriendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so that each clickable view can be recorded on it
    // right after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from source; the quoted text
    // names the field for that message.
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    // No castView here because titleLine is declared as a plain View.
    target.titleLine = view;
    view = finder.findRequiredView(source, R.id.ff_ff, "field 'ffFf'");
    target.ffFf = finder.castView(view, R.id.ff_ff, "field 'ffFf'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    // One lookup serves both the field and the click binding, so the message names both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // Kept on the unbinder because unbind nulls target.ivRight but still needs the view to drop
    // its listener.
    unbinder.ivRightView = view;
    // The debouncing listener lets only the first of several rapid taps reach onClick, which tells
    // the five views apart by id.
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
    view = finder.findRequiredView(source, R.id.f_friend_tv_one, "field 'fFriendTvOne' and method 'onClick'");
    target.fFriendTvOne = finder.castView(view, R.id.f_friend_tv_one, "field 'fFriendTvOne'");
    unbinder.fFriendTvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_friend_tv_two, "field 'fFriendTvTwo' and method 'onClick'");
    target.fFriendTvTwo = finder.castView(view, R.id.f_friend_tv_two, "field 'fFriendTvTwo'");
    unbinder.fFriendTvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_friend_tv_three, "field 'fFriendTvThree' and method 'onClick'");
    target.fFriendTvThree = finder.castView(view, R.id.f_friend_tv_three, "field 'fFriendTvThree'");
    unbinder.fFriendTvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_friend_tv_four, "field 'fFriendTvFour' and method 'onClick'");
    target.fFriendTvFour = finder.castView(view, R.id.f_friend_tv_four, "field 'fFriendTvFour'");
    unbinder.fFriendTvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four underline views below the tabs are bound without listeners; the setColor methods
    // recolor them.
    view = finder.findRequiredView(source, R.id.f_friend_tv_one_l, "field 'fFriendTvOneL'");
    target.fFriendTvOneL = finder.castView(view, R.id.f_friend_tv_one_l, "field 'fFriendTvOneL'");
    view = finder.findRequiredView(source, R.id.f_friend_tv_two_l, "field 'fFriendTvTwoL'");
    target.fFriendTvTwoL = finder.castView(view, R.id.f_friend_tv_two_l, "field 'fFriendTvTwoL'");
    view = finder.findRequiredView(source, R.id.f_friend_tv_three_l, "field 'fFriendTvThreeL'");
    target.fFriendTvThreeL = finder.castView(view, R.id.f_friend_tv_three_l, "field 'fFriendTvThreeL'");
    view = finder.findRequiredView(source, R.id.f_friend_tv_four_l, "field 'fFriendTvFourL'");
    target.fFriendTvFourL = finder.castView(view, R.id.f_friend_tv_four_l, "field 'fFriendTvFourL'");
    view = finder.findRequiredView(source, R.id.f_friend_lv_look, "field 'fFriendLvLook'");
    target.fFriendLvLook = finder.castView(view, R.id.f_friend_lv_look, "field 'fFriendLvLook'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind, plus the five views whose listeners it must clear.
   */
  protected static class InnerUnbinder<T extends FriendFragment> implements Unbinder {
    private T target;

    View ivRightView;

    View fFriendTvOneView;

    View fFriendTvTwoView;

    View fFriendTvThreeView;

    View fFriendTvFourView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // writing to a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field pass, so the check above catches any repeat call.
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching field is nulled; views
     * without listeners only lose their field.
     */
    protected void unbind(T target) {
      target.titleLine = null;
      target.ffFf = null;
      target.ivBack = null;
      target.mainTvTitle = null;
      ivRightView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      fFriendTvOneView.setOnClickListener(null);
      target.fFriendTvOne = null;
      fFriendTvTwoView.setOnClickListener(null);
      target.fFriendTvTwo = null;
      fFriendTvThreeView.setOnClickListener(null);
      target.fFriendTvThree = null;
      fFriendTvFourView.setOnClickListener(null);
      target.fFriendTvFour = null;
      target.fFriendTvOneL = null;
      target.fFriendTvTwoL = null;
      target.fFriendTvThreeL = null;
      target.fFriendTvFourL = null;
      target.fFriendLvLook = null;
    }
  }
}
