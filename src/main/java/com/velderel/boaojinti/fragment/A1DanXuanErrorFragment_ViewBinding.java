/*
 * Wires the views of an A1DanXuanErrorFragment layout into the fragment's fields and routes clicks
 * on five views to its handler methods, in the Butter Knife binding style. The constructor looks
 * up each view under source by id and casts it to the field's type. For each clickable view it
 * installs a debouncing listener and also keeps the view in a ViewRef field. unbind reverses this:
 * it clears the target's fields and detaches those listeners, and it may run only once per
 * binding.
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

public class A1DanXuanErrorFragment_ViewBinding implements Unbinder {
  private A1DanXuanErrorFragment target;

  private View topicContentImageViewRef;
  private View talkButtonViewRef;
  private View moreTalkViewRef;
  private View zuhetiImgViewRef;
  private View addWrongViewRef;

  @UiThread
  public A1DanXuanErrorFragment_ViewBinding(final A1DanXuanErrorFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    // Kept so that unbind can remove the listener later, because unbind nulls the target field
    // before it reaches the listeners.
    topicContentImageViewRef = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the earlier
    // one's frame has finished, so a double tap triggers onGoPicture only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one handler can serve both this image and the one
        // bound at f_tad_zuheti_img.
        target.onGoPicture(v);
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
    talkButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no view, so this handler cannot tell which view fired it; in this binding
        // only the talk button is wired to it.
        target.onClick();
      }
    });
    target.fTlAll = Utils.findRequiredViewAsType(source, R.id.f_tl_all, "field 'fTlAll'", LinearLayout.class);
    target.fTadLlTalk = Utils.findRequiredViewAsType(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'", LinearLayout.class);
    target.fTadRatingBar = Utils.findRequiredViewAsType(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = Utils.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'", TextView.class);
    moreTalkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreTalk();
      }
    });
    target.tvTimuZuheti = Utils.findRequiredViewAsType(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'", TextView.class);
    target.fTabZuhetiVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'", WebView.class);
    view = Utils.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = Utils.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'", ImageView.class);
    zuhetiImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPicture(v);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "field 'fTvAddwrong' and method 'onAddWrong'");
    target.fTvAddwrong = Utils.castView(view, R.id.f_tv_addwrong, "field 'fTvAddwrong'", TextView.class);
    addWrongViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddWrong();
      }
    });
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A1DanXuanErrorFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, even if a step
    // below throws.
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
    target.fTvAddwrong = null;
    target.fTadBottomGone = null;

    // Each anonymous listener captured the fragment, so leaving it on the view would keep the
    // fragment reachable for as long as the view lives.
    topicContentImageViewRef.setOnClickListener(null);
    topicContentImageViewRef = null;
    talkButtonViewRef.setOnClickListener(null);
    talkButtonViewRef = null;
    moreTalkViewRef.setOnClickListener(null);
    moreTalkViewRef = null;
    zuhetiImgViewRef.setOnClickListener(null);
    zuhetiImgViewRef = null;
    addWrongViewRef.setOnClickListener(null);
    addWrongViewRef = null;
  }
}
