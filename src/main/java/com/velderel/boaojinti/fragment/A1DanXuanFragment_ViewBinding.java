/*
 * Binds the A1DanXuanFragment layout to the fragment. Each required view found under source by id
 * is cast and stored in a target field, and five of them get click listeners that call
 * onGoPicture, onClick, onMoreTalk or onAddWrong on the fragment. The clickable views are also
 * held in the ViewRef fields, because unbind clears the target's fields first and then uses those
 * refs to remove the listeners. A binding is built once the view exists and is unbound only once;
 * a second unbind throws.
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

public class A1DanXuanFragment_ViewBinding implements Unbinder {
  private A1DanXuanFragment target;

  private View topicContentImageViewRef;
  private View talkButtonViewRef;
  private View moreTalkViewRef;
  private View zuhetiImgViewRef;
  private View addWrongViewRef;

  @UiThread
  public A1DanXuanFragment_ViewBinding(final A1DanXuanFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    // castView checks the found view against ImageView, so changing this widget's type in the
    // layout breaks binding here rather than at first use.
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    topicContentImageViewRef = view;
    // A debouncing listener ignores a repeat click that lands before the earlier click's frame
    // ends, so a quick double tap opens the picture only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onGoPicture tell this image apart from fTadZuhetiImg, which is wired to
        // the same method.
        target.onGoPicture(v);
      }
    });
    // The view must be a MyListView, so a plain ListView with this id fails the cast.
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
        // No view argument is passed, so onClick serves only as the talk button's handler.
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
    A1DanXuanFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the refs below after they are
    // already null and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call fails fast at the guard above.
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

    // Removing the listener matters because each one holds the final target parameter; left in
    // place, it would keep the fragment alive through the view.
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
