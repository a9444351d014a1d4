/*
 * Finds each view of the fragment's layout by resource id inside source, casts it to the type of
 * the matching fragment field, and stores it there. Views that handle taps also get a debounced
 * click listener that calls a method on the fragment. bind creates an InnerUnbinder first and
 * records on it every view that received a listener. Its later unbind() removes those listeners
 * and nulls the fragment's fields, and only one unbind() call is allowed per bind. bind needs
 * source to already contain every listed id, so it must run after the fragment's layout exists.
 */
package com.velderel.boaojinti.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;

/**
 * Binder for MainFragment and any subclass of it, since the type parameter is bounded by
 * MainFragment. It writes straight into the fragment's fields and calls the fragment's click
 * methods, so those members must be visible from this package.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
    /**
     * Runs every lookup in one fixed sequence against source, with finder deciding how source is
     * searched. The returned Unbinder is the only handle for undoing the listeners and field
     * values set here. If findRequiredView throws partway through, bind never returns. Fields and
     * listeners assigned before the missing id stay in place, and no unbinder is handed back for
     * them.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be stored on
        // it the moment its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One local is reused for every lookup; each view is copied into a target or unbinder
        // field before the next lookup replaces it.
        View view;
        // The description text only feeds the exception message that findRequiredView raises when
        // the id is absent from source. Here the message names both the field and the click method
        // that depend on this view.
        view = finder.findRequiredView(source, R.id.iv_main_go_information, "field 'ivMainGoInformation' and method 'goMyTestPager'");
        // castView converts the found View to the declared type of ivMainGoInformation, and it
        // fails with the given description if the layout holds a different widget type under this
        // id.
        target.ivMainGoInformation = finder.castView(view, R.id.iv_main_go_information, "field 'ivMainGoInformation'");
        // Kept on the unbinder so that unbind can detach the listener without reading the
        // fragment's field, which unbind nulls in the same pass.
        unbinder.ivMainGoInformationView = view;
        // Each DebouncingOnClickListener ignores further clicks on every such listener until a
        // re-enable posted to the main thread has run. A quick double tap therefore reaches the
        // fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured by the listener, so the fragment stays reachable from this view until
        // unbind clears the listener.
        target.goMyTestPager();
      }
    });
        // Display-only views such as this title only need a field assignment. They get no listener
        // and no entry on the unbinder, and unbind only nulls their fragment field.
        view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
        target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
        // The banner is looked up and cast like any other field. Setting it up is left to the
        // fragment.
        view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
        target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
        view = finder.findRequiredView(source, R.id.main_tv_title, "field 'mainTvTitle'");
        target.mainTvTitle = finder.castView(view, R.id.main_tv_title, "field 'mainTvTitle'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.rl_non, "field 'rlNon'");
        target.rlNon = finder.castView(view, R.id.rl_non, "field 'rlNon'");
        // From here on, each clickable view follows the same five steps: look up, cast, record on
        // the unbinder, attach a listener, and forward the click to one fragment method.
        view = finder.findRequiredView(source, R.id.main_tv_syn, "field 'mainTvSyn' and method 'goTimeTest'");
        target.mainTvSyn = finder.castView(view, R.id.main_tv_syn, "field 'mainTvSyn'");
        unbinder.mainTvSynView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // goTimeTest takes no arguments, so the fragment is not told which view was tapped; only
        // this view leads to it.
        target.goTimeTest();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_alpha, "field 'mainTvAlpha' and method 'goznTest'");
        target.mainTvAlpha = finder.castView(view, R.id.main_tv_alpha, "field 'mainTvAlpha'");
        unbinder.mainTvAlphaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goznTest();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_before, "field 'mainTvBefore' and method 'gokqTest'");
        target.mainTvBefore = finder.castView(view, R.id.main_tv_before, "field 'mainTvBefore'");
        unbinder.mainTvBeforeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gokqTest();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_like, "field 'mainTvLike' and method 'goMyLikePage'");
        target.mainTvLike = finder.castView(view, R.id.main_tv_like, "field 'mainTvLike'");
        unbinder.mainTvLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMyLikePage();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_again, "field 'mainTvAgain' and method 'goBadTestPager'");
        target.mainTvAgain = finder.castView(view, R.id.main_tv_again, "field 'mainTvAgain'");
        unbinder.mainTvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBadTestPager();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_linked, "field 'mainTvLinked' and method 'Myrelation'");
        target.mainTvLinked = finder.castView(view, R.id.main_tv_linked, "field 'mainTvLinked'");
        unbinder.mainTvLinkedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Myrelation();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_notes, "field 'mainTvNotes' and method 'goTestRecord'");
        target.mainTvNotes = finder.castView(view, R.id.main_tv_notes, "field 'mainTvNotes'");
        unbinder.mainTvNotesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goTestRecord();
      }
    });
        // This row view opens a list through goMoreTimePager1. The test and class rows below use
        // goMoreTimePager2 and goMoreTimePager3, so each row has its own handler.
        view = finder.findRequiredView(source, R.id.main_rl_time_more, "field 'mainRlTimeMore' and method 'goMoreTimePager1'");
        target.mainRlTimeMore = finder.castView(view, R.id.main_rl_time_more, "field 'mainRlTimeMore'");
        unbinder.mainRlTimeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMoreTimePager1();
      }
    });
        // The five views bound below fill this block of the layout. None of them takes clicks, so
        // changing their content needs only the fragment fields.
        view = finder.findRequiredView(source, R.id.main_iv_time_pic, "field 'mainIvTimePic'");
        target.mainIvTimePic = finder.castView(view, R.id.main_iv_time_pic, "field 'mainIvTimePic'");
        view = finder.findRequiredView(source, R.id.main_tv_time_title, "field 'mainTvTimeTitle'");
        target.mainTvTimeTitle = finder.castView(view, R.id.main_tv_time_title, "field 'mainTvTimeTitle'");
        view = finder.findRequiredView(source, R.id.main_tv_time_num, "field 'mainTvTimeNum'");
        target.mainTvTimeNum = finder.castView(view, R.id.main_tv_time_num, "field 'mainTvTimeNum'");
        view = finder.findRequiredView(source, R.id.main_tv_time_num_old, "field 'mainTvTimeNumOld'");
        target.mainTvTimeNumOld = finder.castView(view, R.id.main_tv_time_num_old, "field 'mainTvTimeNumOld'");
        view = finder.findRequiredView(source, R.id.main_tv_time_buy_num, "field 'mainTvTimeBuyNum'");
        target.mainTvTimeBuyNum = finder.castView(view, R.id.main_tv_time_buy_num, "field 'mainTvTimeBuyNum'");
        // Five views send their clicks to the same target.onClick: this one and the test and class
        // buttons below. Each passes the tapped view, which is the only way onClick can tell which
        // one was pressed.
        view = finder.findRequiredView(source, R.id.main_tv_time_go, "field 'mainTvTimeGo' and method 'onClick'");
        target.mainTvTimeGo = finder.castView(view, R.id.main_tv_time_go, "field 'mainTvTimeGo'");
        unbinder.mainTvTimeGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the view that received the click, and it is passed on unchanged.
        target.onClick(p0);
      }
    });
        view = finder.findRequiredView(source, R.id.main_rl_test_more, "field 'mainRlTestMore' and method 'goMoreTimePager2'");
        target.mainRlTestMore = finder.castView(view, R.id.main_rl_test_more, "field 'mainRlTestMore'");
        unbinder.mainRlTestMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMoreTimePager2();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_test_title_one, "field 'mainTvTestTitleOne'");
        target.mainTvTestTitleOne = finder.castView(view, R.id.main_tv_test_title_one, "field 'mainTvTestTitleOne'");
        view = finder.findRequiredView(source, R.id.main_tv_test_text_one, "field 'mainTvTestTextOne'");
        target.mainTvTestTextOne = finder.castView(view, R.id.main_tv_test_text_one, "field 'mainTvTestTextOne'");
        view = finder.findRequiredView(source, R.id.main_tv_test_num_one, "field 'mainTvTestNumOne'");
        target.mainTvTestNumOne = finder.castView(view, R.id.main_tv_test_num_one, "field 'mainTvTestNumOne'");
        // First test entry button. It shares onClick with the other buttons, so its id must stay
        // distinct for the handler to tell them apart.
        view = finder.findRequiredView(source, R.id.main_btn_test_one, "field 'mainBtnTestOne' and method 'onClick'");
        target.mainBtnTestOne = finder.castView(view, R.id.main_btn_test_one, "field 'mainBtnTestOne'");
        unbinder.mainBtnTestOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_test_title_two, "field 'mainTvTestTitleTwo'");
        target.mainTvTestTitleTwo = finder.castView(view, R.id.main_tv_test_title_two, "field 'mainTvTestTitleTwo'");
        view = finder.findRequiredView(source, R.id.main_tv_test_text_two, "field 'mainTvTestTextTwo'");
        target.mainTvTestTextTwo = finder.castView(view, R.id.main_tv_test_text_two, "field 'mainTvTestTextTwo'");
        view = finder.findRequiredView(source, R.id.main_tv_test_num_two, "field 'mainTvTestNumTwo'");
        target.mainTvTestNumTwo = finder.castView(view, R.id.main_tv_test_num_two, "field 'mainTvTestNumTwo'");
        // Second test entry button, bound like the first one with its own id and unbinder field.
        view = finder.findRequiredView(source, R.id.main_btn_test_two, "field 'mainBtnTestTwo' and method 'onClick'");
        target.mainBtnTestTwo = finder.castView(view, R.id.main_btn_test_two, "field 'mainBtnTestTwo'");
        unbinder.mainBtnTestTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        // The class block repeats the test block: a clickable row followed by two entries of
        // title, text, number and button.
        view = finder.findRequiredView(source, R.id.main_rl_class_more, "field 'mainRlClassMore' and method 'goMoreTimePager3'");
        target.mainRlClassMore = finder.castView(view, R.id.main_rl_class_more, "field 'mainRlClassMore'");
        unbinder.mainRlClassMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMoreTimePager3();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_class_title_one, "field 'mainTvClassTitleOne'");
        target.mainTvClassTitleOne = finder.castView(view, R.id.main_tv_class_title_one, "field 'mainTvClassTitleOne'");
        view = finder.findRequiredView(source, R.id.main_tv_class_text_one, "field 'mainTvClassTextOne'");
        target.mainTvClassTextOne = finder.castView(view, R.id.main_tv_class_text_one, "field 'mainTvClassTextOne'");
        view = finder.findRequiredView(source, R.id.main_tv_class_num_one, "field 'mainTvClassNumOne'");
        target.mainTvClassNumOne = finder.castView(view, R.id.main_tv_class_num_one, "field 'mainTvClassNumOne'");
        // Class buttons reach the same target.onClick as the test buttons and mainTvTimeGo.
        view = finder.findRequiredView(source, R.id.main_btn_class_one, "field 'mainBtnClassOne' and method 'onClick'");
        target.mainBtnClassOne = finder.castView(view, R.id.main_btn_class_one, "field 'mainBtnClassOne'");
        unbinder.mainBtnClassOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_class_title_two, "field 'mainTvClassTitleTwo'");
        target.mainTvClassTitleTwo = finder.castView(view, R.id.main_tv_class_title_two, "field 'mainTvClassTitleTwo'");
        view = finder.findRequiredView(source, R.id.main_tv_class_text_two, "field 'mainTvClassTextTwo'");
        target.mainTvClassTextTwo = finder.castView(view, R.id.main_tv_class_text_two, "field 'mainTvClassTextTwo'");
        view = finder.findRequiredView(source, R.id.main_tv_class_num_two, "field 'mainTvClassNumTwo'");
        target.mainTvClassNumTwo = finder.castView(view, R.id.main_tv_class_num_two, "field 'mainTvClassNumTwo'");
        view = finder.findRequiredView(source, R.id.main_btn_class_two, "field 'mainBtnClassTwo' and method 'onClick'");
        target.mainBtnClassTwo = finder.castView(view, R.id.main_btn_class_two, "field 'mainBtnClassTwo'");
        unbinder.mainBtnClassTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        // In the video block only the image views and the row are clickable. The text views next
        // to the images are plain fields.
        view = finder.findRequiredView(source, R.id.main_rl_vadio_more, "field 'mainRlVadioMore' and method 'goMoreHotVadio'");
        target.mainRlVadioMore = finder.castView(view, R.id.main_rl_vadio_more, "field 'mainRlVadioMore'");
        unbinder.mainRlVadioMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMoreHotVadio();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_vadio_one, "field 'mainTvVadioOne'");
        target.mainTvVadioOne = finder.castView(view, R.id.main_tv_vadio_one, "field 'mainTvVadioOne'");
        // Each image opens its own numbered handler, goHotVadio1 to goHotVadio4, instead of one
        // shared method with the view passed in.
        view = finder.findRequiredView(source, R.id.main_iv_vadio_one, "field 'mainIvVadioOne' and method 'goHotVadio1'");
        target.mainIvVadioOne = finder.castView(view, R.id.main_iv_vadio_one, "field 'mainIvVadioOne'");
        unbinder.mainIvVadioOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goHotVadio1();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_vadio_two, "field 'mainTvVadioTwo'");
        target.mainTvVadioTwo = finder.castView(view, R.id.main_tv_vadio_two, "field 'mainTvVadioTwo'");
        view = finder.findRequiredView(source, R.id.main_iv_vadio_two, "field 'mainIvVadioTwo' and method 'goHotVadio2'");
        target.mainIvVadioTwo = finder.castView(view, R.id.main_iv_vadio_two, "field 'mainIvVadioTwo'");
        unbinder.mainIvVadioTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goHotVadio2();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_vadio_three, "field 'mainTvVadioThree'");
        target.mainTvVadioThree = finder.castView(view, R.id.main_tv_vadio_three, "field 'mainTvVadioThree'");
        view = finder.findRequiredView(source, R.id.main_iv_vadio_three, "field 'mainIvVadioThree' and method 'goHotVadio3'");
        target.mainIvVadioThree = finder.castView(view, R.id.main_iv_vadio_three, "field 'mainIvVadioThree'");
        unbinder.mainIvVadioThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goHotVadio3();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_vadio_fore, "field 'mainTvVadioFore'");
        target.mainTvVadioFore = finder.castView(view, R.id.main_tv_vadio_fore, "field 'mainTvVadioFore'");
        view = finder.findRequiredView(source, R.id.main_iv_vadio_fore, "field 'mainIvVadioFore' and method 'goHotVadio4'");
        target.mainIvVadioFore = finder.castView(view, R.id.main_iv_vadio_fore, "field 'mainIvVadioFore'");
        unbinder.mainIvVadioForeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goHotVadio4();
      }
    });
        // The news row opens goMoreMiage. The news image, title, text and count below it are
        // display-only.
        view = finder.findRequiredView(source, R.id.main_rl_news_more, "field 'mainRlNewsMore' and method 'goMoreMiage'");
        target.mainRlNewsMore = finder.castView(view, R.id.main_rl_news_more, "field 'mainRlNewsMore'");
        unbinder.mainRlNewsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goMoreMiage();
      }
    });
        view = finder.findRequiredView(source, R.id.main_iv_news_pic, "field 'mainIvNewsPic'");
        target.mainIvNewsPic = finder.castView(view, R.id.main_iv_news_pic, "field 'mainIvNewsPic'");
        view = finder.findRequiredView(source, R.id.main_tv_news_title, "field 'mainTvNewsTitle'");
        target.mainTvNewsTitle = finder.castView(view, R.id.main_tv_news_title, "field 'mainTvNewsTitle'");
        view = finder.findRequiredView(source, R.id.main_tv_news_text, "field 'mainTvNewsText'");
        target.mainTvNewsText = finder.castView(view, R.id.main_tv_news_text, "field 'mainTvNewsText'");
        view = finder.findRequiredView(source, R.id.main_iv_news_num, "field 'mainIvNewsNum'");
        target.mainIvNewsNum = finder.castView(view, R.id.main_iv_news_num, "field 'mainIvNewsNum'");
        // main_tv_time_time is bound here, next to the news views, rather than in the earlier time
        // block. Its position in this sequence does not affect the result.
        view = finder.findRequiredView(source, R.id.main_tv_time_time, "field 'mainTvTimeTime'");
        target.mainTvTimeTime = finder.castView(view, R.id.main_tv_time_time, "field 'mainTvTimeTime'");
        // A single clickable view forwarding to gomnTest, recorded on the unbinder like the
        // others.
        view = finder.findRequiredView(source, R.id.main_tv_test, "field 'mainTvTest' and method 'gomnTest'");
        target.mainTvTest = finder.castView(view, R.id.main_tv_test, "field 'mainTvTest'");
        unbinder.mainTvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gomnTest();
      }
    });
        view = finder.findRequiredView(source, R.id.main_tv_day_gone, "field 'mainTvDayGone'");
        target.mainTvDayGone = finder.castView(view, R.id.main_tv_day_gone, "field 'mainTvDayGone'");
        // The field name time_hot is used exactly as it is declared on the fragment.
        view = finder.findRequiredView(source, R.id.time_hot, "field 'time_hot'");
        target.time_hot = finder.castView(view, R.id.time_hot, "field 'time_hot'");
        // Method-only binding: the fragment has no field for this view, so the unbinder's
        // mainLlTimeTestView is the only reference kept to it. Without it unbind could not remove
        // the listener. The description mentions only the method because no field depends on this
        // id.
        view = finder.findRequiredView(source, R.id.main_ll_time_test, "method 'goTimeDetails'");
        unbinder.mainLlTimeTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goTimeDetails();
      }
    });
        // The remaining five method-only bindings follow the same pattern: look up, keep on the
        // unbinder, attach a listener, and call a parameterless fragment method.
        view = finder.findRequiredView(source, R.id.main_ll_good_1, "method 'goGood1Details'");
        unbinder.mainLlGood1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goGood1Details();
      }
    });
        view = finder.findRequiredView(source, R.id.main_ll_good_2, "method 'goGood2Details'");
        unbinder.mainLlGood2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goGood2Details();
      }
    });
        // The id keeps the spelling recommoed while the handler is goRecommedDetails; the two
        // names are matched only through this line.
        view = finder.findRequiredView(source, R.id.main_ll_recommoed_1, "method 'goRecommedDetails'");
        unbinder.mainLlRecommoed1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goRecommedDetails();
      }
    });
        view = finder.findRequiredView(source, R.id.main_ll_recommoed_2, "method 'goRecommed2Details'");
        unbinder.mainLlRecommoed2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goRecommed2Details();
      }
    });
        // Last binding in the sequence. Like all the method-only ones, it must still exist in the
        // layout, because findRequiredView throws when it is missing.
        view = finder.findRequiredView(source, R.id.main_ll_hot_miage, "method 'goHotMiageDetails'");
        unbinder.mainLlHotMiageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goHotMiageDetails();
      }
    });
        // Returned only after every lookup has succeeded, so any unbinder the caller receives
        // holds a view in each of its fields.
        return unbinder;
    }

    /**
     * Factory hook: a subclass binder can override this to return a subclass of InnerUnbinder with
     * extra cleanup while reusing all of bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound fragment and every view that received a click listener, so the listeners and
     * fields set by bind can be undone together.
     */
    protected static class InnerUnbinder<T extends MainFragment> implements Unbinder {
        /**
         * Non-null from construction until the first unbind(). The null value is what marks the
         * bindings as cleared.
         */
        private T target;

        /**
         * These view fields are package-private, so bind in the enclosing class can fill them
         * directly. Each one stays null until bind reaches its lookup.
         */
        View ivMainGoInformationView;
        View mainTvSynView;
        View mainTvAlphaView;
        View mainTvBeforeView;
        View mainTvLikeView;
        View mainTvAgainView;
        View mainTvLinkedView;
        View mainTvNotesView;
        View mainRlTimeMoreView;
        View mainTvTimeGoView;
        View mainRlTestMoreView;
        View mainBtnTestOneView;
        View mainBtnTestTwoView;
        View mainRlClassMoreView;
        View mainBtnClassOneView;
        View mainBtnClassTwoView;
        View mainRlVadioMoreView;
        View mainIvVadioOneView;
        View mainIvVadioTwoView;
        View mainIvVadioThreeView;
        View mainIvVadioForeView;
        View mainRlNewsMoreView;
        View mainTvTestView;
        View mainLlTimeTestView;
        View mainLlGood1View;
        View mainLlGood2View;
        View mainLlRecommoed1View;
        View mainLlRecommoed2View;
        View mainLlHotMiageView;

        /**
         * Protected so that only this binder or a subclass creates unbinders, normally through
         * createUnbinder.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so that the once-only check and the clearing of target cannot be skipped.
         * Subclasses change the cleanup itself by overriding unbind(T).
         */
        @Override public final void unbind() {
            // A second call fails fast instead of running setOnClickListener(null) again on views
            // that no longer belong to a live binding.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The work is done first, and target is cleared only after it. If unbind(T) throws,
            // target stays set and the call can be tried again.
            unbind(target);
            // Releasing the reference lets the fragment be collected even while this unbinder is
            // still held.
            target = null;
        }

        /**
         * Removes each listener and then nulls the matching fragment field, walking the views in
         * the same order as bind. Every listener view field is read without a null check, because
         * bind returns this unbinder only after all of them are set.
         */
        protected void unbind(T target) {
            // Setting the listener to null drops the anonymous listener and with it the captured
            // fragment, so a view that outlives the fragment no longer calls into it.
            ivMainGoInformationView.setOnClickListener(null);
            target.ivMainGoInformation = null;
            target.mainTitle = null;
            target.convenientBanner = null;
            target.mainTvTitle = null;
            target.iv = null;
            target.rlNon = null;
            mainTvSynView.setOnClickListener(null);
            target.mainTvSyn = null;
            mainTvAlphaView.setOnClickListener(null);
            target.mainTvAlpha = null;
            mainTvBeforeView.setOnClickListener(null);
            target.mainTvBefore = null;
            mainTvLikeView.setOnClickListener(null);
            target.mainTvLike = null;
            mainTvAgainView.setOnClickListener(null);
            target.mainTvAgain = null;
            mainTvLinkedView.setOnClickListener(null);
            target.mainTvLinked = null;
            mainTvNotesView.setOnClickListener(null);
            target.mainTvNotes = null;
            mainRlTimeMoreView.setOnClickListener(null);
            target.mainRlTimeMore = null;
            target.mainIvTimePic = null;
            target.mainTvTimeTitle = null;
            target.mainTvTimeNum = null;
            target.mainTvTimeNumOld = null;
            target.mainTvTimeBuyNum = null;
            mainTvTimeGoView.setOnClickListener(null);
            target.mainTvTimeGo = null;
            mainRlTestMoreView.setOnClickListener(null);
            target.mainRlTestMore = null;
            target.mainTvTestTitleOne = null;
            target.mainTvTestTextOne = null;
            target.mainTvTestNumOne = null;
            mainBtnTestOneView.setOnClickListener(null);
            target.mainBtnTestOne = null;
            target.mainTvTestTitleTwo = null;
            target.mainTvTestTextTwo = null;
            target.mainTvTestNumTwo = null;
            mainBtnTestTwoView.setOnClickListener(null);
            target.mainBtnTestTwo = null;
            mainRlClassMoreView.setOnClickListener(null);
            target.mainRlClassMore = null;
            target.mainTvClassTitleOne = null;
            target.mainTvClassTextOne = null;
            target.mainTvClassNumOne = null;
            mainBtnClassOneView.setOnClickListener(null);
            target.mainBtnClassOne = null;
            target.mainTvClassTitleTwo = null;
            target.mainTvClassTextTwo = null;
            target.mainTvClassNumTwo = null;
            mainBtnClassTwoView.setOnClickListener(null);
            target.mainBtnClassTwo = null;
            mainRlVadioMoreView.setOnClickListener(null);
            target.mainRlVadioMore = null;
            target.mainTvVadioOne = null;
            mainIvVadioOneView.setOnClickListener(null);
            target.mainIvVadioOne = null;
            target.mainTvVadioTwo = null;
            mainIvVadioTwoView.setOnClickListener(null);
            target.mainIvVadioTwo = null;
            target.mainTvVadioThree = null;
            mainIvVadioThreeView.setOnClickListener(null);
            target.mainIvVadioThree = null;
            target.mainTvVadioFore = null;
            mainIvVadioForeView.setOnClickListener(null);
            target.mainIvVadioFore = null;
            mainRlNewsMoreView.setOnClickListener(null);
            target.mainRlNewsMore = null;
            target.mainIvNewsPic = null;
            target.mainTvNewsTitle = null;
            target.mainTvNewsText = null;
            target.mainIvNewsNum = null;
            target.mainTvTimeTime = null;
            mainTvTestView.setOnClickListener(null);
            target.mainTvTest = null;
            target.mainTvDayGone = null;
            // Display-only fields end with time_hot. After this line, none of the fragment fields
            // that bind assigned are still set.
            target.time_hot = null;
            // These six views have no fragment field to null, so clearing their listeners is the
            // whole cleanup for them.
            mainLlTimeTestView.setOnClickListener(null);
            mainLlGood1View.setOnClickListener(null);
            mainLlGood2View.setOnClickListener(null);
            mainLlRecommoed1View.setOnClickListener(null);
            mainLlRecommoed2View.setOnClickListener(null);
            mainLlHotMiageView.setOnClickListener(null);
        }
    }
}
