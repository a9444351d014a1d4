/*
 * Drives the exam screens end to end against the backend that AppTest starts, checking both what
 * the screens show and what the backend's store then holds (points, shares, assistant messages).
 * Each test logs in through the login screen, opens a paper list as ExaminationListActivity with
 * type and name extras, starts a paper from its row, answers page by page through the view pager,
 * hands in and reads the result screen. The helpers keep no state of their own beyond the
 * inherited backend and Robolectric's static records of the latest dialog, toast, popup and
 * started activity. So they must run in the order the app shows its screens: choose relies on
 * question, which confirms the "next question" dialog until the wanted page is current.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.boaojinti.activity.ExaminationListActivity;
import com.velderel.boaojinti.activity.ExaminationResultActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyRelationActivity;
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.NewMyRelationActivity;
import com.velderel.boaojinti.activity.RankingListActivity;
import com.velderel.boaojinti.activity.TestRecord4TestActivity;
import com.velderel.boaojinti.activity.TestRecordActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.entity.RankListBean;
import com.velderel.boaojinti.view.CanotSlidingViewpager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09/J11: papers, a timed exam, its result, the records and the ranking. */
public class ExamTest extends AppTest {

    /** Logs in the seeded user 13800000001 (major 1, 100 points). */
    private void login() {
        // setup() runs the whole create/start/resume cycle, so the fields below exist; the phone
        // and password must match the user seeded in the backend's store.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        // The click sends the login request; started then waits through the looper for the reply
        // to start MainActivity.
        tap(view(login, R.id.login_iv_go));
        // Only the intent is checked, not the main screen built, because each test builds the
        // screens it needs directly.
        started(login, MainActivity.class);
    }

