/*
 * Looks up each annotated view of ZhuGuanMyLikeFragment in the inflated layout, casts it into the
 * matching fragment field, and attaches click listeners that forward to the fragment's handler
 * methods. The work is reached through ButterKnife.bind. bind returns an InnerUnbinder that keeps
 * the six clickable views itself, so unbind can still detach their listeners after the fragment's
 * fields are nulled. unbind may be called only once on the returned object; a second call throws.
 */
package com.velderel.boaojinti.fragment;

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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;
import com.velderel.boaojinti.view.MyRatingBar;

/**
 * T is bounded by the fragment type, so a subclass of the fragment reuses these same bindings.
 */
public class ZhuGuanMyLikeFragment$$ViewBinder<T extends ZhuGuanMyLikeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a hook: a subclass binder can return its own InnerUnbinder subclass that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. A layout without one of these ids therefore fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // The raw view is kept on the unbinder as well as cast into the field, because unbind nulls
    // the field but still needs the view to remove its listener.
    unbinder.topicImageView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on this image reaches onGoPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPicture(v);
      }
    });
    view = finder.findRequiredView(source, R.id.listView_danxuan, "field 'listViewDanxuan'");
    target.listViewDanxuan = finder.castView(view, R.id.listView_danxuan, "field 'listViewDanxuan'");
    view = finder.findRequiredView(source, R.id.f_tl_tv_text, "field 'fTlTvText'");
    target.fTlTvText = finder.castView(view, R.id.f_tl_tv_text, "field 'fTlTvText'");
    view = finder.findRequiredView(source, R.id.f_tl_ll_gone, "field 'fTlLlGone'");
    target.fTlLlGone = finder.castView(view, R.id.f_tl_ll_gone, "field 'fTlLlGone'");
    view = finder.findRequiredView(source, R.id.f_tl_non, "field 'fTlNon'");
    target.fTlNon = finder.castView(view, R.id.f_tl_non, "field 'fTlNon'");
    view = finder.findRequiredView(source, R.id.f_tl_ratingBar, "field 'fTlRatingBar'");
    target.fTlRatingBar = finder.castView(view, R.id.f_tl_ratingBar, "field 'fTlRatingBar'");
    view = finder.findRequiredView(source, R.id.f_tl_wrong, "field 'fTlWrong'");
    target.fTlWrong = finder.castView(view, R.id.f_tl_wrong, "field 'fTlWrong'");
    view = finder.findRequiredView(source, R.id.f_tl_list, "field 'fTlList'");
    target.fTlList = finder.castView(view, R.id.f_tl_list, "field 'fTlList'");
    view = finder.findRequiredView(source, R.id.f_tl_et_text, "field 'fTlEtText'");
    target.fTlEtText = finder.castView(view, R.id.f_tl_et_text, "field 'fTlEtText'");
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.fTlBtnTalkView = view;
    // Submitting a comment goes through the fragment's no-argument onClick, not through the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tl_all, "field 'fTlAll'");
    target.fTlAll = finder.castView(view, R.id.f_tl_all, "field 'fTlAll'");
    view = finder.findRequiredView(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'");
    target.fTadLlTalk = finder.castView(view, R.id.f_tad_ll_talk, "field 'fTadLlTalk'");
    view = finder.findRequiredView(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'");
    target.fTadRatingBar = finder.castView(view, R.id.f_tad_ratingBar, "field 'fTadRatingBar'");
    view = finder.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = finder.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'");
    unbinder.fTlMoreTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    unbinder.tadZuhetiImgView = view;
    // The composite image and the main image both route to the same onGoPicture(View), which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPicture(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.A4_anwser, "field 'A4Anwser'");
    target.A4Anwser = finder.castView(view, R.id.A4_anwser, "field 'A4Anwser'");
    view = finder.findRequiredView(source, R.id.A4_next, "field 'A4Next' and method 'onAddAnswer'");
    target.A4Next = finder.castView(view, R.id.A4_next, "field 'A4Next'");
    unbinder.a4NextView = view;
    // Debouncing means a fast double tap reaches onAddAnswer once, before that method makes the
    // button unclickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'");
    target.fTlTvAnswer = finder.castView(view, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'");
    view = finder.findRequiredView(source, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'");
    target.fTlLlGone2 = finder.castView(view, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'");
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // This view gets no fragment field; only the unbinder holds it, for later listener removal.
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    unbinder.tvAddWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddWrong();
      }
    });
    // The returned unbinder is the only handle that can later clear these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velderel.boaojinti.fragment.ZhuGuanMyLikeFragment> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View topicImageView;

    View fTlBtnTalkView;

    View fTlMoreTalkView;

    View tadZuhetiImgView;

    View a4NextView;

    View tvAddWrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of working on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in before it is cleared, so an override of unbind(T) can still reach
      // it.
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed through its saved view before or beside the nulling of the field.
     * The view fields on this unbinder are not cleared themselves.
     */
    protected void unbind(T target) {
      target.tvTimu = null;
      topicImageView.setOnClickListener(null);
      target.A1TopicContentImage = null;
      target.listViewDanxuan = null;
      target.fTlTvText = null;
      target.fTlLlGone = null;
      target.fTlNon = null;
      target.fTlRatingBar = null;
      target.fTlWrong = null;
      target.fTlList = null;
      target.fTlEtText = null;
      fTlBtnTalkView.setOnClickListener(null);
      target.fTlBtnTalk = null;
      target.fTlAll = null;
      target.fTadLlTalk = null;
      target.fTadRatingBar = null;
      fTlMoreTalkView.setOnClickListener(null);
      target.fTlMoreTalk = null;
      target.tvTimuZuheti = null;
      target.fTabZuhetiVadio = null;
      tadZuhetiImgView.setOnClickListener(null);
      target.fTadZuhetiImg = null;
      target.fTabVadio = null;
      target.A4Anwser = null;
      a4NextView.setOnClickListener(null);
      target.A4Next = null;
      target.fTlTvAnswer = null;
      target.fTlLlGone2 = null;
      target.fTadBottomGone = null;
      tvAddWrongView.setOnClickListener(null);
    }
  }
}
