/*
 * Drives the app under Robolectric from a login as seeded user 1 through the main screen, its five
 * tabs, the home tab's entries, the update offer, a purchase with too few points, hot news and
 * videos, the assistant's threads, the course plan and pushed notifications. main() logs in and
 * builds MainActivity from the intent the login started, and go() chains each next screen the same
 * way, so extras pass from screen to screen as in the app. Several tests change backend.store
 * before calling main(), so the screens load the changed data. Dialogs are read through
 * Robolectric's latest-dialog shadows, and starts made outside an activity are read from the
 * application's queue of started intents.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.webkit.WebView;

import cn.iwgang.countdownview.CountdownView;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.CustomerServiceActivity;
import com.velderel.boaojinti.activity.ExaminationListActivity;
import com.velderel.boaojinti.activity.HotMisageListActivity;
import com.velderel.boaojinti.activity.HotVadioListActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MessageDetailsActivity;
import com.velderel.boaojinti.activity.MiageDetailsActivity;
import com.velderel.boaojinti.activity.MyErrorTestActivity;
import com.velderel.boaojinti.activity.MyLikeTestActivity;
import com.velderel.boaojinti.activity.MyMessageActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.activity.NewMyRelationActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.SupermarketActivity;
import com.velderel.boaojinti.activity.TestPageListActivity;
import com.velderel.boaojinti.activity.TestRecordActivity;
import com.velderel.boaojinti.activity.TimeCoreActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J08, J15, J16, J20, J21: the main screen and its tabs, hot news and videos, messages and push. */
public class HomeTest extends AppTest {

    /** Logs the seeded user 1 in (major 1, 100 points) and opens the main screen the login opens. */
    private ActivityController<MainActivity> main() {
        // setup() runs the activity through create, start and resume, so the form's views exist
        // before any text is entered.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        // The number and password must be those of seeded user 1, or no MainActivity is started
        // and go() has no intent to build it from.
        view(login, R.id.login_iv_go).performClick();
        // Building MainActivity from the intent the login screen started hands on any extras the
        // login sets.
        return go(login, MainActivity.class);
    }

    /**
     * Builds the expected activity from the intent that started() returns for it from the given
     * activity, then takes it to resumed.
     */
    private static <T extends Activity> ActivityController<T> go(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup();
    }

    /**
     * Assertions go by the strings under the content view, so a change of layout does not break
     * them.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }

    /**
     * All five titles come from the seeded home data, so their presence means the tab's lists have
     * arrived; entries whose data is missing answer with a toast instead, as
     * anEmptyShopStripLeavesItsButtonsWaiting shows.
     */
    private static void homeLoaded(final MainActivity main) {
        waitUntil("the home tab's lists", () -> shown(main).containsAll(Arrays.asList(
                "外科学模拟试卷限时抢购", "执业医师全真模拟卷", "医学人文公开课", "备考经验分享", "答题技巧")));
    }

    /** Taps the row of a pull-to-refresh list or grid that shows the text. */
    private static void tapRow(Activity activity, int id, String text) {
        // getRefreshableView unwraps the pull-to-refresh container to the inner AdapterView, which
        // owns the adapter and the item-click listener.
        final AdapterView<?> list = ((PullToRefreshAdapterViewBase<?>) view(activity, id)).getRefreshableView();
        // The list fills asynchronously, and row() returns -1 until a matching row exists.
        waitUntil("a row " + text, () -> row(list, text) >= 0);
        int p = row(list, text);
        // The row view is built fresh from the adapter, so the click works whether or not the row
        // is laid out on screen, and the listener gets the same position and id a real tap would
        // give.
        list.performItemClick(list.getAdapter().getView(p, null, list), p, list.getAdapter().getItemId(p));
    }

