/*
 * Drives the app's live-lesson screens end to end under Robolectric and checks the results against
 * the backend store that AppTest provides as `backend`. Each test logs user 1 in through meTab,
 * clicks views, and follows the activities that get started, using next to get a built screen or
 * started to get only the intent. Tests build a screen by hand when they must pass a result back
 * or drive its lifecycle. until advances the paused main looper so that delayed row inserts and
 * replies land. signedUp and points read and write the store directly, to set up state and check
 * balances without the UI.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.zhibo.activity.MyZhiBoActivity;
import com.velderel.boaojinti.zhibo.activity.PcLivePlayActivityLive;
import com.velderel.boaojinti.zhibo.activity.ReplayActivityLive;
import com.velderel.boaojinti.zhibo.activity.ZhiBoBMActivity;
import com.velderel.boaojinti.zhibo.activity.ZhiBoDetailActivity;
import com.velderel.boaojinti.zhibo.activity.ZhiBoListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: live lessons, from the me tab's live buttons. Lessons of seed-live.json; user 1 has 100 points. */
public class LiveTest extends AppTest {

    /** Logs user 1 in and shows the me tab. */
    private MainActivity meTab() {
        // The login screen is built through its whole lifecycle, so the typed credentials and the
        // click go through the app's real login path.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        view(login, R.id.login_iv_go).performClick();
        // next yields the MainActivity that the login click started, already built, and goMyPager
        // switches it to the me tab whose live buttons the tests click.
        MainActivity main = next(login, MainActivity.class);
        main.goMyPager();
        return main;
    }

