/*
 * Binds MoreTalkActivity's title bar, a PullToRefreshListView, a text input with a text view named
 * fTlBtnTalk, and several layouts. The back, right and fTlBtnTalk views get debounced listeners
 * that each forward the clicked view to target.onClick. The binder keeps those three views
 * privately, so unbind can remove the listeners after nulling the twelve target fields. unbind
 * works only once per instance.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

public class MoreTalkActivity_ViewBinding implements Unbinder {
  private MoreTalkActivity target;

  private View view2131296886;

  private View view2131296888;

  private View view2131296602;

  @UiThread
  public MoreTalkActivity_ViewBinding(MoreTalkActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTalkActivity_ViewBinding(final MoreTalkActivity target, View source) {
    // target is final so the anonymous listeners can capture it; they keep the activity reachable
    // from its views until unbind removes them.
    this.target = target;

    View view;
    // supermarketVTitle is fetched as a plain View, without a type check.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.non3 = Utils.findRequiredViewAsType(source, R.id.non3, "field 'non3'", LinearLayout.class);
    // castView and findRequiredViewAsType fail if the layout puts a different class, such as a
    // plain ListView, under this id.
    target.tdMtList = Utils.findRequiredViewAsType(source, R.id.td_mt_list, "field 'tdMtList'", PullToRefreshListView.class);
    target.fTlEtText = Utils.findRequiredViewAsType(source, R.id.f_tl_et_text, "field 'fTlEtText'", EditText.class);
    // DebouncingOnClickListener ignores further debounced clicks posted in the same frame as one
    // already handled, so a rapid double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = Utils.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.non4 = Utils.findRequiredViewAsType(source, R.id.non4, "field 'non4'", LinearLayout.class);
    target.activityMoreTalk = Utils.findRequiredViewAsType(source, R.id.activity_more_talk, "field 'activityMoreTalk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTalkActivity target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.non3 = null;
    target.tdMtList = null;
    target.fTlEtText = null;
    target.fTlBtnTalk = null;
    target.non4 = null;
    target.activityMoreTalk = null;

    // Detaching through the private fields works even though the matching target fields were
    // nulled above.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