    /**
     * Scans every adapter position from 0, building each row with no recycled view, and returns
     * the first whose texts include the string as a whole element, or -1; leading rows such as
     * headers count as positions too.
     */
    private static int row(AdapterView<?> list, String text) {
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            if (texts(list.getAdapter().getView(p, null, list)).contains(text)) {
                return p;
            }
        }
        return -1;
    }

    /** The JPush stand-in's broadcast for a tapped notification with the given alert text. */
    private static void tapNotification(String alert) {
        // The notification-opened action plus the alert extra is all the receiver gets; the last
        // two tests show it choosing its target by the alert's text.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // Setting the package and the category to the app's own package restricts the broadcast to
        // this app's receiver.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // peek leaves the started intent in the queue, so startedByApp can still take it and check
        // it.
        waitUntil("the notification handled", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static Intent startedByApp(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call checks a further
        // start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compared by class name, since the intent's component holds only the name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Searches only touchable views and clicks the first one whose texts contain the label.
     */
    private static void clickText(View root, String text) {
        for (View v : root.getTouchables()) {
            if (texts(v).contains(text)) {
                v.performClick();
                return;
            }
        }
        // The failure lists every text under the root, which shows at once what a changed dialog
        // offers instead.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    @Test
    public void mainScreenShowsTheHomeTabAndKeepsItsTabsAndDotsInStep() {
        MainActivity main = main().get();
        homeLoaded(main);
        // A remaining time above zero shows the timed offer's countdown was started with an end
        // still ahead.
        assertTrue(((CountdownView) view(main, R.id.main_tv_time_time)).getRemainTime() > 0);
        // user 1 has an unread reply of the assistant and an unread notice
        waitUntil("the red dots", () -> view(main, R.id.rb_hlep_gone).getVisibility() == View.VISIBLE
                && view(main, R.id.rb_me_gone).getVisibility() == View.VISIBLE);
        ViewPager pager = view(main, R.id.vp_main_viewpager);
        // Walking from page 4 down to 0 makes the pager create every fragment; idling the main
        // looper lets each fragment transaction finish before its view is checked.
        for (int tab = 4; tab >= 0; tab--) {
            pager.setCurrentItem(tab);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView());
        }
        // After the walk back to page 0 the home button is checked, so the pager's page and the
        // radio group stay in step.
        assertTrue(((RadioButton) view(main, R.id.rb_main)).isChecked());
        view(main, R.id.rb_teacher).performClick();
        // The teacher button maps to page 3, where the course plan shows.
        assertEquals(3, pager.getCurrentItem());
        waitUntil("the course plan", () -> shown(main).contains("内科学四周计划"));
    }

    @Test
    public void aNewerVersionIsOfferedOnceALaunch() {
        // With the server's version code raised before login, the app finds a newer package and
        // asks about it.
        backend.store.settings().getAsJsonObject("version").addProperty("vercode", "1.1");
        MainActivity main = main().get();
        waitUntil("the update question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有最新的软件包，是否下载更新？", shadowOf(question).getMessage().toString());
        // A second MainActivity in the same run loads its home lists, yet the latest dialog is
        // still the first one, so the question is asked once per launch.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded(again);
        assertSame(question, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = main().get();
        homeLoaded(main);
        // Each row holds a view id, the activity it must start and its "type" extra, where null
        // stands for no extra; getStringExtra gives null when the extra is absent, so one
        // assertEquals covers both cases.
        Object[][] entries = {
                {R.id.main_tv_syn, TestPageListActivity.class, null},
                {R.id.main_tv_alpha, ExaminationListActivity.class, "zn"},
                {R.id.main_tv_test, ExaminationListActivity.class, "mn"},
                {R.id.main_tv_before, ExaminationListActivity.class, "kq"},
                {R.id.main_tv_linked, NewMyRelationActivity.class, null},
                {R.id.main_tv_again, MyErrorTestActivity.class, null},
                {R.id.main_tv_like, MyLikeTestActivity.class, null},
                {R.id.main_tv_notes, TestRecordActivity.class, null},
                {R.id.main_rl_time_more, SupermarketActivity.class, "1"},
                {R.id.main_rl_test_more, SupermarketActivity.class, "2"},
                {R.id.main_rl_class_more, SupermarketActivity.class, "3"},
                {R.id.main_ll_time_test, CommoDetailsActivity.class, "test"},
                {R.id.main_ll_recommoed_1, CommoDetailsActivity.class, "class"},
                {R.id.main_rl_news_more, HotMisageListActivity.class, null},
                {R.id.main_rl_vadio_more, HotVadioListActivity.class, null},
        };
        for (Object[] entry : entries) {
            view(main, (Integer) entry[0]).performClick();
            Intent intent = started(main, (Class<? extends Activity>) entry[1]);
            assertEquals(entry[2], intent.getStringExtra("type"));
        }
        view(main, R.id.main_ll_good_2).performClick();
        // Ids come from the seeded rows; getLongExtra falls back to 0, so a missing extra fails
        // the assertion.
        assertEquals(5, started(main, CommoDetailsActivity.class).getLongExtra("shopid", 0));
        view(main, R.id.main_ll_hot_miage).performClick();
        assertEquals(3, started(main, MiageDetailsActivity.class).getLongExtra("hotzxid", 0));
        view(main, R.id.main_iv_vadio_one).performClick();
        assertEquals(4, started(main, NewAadioActivity.class).getLongExtra("hotspid", 0));
        // the second video is a page of its own
        view(main, R.id.main_iv_vadio_two).performClick();
        // The second video has a page URL rather than an id, so it opens in the web screen.
        assertEquals("/html/sp3.html", started(main, WebCommoActivity.class).getStringExtra("url"));
        // The banner's first child holds its pages, which appear only once the banner data has
        // loaded.
        ViewGroup banner = (ViewGroup) ((ViewGroup) view(main, R.id.convenientBanner)).getChildAt(0);
        waitUntil("the banner's pages", () -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        assertEquals("/html/lbt1.html", started(main, WebCommoActivity.class).getStringExtra("url"));
        // the title bar's button goes to the me tab
        view(main, R.id.iv_main_go_information).performClick();
        // The information button switches the pager to page 4.
        waitUntil("the me tab", () -> ((ViewPager) view(main, R.id.vp_main_viewpager)).getCurrentItem() == 4);
    }

    @Test
    public void buyingWithTooFewPointsOffersARecharge() {
        MainActivity main = main().get();
        homeLoaded(main);
        // the second paper costs 150 points; user 1 has 100
        view(main, R.id.main_btn_test_two).performClick();
        // The buy button opens its confirmation right away, so the latest dialog is that question.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否购买执业医师全真模拟卷吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for a newer dialog than the confirmation that shows the low-balance text: 150
        // points is more than user 1's 100.
        waitUntil("the balance's answer", () -> ShadowDialog.getLatestDialog() != confirm
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的余额不足"));
        // The recharge button is found by its label in the dialog's window.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值");
        started(main, RechargeActivity.class);
    }

    @Test
    public void anEmptyShopStripLeavesItsButtonsWaiting() {
        // Emptying the shop table before login leaves the shop strip without items; the hot news
        // still loads, so the test waits on it instead of homeLoaded(), which would never finish.
        JsonArray shop = backend.store.table("shop");
        while (shop.size() > 0) {
            shop.remove(0);
        }
        MainActivity main = main().get();
        waitUntil("the hot news", () -> shown(main).contains("备考经验分享"));
        view(main, R.id.main_tv_time_go).performClick();
        // The timed offer's go button and the first good answer with different toasts, and neither
        // starts a screen.
        assertEquals("等待获取数据", toast());
        view(main, R.id.main_ll_good_1).performClick();
        assertEquals("正在获取数据", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void hotNewsAndVideosCountWhatIsOpened() {
        MainActivity main = main().get();
        homeLoaded(main);
        view(main, R.id.main_rl_news_more).performClick();
        ActivityController<HotMisageListActivity> news = go(main, HotMisageListActivity.class);
        tapRow(news.get(), R.id.hm_lv_miage_list, "执业医师考试报名开始");
        MiageDetailsActivity detail = go(news.get(), MiageDetailsActivity.class).get();
        // The detail screen shows the seeded count of 120 views.
        assertTrue(shown(detail).containsAll(Arrays.asList("执业医师考试报名开始", "120已看    2024-03-01")));
        // back on the list, which loads again: the read is counted
        news.pause().resume();
        tapRow(news.get(), R.id.hm_lv_miage_list, "121已看   2024-03-01");

        view(main, R.id.main_rl_vadio_more).performClick();
        HotVadioListActivity videos = go(main, HotVadioListActivity.class).get();
        tapRow(videos, R.id.hv_refresh, "心电图速读");
        NewAadioActivity player = go(videos, NewAadioActivity.class).get();
        // The player loads the video's page from IMAGE_BASEURL followed by its path.
        assertEquals(com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + "/video/sp1.html", shadowOf((WebView) view(player, R.id.wv)).getLastLoadedUrl());
        // Opening the player must raise the stored count for video 1 to 51.
        waitUntil("the view counted", () -> backend.store.find("hot_videos", "hotspid", "1").get("cns").getAsLong() == 51);
    }

    @Test
    public void helpTopicShowsItsThreadTakesAMessageAndClearsItsDot() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        view(main, R.id.rb_helper).performClick();
        // the assistant has answered a report of a question's error
        waitUntil("the dot of 习题纠错 alone", () -> view(main, R.id.f_hh_two).getVisibility() == View.VISIBLE
                && view(main, R.id.f_hh_one).getVisibility() == View.GONE);
        view(main, R.id.help_f_tv_two).performClick();
        CustomerServiceActivity thread = go(main, CustomerServiceActivity.class).get();
        assertTrue(shown(thread).contains("习题纠错"));
        ListView list = ((PullToRefreshAdapterViewBase<ListView>) view(thread, R.id.acs_lv)).getRefreshableView();
        // Positions 1 and 2 put the report first and the answer after it.
        waitUntil("the thread", () -> row(list, "第12题的答案有误") == 1 && row(list, "已核实并更正，谢谢反馈") == 2);
        // The answer's row carries the assistant's name, telling it apart from the user's own
        // rows.
        assertTrue(texts(list.getAdapter().getView(2, null, list)).contains("博傲助手"));
        ((EditText) view(thread, R.id.pop_ed)).setText("第15题也有误");
        view(thread, R.id.pop_btn).performClick();
        waitUntil("the message sent", () -> row(list, "第15题也有误") == 3);
        // A sent message empties the input field.
        assertEquals("", ((EditText) view(thread, R.id.pop_ed)).getText().toString());
        // Resuming the main screen reloads the unread state, and both the topic's dot and the
        // tab's dot disappear.
        controller.pause().resume();
        waitUntil("the dots read", () -> view(main, R.id.f_hh_two).getVisibility() == View.GONE
                && view(main, R.id.rb_hlep_gone).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyOrTooLongMessageIsNotSent() {
        MainActivity main = main().get();
        view(main, R.id.rb_helper).performClick();
        view(main, R.id.help_f_tv_four).performClick();
        CustomerServiceActivity thread = go(main, CustomerServiceActivity.class).get();
        ((EditText) view(thread, R.id.pop_ed)).setText("   ");
        // Input of spaces only counts as empty.
        view(thread, R.id.pop_btn).performClick();
        assertEquals("说点什么吧！", toast());
        // 201 characters, one more than the 200 allowed.
        char[] text = new char[201];
        Arrays.fill(text, '长');
        ((EditText) view(thread, R.id.pop_ed)).setText(new String(text));
        // Idling lets the field's text handling run before the send button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view(thread, R.id.pop_btn).performClick();
        assertEquals("超过200字", toast());
        // Nothing of type jb was stored, so neither attempt reached the backend.
        assertTrue(backend.store.find("assistant_messages", "mslx", "jb") == null);
    }

    @Test
    public void coursePlanOpensTheNextPartOnceTheVideoIsWatched() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        view(main, R.id.rb_teacher).performClick();
        // The seeded plan is at 50% with its second week listed.
        waitUntil("the course plan", () -> shown(main).containsAll(Arrays.asList("内科学四周计划", "50%", "第二周 呼吸")));
        ListView levels = view(main, R.id.teacher_f_lv);
        // the first week is passed; the second week's practice waits for its video
        levels.getChildAt(0).findViewById(R.id.item_tf_rl_two).performClick();
        assertEquals("您已通过，不需要再做题", toast());
        levels.getChildAt(1).findViewById(R.id.item_tf_rl_two).performClick();
        assertEquals("请您先完成上面的小计划", toast());
        levels.getChildAt(1).findViewById(R.id.item_tf_rl_one).performClick();
        // The video intent names level 2, and building the player from it is what records the
        // progress.
        Intent video = started(main, NewAadioActivity.class);
        assertEquals("2", video.getStringExtra("kcjhlevelid"));
        Robolectric.buildActivity(NewAadioActivity.class, video).setup();
        waitUntil("the video counted", () -> backend.store.find("course_progress", "kcjhlevelid", "2") != null);
        controller.pause().resume();
        // With the second week's video counted, the plan reloads at 66%.
        waitUntil("the plan again", () -> shown(main).contains("66%"));
        levels.getChildAt(1).findViewById(R.id.item_tf_rl_two).performClick();
        // The unlocked practice opens with the same level id as its tbid.
        assertEquals("2", started(main, TimeCoreActivity.class).getStringExtra("tbid"));
    }

    @Test
    public void aMajorWithoutAPlanShowsNone() {
        JsonArray plans = backend.store.table("course_plans");
        // Removing the first plan leaves user 1's major without one.
        plans.remove(0);
        MainActivity main = main().get();
        view(main, R.id.rb_teacher).performClick();
        waitUntil("no plan", () -> view(main, R.id.teacher_f_tv_gone).getVisibility() == View.VISIBLE);
        // The plan's layout is hidden while the no-plan text shows.
        assertEquals(View.GONE, view(main, R.id.teacher_f_ll_gone).getVisibility());
    }

    @Test
    public void myMessagesOpenFromANotificationAndAReadOneLosesItsDot() {
        // The login is what gives the notice list a user to load for.
        main();
        tapNotification("我的消息:新试卷上线");
        ActivityController<MyMessageActivity> messages = Robolectric.buildActivity(MyMessageActivity.class, startedByApp(MyMessageActivity.class)).setup();
        ListView list = ((PullToRefreshAdapterViewBase<ListView>) view(messages.get(), R.id.listView)).getRefreshableView();
        waitUntil("the notices", () -> row(list, "新试卷上线") >= 0 && row(list, "欢迎使用") >= 0);
        // The dian view marks an unread notice.
        assertEquals(View.VISIBLE, list.getAdapter().getView(row(list, "新试卷上线"), null, list).findViewById(R.id.dian).getVisibility());
        tapRow(messages.get(), R.id.listView, "新试卷上线");
        MessageDetailsActivity detail = go(messages.get(), MessageDetailsActivity.class).get();
        assertTrue(shown(detail).containsAll(Arrays.asList("新试卷上线", "内科学模拟试卷已上线。", "2024-03-08 08:00:00")));
        messages.pause().resume();
        // After the detail is opened, the resumed list reloads and the notice's dot is gone.
        waitUntil("the notice read", () -> row(list, "新试卷上线") >= 0
                && list.getAdapter().getView(row(list, "新试卷上线"), null, list).findViewById(R.id.dian).getVisibility() == View.GONE);
    }

    @Test
    public void anAssistantNotificationOpensTheHelpTabOnceAndAnyOtherTheMessages() {
        ActivityController<MainActivity> controller = main();
        ViewPager pager = view(controller.get(), R.id.vp_main_viewpager);
        tapNotification("助手消息:您的反馈有了回复");
        // An assistant alert starts MainActivity again.
        startedByApp(MainActivity.class);
        controller.pause().resume();
        // On resume the main screen jumps to the help tab, page 2.
        assertEquals(2, pager.getCurrentItem());
        view(controller.get(), R.id.rb_main).performClick();
        controller.pause().resume();
        // After a return to home, another resume stays on page 0, so the jump happens once.
        assertEquals(0, pager.getCurrentItem());
        tapNotification("系统维护通知");
        startedByApp(MyMessageActivity.class);
        // Any other alert opens the messages and leaves the application's go-help flag false.
        assertFalse(MyApplication.getInstance().getGoHelp());
    }
}
