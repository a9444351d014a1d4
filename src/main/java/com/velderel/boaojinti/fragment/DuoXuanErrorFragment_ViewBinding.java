/*
 * Connects a DuoXuanErrorFragment to the widgets of its inflated layout. The constructor finds
 * each view by id, assigns it to a fragment field, and gives six views debouncing click listeners
 * that forward to the fragment's handlers. Compared with the single-choice bindings, it adds an
 * add-answer view bound to onAddanswer. unbind clears the fragment's fields and then the six
 * listeners. The constructor needs the UI thread and an inflated layout, and unbind is allowed
 * once.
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

public class DuoXuanErrorFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null marks a binding that has already
   * been released.
   */
  private DuoXuanErrorFragment target;

  /**
   * This field and the five View fields below it keep the clickable views so unbind can detach
   * their listeners.
   */
  private View a1TopicContentImageView;

  private View fTlBtnTalkView;

  private View fTlMoreTalkView;

  private View fTadZuhetiImgView;

  private View fTadTvAddanswerView;

  private View fTvAddwrongView;

  /**
   * Lookups run in order and each is required. The first missing id or wrong type throws
   * IllegalStateException naming the quoted field or method, and earlier assignments and listeners
   * remain.
   */
  @UiThread
  public DuoXuanErrorFragment_ViewBinding(final DuoXuanErrorFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // Found once and cast separately, so the same view is both the A1TopicContentImage field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    a1TopicContentImageView = view;
    // DebouncingOnClickListener suppresses a second click delivered before the main thread
    // re-enables it, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is forwarded, so the two images wired to onGoPicture share one handler
        // that receives whichever was pressed.
        target.onGoPicture(clicked);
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
      public void doClick(View clicked) {
        // onClick takes no parameter, so the clicked view is dropped.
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
      public void doClick(View clicked) {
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
      public void doClick(View clicked) {
        target.onGoPicture(clicked);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    // This add-answer view is an extra click target in this binding; it also becomes the fragment
    // field fTadTvAddanswer.
    view = Utils.findRequiredView(source, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer' and method 'onAddanswer'");
    target.fTadTvAddanswer = Utils.castView(view, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer'", TextView.class);
    fTadTvAddanswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddanswer();
      }
    });
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // f_tv_addwrong is only a click target with no fragment field, so unbind clears its listener
    // but no field for it.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    fTvAddwrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddWrong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoXuanErrorFragment target = this.target;
    // Stops a repeated unbind up front. Otherwise the listener view fields, already null, would
    // make the setOnClickListener calls below throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment holds no views from the released
    // layout.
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
    target.fTadBottomGone = null;

    // Each of the six listeners captures the final target, so removing them keeps the views from
    // holding the fragment.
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
