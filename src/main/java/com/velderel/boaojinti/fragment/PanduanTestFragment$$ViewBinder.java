/*
 * Fills a PanduanTestFragment's view fields from its layout and wires its click handlers, using
 * ButterKnife's Finder to look up each view by resource id and cast it to the field's type. bind
 * sets the fields in a single pass. For each of the five clickable views it records the view in an
 * InnerUnbinder and attaches a debouncing listener that forwards to the fragment's handler method.
 * The returned unbinder undoes all of this and can be called only once.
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

/**
 * The bound T extends PanduanTestFragment, so this binder also serves subclasses; fields are
 * written straight onto the target.
 */
public class PanduanTestFragment$$ViewBinder<T extends PanduanTestFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as its
    // listener is attached.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time when the id is missing from the layout; the description
    // string only feeds that error message.
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    // The description names both a field and a method because this view is stored in a field and
    // also receives clicks.
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // The view is kept here because unbind nulls the fragment field, yet the listener still has to
    // be removed from the view itself.
    viewBinding.topicImageView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so that onGoPicture can tell by its id which of the two
        // images was tapped.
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
    viewBinding.btnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onClick takes no argument, so the view is not forwarded.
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
    viewBinding.moreTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    // Shares onGoPicture with the topic image; the fragment's switch on the view id picks the URL
    // to open.
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    viewBinding.zuhetiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // This is a method binding only: the view gets a listener, but no fragment field is set.
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    viewBinding.addWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddWrong();
      }
    });
    return viewBinding;
  }

  /**
   * A subclass binder can override this factory to supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that got a listener, so that unbind can reverse bind.
   */
  protected static class InnerUnbinder<T extends PanduanTestFragment> implements Unbinder {
    /**
     * Set to null after the first unbind and then used as the already-cleared marker.
     */
    private T target;

    View topicImageView;

    View btnTalkView;

    View moreTalkView;

    View zuhetiImgView;

    View addWrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of running against a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared in the order bind set them. Listeners are removed through the stored
     * views, because the matching fragment fields are nulled here.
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
      btnTalkView.setOnClickListener(null);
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
      target.fTadBottomGone = null;
      // addWrongView has no fragment field, so only its listener is cleared.
      addWrongView.setOnClickListener(null);
    }
  }
}
