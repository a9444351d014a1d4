/*
 * Looks up each view that TalkDetailsActivity declares by id, casts it to the field's type and
 * stores it on the activity. It also attaches click forwarding to the back, right-hand and
 * send-reply controls. bind returns an InnerUnbinder made by createUnbinder, which keeps the three
 * clickable views. Its unbind later uses them to detach the listeners, then nulls every field that
 * bind set. Lookup and cast failures come from the Finder, which uses the quoted field
 * descriptions in its error messages.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.R;

/**
 * T is bounded to TalkDetailsActivity so bind and unbind can write the activity's package-private
 * view fields directly, for the activity or any subclass.
 */
public class TalkDetailsActivity$$ViewBinder<T extends com.velderel.boaojinti.activity.TalkDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // supermarketVTitle is declared as a plain View, so it is stored without castView; every other
    // field goes through castView, which checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.supermarket_v_title, "field 'supermarketVTitle'");
    target.supermarketVTitle = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw view is kept on the unbinder because the ivBack field is nulled later, while the
    // listener must still be removed from this same view.
    unbinder.backClickView = view;
    // All three clickable controls route to the activity's single onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
    target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    unbinder.rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
    target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.non3, "field 'non3'");
    target.non3 = finder.castView(view, R.id.non3, "field 'non3'");
    view = finder.findRequiredView(source, R.id.td_lv_list, "field 'tdLvList'");
    target.tdLvList = finder.castView(view, R.id.td_lv_list, "field 'tdLvList'");
    view = finder.findRequiredView(source, R.id.f_tl_et_text, "field 'fTlEtText'");
    target.fTlEtText = finder.castView(view, R.id.f_tl_et_text, "field 'fTlEtText'");
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.talkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_talk_details, "field 'activityTalkDetails'");
    target.activityTalkDetails = finder.castView(view, R.id.activity_talk_details, "field 'activityTalkDetails'");
    view = finder.findRequiredView(source, R.id.item_sdv_pic, "field 'itemSdvPic'");
    target.itemSdvPic = finder.castView(view, R.id.item_sdv_pic, "field 'itemSdvPic'");
    view = finder.findRequiredView(source, R.id.item_tt_name, "field 'itemTtName'");
    target.itemTtName = finder.castView(view, R.id.item_tt_name, "field 'itemTtName'");
    view = finder.findRequiredView(source, R.id.item_tt_reply, "field 'itemTtReply'");
    target.itemTtReply = finder.castView(view, R.id.item_tt_reply, "field 'itemTtReply'");
    view = finder.findRequiredView(source, R.id.item_tt_text, "field 'itemTtText'");
    target.itemTtText = finder.castView(view, R.id.item_tt_text, "field 'itemTtText'");
    view = finder.findRequiredView(source, R.id.item_tt_tv_time, "field 'itemTtTvTime'");
    target.itemTtTvTime = finder.castView(view, R.id.item_tt_tv_time, "field 'itemTtTvTime'");
    view = finder.findRequiredView(source, R.id.item_tt_isbest, "field 'itemTtIsbest'");
    target.itemTtIsbest = finder.castView(view, R.id.item_tt_isbest, "field 'itemTtIsbest'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.activity.TalkDetailsActivity> implements Unbinder {
    private T target;

    View backClickView;

    View rightClickView;

    View talkClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the fields are cleared is what makes any later unbind call throw.
      target = null;
    }

    /**
     * Undoes bind field by field, removing each listener through the view saved during bind before
     * the matching field is nulled.
     */
    protected void unbind(T target) {
      target.supermarketVTitle = null;
      backClickView.setOnClickListener(null);
      target.ivBack = null;
      target.mainTvTitle = null;
      rightClickView.setOnClickListener(null);
      target.ivRight = null;
      target.rlNon = null;
      target.mainTitle = null;
      target.non3 = null;
      target.tdLvList = null;
      target.fTlEtText = null;
      talkClickView.setOnClickListener(null);
      target.fTlBtnTalk = null;
      target.activityTalkDetails = null;
      target.itemSdvPic = null;
      target.itemTtName = null;
      target.itemTtReply = null;
      target.itemTtText = null;
      target.itemTtTvTime = null;
      target.itemTtIsbest = null;
    }
  }
}
