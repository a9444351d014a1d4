/*
 * Binds the views of a DuoXuanMyLikeFragment's layout to that fragment's fields, routes taps on
 * six views to its handlers, and reverses this in unbind(). The constructor resolves every view
 * under the root by id. Five clickable views are both stored on the target and kept here, while
 * the f_tv_addwrong view is kept here only, for its listener. unbind() may run once after
 * construction: it nulls the target's fields, then detaches each kept view's listener.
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

public class DuoXuanMyLikeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value marks the binder as already unbound.
   */
  private DuoXuanMyLikeFragment target;

  /**
   * Kept so unbind() can remove this view's listener, as are the other five View fields.
   */
  private View a1TopicContentImageView;

  private View fTlBtnTalkView;

  private View fTlMoreTalkView;

  private View fTadZuhetiImgView;

  private View fTadTvAddanswerView;

  private View fTvAddwrongView;

  /**
   * Call on the main thread. A missing id or a view of the wrong class makes the lookup throw with
   * the quoted description, leaving fields already assigned on the target in place.
   */
  @UiThread
  public DuoXuanMyLikeFragment_ViewBinding(final DuoXuanMyLikeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    a1TopicContentImageView = view;
    // Debounced: a click arriving while a previous debounced click is still pending is dropped, so
    // a rapid double tap runs onGoPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both this image and fTadZuhetiImg call onGoPicture, so the view argument is what lets
        // the handler know which one was tapped.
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
    // Bound before f_tv_addwrong here. Lookup order only decides which missing id gets reported,
    // since the first failed lookup throws.
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // The description names only the method, so this view gets a listener but no field on the
    // target; this binding gives the fragment no reference to it.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    // The only reference to this view is here, so unbind() relies on this field to detach the
    // listener.
    fTvAddwrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWrong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoXuanMyLikeFragment target = this.target;
    // Throws on a second call, so unbind() must be paired with one construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the rest of the method works on the local copy.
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
    // No target field is cleared for f_tv_addwrong, because none was assigned for it in the
    // constructor.
    target.fTadBottomGone = null;

    // The listeners captured the fragment, so removing them stops views that outlive this call
    // from keeping it reachable.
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
    // Detaching this listener is the only cleanup for f_tv_addwrong, since the fragment holds no
    // field for it.
    fTvAddwrongView.setOnClickListener(null);
    fTvAddwrongView = null;
  }
}
