/*
 * Connects the fragment's fields to views found by ID in the inflated layout, wires five views to
 * its click handlers, and undoes both on unbind. bind looks up each required view in source and
 * casts it into the matching field on target. Views that have a handler are also kept on the
 * InnerUnbinder and given a DebouncingOnClickListener that forwards to the fragment. The unbinder
 * returned by bind is the one to call later; its unbind works once, and a second call throws.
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

public class A1DanXuanTestFragment$$ViewBinder<T extends A1DanXuanTestFragment> implements ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an ID is absent from source, and the description
   * string names the field or method in that error, so a layout missing any of these IDs stops
   * binding at that point.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // The view is stored on the unbinder because unbind nulls the target's fields, and this
    // reference is what it uses to remove the click listener afterwards.
    unbinder.A1_topicContentImageView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onGoPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.f_tl_btn_talkView = view;
    // onClick takes no arguments, so the clicked view p0 is dropped here.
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
    unbinder.f_tl_more_talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    // Shares onGoPicture with the main topic image; that method tells the two apart by view ID.
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    unbinder.f_tad_zuheti_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // Method-only binding: no field receives this view, so the unbinder's reference is the only
    // one kept.
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    unbinder.f_tv_addwrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddWrong();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder; bind records every click view on
   * whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the fragment and the five click views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends A1DanXuanTestFragment> implements Unbinder {
    private T target;

    View A1_topicContentImageView;

    View f_tl_btn_talkView;

    View f_tl_more_talkView;

    View f_tad_zuheti_imgView;

    View f_tv_addwrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks a finished unbind. Clearing it only after the per-field work makes a
     * second call throw instead of running against fields that are already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views before the matching fields are nulled, so the
     * fragment keeps no views after this; f_tv_addwrong only loses its listener because it has no
     * field.
     */
    protected void unbind(T target) {
      target.tvTimu = null;

      A1_topicContentImageView.setOnClickListener(null);
      target.A1TopicContentImage = null;
      target.listViewDanxuan = null;
      target.fTlTvText = null;
      target.fTlLlGone = null;
      target.fTlNon = null;
      target.fTlRatingBar = null;
      target.fTlWrong = null;
      target.fTlList = null;
      target.fTlEtText = null;

      f_tl_btn_talkView.setOnClickListener(null);
      target.fTlBtnTalk = null;
      target.fTlAll = null;
      target.fTadLlTalk = null;
      target.fTadRatingBar = null;

      f_tl_more_talkView.setOnClickListener(null);
      target.fTlMoreTalk = null;
      target.tvTimuZuheti = null;
      target.fTabZuhetiVadio = null;

      f_tad_zuheti_imgView.setOnClickListener(null);
      target.fTadZuhetiImg = null;
      target.fTabVadio = null;
      target.fTadBottomGone = null;

      f_tv_addwrongView.setOnClickListener(null);
    }
  }
}
