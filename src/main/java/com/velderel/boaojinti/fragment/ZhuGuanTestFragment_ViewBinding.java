/*
 * Binds the views of the ZhuGuanTestFragment layout into the fragment's fields and sends clicks on
 * six of those views to the fragment's handler methods. The constructor finds each view by
 * resource id inside the source view and casts it to the field's type. For each clickable view it
 * keeps a private reference so that unbind can detach the listener later. unbind undoes
 * everything, may succeed only once, and leaves the fragment holding no views.
 */
package com.velderel.boaojinti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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

public class ZhuGuanTestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private ZhuGuanTestFragment target;

  /**
   * These views received a click listener and are kept here so unbind can reset each one, because
   * the fragment's own fields are nulled before the listeners are removed.
   */
  private View a1TopicContentImageView;
  private View fTlBtnTalkView;
  private View fTlMoreTalkView;
  private View fTadZuhetiImgView;
  private View a4NextView;
  /**
   * f_tv_addwrong has no matching fragment field, so this is the only reference to that view.
   */
  private View fTvAddwrongView;

  /**
   * Each findRequired call throws if the id is absent from source, and the quoted string names the
   * field or method in that error, so the layout must contain every id listed here.
   */
  @UiThread
  public ZhuGuanTestFragment_ViewBinding(final ZhuGuanTestFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // Looked up once as a plain View so the same object can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    a1TopicContentImageView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled, so a fast double tap calls onGoPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on because fTadZuhetiImg uses the same handler, and this
        // argument is what lets onGoPicture tell the two images apart.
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
        // onClick takes no arguments, so the clicked view is not forwarded.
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
        // Same handler as A1TopicContentImage.
        target.onGoPicture(clicked);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    target.A4Anwser = Utils.findRequiredViewAsType(source, R.id.A4_anwser, "field 'A4Anwser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.A4_next, "field 'A4Next' and method 'onAddAnswer'");
    target.A4Next = Utils.castView(view, R.id.A4_next, "field 'A4Next'", Button.class);
    a4NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddAnswer();
      }
    });
    target.fTlTvAnswer = Utils.findRequiredViewAsType(source, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'", TextView.class);
    target.fTlLlGone2 = Utils.findRequiredViewAsType(source, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'", LinearLayout.class);
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // This view has a method binding only: no cast and no fragment field, just the listener.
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
    ZhuGuanTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the fragment keeps no references to its
    // views after unbinding.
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
    target.A4Anwser = null;
    target.A4Next = null;
    target.fTlTvAnswer = null;
    target.fTlLlGone2 = null;
    target.fTadBottomGone = null;

    // The saved views are used here because the fragment fields are already null. The anonymous
    // listeners capture target, so removing them also drops the views' hold on the fragment.
    a1TopicContentImageView.setOnClickListener(null);
    a1TopicContentImageView = null;
    fTlBtnTalkView.setOnClickListener(null);
    fTlBtnTalkView = null;
    fTlMoreTalkView.setOnClickListener(null);
    fTlMoreTalkView = null;
    fTadZuhetiImgView.setOnClickListener(null);
    fTadZuhetiImgView = null;
    a4NextView.setOnClickListener(null);
    a4NextView = null;
    fTvAddwrongView.setOnClickListener(null);
    fTvAddwrongView = null;
  }
}
