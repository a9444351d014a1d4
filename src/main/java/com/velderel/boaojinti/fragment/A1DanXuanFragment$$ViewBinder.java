/*
 * Binds the views and click handlers of A1DanXuanFragment from a layout source and undoes that
 * binding later. bind looks up each id through the Finder, casts it into the matching field of the
 * target, and for five views also attaches a click listener that calls a method on the fragment.
 * It hands back an InnerUnbinder that keeps those five views. Calling unbind on it clears the
 * listeners and nulls every field again. The binding lasts from bind until that single unbind
 * call.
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
 * The type bound T lets the same binder serve A1DanXuanFragment or a subclass, since only fields
 * and methods declared on A1DanXuanFragment are touched.
 */
public class A1DanXuanFragment$$ViewBinder<T extends A1DanXuanFragment> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id that is absent from source makes ButterKnife
   * raise an error before later fields are assigned. The quoted text names the field (and method)
   * for that error message. The one local view is reused for each id in turn.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener-bearing view can be stored in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Plain bindings such as this one only set a field and keep no reference in the unbinder,
    // because unbind has no listener to clear for them.
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tvTimu'");
    target.tvTimu = finder.castView(view, R.id.tv_timu, "field 'tvTimu'");
    view = finder.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = finder.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'");
    // The view is kept so unbind can remove its listener even after target.A1TopicContentImage has
    // been nulled.
    unbinder.topicImageView = view;
    // DebouncingOnClickListener forwards a click to doClick. The anonymous class captures target,
    // which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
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
    // The talk button's listener calls the no-argument onClick, so the clicked view is not passed
    // on, unlike onGoPicture.
    view = finder.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = finder.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'");
    unbinder.btnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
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
      @Override public void doClick(View v) {
        target.onMoreTalk();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    target.tvTimuZuheti = finder.castView(view, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'");
    view = finder.findRequiredView(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    target.fTabZuhetiVadio = finder.castView(view, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'");
    // This image and A1TopicContentImage both route to onGoPicture with the clicked view, and the
    // fragment tells them apart by id.
    view = finder.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = finder.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'");
    unbinder.zuhetiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGoPicture(v);
      }
    });
    view = finder.findRequiredView(source, R.id.f_tab_vadio, "field 'fTabVadio'");
    target.fTabVadio = finder.castView(view, R.id.f_tab_vadio, "field 'fTabVadio'");
    view = finder.findRequiredView(source, R.id.f_tv_addwrong, "field 'fTvAddwrong' and method 'onAddWrong'");
    target.fTvAddwrong = finder.castView(view, R.id.f_tv_addwrong, "field 'fTvAddwrong'");
    unbinder.addWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddWrong();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    target.fTadBottomGone = finder.castView(view, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'");
    // The caller must keep this object, because it is the only holder of the five stored views
    // needed to clear their listeners.
    return unbinder;
  }

  /**
   * This is a protected hook so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder holding the views that got click listeners. */
  protected static class InnerUnbinder<T extends A1DanXuanFragment> implements Unbinder {
    /**
     * The target is set to null after the first unbind, and that null is how a second call is
     * detected.
     */
    private T target;

    /**
     * These five fields mirror the views given listeners in bind: topic image, talk button,
     * more-talk text, combined-question image and add-wrong text.
     */
    View topicImageView;
    View btnTalkView;
    View moreTalkView;
    View zuhetiImgView;
    View addWrongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this method keeps the single-use check and clearing of target fixed, while
     * subclasses override only unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored view has its listener set to null before the reference is dropped. This breaks
     * the listener's link back to the fragment, and then the matching target field is nulled.
     */
    protected void unbind(T target) {
      target.tvTimu = null;
      topicImageView.setOnClickListener(null);
      topicImageView = null;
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
      btnTalkView = null;
      target.fTlBtnTalk = null;
      target.fTlAll = null;
      target.fTadLlTalk = null;
      target.fTadRatingBar = null;
      moreTalkView.setOnClickListener(null);
      moreTalkView = null;
      target.fTlMoreTalk = null;
      target.tvTimuZuheti = null;
      target.fTabZuhetiVadio = null;
      zuhetiImgView.setOnClickListener(null);
      zuhetiImgView = null;
      target.fTadZuhetiImg = null;
      target.fTabVadio = null;
      addWrongView.setOnClickListener(null);
      addWrongView = null;
      target.fTvAddwrong = null;
      target.fTadBottomGone = null;
    }
  }
}
