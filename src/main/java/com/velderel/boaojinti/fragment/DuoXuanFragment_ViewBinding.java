/*
 * Connects the views of a DuoXuanFragment's layout to that fragment's fields and sends taps on six
 * of them to its handlers, then undoes this on request. The constructor finds each view under the
 * given root by resource id and stores it on the target. Each clickable view is also kept in a
 * private field here and given a debouncing listener that calls its handler. unbind() may follow
 * the constructor once: it nulls the target's fields and detaches the listeners through the kept
 * Views.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;
import com.velderel.boaojinti.view.MyRatingBar;

public class DuoXuanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind() sets it to null, which is how a repeated unbind() is
   * detected.
   */
  private DuoXuanFragment target;

  /**
   * Held only so unbind() can detach this view's listener; the five View fields below do the same
   * for the other clickable views.
   */
  private View a1TopicContentImageView;

  private View fTlBtnTalkView;

  private View fTlMoreTalkView;

  private View fTadZuhetiImgView;

  private View fTadTvAddanswerView;

  private View fTvAddwrongView;

  /**
   * Must run on the main thread. Each lookup throws, with the quoted description in its message,
   * if the id is missing under source or the view is not of the requested class.
   */
  @UiThread
  public DuoXuanFragment_ViewBinding(final DuoXuanFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // Fetched as a plain View first because the same object is used twice: it is cast into the
    // typed field on the target and kept here for unbind().
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    a1TopicContentImageView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on. fTadZuhetiImg below calls the same onGoPicture, and this
        // argument is the only way the handler can tell the two images apart.
        target.onGoPicture(p0);
      }
    });
    target.listViewDanxuan = Utils.findRequiredViewAsType(source, R.id.listView_danxuan, "field 'listViewDanxuan'", MyListView.class);
    target.fTlTvText = Utils.findRequiredViewAsType(source, R.id.f_tl_tv_text, "field 'fTlTvText'", TextView.class);
    target.fTlLlGone = Utils.findRequiredViewAsType(source, R.id.f_tl_ll_gone, "field 'fTlLlGone'", LinearLayout.class);
    target.fTlNon = Utils.findRequiredViewAsType(source, R.id.f_tl_non, "field 'fTlNon'", TextView.class);
    target.fTlRatingBar = Utils.findRequiredViewAsType(source, R.id.f_tl_ratingBar, "field 'fTlRatingBar'", RatingBar.class);
    target.fTlWrong = Utils.findRequiredViewAsType(source, R.id.f_tl_wrong, "field 'fTlWrong'", TextView.class);
    target.fTlList = Utils.findRequiredViewAsType(source, R.id.f_tl_list, "field 'fTlList'", MyListView.class);
    target.fTlEtText = Utils.findRequiredViewAsType(source, R.id.f_tl_et_text, "field 'fTlEtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = Utils.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'", TextView.class);
    fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fTlAll = Utils.findRequiredViewAsType(source, R.id.f_tl_all, "field 'fTlAll'", LinearLayout.class);
    target.fTadLlTalk = Utils.findRequiredViewAsType(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'", LinearLayout.class);
    target.fTadRatingBar = Utils.findRequiredViewAsType(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = Utils.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'", TextView.class);
    fTlMoreTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    target.tvTimuZuheti = Utils.findRequiredViewAsType(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'", TextView.class);
    target.fTabZuhetiVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'", WebView.class);
    view = Utils.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = Utils.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'", ImageView.class);
    fTadZuhetiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    view = Utils.findRequiredView(source, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer' and method 'onAddanswer'");
    target.fTadTvAddanswer = Utils.castView(view, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer'", TextView.class);
    fTadTvAddanswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddanswer();
      }
    });
    // Its description names both a field and a method, so the view is stored on the target as well
    // as wired to onAddWrong, and unbind() clears both.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "field 'fTvAddwrong' and method 'onAddWrong'");
    target.fTvAddwrong = Utils.castView(view, R.id.f_tv_addwrong, "field 'fTvAddwrong'", TextView.class);
    fTvAddwrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWrong();
      }
    });
    // If any lookup above threw, the fields assigned before it would stay set on the target, and
    // no binder would exist to clear them.
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoXuanFragment target = this.target;
    // A second call finds target already null and throws, so each binder may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked spent before any clearing, so the remaining steps work through the local copy of the
    // fragment.
    this.target = null;

    target.tvTimu = null;
    target.A1TopicContentImage = null;
    target.listViewDanxuan = null;
    target.fTlTvText = null;
    target.fTlLlGone = null;
    target.fTlNon = null;
    target.fTlRatingBar = null;
    target.fTlWrong = null;
    target.fTlList = null;
    target.fTlEtText = null;
    target.fTlBtnTalk = null;
    target.fTlAll = null;
    target.fTadLlTalk = null;
    target.fTadRatingBar = null;
    target.fTlMoreTalk = null;
    target.tvTimuZuheti = null;
    target.fTabZuhetiVadio = null;
    target.fTadZuhetiImg = null;
    target.fTabVadio = null;
    target.fTadTvAddanswer = null;
    target.fTvAddwrong = null;
    target.fTadBottomGone = null;

    // Each anonymous listener captured the target fragment. Removing it stops a view that stays
    // alive after this call from holding the fragment through its click listener.
    a1TopicContentImageView.setOnClickListener(null);
    a1TopicContentImageView = null;
    fTlBtnTalkView.setOnClickListener(null);
    fTlBtnTalkView = null;
    fTlMoreTalkView.setOnClickListener(null);
    fTlMoreTalkView = null;
    fTadZuhetiImgView.setOnClickListener(null);
    fTadZuhetiImgView = null;
    fTadTvAddanswerView.setOnClickListener(null);
    fTadTvAddanswerView = null;
    fTvAddwrongView.setOnClickListener(null);
    fTvAddwrongView = null;
  }
}