    /** The papers of the mock exams, opened as the home tab opens them. */
    private ExaminationListActivity papers() {
        // The application context stands in for the home tab that would normally send this intent.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExaminationListActivity.class);
        i.putExtra("type", "mn");
        i.putExtra("name", "模拟考试");
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, i).setup().get();
        View root = list.findViewById(android.R.id.content);
        // Waiting for a seeded paper name means the list reply has arrived and its rows are laid
        // out, so row() can find them; texts skips views that are not visible.
        waitUntil("the papers", () -> texts(root).contains("内科学模拟试卷（一）"));
        return list;
    }

    /** The paper's row in the list, by its name. */
    private static View row(Activity list, String name) {
        // Finds the TextView whose whole text equals the name, then climbs parents until one holds
        // the start button, which is that paper's list row; an unknown name gives null and the
        // climb throws NullPointerException.
        View row = find(list.findViewById(android.R.id.content), name);
        // The button is searched downward from each ancestor, so the first ancestor to contain it
        // is the smallest one, the row, and not the whole list.
        while (row.findViewById(R.id.item_edlv_tv_gowrite) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Depth-first search in child order that returns the first exact match; unlike texts it does
     * not skip hidden views, and it returns null when nothing matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the paper from the list and waits for its questions. */
    private MyTestActivity sit(Activity list, String name) {
        // The start button's click asks the backend for the paper; next waits for the intent it
        // starts and builds MyTestActivity with that intent.
        row(list, name).findViewById(R.id.item_edlv_tv_gowrite).performClick();
        MyTestActivity test = next(list, MyTestActivity.class);
        CanotSlidingViewpager pager = view(test, R.id.view_pager);
        // The adapter is set only once the questions have arrived, so until then there are no
        // pages to answer.
        waitUntil("the questions", () -> pager.getAdapter() != null);
        return test;
    }

    /** The page of question i, once the exam shows it. */
    private static View question(MyTestActivity test, int i) {
        // For example, with question(test, 1) after answering question 0, each round confirms the
        // "start next question" dialog until the pager reaches item 1 and that page's fragment has
        // a view.
        CanotSlidingViewpager pager = view(test, R.id.view_pager);
        waitUntil("question " + (i + 1), () -> {
            if (pager.getCurrentItem() != i) {
                // Does nothing when no such dialog is showing, so it may run on every round of the
                // wait.
                okIfAsked("是否开始下一题?");
            }
            // The fragment view is checked as well as the index because the page's widgets exist
            // only after its view is created.
            return pager.getCurrentItem() == i
                    && ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() != null;
        });
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Picks the options (by their place) of question i; a multiple choice is then confirmed. */
    private static void choose(MyTestActivity test, int i, int... options) {
        // The page is waited for first, so a dialog left by the previous answer is confirmed
        // before any option is clicked.
        View page = question(test, i);
        ListView list = page.findViewById(R.id.listView_danxuan);
        for (int o : options) {
            // Position and id are both the option's index; options given as 0, 1, 3 click three
            // rows in that order.
            list.performItemClick(null, o, o);
        }
        // Only multiple-choice pages carry this confirm button, so for single-choice and
        // true/false pages the lookup returns null and the click is skipped.
        View confirm = page.findViewById(R.id.f_tad_tv_addanswer);
        if (confirm != null) {
            confirm.performClick();
        }
    }

    /** Answers yes when the latest dialog asks the question. */
    private static void okIfAsked(String title) {
        // Only the most recent dialog is looked at; a matching dialog that is already closed, or
        // one with other text, is left alone.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing() && title.equals(shadowTitle(dialog))) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * Some dialogs carry their text as a title and others as a message, so both are handled.
     */
    private static String shadowTitle(AlertDialog dialog) {
        CharSequence t = shadowOf(dialog).getTitle();
        CharSequence m = shadowOf(dialog).getMessage();
        // An empty title falls back to the message: a dialog with no title and message "是否交卷"
        // yields "是否交卷", and one with neither yields "".
        return t != null && t.length() > 0 ? t.toString() : m == null ? "" : m.toString();
    }

    /** Hands the paper in (saying yes when asked, if asked) and shows the result. */
    private ExaminationResultActivity handIn(MyTestActivity test, String ask) {
        // Each round confirms the hand-in question if it is showing, until the test screen starts
        // another activity; callers pass null when the app hands in by itself without asking.
        waitUntil("the paper to be handed in", () -> {
            if (ask != null) {
                okIfAsked(ask);
            }
            return shadowOf(test).peekNextStartedActivity() != null;
        });
        ExaminationResultActivity result = next(test, ExaminationResultActivity.class);
        // The score field stays empty until the result reply arrives, so a non-empty score means
        // the result screen is filled.
        waitUntil("the result", () -> text(result, R.id.er_tv_ex_mynum).length() > 0);
        return result;
    }

    /** Opens the answers of the handed-in paper and waits for its questions. */
    private static MyTestActivity review(ExaminationResultActivity result) {
        // The answers button starts a second MyTestActivity showing the handed-in paper's answers.
        tap(view(result, R.id.er_btn_look_answer));
        MyTestActivity review = next(result, MyTestActivity.class);
        CanotSlidingViewpager pager = view(review, R.id.view_pager);
        waitUntil("the questions", () -> pager.getAdapter() != null);
        return review;
    }

    /** Clicks like a finger: the next click is taken once this one has run. */
    private static void tap(View v) {
        // Idling right after the click runs the work the click posted, so the next click is not
        // dropped.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast with the text. */
    private static void toasted(String text) {
        // Only the latest toast is compared, so a later toast with other text hides an earlier
        // match.
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Worked case: questions 0 and 2 are right, 1 and 3 wrong, and the key gives 6 of the paper's
     * 10 points, for which the result shows "可圈可点".
     */
    @Test
    public void sitAPaperAndSeeTheScoreAndTheRecord() {
        login();
        MyTestActivity test = sit(papers(), "内科学模拟试卷（一）");
        choose(test, 0, 1);       // right: 60～100次/分
        choose(test, 1, 2);       // wrong
        choose(test, 2, 0, 1, 3); // right: all three of the key
        choose(test, 3, 1);       // wrong: 错误
        ExaminationResultActivity result = handIn(test, "这是最后一题，是否交卷");
        assertEquals("6", text(result, R.id.er_tv_ex_mynum));
        assertEquals("10", text(result, R.id.er_tv_ex_num));
        assertEquals("可圈可点", text(result, R.id.er_tv_evaluate));
        // the paper's class: its page, which the backend serves
        tap(view(result, R.id.er_tv_class));
        // The class link opens a web screen; the URL its WebView last loaded is fetched from the
        // backend to prove the page is served there.
        WebView classPage = view(next(result, WebCommoActivity.class), R.id.wc_webview);
        assertTrue(page(shadowOf(classPage).getLastLoadedUrl()).contains("<h1>内科学精讲班</h1>"));
        // the records of the mock exams show it
        TestRecordActivity records = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        // The second tab of the records lists mock exam sittings; "6分" appears once the reply
        // holds the sitting just handed in.
        tap(view(records, R.id.tr_tv_two));
        View root = records.findViewById(android.R.id.content);
        waitUntil("the record", () -> texts(root).contains("6分"));
        assertTrue(texts(root).contains("内科学模拟试卷（一）"));
        // a reply for a tab that was left before it came is dropped
        tap(view(records, R.id.tr_tv_two));
        // Switching back to the first tab before the second tab's new reply is handled; for one
        // second the mock record must not appear, which would mean the stale reply filled the
        // wrong tab.
        tap(view(records, R.id.tr_tv_one));
        never("the mock exam's record under 知能", () -> texts(root).contains("6分"));
    }

    /**
     * The hospital id is set in the store before login, as the ranking requests need it.
     */
    @Test
    public void rankingShowsEachUsersBestScoreAndThePaperKeepsItsRecords() {
        // a user who has chosen a hospital, which the ranking needs
        backend.store.find("users", "xsid", "1").addProperty("yyid", 3);
        login();
        ExaminationListActivity list = papers();
        MyTestActivity first = sit(list, "内科学模拟试卷（一）");
        // The first sitting answers question 0 wrongly and hands in early through the analysis
        // button, scoring 0; the second scores 4.
        choose(first, 0, 0);
        tap(view(first, R.id.rl_chakanjiexi));
        handIn(first, "是否交卷");
        MyTestActivity second = sit(list, "内科学模拟试卷（一）");
        choose(second, 0, 1);
        choose(second, 1, 0);
        tap(view(second, R.id.rl_chakanjiexi));
        ExaminationResultActivity result = handIn(second, "是否交卷");
        assertEquals("4", text(result, R.id.er_tv_ex_mynum));
        tap(view(result, R.id.er_btn_rank));
        RankingListActivity ranking = next(result, RankingListActivity.class);
        ListView rows = view(ranking, R.id.rl_listview);
        waitUntil("the ranking", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Both sittings are by one user, so the ranking has one row, carrying the better score of
        // 4 and not the 0.
        assertEquals(1, rows.getAdapter().getCount());
        RankListBean best = (RankListBean) rows.getAdapter().getItem(0);
        assertEquals(4, best.getKsdf());
        assertEquals("小张", best.getNc());
        // shared with the user's rank
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(view(ranking, R.id.iv_right));
        waitUntil("the share board", () -> "分享到".equals(shadowTitle(ShadowAlertDialog.getLatestAlertDialog())));
        // Item 0 picks the first platform; success shows as a share record of type papersRanking
        // in the backend's store.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil("the share", () -> backend.store.find("shares", "sharelx", "papersRanking") != null);
        // the paper's own records hold both sittings
        row(list, "内科学模拟试卷（一）").findViewById(R.id.item_edlv_ll_ksjl).performClick();
        // The same list screen is used, so the row is found again and its records button opens the
        // paper's own records, which must hold both the 4 and the 0 sitting.
        TestRecord4TestActivity records = next(list, TestRecord4TestActivity.class);
        View root = records.findViewById(android.R.id.content);
        waitUntil("the records", () -> texts(root).contains("4分") && texts(root).contains("0分"));
    }

    /**
     * Three locks are checked on one list: a paper opened by sharing, one bought with points, and
     * one the user cannot afford.
     */
    @Test
    public void aLockedPaperOpensOnlyByItsRule() {
        // The share board needs storage permission; granting it up front avoids a permission
        // dialog in the middle of the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        ExaminationListActivity list = papers();
        ExpandableListView groups = view(list, R.id.examination_elv);
        // Collapsing the first group and expanding the second lays out the surgery papers, which
        // row() can only find once they are shown.
        groups.collapseGroup(0);
        groups.expandGroup(1);
        View root = list.findViewById(android.R.id.content);
        waitUntil("the surgery papers", () -> texts(root).contains("外科学模拟试卷（分享）"));
        // shared: the list reloads and the paper opens
        ExpandableListAdapter beforeShare = groups.getExpandableListAdapter();
        // Tapping a locked shared paper raises a notice dialog titled "提示" first; confirming it
        // opens the share board.
        row(list, "外科学模拟试卷（分享）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        okIfAsked("提示");
        waitUntil("the share board", () -> "分享到".equals(shadowTitle(ShadowAlertDialog.getLatestAlertDialog())));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        toasted("分享成功");
        // The list reloads by installing a new adapter, so the reload is detected by comparing the
        // adapter instance with the one kept before the share.
        waitUntil("the list again", () -> groups.getExpandableListAdapter() != beforeShare);
        row(list, "外科学模拟试卷（分享）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        // Once unlocked, the start button launches the exam with the paper's id 3 in its intent.
        assertEquals("3", started(list, MyTestActivity.class).getStringExtra("sjid"));
        // bought with 30 of the user's 100 points
        ExpandableListAdapter beforeBuy = groups.getExpandableListAdapter();
        // The purchase question names the price, so its exact text "需要积分：30" must match for
        // okIfAsked to confirm it.
        row(list, "外科学模拟试卷（积分）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        okIfAsked("是否购买外科学模拟试卷（积分）吗？需要积分：30");
        toasted("购买成功");
        waitUntil("the list again", () -> groups.getExpandableListAdapter() != beforeBuy);
        // The user's 100 points less the price of 30 leave 70 in the store.
        assertEquals(70, backend.store.find("users", "xsid", "1").get("jf").getAsInt());
        row(list, "外科学模拟试卷（积分）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        assertEquals("4", started(list, MyTestActivity.class).getStringExtra("sjid"));
        // 80 points are more than the 70 left: nothing is bought and the paper stays locked
        groups.setSelectedChild(1, 2, true);
        // The surgery group's third child is selected to bring the last paper into view before its
        // row is looked for.
        waitUntil("the last paper", () -> texts(root).contains("外科学冲刺试卷（积分）"));
        row(list, "外科学冲刺试卷（积分）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        okIfAsked("是否购买外科学冲刺试卷（积分）吗？需要积分：80");
        // The recharge offer is a plain dialog rather than an AlertDialog, so its text is read
        // from its decor view.
        waitUntil("the recharge offer", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的余额不足"));
        assertEquals(70, backend.store.find("users", "xsid", "1").get("jf").getAsInt());
        // The points stay at 70 and no exam is started, so the paper stays locked.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Two papers are sat: one where a partly right multiple choice scores nothing, and one with a
     * written answer that only a teacher can score.
     */
    @Test
    public void eachQuestionTypeIsScoredByTheKeyAndWrittenAnswersWaitForTheTeacher() {
        login();
        ExaminationListActivity list = papers();
        // a multiple choice with one right option left out scores nothing
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExaminationListActivity.class);
        // The "kq" list is opened beside the mock list already shown; it holds the paper with the
        // multiple choice.
        i.putExtra("type", "kq");
        i.putExtra("name", "考前押题");
        ExaminationListActivity kq = Robolectric.buildActivity(ExaminationListActivity.class, i).setup().get();
        waitUntil("the papers", () -> texts(kq.findViewById(android.R.id.content)).contains("内科学考前押题"));
        MyTestActivity test = sit(kq, "内科学考前押题");
        // Only options 0 and 1 are picked while the key has another; all 5 points come from
        // question 1.
        choose(test, 0, 0, 1);
        choose(test, 1, 0);
        ExaminationResultActivity result = handIn(test, "这是最后一题，是否交卷");
        assertEquals("5", text(result, R.id.er_tv_ex_mynum));
        // a written answer: the paper waits for its teacher
        test = sit(list, "内科学模拟试卷（二）");
        // Question 1 of this paper is a written answer: its page has a text field and a next
        // button instead of an option list.
        choose(test, 0, 1);
        View page = question(test, 1);
        ((EditText) page.findViewById(R.id.A4_anwser)).setText("胸骨后剧烈疼痛，含服硝酸甘油不缓解");
        // The next button on the last question leads to the hand-in question, which handIn
        // confirms.
        page.findViewById(R.id.A4_next).performClick();
        result = handIn(test, "这是最后一题，是否交卷");
        // A paper with a written answer shows no number, only the waiting text.
        assertEquals("等待评分", text(result, R.id.er_tv_ex_mynum));
        tap(view(result, R.id.er_btn_look_answer));
        // The answers are refused with a toast and no screen starts until a teacher has scored the
        // paper.
        toasted("本试卷需老师阅卷后，才能查看!");
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    /**
     * The isZn extra and type "zn" open the practice list, whose paper is timed.
     */
    @Test
    public void whenTheTimeRunsOutThePaperIsHandedIn() {
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExaminationListActivity.class);
        i.putExtra("isZn", true);
        i.putExtra("type", "zn");
        i.putExtra("name", "智能练习");
        ExaminationListActivity zn = Robolectric.buildActivity(ExaminationListActivity.class, i).setup().get();
        waitUntil("the papers", () -> texts(zn.findViewById(android.R.id.content)).contains("内科学智能练习"));
        MyTestActivity test = sit(zn, "内科学智能练习");
        choose(test, 0, 1);
        question(test, 1);
        // Advancing the main looper's clock by 600 seconds runs the exam's countdown to its end
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        toasted("考试时间结束，即将自动交卷");
        // No question is asked here, since the app hands the paper in itself after the toast.
        ExaminationResultActivity result = handIn(test, null);
        // Only question 0 was answered rightly, giving 5 points and the evaluation "差强人意".
        assertEquals("5", text(result, R.id.er_tv_ex_mynum));
        assertEquals("差强人意", text(result, R.id.er_tv_evaluate));
    }

    @Test
    public void aPaperLeftHalfwayGoesOnWhereItStoppedAndUnansweredQuestionsScoreNothing() {
        login();
        ExaminationListActivity list = papers();
        MyTestActivity test = sit(list, "内科学模拟试卷（一）");
        choose(test, 0, 1);
        question(test, 1);
        // Leaving through the back button keeps the unfinished paper instead of handing it in;
        // isFinishing shows the screen has closed.
        tap(view(test, R.id.core_iv_back));
        waitUntil("the paper to be kept", test::isFinishing);
        // The list is opened again so its rows reflect the kept paper: the start button now reads
        // "继续考试".
        list = papers();
        assertEquals("继续考试", ((TextView) row(list, "内科学模拟试卷（一）").findViewById(R.id.item_edlv_tv_gowrite)).getText().toString());
        test = sit(list, "内科学模拟试卷（一）");
        // The exam resumes at question 1, where it was left, not at the first question.
        question(test, 1);
        // the answer card counts the kept answer and jumps to the last question
        tap(view(test, R.id.rl_kapian));
        // The answer card is a popup window; its content view holds the counts and one grid per
        // question kind.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Of four questions one was answered and kept (so 1) and three were not (so 3).
        assertEquals("1", ((TextView) card.findViewById(R.id.datika_daduisize)).getText().toString());
        assertEquals("3", ((TextView) card.findViewById(R.id.datika_weidasize)).getText().toString());
        ViewGroup sections = card.findViewById(R.id.datika_ll);
        // The third section is the true/false grid; clicking its first cell jumps the pager to
        // question 3, the paper's last.
        GridView trueFalse = sections.getChildAt(2).findViewById(R.id.datika_a1);
        trueFalse.performItemClick(null, 0, 0);
        question(test, 3);
        tap(view(test, R.id.rl_chakanjiexi));
        ExaminationResultActivity result = handIn(test, "是否交卷");
        // Only the kept answer to question 0 counts, giving 2 points and "无所作为"; the unanswered
        // ones score nothing.
        assertEquals("2", text(result, R.id.er_tv_ex_mynum));
        assertEquals("无所作为", text(result, R.id.er_tv_evaluate));
    }

    @Test
    public void eachSectionOfTheOlderRelationsKeepsItsReplyAndOpensItsRowsAsItsOwn() {
        login();
        MyRelationActivity relations = Robolectric.buildActivity(MyRelationActivity.class).setup().get();
        // Tapping both section headers makes each section send its own request; each list must end
        // up with its own single paper.
        tap(view(relations, R.id.mr_ll_zntest));
        tap(view(relations, R.id.mr_mn_zntest));
        ListView zn = view(relations, R.id.mr_lv_zn_list);
        ListView mn = view(relations, R.id.mr_lv_mn_list);
        waitUntil("both sections' papers", () -> zn.getCount() == 1 && mn.getCount() == 1);
        // The row is built directly from the adapter, so its records button can be clicked without
        // the list laying it out.
        zn.getAdapter().getView(0, null, zn).findViewById(R.id.item_edlv_ll_ksjl).performClick();
        // The type "zn" in the started intent shows the row opened as part of its own section.
        assertEquals("zn", started(relations, TestRecord4TestActivity.class).getStringExtra("type"));
    }

    @Test
    public void aLinkedPaperIsSatFromMyRelations() {
        login();
        NewMyRelationActivity relations = Robolectric.buildActivity(NewMyRelationActivity.class).setup().get();
        waitUntil("the linked papers", () -> texts(relations.findViewById(android.R.id.content)).contains("科室月考（三月）"));
        // sit works here too because the linked papers' rows carry the same start button id that
        // row() climbs to.
        MyTestActivity test = sit(relations, "科室月考（三月）");
        choose(test, 0, 0);
        tap(view(test, R.id.rl_chakanjiexi));
        assertEquals("5", text(handIn(test, "是否交卷"), R.id.er_tv_ex_mynum));
    }

    @Test
    public void theReviewShowsTheAnswersAndFavouritesAndTakesCommentsAndReports() {
        login();
        MyTestActivity test = sit(papers(), "内科学模拟试卷（一）");
        question(test, 0);
        // The favourite button is tapped on questions 0 and 1 before they are answered, so both
        // are stored as favourites.
        tap(view(test, R.id.rl_shoucang));
        choose(test, 0, 1);
        question(test, 1);
        tap(view(test, R.id.rl_shoucang));
        choose(test, 1, 0);
        choose(test, 2, 0);
        choose(test, 3, 1);
        ExaminationResultActivity result = handIn(test, "这是最后一题，是否交卷");
        MyTestActivity review = review(result);
        CanotSlidingViewpager pager = view(review, R.id.view_pager);
        // both questions favourited in the exam show a full star
        ImageView star = view(review, R.id.zuoti_showcang_pic);
        // The shadow records which resource the star's drawable came from, so a full star is
        // checked by resource id.
        assertEquals(R.mipmap.iconfont_shoucangman, shadowOf(star.getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(1);
        question(review, 1);
        assertEquals(R.mipmap.iconfont_shoucangman, shadowOf(star.getDrawable()).getCreatedFromResId());
        // the true/false answer given shows as chosen, in red as it is wrong
        pager.setCurrentItem(3);
        // The pager is moved directly; question then waits for page 3 and its fragment view.
        ListView options = question(review, 3).findViewById(R.id.listView_danxuan);
        // Child 1 is option 1, the answer given in the exam; child index equals option index
        // because the list starts at its top.
        TextView chosen = options.getChildAt(1).findViewById(R.id.item_al_text);
        // The chosen answer was wrong, so its text is red.
        assertEquals(Color.RED, chosen.getCurrentTextColor());
        // a comment, and a report of the question as wrong
        View page = question(review, 3);
        ((EditText) page.findViewById(R.id.f_tl_et_text)).setText("高血压要限盐");
        // The comment is sent from the review page and shows in that page once the reply returns.
        page.findViewById(R.id.f_tl_btn_talk).performClick();
        waitUntil("the comment", () -> texts(page).contains("高血压要限盐"));
        // the report goes to the assistant, where the user reads the answer
        int before = backend.store.table("assistant_messages").size();
        // The report asks "是否提交错题？" first; confirming it sends the report, which lands as one new
        // assistant message.
        page.findViewById(R.id.f_tv_addwrong).performClick();
        okIfAsked("是否提交错题？");
        waitUntil("the report", () -> backend.store.table("assistant_messages").size() == before + 1);
        // The new message is read at the old size as its index, and its text must end with "ID:4".
        assertTrue(backend.store.table("assistant_messages").get(before).getAsJsonObject().get("nr").getAsString().endsWith("ID:4"));
    }

    @Test
    public void theReviewCardOfAnUnansweredPaperShowsNoAccuracyAndNoBlankSection() {
        login();
        MyTestActivity test = sit(papers(), "内科学模拟试卷（一）");
        question(test, 0);
        // Handing in through the analysis button with no answer gives a paper with nothing
        // answered.
        tap(view(test, R.id.rl_chakanjiexi));
        ExaminationResultActivity result = handIn(test, "是否交卷");
        MyTestActivity review = review(result);
        tap(view(review, R.id.rl_kapian));
        // The answer card of the review opens as a popup like the exam's card.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // no accuracy without an answer, and one section for each kind of question
        assertEquals("", ((TextView) card.findViewById(R.id.datika_zhengqulvsize)).getText().toString());
        // The card keeps the paper's three question kinds as three sections and adds none for
        // blanks.
        assertEquals(3, ((ViewGroup) card.findViewById(R.id.datika_ll)).getChildCount());
    }
}
