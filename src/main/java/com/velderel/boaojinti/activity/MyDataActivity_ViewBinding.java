/*
 * Binds the profile screen of MyDataActivity: title-bar views, clickable rows, and the TextViews
 * that show each value. The constructor resolves every view under one root and throws on any
 * missing or wrongly typed view. Thirteen views get click listeners. Eleven of them, the two title
 * icons, the md_ll_ rows from name to id number, and md_tv_text, call target.onClick. The
 * md_ll_hospital and md_ll_class rows call onSettingTwo. Each listener-bearing view is also kept
 * in a private field, so unbind can null the activity's fields and then detach every listener,
 * exactly once.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and a second unbind call detects that and
   * throws.
   */
  private MyDataActivity target;

  private View view2131624388;

  private View view2131624390;

  private View view2131624402;

  private View view2131624403;

  private View view2131624404;

  private View view2131624405;

  private View view2131624406;

  private View view2131624407;

  private View view2131624408;

  private View view2131624410;

  private View view2131624409;

  private View view2131624411;

  private View view2131624413;

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type cast, so any widget under this id is accepted.
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Every view given a listener is also stored in a private View field like this one; that field
    // is the only way unbind can reach the listener again.
    view2131624388 = view;
    // DebouncingOnClickListener forwards the tap to doClick and drops clicks that arrive while an
    // earlier debounced click is still pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131624390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNon = Utils.findRequiredViewAsType(source, R.id.rl_non, "field 'rlNon'", RelativeLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", LinearLayout.class);
    // This row and the next six md_ll_ rows all share target.onClick, which receives the tapped
    // view as p0; that view is its only way to tell the rows apart.
    view = Utils.findRequiredView(source, R.id.md_ll_name, "field 'mdLlName' and method 'onClick'");
    target.mdLlName = Utils.castView(view, R.id.md_ll_name, "field 'mdLlName'", LinearLayout.class);
    view2131624402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_nick_name, "field 'mdLlNickName' and method 'onClick'");
    target.mdLlNickName = Utils.castView(view, R.id.md_ll_nick_name, "field 'mdLlNickName'", LinearLayout.class);
    view2131624403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_sex, "field 'mdLlSex' and method 'onClick'");
    target.mdLlSex = Utils.castView(view, R.id.md_ll_sex, "field 'mdLlSex'", LinearLayout.class);
    view2131624404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_phone, "field 'mdLlPhone' and method 'onClick'");
    target.mdLlPhone = Utils.castView(view, R.id.md_ll_phone, "field 'mdLlPhone'", LinearLayout.class);
    view2131624405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_qq, "field 'mdLlQq' and method 'onClick'");
    target.mdLlQq = Utils.castView(view, R.id.md_ll_qq, "field 'mdLlQq'", LinearLayout.class);
    view2131624406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_love, "field 'mdLlLove' and method 'onClick'");
    target.mdLlLove = Utils.castView(view, R.id.md_ll_love, "field 'mdLlLove'", LinearLayout.class);
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_text, "field 'mdLlText' and method 'onClick'");
    target.mdLlText = Utils.castView(view, R.id.md_ll_text, "field 'mdLlText'", LinearLayout.class);
    view2131624408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // md_tv_text is a TextView that is also clickable. The other md_tv_ value labels bound further
    // down get no listener.
    view = Utils.findRequiredView(source, R.id.md_tv_text, "field 'mdTvText' and method 'onClick'");
    target.mdTvText = Utils.castView(view, R.id.md_tv_text, "field 'mdTvText'", TextView.class);
    view2131624410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_id_num, "field 'mdLlIdNum' and method 'onClick'");
    target.mdLlIdNum = Utils.castView(view, R.id.md_ll_id_num, "field 'mdLlIdNum'", LinearLayout.class);
    view2131624409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These value labels are fields only; nothing is kept for them here, and unbind just nulls the
    // activity fields.
    target.mdTvName = Utils.findRequiredViewAsType(source, R.id.md_tv_name, "field 'mdTvName'", TextView.class);
    target.mdTvNickname = Utils.findRequiredViewAsType(source, R.id.md_tv_nickname, "field 'mdTvNickname'", TextView.class);
    target.mdTvSex = Utils.findRequiredViewAsType(source, R.id.md_tv_sex, "field 'mdTvSex'", TextView.class);
    target.mdTvPhone = Utils.findRequiredViewAsType(source, R.id.md_tv_phone, "field 'mdTvPhone'", TextView.class);
    target.mdTvQq = Utils.findRequiredViewAsType(source, R.id.md_tv_qq, "field 'mdTvQq'", TextView.class);
    target.mdTvLove = Utils.findRequiredViewAsType(source, R.id.md_tv_love, "field 'mdTvLove'", TextView.class);
    target.mdTvIdNum = Utils.findRequiredViewAsType(source, R.id.md_tv_id_num, "field 'mdTvIdNum'", TextView.class);
    target.mdTvHospital = Utils.findRequiredViewAsType(source, R.id.md_tv_hospital, "field 'mdTvHospital'", TextView.class);
    target.mdTvClass = Utils.findRequiredViewAsType(source, R.id.md_tv_class, "field 'mdTvClass'", TextView.class);
    // The hospital and class rows are bound for their click alone. No activity field receives
    // them, so the private View field is this class's only reference to them, and their taps go to
    // onSettingTwo rather than onClick.
    view = Utils.findRequiredView(source, R.id.md_ll_hospital, "method 'onSettingTwo'");
    view2131624411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ll_class, "method 'onSettingTwo'");
    view2131624413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingTwo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first guarantees the guard above fires on any later call, so fields and
    // listeners are never reset twice.
    this.target = null;

    // Nulling these fields means the activity no longer holds references to the views once the
    // binding is released.
    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rlNon = null;
    target.mainTitle = null;
    target.mdLlName = null;
    target.mdLlNickName = null;
    target.mdLlSex = null;
    target.mdLlPhone = null;
    target.mdLlQq = null;
    target.mdLlLove = null;
    target.mdLlText = null;
    target.mdTvText = null;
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

    // Every stored view is non-null here: the constructor either assigns all of them or throws,
    // and in that case no binding object exists to call unbind on.
    view2131624388.setOnClickListener(null);
    view2131624388 = null;
    view2131624390.setOnClickListener(null);
    view2131624390 = null;
    view2131624402.setOnClickListener(null);
    view2131624402 = null;
    view2131624403.setOnClickListener(null);
    view2131624403 = null;
    view2131624404.setOnClickListener(null);
    view2131624404 = null;
    view2131624405.setOnClickListener(null);
    view2131624405 = null;
    view2131624406.setOnClickListener(null);
    view2131624406 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624408.setOnClickListener(null);
    view2131624408 = null;
    view2131624410.setOnClickListener(null);
    view2131624410 = null;
    view2131624409.setOnClickListener(null);
    view2131624409 = null;
    // The two onSettingTwo rows are detached too, even though they were never assigned to activity
    // fields.
    view2131624411.setOnClickListener(null);
    view2131624411 = null;
    view2131624413.setOnClickListener(null);
    view2131624413 = null;
  }
}
