/*
 * Exercises practice sets, the wrong-question book, favourites, and a question's comments against
 * the backend store. Tests log user 1 in with login(), then reach a practice kind's sets with
 * sets(). sets() taps through the kind rows of TestPageListActivity and rebuilds the
 * TestPageActivity it started. practise() then opens one set. Question pages are driven by
 * question() and choose(), which move the ViewPager and click option rows. back() leaves through
 * the back key so the screen reports its answers before it finishes. Assertions read on-screen
 * counters and rows, and backend tables such as practiceanswers, favourites and comments.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MoreTalkActivity;
import com.velderel.boaojinti.activity.MyErrorTestActivity;
import com.velderel.boaojinti.activity.MyLikeTestActivity;
import com.velderel.boaojinti.activity.TalkDetailsActivity;
import com.velderel.boaojinti.activity.TestPageActivity;
import com.velderel.boaojinti.activity.TestPageListActivity;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.entity.TimeTestBean;
import com.velderel.boaojinti.view.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10, J12, J13, J14: practice, the wrong-question book, favourites, and a question's comments. */
public class PracticeTest extends AppTest {

    /** Logs in the seeded user 13800000001 (major 1, 100 points). */
    private void login() {
        // This is the same login form as in the other tests, but this helper only checks that
        // MainActivity was started and does not keep it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        login.findViewById(R.id.login_iv_go).performClick();
        // Idling runs the pending main-thread tasks before started looks for MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        started(login, MainActivity.class);
    }