    /** Like waitUntil, but lets time pass too: the lists add their rows 100 ms after the reply. */
    private static void until(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, 15 s. The condition is checked before any idling, so
        // one that already holds returns at once without moving the looper clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Each round moves the looper clock 50 ms, so a row added 100 ms after a reply shows
            // up within about two rounds. The 10 ms sleep gives threads off the main looper time
            // to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The row of the screen's list that shows the text, scrolling down to it. */
    private static View row(Activity screen, int list, String text) throws Exception {
        // find searches below the view with this id, so the id may name the list itself or a
        // layout that wraps it.
        final RecyclerView rows = find(screen.findViewById(list), RecyclerView.class);
        // A one-element array is used because the lambda cannot assign a local variable.
        final View[] found = new View[1];
        until("a row " + text, () -> {
            // Only children that are laid out right now are checked. If several match, the last
            // one in child order is kept.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    found[0] = rows.getChildAt(i);
                }
            }
            // Scrolling 50 px per round brings rows below the visible ones into view, and reaching
            // the end is what loads a further page in the paging test.
            rows.scrollBy(0, 50);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * A depth-first search that returns the view itself if it has the type, else the first match
     * among its children in order, else null. For a view that is not a ViewGroup, the loop
     * condition fails at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void shows(Activity screen, String text) throws Exception {
        // Waits until any text in the screen's view tree contains the given text, not just equals
        // it.
        until(text, () -> texts(screen.getWindow().getDecorView()).contains(text));
    }

    private long points() {
        // Reads user 1's jf field straight from the store, so balances are checked where the
        // server keeps them and not on screen.
        return backend.store.find("users", "xsid", "1").get("jf").getAsLong();
    }

    /** A sign-up that the sign-up screen would have made. */
    private void signedUp(int lesson) {
        // A cc_baoming row with xsid 1 and zbid set to the lesson, letting a test start with user
        // 1 already signed up.
        JsonObject bm = new JsonObject();
        bm.addProperty("xsid", 1);
        bm.addProperty("zbid", lesson);
        backend.store.insert("cc_baoming", bm);
    }

    @Test
    public void listToDetailSignUpAndOnToTheLiveScreen() throws Exception {
        MainActivity main = meTab();
        view(main, R.id.md_ll_zhibo).performClick();
        ZhiBoListActivity list = next(main, ZhiBoListActivity.class);
        row(list, R.id.my_recycler, "内科学直播精讲").performClick();
        ZhiBoDetailActivity detail = next(list, ZhiBoDetailActivity.class);
        shows(detail, "报名");
        // a lesson on air that the user has not signed up for: play goes to the sign-up
        view(detail, R.id.img_play).performClick();
        // Only the intent is taken, so the test can build the sign-up screen itself and later hand
        // its result back to the detail screen.
        Intent signUp = started(detail, ZhiBoBMActivity.class);
        ZhiBoBMActivity bm = Robolectric.buildActivity(ZhiBoBMActivity.class, signUp).setup().get();
        shows(bm, "王老师");
        ShadowToast.reset();
        view(bm, R.id.btn_baoming).performClick();
        assertEquals("报名成功", toast());
        assertTrue(bm.isFinishing());
        // Passes the sign-up screen's result code and intent back to the detail screen, as if it
        // had returned to it. After that the detail screen shows the watch label.
        shadowOf(detail).receiveResult(signUp, shadowOf(bm).getResultCode(), shadowOf(bm).getResultIntent());
        shows(detail, "观看");
        view(detail, R.id.img_play).performClick();
        Intent watch = started(detail, PcLivePlayActivityLive.class);
        // The live screen gets the lesson id as a string extra; lesson 1 is the lesson that
        // signedUp(1) uses elsewhere.
        assertEquals("1", watch.getStringExtra("id"));
        PcLivePlayActivityLive live = Robolectric.buildActivity(PcLivePlayActivityLive.class, watch).setup().get();
        shows(live, "内科学直播精讲");
        view(live, R.id.live_portrait_info_intro).performClick();
        shows(live, "冠心病、高血压与心力衰竭的考点梳理，课上答疑。");
    }

    @Test
    public void aListLoadedFurtherShowsItsFirstPageWhenShownAgain() throws Exception {
        // twelve more lessons of the major, so that the list has a second page
        for (int id = 6; id <= 17; id++) {
            // deepCopy leaves the stored lesson 4 unchanged. The copies get ids 6 to 17 and titles
            // 答疑6 to 答疑17.
            JsonObject lesson = backend.store.find("cc_zhibo", "id", "4").deepCopy();
            lesson.addProperty("id", id);
            lesson.addProperty("zbbt", "答疑" + id);
            backend.store.insert("cc_zhibo", lesson);
        }
        MainActivity main = meTab();
        view(main, R.id.md_ll_zhibo).performClick();
        ActivityController<ZhiBoListActivity> list = Robolectric.buildActivity(ZhiBoListActivity.class, started(main, ZhiBoListActivity.class)).setup();
        // scrolling down to the last lesson loads the second page
        row(list.get(), R.id.my_recycler, "答疑17");
        // Takes the list through pause, stop, restart, start and resume, as when it is left and
        // shown again. The assertion below then expects exactly the 10 items of the first page.
        list.pause().stop().restart().start().resume();
        RecyclerView rows = find(list.get().findViewById(R.id.my_recycler), RecyclerView.class);
        until("the ten lessons of the first page", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void myLessonsStartEmptyAndOpenTheReplayOfASignedUpLesson() throws Exception {
        MainActivity main = meTab();
        view(main, R.id.my_zhibo).performClick();
        MyZhiBoActivity mine = next(main, MyZhiBoActivity.class);
        SwipeRefreshLayout refresh = find(mine.findViewById(R.id.my_recycler), SwipeRefreshLayout.class);
        // The empty check is only meaningful once the refresh indicator has stopped, that is,
        // after the reply.
        until("my lessons", () -> !refresh.isRefreshing());
        assertEquals(0, find(refresh, RecyclerView.class).getChildCount());
        // signing up from the list's button
        view(main, R.id.md_ll_zhibo).performClick();
        ZhiBoListActivity list = next(main, ZhiBoListActivity.class);
        row(list, R.id.my_recycler, "药理学回放").findViewById(R.id.btn_baoming).performClick();
        ZhiBoBMActivity bm = next(list, ZhiBoBMActivity.class);
        shows(bm, "李老师");
        ShadowToast.reset();
        view(bm, R.id.btn_baoming).performClick();
        assertEquals("报名成功", toast());
        view(main, R.id.my_zhibo).performClick();
        mine = next(main, MyZhiBoActivity.class);
        // After the sign-up, my lessons list the lesson, and its row's button reads 回放 and opens
        // the replay screen.
        View replay = row(mine, R.id.my_recycler, "药理学回放").findViewById(R.id.btn_baoming);
        assertEquals("回放", ((TextView) replay).getText().toString());
        replay.performClick();
        next(mine, ReplayActivityLive.class);
    }

    @Test
    public void lessonsNotStartedOrEndedAreNotPlayed() throws Exception {
        signedUp(2);
        MainActivity main = meTab();
        view(main, R.id.md_ll_zhibo).performClick();
        ZhiBoListActivity list = next(main, ZhiBoListActivity.class);
        row(list, R.id.my_recycler, "外科学考前冲刺").performClick();
        ZhiBoDetailActivity detail = next(list, ZhiBoDetailActivity.class);
        // Lesson 2 was signed up beforehand, so the detail screen shows 已报名 and play goes straight
        // to the start check.
        shows(detail, "已报名");
        ShadowToast.reset();
        view(detail, R.id.img_play).performClick();
        assertEquals("直播未开始", toast());
        // The list screen is still alive after opening a detail screen, so it can open a second
        // one.
        row(list, R.id.my_recycler, "生理学答疑").performClick();
        detail = next(list, ZhiBoDetailActivity.class);
        shows(detail, "结束");
        ShadowToast.reset();
        view(detail, R.id.img_play).performClick();
        assertEquals("直播已经结束", toast());
        // Only the second detail screen is checked to have started nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void giftsCostPointsAndOneBeyondThemIsRefused() throws Exception {
        signedUp(1);
        MainActivity main = meTab();
        view(main, R.id.md_ll_zhibo).performClick();
        ZhiBoListActivity list = next(main, ZhiBoListActivity.class);
        // With lesson 1 signed up, the row's own button opens the live screen directly.
        row(list, R.id.my_recycler, "内科学直播精讲").findViewById(R.id.btn_baoming).performClick();
        PcLivePlayActivityLive live = next(list, PcLivePlayActivityLive.class);
        view(live, R.id.img_gif).performClick();
        RecyclerView gifts = find(live.findViewById(R.id.my_recycler), RecyclerView.class);
        until("the gifts", () -> gifts.getChildCount() == 3);
        ShadowToast.reset();
        // The third gift costs more than user 1's 100 points. The refusal must leave the balance
        // at 100, and the first gift then takes it to 90 (10 points).
        gifts.getChildAt(2).performClick();
        assertEquals("积分不足", toast());
        assertEquals(100, points());
        ShadowToast.reset();
        gifts.getChildAt(0).performClick();
        assertEquals("赠送成功", toast());
        assertEquals(90, points());
    }
}
