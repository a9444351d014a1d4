/*
 * Looks up each view of the fragment's layout by resource id through the Finder, casts it into the
 * matching field of the target fragment, and wires six views to debounced click listeners that
 * call the fragment's handlers. bind must run before any of those fields is read. It returns an
 * InnerUnbinder that keeps the six clickable views. Calling unbind on that object detaches the
 * listeners and nulls the fields, and a second call throws because the target reference is already
 * cleared.
 */
package com.velderel.boaojinti.fragment;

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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.view.MyListView;
import com.velderel.boaojinti.view.MyRatingBar;

public class DuoXuanTestFragment$$ViewBinder<T extends com.velderel.boaojinti.fragment.DuoXuanTestFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every view listed here must exist
   * in the inflated layout. The quoted string is only the description used in that failure
   * message, and castView then casts to the field's declared type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through an overridable method so a subclass binder can supply its own unbinder
    // subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // Kept on the unbinder so unbind can detach this listener through its own reference rather
    // than through the fragment field it is about to null.
    unbinder.topicContentImageView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    // Plain bindings like this one only assign the field; no listener is attached, so nothing for
    // them is kept on the unbinder.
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
    // This button's handler takes no arguments, so the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.fTlBtnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    unbinder.moreTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    // Both question images share onGoPicture, which picks the URL from the clicked view's id.
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    unbinder.zuhetiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer' and method 'onAddanswer'");
    target.fTadTvAddanswer = finder.castView(view, R.id.f_tad_tv_addanswer, "field 'fTadTvAddanswer'");
    unbinder.addAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddanswer();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // This view has no field on the fragment, only a click handler, so the unbinder holds the sole
    // reference to it.
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    unbinder.addWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddWrong();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.velderel.boaojinti.fragment.DuoXuanTestFragment> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what makes a second unbind throw.
     */
    private T target;

    View topicContentImageView;

    View fTlBtnTalkView;

    View moreTalkView;

    View zuhetiImgView;

    View addAnswerView;

    View addWrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use guard cannot be bypassed; subclasses override unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind for the given target: each clickable view loses its listener before its field is
     * nulled, and every other bound field is set to null so the fragment stops referencing the
     * destroyed views.
     */
    protected void unbind(T target) {
      target.tvTimu = null;
      topicContentImageView.setOnClickListener(null);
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
      moreTalkView.setOnClickListener(null);
      target.fTlMoreTalk = null;
      target.tvTimuZuheti = null;
      target.fTabZuhetiVadio = null;
      zuhetiImgView.setOnClickListener(null);
      target.fTadZuhetiImg = null;
      target.fTabVadio = null;
      addAnswerView.setOnClickListener(null);
      target.fTadTvAddanswer = null;
      target.fTadBottomGone = null;
      // Only the listener is removed here, since this view was never assigned to a fragment field.
      addWrongView.setOnClickListener(null);
    }
  }
}