    /** Opens a screen of the home tab with the intent that the tab builds. */
    private static <T extends Activity> T open(Class<T> screen) {
        // buildActivity with an explicit intent and setup() runs the full create, start and resume
        // sequence.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The place of the row of the list that shows the text, or -1. */
    private static int row(ListView list, String text) {
        // Each row is built fresh through getView with a null convertView and searched for the
        // text. The first match wins, so duplicate texts resolve to the lower index.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Rows arrive after a load, so the wait ensures the row exists. Its index is then looked
        // up again for the click.
        waitUntil("the row " + text, () -> row(list, text) >= 0);
        int i = row(list, text);
        // The position and id are both i. Idling afterwards lets the tasks posted by the click
        // run.
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sets of a practice kind, reached from the home tab's practice kinds through the path of kinds. */
    private static ActivityController<TestPageActivity> sets(String... kinds) {
        // Each kind in the path is tapped in order, for example "内科学" then "心血管系统". The last tap
        // starts TestPageActivity.
        TestPageListActivity list = open(TestPageListActivity.class);
        for (String kind : kinds) {
            tapRow(view(list, R.id.tp_lv_list), kind);
        }
        // The intent that TestPageListActivity started is given to a new controller, so the sets
        // screen gets the same extras. Returning the controller lets a test pause and resume it
        // later.
        return Robolectric.buildActivity(TestPageActivity.class, started(list, TestPageActivity.class)).setup();
    }

    /** Opens the set from the list and waits for its questions. */
    private static TimeCoreActivity practise(TestPageActivity sets, String name) {
        tapRow(view(sets, R.id.tp_lv_list), name);
        // next yields the TimeCoreActivity started by the tap, and loaded waits until its pager
        // has an adapter.
        return loaded(next(sets, TimeCoreActivity.class));
    }

    /** The question screen, once its questions are shown. */
    private static <T extends Activity> T loaded(T screen) {
        // A null adapter means the questions have not been shown yet.
        waitUntil("the questions", () -> ((ViewPager) view(screen, R.id.view_pager)).getAdapter() != null);
        return screen;
    }

    /** The page of question i, once the screen shows it. */
    private static View question(Activity screen, int i) {
        ViewPager pager = view(screen, R.id.view_pager);
        if (pager.getCurrentItem() != i) {
            // The page is changed only when it differs from the current one.
            pager.setCurrentItem(i);
        }
        // The page is read through the adapter's getItem(i), and the wait lasts until that
        // fragment has a view.
        waitUntil("question " + (i + 1), () -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Picks the options (by their place) of question i; a multiple choice is then confirmed. */
    private static View choose(Activity screen, int i, int... options) {
        View page = question(screen, i);
        // Options are clicked by position. For example, choose(core, 1, 0, 1) picks options 0 and
        // 1 of the second question.
        ListView list = page.findViewById(R.id.listView_danxuan);
        for (int o : options) {
            list.performItemClick(null, o, o);
        }
        View confirm = page.findViewById(R.id.f_tad_tv_addanswer);
        // findViewById returns null on pages without f_tad_tv_addanswer, so nothing is confirmed
        // there. With no options given, the confirm button is clicked with nothing picked.
        if (confirm != null) {
            confirm.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Leaves the question screen by the back key, which reports the answers first. */
    private static void back(Activity screen) {
        // The back key is sent straight to the activity. isFinishing then marks that the reporting
        // step has completed.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil("the answers to be reported", screen::isFinishing);
    }

    private static String counter(Activity screen) {
        return ((TextView) view(screen, R.id.zuoti_datika_text)).getText().toString();
    }

    private static boolean starred(Activity screen) {
        ImageView star = view(screen, R.id.zuoti_showcang_pic);
        // A question counts as starred only when the star's drawable was created from
        // iconfont_shoucangman.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.iconfont_shoucangman;
    }

    /** Answers yes to the latest dialog. */
    private static void yes() {
        waitUntil("a question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Resetting afterwards keeps a later wait for the latest dialog from seeing this one
        // again.
        ShadowAlertDialog.reset();
    }

    @Test
    public void practiceJudgesEachAnswerAtOnceAndTheSetKeepsItsProgress() {
        login();
        ActivityController<TestPageActivity> controller = sets("内科学", "心血管系统");
        TimeCoreActivity core = practise(controller.get(), "心血管系统同步练习");
        choose(core, 0, 1);                 // right: the next question comes by itself
        // A right answer moves on by itself after a delay, so one second of main-looper time is
        // run before the counter reaches 2/3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the next question", () -> "2/3".equals(counter(core)));
        View page = choose(core, 1, 0, 1);  // two of the three right options: wrong, and the analysis shows
        waitUntil("the wrong count", () -> "做错1次".equals(((TextView) page.findViewById(R.id.f_tl_wrong)).getText().toString()));
        assertTrue(texts(page).contains("左心衰竭以肺循环淤血为主；下肢水肿属右心衰竭。"));
        choose(core, 2, 0);                 // right: 正确
        back(core);
        // Pausing and resuming makes the sets list reload its progress. With 2 of 3 answers right,
        // 2/3 shows as 66%, truncated from 66.7.
        controller.pause().resume();
        ListView sets = view(controller.get(), R.id.tp_lv_list);
        waitUntil("the progress", () -> texts(sets).contains("3/3"));
        assertTrue(texts(sets).contains("2 "));
        assertTrue(texts(sets).contains("66%"));
        // done again, the answers are shown and cannot be changed
        TimeCoreActivity again = practise(controller.get(), "心血管系统同步练习");
        // Option 0 is picked on the finished set, yet the stored answer for stid 1 must stay "Y".
        choose(again, 0, 0);
        back(again);
        assertEquals("Y", backend.store.find("practiceanswers", "stid", "1").get("iszq").getAsString());
    }

    @Test
    public void aMultipleChoiceConfirmedWithNothingPickedAsksForAnAnswer() {
        login();
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统同步练习");
        // With no options given, only confirm is clicked. This gives the toast and no answered
        // mark, and the question stays open for a later pick.
        View page = choose(core, 1);
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertTrue(!texts(page).contains("已答"));
        // still open: an answer picked then is taken
        choose(core, 1, 0);
        assertTrue(texts(page).contains("已答"));
    }

    @Test
    public void aSetIsLeftEvenWhenItsAnswersCannotBeReported() {
        login();
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统同步练习");
        // Stopping the backend makes the report fail, yet the screen still finishes and shows the
        // failure toast.
        backend.stop();
        back(core);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSetForAShareOrForPointsOpensOnceSharedOrBought() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        // shared: the list reloads and the set opens
        TestPageActivity shared = sets("内科学", "血液与内分泌").get();
        tapRow(view(shared, R.id.tp_lv_list), "血液与内分泌练习（分享）");
        // After the share prompt is confirmed, item 1 on the board shares. The list then reloads
        // until row 0's iskyzt is "Y".
        yes();
        waitUntil("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ListView sharedSets = view(shared, R.id.tp_lv_list);
        waitUntil("the set to open", () -> "Y".equals(((TimeTestBean) sharedSets.getAdapter().getItem(0)).getIskyzt()));
        practise(shared, "血液与内分泌练习（分享）");
        // bought with 20 of the user's 100 points
        TestPageActivity bought = sets("外科学").get();
        tapRow(view(bought, R.id.tp_lv_list), "外科学练习（积分）");
        yes();
        ListView boughtSets = view(bought, R.id.tp_lv_list);
        waitUntil("the set to open", () -> "Y".equals(((TimeTestBean) boughtSets.getAdapter().getItem(0)).getIskyzt()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(80, backend.store.find("users", "xsid", "1").get("jf").getAsInt());
        practise(bought, "外科学练习（积分）");
    }

    @Test
    public void aSetCostingMoreThanTheUserHasOffersARechargeOverAFreeScreen() {
        login();
        // Ten points are fewer than the set's price, so confirming leads to the recharge
        // CustomDialog.
        backend.store.find("users", "xsid", "1").addProperty("jf", 10);
        TestPageActivity sets = sets("外科学").get();
        tapRow(view(sets, R.id.tp_lv_list), "外科学练习（积分）");
        waitUntil("a question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the recharge offer", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Every other dialog must be closed, leaving the recharge offer as the only one showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(d == offer || !d.isShowing());
        }
    }

    @Test
    public void wrongAnswersOfPracticeAndHandedInExamsStayInTheWrongBookUntilAnsweredRightThere() {
        login();
        // an exam handed in with a wrong multiple choice, and one going on with a wrong true/false answer
        for (String[] sitting : new String[][]{{"90", "Y", "3"}, {"91", "N", "4"}}) {
            JsonObject exam = new JsonObject();
            exam.addProperty("ksid", Long.parseLong(sitting[0]));
            exam.addProperty("xsid", 1);
            exam.addProperty("sjid", 1);
            exam.addProperty("zt", sitting[1]);
            backend.store.insert("exams", exam);
            JsonObject answer = new JsonObject();
            answer.addProperty("ksid", Long.parseLong(sitting[0]));
            answer.addProperty("xsid", 1);
            answer.addProperty("stid", Long.parseLong(sitting[2]));
            // Both seeded answers store the same xsda "301," with iszq "N".
            answer.addProperty("xsda", "301,");
            answer.addProperty("iszq", "N");
            backend.store.insert("examanswers", answer);
        }
        // practice: a written answer, which no key judges, and a wrong single choice
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统简答练习");
        View written = question(core, 0);
        ((EditText) written.findViewById(R.id.A4_anwser)).setText("胸骨后剧烈疼痛");
        // The written answer is typed and A4_next moves on. Since it is unjudged, it does not
        // reach the book.
        written.findViewById(R.id.A4_next).performClick();
        choose(core, 1, 0);
        back(core);
        MyErrorTestActivity book = loaded(open(MyErrorTestActivity.class));
        // The book holds 2 questions: the wrong practice single choice and the handed-in exam's
        // question. The unfinished exam's question is not included.
        assertEquals("1/2", counter(book));
        assertTrue(texts(question(book, 0)).contains("成人安静时的正常心率范围是（ ）"));
        choose(book, 0, 3);                 // wrong again: it stays
        // A wrong answer keeps a question in the book, while options 0, 1 and 3 answer the other
        // right and remove it. Reopening therefore shows 1/1.
        choose(book, 1, 0, 1, 3);           // right: it leaves
        back(book);
        book = loaded(open(MyErrorTestActivity.class));
        assertEquals("1/1", counter(book));
        assertTrue(texts(question(book, 0)).contains("成人安静时的正常心率范围是（ ）"));
        // answered right there, the book is empty
        choose(book, 0, 1);
        back(book);
        assertEquals("0/0", counter(loaded(open(MyErrorTestActivity.class))));
    }

    @Test
    public void aQuestionStarredInPracticeIsInTheFavouritesUntilUnstarred() {
        login();
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统同步练习");
        question(core, 0);
        // rl_shoucang stars the current question. The icon then follows the page: off on question
        // 1 and back on when returning to question 0.
        view(core, R.id.rl_shoucang).performClick();
        assertTrue(starred(core));
        question(core, 1);
        assertTrue(!starred(core));
        question(core, 0);
        assertTrue(starred(core));
        // The favourite shows as 1/1 and already starred, and tapping the star there removes its
        // favourites row.
        MyLikeTestActivity favourites = loaded(open(MyLikeTestActivity.class));
        assertEquals("1/1", counter(favourites));
        assertTrue(texts(question(favourites, 0)).contains("成人安静时的正常心率范围是（ ）"));
        assertTrue(starred(favourites));
        view(favourites, R.id.rl_shoucang).performClick();
        waitUntil("the favourite to go", () -> backend.store.table("favourites").size() == 0);
        assertEquals("0/0", counter(loaded(open(MyLikeTestActivity.class))));
    }

    @Test
    public void favouritesThatCannotBeLoadedSayItAndTakeTheLoadingDown() {
        login();
        backend.stop();
        // With the backend stopped, the load fails, and the latest dialog, which is the loading
        // one, must have been dismissed.
        open(MyLikeTestActivity.class);
        waitUntil("the failure", () -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmptyWrongBookOrFavouritesTakesTheStarTheAnalysisAndATextSize() {
        login();
        // On both empty screens, the star, analysis and text-size buttons are tapped with no
        // question shown. The popup's rb_da option is then chosen, and the screen must neither
        // star nor finish.
        for (Class<? extends Activity> screen : Arrays.asList(MyErrorTestActivity.class, MyLikeTestActivity.class)) {
            Activity empty = loaded(open(screen));
            assertEquals("0/0", counter(empty));
            for (int button : new int[]{R.id.rl_shoucang, R.id.rl_chakanjiexi, R.id.cuoti_zhuti}) {
                view(empty, button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb_da).performClick();
            assertFalse(starred(empty));
            assertFalse(empty.isFinishing());
        }
    }

    @Test
    public void aQuestionsCommentsAndRepliesAreStoredAndListed() {
        login();
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统同步练习");
        // Answering shows the comments section, which loads another user's seeded comment.
        View page = choose(core, 0, 0);
        waitUntil("the comments", () -> texts(page).contains("记住60到100就行"));
        // an empty comment is not sent
        page.findViewById(R.id.f_tl_btn_talk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.f_tl_more_talk).performClick();
        MoreTalkActivity more = next(core, MoreTalkActivity.class);
        // getRefreshableView gives the inner ListView whose adapter holds the comment rows.
        ListView comments = ((PullToRefreshListView) view(more, R.id.td_mt_list)).getRefreshableView();
        waitUntil("the comments", () -> texts(comments).contains("记住60到100就行"));
        ((EditText) view(more, R.id.f_tl_et_text)).setText("心率正常60到100");
        view(more, R.id.f_tl_btn_talk).performClick();
        waitUntil("the comment", () -> texts(comments).contains("心率正常60到100"));
        // The new comment joins the seeded one, making 2 rows.
        assertEquals(2, backend.store.table("comments").size());
        // the other user's comment, and a reply to it
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            Object row = comments.getAdapter().getItem(i);
            // Rows are filtered by type before the text is compared, so other adapter items are
            // skipped.
            if (row instanceof TestTalkBean && "记住60到100就行".equals(((TestTalkBean) row).getNr())) {
                comments.performItemClick(null, i, i);
            }
        }
        TalkDetailsActivity details = next(more, TalkDetailsActivity.class);
        ListView replies = ((PullToRefreshListView) view(details, R.id.td_lv_list)).getRefreshableView();
        // The first send has no text and stores nothing, so only the later reply is counted.
        view(details, R.id.f_tl_btn_talk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(details, R.id.f_tl_et_text)).setText("谢谢");
        view(details, R.id.f_tl_btn_talk).performClick();
        waitUntil("the reply", () -> texts(replies).contains("谢谢"));
        List<String> shown = texts(replies);
        assertTrue(shown.contains("小张"));
        // The reply row shows the replier's nickname and, after "回复:", the name of the commenter
        // being answered.
        assertTrue(shown.contains("回复:小李"));
        assertEquals(1, backend.store.table("replies").size());
    }

    @Test
    public void aQuestionsPictureOpensFullScreen() {
        // question 1 has a picture, which the backend serves
        login();
        TimeCoreActivity core = practise(sets("内科学", "心血管系统").get(), "心血管系统同步练习");
        // Tapping question 0's image opens TestPictureActivity.
        question(core, 0).findViewById(R.id.A1_topicContentImage).performClick();
        TestPictureActivity picture = next(core, TestPictureActivity.class);
        PhotoView photo = view(picture, R.id.PhotoView);
        waitUntil("the picture", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // Picasso hands on in batches
            return photo.getDrawable() != null;
        });
        // A tap on the photo closes the picture screen.
        photo.performClick();
        assertTrue(picture.isFinishing());
    }
}
