/*
 * Binds the fragment's layout views to its fields and click handlers, and undoes that binding
 * later. bind looks up each id in the source view and casts the result into the matching field of
 * the target. For the six clickable views it also keeps the raw view in an InnerUnbinder and
 * attaches a debounced listener that calls the target's handler method. The returned unbinder's
 * unbind removes those listeners and nulls every bound field. It works only once, because it
 * clears its target and a second call throws. bind must run before any fragment code reads the
 * fields.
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

public class ZhuGuanFragment$$ViewBinder<T extends ZhuGuanFragment> implements ViewBinder<T> {
  /**
   * Each lookup passes a description of the field, and of the handler where there is one, so that
   * the finder can name the missing or mistyped view in its error. The id and the description must
   * stay in step with the field they fill.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    // This image and fTadZuhetiImg both route to onGoPicture and pass the clicked view. The
    // handler tells the two apart by the view's id.
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // The raw view is kept in the unbinder so its listener can still be removed after the target's
    // field has been set to null.
    unbinder.A1TopicContentImageView = view;
    // DebouncingOnClickListener drops clicks that come before its debounce resets, so a fast
    // double tap does not start the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPicture(p0);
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
    // The talk button's handler takes no view argument, so onClick() is called with nothing
    // passed.
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tl_all, "field 'fTlAll'");
    target.fTlAll = finder.castView(view, R.id.f_tl_all, "field 'fTlAll'");
    view = finder.findRequiredView(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'");
    target.fTadLlTalk = finder.castView(view, R.id.f_tad_ll_talk, "field 'fTadLlTalk'");
    view = finder.findRequiredView(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'");
    target.fTadRatingBar = finder.castView(view, R.id.f_tad_ratingBar, "field 'fTadRatingBar'");
    // A click here opens the full comment screen through onMoreTalk.
    view = finder.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = finder.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'");
    unbinder.fTlMoreTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    unbinder.fTadZuhetiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.A4_anwser, "field 'A4Anwser'");
    target.A4Anwser = finder.castView(view, R.id.A4_anwser, "field 'A4Anwser'");
    // A4Next submits the typed answer through onAddAnswer.
    view = finder.findRequiredView(source, R.id.A4_next, "field 'A4Next' and method 'onAddAnswer'");
    target.A4Next = finder.castView(view, R.id.A4_next, "field 'A4Next'");
    unbinder.A4NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'");
    target.fTlTvAnswer = finder.castView(view, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'");
    view = finder.findRequiredView(source, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'");
    target.fTlLlGone2 = finder.castView(view, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'");
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // fTvAddwrong leads to onAddWrong, which asks for confirmation before sending anything.
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "field 'fTvAddwrong' and method 'onAddWrong'");
    target.fTvAddwrong = finder.castView(view, R.id.f_tv_addwrong, "field 'fTvAddwrong'");
    unbinder.fTvAddwrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWrong();
      }
    });
    // The caller must keep this unbinder and call unbind when the fragment's views go away.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own InnerUnbinder that overrides
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the six views that carry click listeners. These are the state that
   * unbind needs.
   */
  protected static class InnerUnbinder<T extends ZhuGuanFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is the flag checked by unbind().
     */
    private T target;

    View A1TopicContentImageView;

    View fTlBtnTalkView;

    View fTlMoreTalkView;

    View fTadZuhetiImgView;

    View A4NextView;

    View fTvAddwrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Enforces single use. The first call clears the bindings and nulls target, and any later call
     * throws IllegalStateException instead of touching the fragment again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed from the saved view before the field is
     * nulled. The listeners hold the target, so removing them stops a late click from running a
     * handler on a fragment whose fields are already null. Every field that bind filled is nulled
     * here.
     */
    protected void unbind(T target) {
      target.tvTimu = null;
      A1TopicContentImageView.setOnClickListener(null);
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
      fTadZuhetiImgView.setOnClickListener(null);
      target.fTadZuhetiImg = null;
      target.fTabVadio = null;
      target.A4Anwser = null;
      A4NextView.setOnClickListener(null);
      target.A4Next = null;
      target.fTlTvAnswer = null;
      target.fTlLlGone2 = null;
      target.fTadBottomGone = null;
      fTvAddwrongView.setOnClickListener(null);
      target.fTvAddwrong = null;
    }
  }
}
