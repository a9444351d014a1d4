/*
 * Binds RankingListActivity's title bar, three radio buttons and their group, several text views
 * and a list into its fields. Clicks go to two handlers. The back and right title images call
 * onAll, while rlTvToday, rlTvWeek and rlTvMonth call onClick, and both handlers receive the
 * clicked view. The five clickable views are kept in fields so that unbind can detach their
 * listeners after clearing the activity's fields. Unbind may be called only once per binding.
 */
package com.velderel.boaojinti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can clear their listeners. The
   * first two feed onAll, and the last three feed onClick.
   */
  private View view2131296886;

  private View view2131296888;

  private View view2131296738;

  private View view2131296739;

  private View view2131296740;

  /**
   * Uses the decor view as the root, so the layout must be set before this runs.
   */
  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    target.supermarketVTitle = Utils.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    // Unlike the three text views further down, the title images forward to onAll. The error text
    // names that handler for this reason.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAll'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAll(p0);
      }
    });
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onAll'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAll(p0);
      }
    });
    // The radio buttons and their group are only bound here. This binding sets no listener on
    // them.
    target.rbQuanguo = Utils.findRequiredViewAsType(source, R.id.rb_quanguo, "field 'rbQuanguo'", RadioButton.class);
    target.rbCity = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
    target.rbHospital = Utils.findRequiredViewAsType(source, R.id.rb_hospital, "field 'rbHospital'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Each of these three text views sends its click to onClick with the view itself. Reading the
    // view's id is what lets one handler tell today, week and month apart.
    view = Utils.findRequiredView(source, R.id.rl_tv_today, "field 'rlTvToday' and method 'onClick'");
    target.rlTvToday = Utils.castView(view, R.id.rl_tv_today, "field 'rlTvToday'", TextView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_week, "field 'rlTvWeek' and method 'onClick'");
    target.rlTvWeek = Utils.castView(view, R.id.rl_tv_week, "field 'rlTvWeek'", TextView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_month, "field 'rlTvMonth' and method 'onClick'");
    target.rlTvMonth = Utils.castView(view, R.id.rl_tv_month, "field 'rlTvMonth'", TextView.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", ListView.class);
    // rlTvToday1, rlTvWeek1 and rlTvMonth1 are bound without listeners, unlike rlTvToday, rlTvWeek
    // and rlTvMonth above.
    target.rlTvToday1 = Utils.findRequiredViewAsType(source, R.id.rl_tv_today_1, "field 'rlTvToday1'", TextView.class);
    target.rlTvWeek1 = Utils.findRequiredViewAsType(source, R.id.rl_tv_week_1, "field 'rlTvWeek1'", TextView.class);
    target.rlTvMonth1 = Utils.findRequiredViewAsType(source, R.id.rl_tv_month_1, "field 'rlTvMonth1'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw before any field is touched.
    RankingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen fields drops the activity's references to its views.
    target.supermarketVTitle = null;
    target.ivBack = null;
    target.mainTvTitle = null;
    target.ivRight = null;
    target.rbQuanguo = null;
    target.rbCity = null;
    target.rbHospital = null;
    target.radiogroup = null;
    target.ll = null;
    target.rlTvToday = null;
    target.rlTvWeek = null;
    target.rlTvMonth = null;
    target.rlListview = null;
    target.rlTvToday1 = null;
    target.rlTvWeek1 = null;
    target.rlTvMonth1 = null;
    target.titleLine = null;

    // Listeners are removed from all five clickable views, both the onAll and the onClick ones, so
    // no view keeps the activity reachable through a listener.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
  }
}
