/*
 * Binds the question, answer, discussion and media views of a ZhuGuanErrorFragment and forwards
 * clicks from six views to five fragment handlers. Both images go to onGoPicture with the tapped
 * view, the talk button goes to onClick, the more-talk text to onMoreTalk, the next button to
 * onAddAnswer and f_tv_addwrong to onAddWrong. Each clickable view is also kept in a binding field
 * so unbind can remove its listener after nulling the fragment's fields. The constructor needs
 * every listed id in source and must run on the UI thread. unbind may be called only once.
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

public class ZhuGuanErrorFragment_ViewBinding implements Unbinder {
  private ZhuGuanErrorFragment target;

  /**
   * These six fields hold one click-source view per listener. They are needed because
   * f_tv_addwrong has no fragment field, and the other fragment fields are nulled before their
   * listeners are cleared.
   */
  private View view2131297088;

  private View view2131296602;

  private View view2131297079;

  private View view2131297085;

  private View view2131297094;

  private View view2131297077;

  @UiThread
  public ZhuGuanErrorFragment_ViewBinding(final ZhuGuanErrorFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // The description names both the field and onGoPicture, so the error for a missing id reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.A1_topicContentImage, "field 'A1TopicContentImage' and method 'onGoPicture'");
    target.A1TopicContentImage = Utils.castView(view, R.id.A1_topicContentImage, "field 'A1TopicContentImage'", ImageView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onGoPicture can tell this image apart from fTadZuhetiImg,
        // which calls the same handler.
        target.onGoPicture(p0);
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
    // Bound the same way as the talk button in TestTalkFragment_ViewBinding: an untyped lookup, a
    // TextView cast, and a debounced call to onClick.
    view = Utils.findRequiredView(source, R.id.f_tl_btn_talk, "field 'fTlBtnTalk' and method 'onClick'");
    target.fTlBtnTalk = Utils.castView(view, R.id.f_tl_btn_talk, "field 'fTlBtnTalk'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fTlAll = Utils.findRequiredViewAsType(source, R.id.f_tl_all, "field 'fTlAll'", LinearLayout.class);
    target.fTadLlTalk = Utils.findRequiredViewAsType(source, R.id.f_tad_ll_talk, "field 'fTadLlTalk'", LinearLayout.class);
    // fTadRatingBar is cast to MyRatingBar, while fTlRatingBar above is a plain RatingBar;
    // castView checks each view against its own class.
    target.fTadRatingBar = Utils.findRequiredViewAsType(source, R.id.f_tad_ratingBar, "field 'fTadRatingBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.f_tl_more_talk, "field 'fTlMoreTalk' and method 'onMoreTalk'");
    target.fTlMoreTalk = Utils.castView(view, R.id.f_tl_more_talk, "field 'fTlMoreTalk'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreTalk();
      }
    });
    target.tvTimuZuheti = Utils.findRequiredViewAsType(source, R.id.tv_timu_zuheti, "field 'tvTimuZuheti'", TextView.class);
    // fTabZuhetiVadio and fTabVadio are both WebViews, and both ids must exist in source or
    // binding throws.
    target.fTabZuhetiVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_zuheti_vadio, "field 'fTabZuhetiVadio'", WebView.class);
    view = Utils.findRequiredView(source, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg' and method 'onGoPicture'");
    target.fTadZuhetiImg = Utils.castView(view, R.id.f_tad_zuheti_img, "field 'fTadZuhetiImg'", ImageView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPicture(p0);
      }
    });
    target.fTabVadio = Utils.findRequiredViewAsType(source, R.id.f_tab_vadio, "field 'fTabVadio'", WebView.class);
    target.A4Anwser = Utils.findRequiredViewAsType(source, R.id.A4_anwser, "field 'A4Anwser'", EditText.class);
    // castView requires A4_next to be a Button, whereas the other clickable views here are
    // ImageView or TextView.
    view = Utils.findRequiredView(source, R.id.A4_next, "field 'A4Next' and method 'onAddAnswer'");
    target.A4Next = Utils.castView(view, R.id.A4_next, "field 'A4Next'", Button.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnswer();
      }
    });
    target.fTlTvAnswer = Utils.findRequiredViewAsType(source, R.id.f_tl_tv_answer, "field 'fTlTvAnswer'", TextView.class);
    target.fTlLlGone2 = Utils.findRequiredViewAsType(source, R.id.f_tl_ll_gone_2, "field 'fTlLlGone2'", LinearLayout.class);
    target.fTadBottomGone = Utils.findRequiredViewAsType(source, R.id.f_tad_bottom_gone, "field 'fTadBottomGone'", RelativeLayout.class);
    // Only a click handler is bound here. No fragment field receives this view, so view2131297077
    // is the only reference the binding keeps to it.
    view = Utils.findRequiredView(source, R.id.f_tv_addwrong, "method 'onAddWrong'");
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWrong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuGuanErrorFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.A4Anwser = null;
    target.A4Next = null;
    target.fTlTvAnswer = null;
    target.fTlLlGone2 = null;
    target.fTadBottomGone = null;

    // Each of the six stored views has its listener removed and is then dropped, which releases
    // every anonymous listener's reference to the fragment; the order among them does not matter.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
