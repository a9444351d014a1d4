/*
 * Binds the single ListView of a ThisMonthFragment layout to listviewRankinglist1 and clears that
 * field on unbind. No click handling is involved.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;

public class ThisMonthFragment_ViewBinding implements Unbinder {
  private ThisMonthFragment target;

  @UiThread
  public ThisMonthFragment_ViewBinding(ThisMonthFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if listview_rankinglist1 is missing from source or is not a
    // ListView.
    target.listviewRankinglist1 = Utils.findRequiredViewAsType(source, R.id.listview_rankinglist1, "field 'listviewRankinglist1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisMonthFragment target = this.target;
    // Prevents a second unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewRankinglist1 = null;
  }
}
