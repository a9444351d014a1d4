/*
 * Connects a PanduanErrorFragment to the views of its layout. The constructor finds each view by
 * resource id, assigns it to the fragment's fields, and wires five click listeners to onGoPicture,
 * onClick, onMoreTalk and onAddWrong. Those five views are also kept here, so unbind can remove
 * their listeners after nulling the fragment's fields. Unbind may run once; a second call throws
 * IllegalStateException.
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

public class PanduanErrorFragment_ViewBinding implements Unbinder {
  private PanduanErrorFragment target;

  /**
   * These fields hold the views that carry listeners, so unbind can detach them.
   * clickViewFTvAddwrong is the only reference kept to the f_tv_addwrong view, since the fragment
   * has no field for it.
   */
  private View clickViewA1TopicContentImage;
  private View clickViewFTlBtnTalk;
  private View clickViewFTlMoreTalk;
  private View clickViewFTadZuhetiImg;
  private View clickViewFTvAddwrong;

  /**
   * Must run on the UI thread. Any id missing from source, or any view not of the requested class,
   * throws an exception naming the field and stops the remaining bindings. The MyListView,
   * MyRatingBar and WebView lookups are checked the same way as the other widgets.
   */
  @UiThread
  public PanduanErrorFragment_ViewBinding(final PanduanErrorFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // This image and f_tad_zuheti_img both call onGoPicture with the tapped view. That method
    // therefore receives either A1TopicContentImage or fTadZuhetiImg and must work from its
    // argument.
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    clickViewA1TopicContentImage = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any such
    // listener is still pending. A fast double tap therefore reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    clickViewFTlBtnTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The fragment's onClick takes no arguments, so the clicked view is dropped. Within this
        // binding, only fTlBtnTalk triggers it.
        target.onClick();
      }
    });
    target.fTlAll = Utils.findRequiredViewAsType(source, R.id.f_tl_all, "field 'fTlAll'", LinearLayout.class);
    target.fTadLlTalk = Utils.findRequiredViewAsType(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'", LinearLayout.class);
    target.fTadRatingBar = Utils.findRequiredViewAsType(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = Utils.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'", TextView.class);
    clickViewFTlMoreTalk = view;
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
    clickViewFTadZuhetiImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoPicture(clicked);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // Only a listener is bound here, with no fragment field, so the description string names just
    // onAddWrong.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    clickViewFTvAddwrong = view;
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
    // Nulling this.target before clearing the fields makes a repeated unbind throw instead of
    // running twice.
    PanduanErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twenty bound view fields, including both WebView fields, so the fragment
    // drops these references into the old layout.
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
    target.fTadBottomGone = null;

    // Each listener captured the fragment as target. Removing them stops these five views from
    // referring back to the fragment, and the views are then released from this object.
    clickViewA1TopicContentImage.setOnClickListener(null);
    clickViewA1TopicContentImage = null;
    clickViewFTlBtnTalk.setOnClickListener(null);
    clickViewFTlBtnTalk = null;
    clickViewFTlMoreTalk.setOnClickListener(null);
    clickViewFTlMoreTalk = null;
    clickViewFTadZuhetiImg.setOnClickListener(null);
    clickViewFTadZuhetiImg = null;
    clickViewFTvAddwrong.setOnClickListener(null);
    clickViewFTvAddwrong = null;
  }
}
