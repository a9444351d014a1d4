/*
 * Attaches the views of a DuoXuanTestFragment's layout to its fields and sends taps on six of them
 * to its handler methods, undoing both in unbind(). The constructor looks up each view under the
 * root by resource id. Five clickable views go into target fields and also into private fields
 * here, while f_tv_addwrong is kept only here to carry its onAddWrong listener. unbind() is valid
 * once per binder and clears the target's fields before removing the listeners.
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

public class DuoXuanTestFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() nulls it; a null here makes any later unbind() throw.
   */
  private DuoXuanTestFragment target;

  /**
   * Retained so unbind() can call setOnClickListener(null) on this view; the next five View fields
   * do the same for theirs.
   */
  private View a1TopicContentImageView;

  private View fTlBtnTalkView;

  private View fTlMoreTalkView;

  private View fTadZuhetiImgView;

  private View fTadTvAddanswerView;

  private View fTvAddwrongView;

  /**
   * Expected on the main thread. A lookup throws with the quoted text if its id is absent under
   * source or its view is of another class. The constructor stops there, with earlier fields
   * already written to the target.
   */
  @UiThread
  public DuoXuanTestFragment_ViewBinding(final DuoXuanTestFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    a1TopicContentImageView = view;
    // A debounced click that arrives while another is still pending is discarded, which keeps a
    // double tap from calling onGoPicture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded because fTadZuhetiImg shares this handler; it is the
        // handler's only way to tell the two images apart.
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
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // Only a method is named for this id, so no target field is set; the view is looked up solely
    // to receive the onAddWrong listener.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    // This field is the sole reference this code keeps to the view, and unbind() needs it to
    // remove the listener.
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
    DuoXuanTestFragment target = this.target;
    // Calling unbind() twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked spent before any field is touched; the clearing below uses the local
    // copy.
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
    // No field is cleared for f_tv_addwrong, as the constructor assigned none for it.
    target.fTadBottomGone = null;

    // Removing each listener drops its captured reference to the fragment, so a view that outlives
    // this call no longer keeps the fragment reachable.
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
    // For f_tv_addwrong this is all the cleanup there is, because only this binder referred to it.
    fTvAddwrongView.setOnClickListener(null);
    fTvAddwrongView = null;
  }
}
