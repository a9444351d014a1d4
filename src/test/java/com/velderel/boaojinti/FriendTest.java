/*
 * Exercises the friends feed on the main screen's friends tab and each post's details: likes,
 * tips, comments and replies, reports, posting with a picture, deleting, guest limits and sharing.
 * Each test logs in through the login screen, opens the tab with friends(), finds rows by their
 * text with row() and opens a post with open(); tips go through payGift and the gift popup.
 * Results are checked both on screen and in the backend's store, where posts (byq) keep their
 * read, like, tip and comment counters and users (users) keep their points (jf). row() only looks
 * at rows the list has laid out, which is why the class asks for a tall screen.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.FriendDetailsActivity;
import com.velderel.boaojinti.activity.IWantShowActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyFriendMisageListActivity;
import com.velderel.boaojinti.activity.PictureLookActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.ReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import cn.finalteam.rxgalleryfinal.ImagePickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19/J24: the friends circle, tab 1 of the main screen, and sharing a post. Seeded: post 1 by
 * 小李 (xsid 2, 考友) with a comment of 小张 (xsid 1, 100 points), post 2 by 小张 (心得).
 * The tip and share tests need /usercenter/getyhjf.do and /usercenter/getsharenrlist.do.
 */
// a tall screen, so that the feed has room below the main screen's tabs
@Config(qualifiers = "h1600dp")
public class FriendTest extends AppTest {
    /**
     * The texts of the two seeded posts; rows and details are found by these texts.
     */
    private static final String POST_1 = "明天就考试了，大家加油！";
    private static final String POST_2 = "错题本每天翻一遍，真的有用。";

    /** Logs in; 小李 has no major yet, and comes to the main screen once one is chosen. */
    private MainActivity login(String phone) {
        // setup() runs the whole create/start/resume cycle, so the fields below exist; the phone
        // and password must match a seeded user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText(phone);
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        tap(view(login, R.id.login_iv_go));
        // The second seeded user has no major, so login goes to the major choice instead; the main
        // screen is then built directly rather than followed.
        if (phone.equals("13800000002")) {
            started(login, ChooseMajorActivity.class);
            return Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return next(login, MainActivity.class);
    }

    /** A tap: the bound views take one tap a frame. */
    private static void tap(View v) {
        // Idling first runs the previous tap's queued work, so this click is taken; the click's
        // own work runs at the next idle, which the following wait provides.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static void toastShown(String text) {
        // showedToast matches any toast shown in the test, not only the latest, so a toast
        // followed by another still counts.
        waitUntil("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Opens the friends tab and waits until its feed shows the text. */
    private ListView friends(Activity main, String shown) {
        // The friends tab is a radio button inside the main screen's tab group.
        View tab = ((ViewGroup) view(main, R.id.rg_radiogroup)).findViewById(R.id.rb_friend);
        tap(tab);
        ListView list = view(main, android.R.id.list);
        waitUntil("the feed", () -> row(list, shown) != null);
        return list;
    }

    /** The row of the list that shows the text, or null. */
    private static View row(ListView list, String text) {
        // Only laid-out children are scanned, so a row scrolled out of view counts as missing and
        // null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static FriendDetailsActivity open(ListView list, String text) {
        // The row's adapter position is taken from the list, so any header rows are counted; the
        // id passed is 0.
        View row = row(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The list's context is the screen hosting it, which starts the details screen.
        return next((Activity) list.getContext(), FriendDetailsActivity.class);
    }

    private JsonObject post(long byqid) {
        // Post ids are stored as text keys, so the number is turned into a string; a deleted post
        // gives null.
        return backend.store.find("byq", "byqid", String.valueOf(byqid));
    }

    private long points(long xsid) {
        return backend.store.find("users", "xsid", String.valueOf(xsid)).get("jf").getAsLong();
    }

    private static View popup() {
        // Returns the latest popup, which may still be one from an earlier step; callers that
        // reopen a popup compare it with the old one.
        waitUntil("a popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits for the balance in the open tip popup, picks the gift at the index and pays. */
    private static View payGift(String balance, int gift) {
        View pay = popup();
        // Waiting for the balance means the points reply has arrived before a gift is picked.
        waitUntil("the balance", () -> balance.equals(((TextView) pay.findViewById(R.id.pp_number)).getText().toString()));
        GridView gifts = (GridView) pay.findViewById(R.id.pp_gv);
        // The gift's own child view is passed with its index, so the grid's click handler gets a
        // real row.
        gifts.performItemClick(gifts.getChildAt(gift), gift, gift);
        tap(pay.findViewById(R.id.pp_go_pay));
        return pay;
    }

    /** In the tip popup opened again after a 3-point tip, paying with no gift picked sends none. */
    private void payingAgainWithNoGiftSendsNone() {
        // Worked case: 100 points minus a 3-point gift leave 97 shown as the new balance.
        View again = popup();
        waitUntil("the new balance", () -> "97".equals(((TextView) again.findViewById(R.id.pp_number)).getText().toString()));
        // Paying with no gift picked only shows a toast; the points stay 97, so nothing was sent.
        tap(again.findViewById(R.id.pp_go_pay));
        toastShown("请选择礼物");
        assertEquals(97, points(1));
    }

    private static void click(Dialog dialog, String word) {
        // Searches the dialog's touchable views for a button with exactly this text; the first
        // match is clicked and the search stops.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && word.equals(((Button) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        // No button with the text means the dialog is not the one expected.
        throw new AssertionError("no button " + word);
    }

    @Test
    public void feedShowsEachTagAndAPostOpensWithItsComments() {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        assertNotNull(row(list, POST_2));
        // The first post's row shows its author, tag and read count 12.
        assertTrue(texts(row(list, POST_1)).containsAll(java.util.Arrays.asList("小李", "考友", "12")));
        tap(view(main, R.id.f_friend_tv_three));
        // The third tab lists only posts tagged 心得, so the first post leaves the list and the
        // second stays.
        waitUntil("the 心得 tab", () -> row(list, POST_1) == null && row(list, POST_2) != null);

        tap(view(main, R.id.f_friend_tv_one));
        waitUntil("the 推荐 tab", () -> row(list, POST_1) != null);
        FriendDetailsActivity details = open(list, POST_1);
        waitUntil("the post and its comment", () -> texts(details.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList(POST_1, "一起加油", "小张")));
        // Opening the details counts a read in the store: 12 becomes 13.
        waitUntil("the read counted", () -> post(1).get("llcs").getAsLong() == 13);
        // a reply for a tab that was left before it came is dropped
        tap(view(main, R.id.f_friend_tv_one));
        // Switching to the third tab before the first tab's reply is handled; for one second the
        // first post must not show, which would mean the stale reply filled the wrong tab.
        tap(view(main, R.id.f_friend_tv_three));
        never("the 推荐 post under 心得", () -> row(list, POST_1) != null);
    }

    @Test
    public void likeIsKeptAndTakenBackButNotOnOnesOwnPost() {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        // A like on one's own post is refused with a toast and nothing stored.
        tap(row(list, POST_2).findViewById(R.id.item_f_ll_good));
        toastShown("不能对自己点赞哦！");
        tap(row(list, POST_1).findViewById(R.id.item_f_ll_good));
        // The like on the other user's post raises its count from 1 to 2; the own post stays at 0.
        waitUntil("the like stored", () -> post(1).get("dzcs").getAsLong() == 2);
        assertEquals(0, post(2).get("dzcs").getAsLong());
        // the next load shows it as liked by this user, and a second tap takes it back
        tap(view(main, R.id.f_friend_tv_two));
        // The second tab holds only the first post; its row shows the new count 2, which means the
        // reload came back.
        waitUntil("the reload", () -> row(list, POST_2) == null && row(list, POST_1) != null
                && texts(row(list, POST_1)).contains("2"));
        FriendDetailsActivity details = open(list, POST_1);
        tap(view(details, R.id.item_f_ll_good));
        // A second tap in the details takes the like back: 2 becomes 1 in the store and on screen.
        waitUntil("the like taken back", () -> post(1).get("dzcs").getAsLong() == 1);
        assertEquals("1", ((TextView) view(details, R.id.item_f_tv_good)).getText().toString());
    }

    @Test
    public void tipMovesThePointsOfTheGiftToTheAuthor() {
        FriendDetailsActivity details = open(friends(login("13800000001"), POST_1), POST_1);
        tap(view(details, R.id.item_f_ll_money));
        // Gift index 2 costs 3 points.
        payGift("100", 2); // 礼品盒, 3 points
        // The tip counter on the details reaches 1 once the tip reply returns.
        waitUntil("the tip", () -> "1".equals(((TextView) view(details, R.id.item_f_tv_money)).getText().toString()));
        assertEquals(97, points(1));
        assertEquals(3, points(2));
        // The author goes from 0 to 3 points, the giver from 100 to 97, and the popup closes.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aReopenedTipAsksForAGiftAgain() {
        FriendDetailsActivity details = open(friends(login("13800000001"), POST_1), POST_1);
        tap(view(details, R.id.item_f_ll_money));
        payGift("100", 2);
        waitUntil("the tip", () -> points(1) == 97);
        // no gift is highlighted in the popup opened again, and none is sent
        tap(view(details, R.id.item_f_ll_money));
        // The popup opened again from the details must start with no gift picked.
        payingAgainWithNoGiftSendsNone();
    }

    @Test
    public void theFeedsTipPopupOpenedAgainSendsNoGiftUntilOneIsPicked() {
        ListView list = friends(login("13800000001"), POST_1);
        tap(row(list, POST_1).findViewById(R.id.item_f_ll_money));
        // The first popup is kept so the second opening can be told apart from it.
        View first = payGift("100", 2);
        waitUntil("the tip", () -> points(1) == 97);
        waitUntil("the feed again", () -> row(list, POST_1) != null);
        tap(row(list, POST_1).findViewById(R.id.item_f_ll_money));
        // Waits for the popup from this tap, not the closed first one, before checking its
        // balance.
        waitUntil("a new popup", () -> popup() != first);
        payingAgainWithNoGiftSendsNone();
    }

    @Test
    public void tipWithTooFewPointsOffersRecharge() {
        // 小李 has no points
        MainActivity main = login("13800000002");
        // The second user has 0 points; the first user's post is used as the one to tip.
        ListView list = friends(main, POST_2);
        tap(row(list, POST_2).findViewById(R.id.item_f_ll_money));
        // Gift 0 costs more than the 0 points available, so the recharge dialog appears instead of
        // a tip.
        payGift("0", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您的余额不足"));
        // Tapping the dialog's recharge button starts the recharge screen.
        click(dialog, "去充值");
        started(main, RechargeActivity.class);
        // No tip is counted on the post and the author's points stay at 100.
        assertEquals(0, post(2).get("dscs").getAsLong());
        assertEquals(100, points(1));
    }

    @Test
    public void commentAndReplyAreListedButAnEmptyCommentIsRefused() {
        FriendDetailsActivity details = open(friends(login("13800000002"), POST_1), POST_1);
        ListView comments = view(details, R.id.fd_listview);
        EditText text = view(details, R.id.f_tl_et_text);
        text.setText("   ");
        // Text of spaces only counts as empty and is refused with a toast, with nothing sent.
        tap(view(details, R.id.f_tl_btn_talk));
        toastShown("说点什么吧！");

        text.setText("谢谢");
        tap(view(details, R.id.f_tl_btn_talk));
        // The seeded comment plus the new one make two list entries, and the post's comment
        // counter in the store goes from 1 to 2.
        waitUntil("the comment", () -> comments.getCount() == 2);
        assertEquals("2", ((TextView) view(details, R.id.item_f_tv_say)).getText().toString());
        assertEquals(2, post(1).get("plcs").getAsLong());

        // 小李 answers 小张's comment; a reply to oneself is refused
        tap(comments.getChildAt(1).findViewById(R.id.item_tt_tv_non));
        // The reply button of the seeded comment (now the second row) opens a popup with its own
        // text field.
        View reply = popup();
        ((EditText) reply.findViewById(R.id.pop_ed)).setText("一起");
        tap(reply.findViewById(R.id.pop_btn));
        waitUntil("the reply", () -> comments.getCount() == 3);
        // The reply becomes the top row, carrying its text and the label that names the comment it
        // answers.
        assertTrue(texts(comments.getChildAt(0)).containsAll(java.util.Arrays.asList("一起", "回复:小张")));
        // A reply to one's own reply is refused with a toast.
        tap(comments.getChildAt(0).findViewById(R.id.item_tt_tv_non));
        toastShown("不能回复自己哦！");
    }

    @Test
    public void aCommentWithAnEqualsSignIsSentWhole() {
        FriendDetailsActivity details = open(friends(login("13800000001"), POST_1), POST_1);
        ((EditText) view(details, R.id.f_tl_et_text)).setText("x=1时成立吗");
        // The sign must reach the backend and come back as part of the text, not cut it short.
        tap(view(details, R.id.f_tl_btn_talk));
        ListView comments = view(details, R.id.fd_listview);
        waitUntil("the comment", () -> texts(comments).contains("x=1时成立吗"));
    }

    @Test
    public void reportSendsTheReasonPickedButNotForOnesOwnPost() {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        FriendDetailsActivity details = open(list, POST_1);
        tap(view(details, R.id.item_f_tv_jubao));
        ReportActivity report = next(details, ReportActivity.class);
        // The third reason is picked; its text is what the store must hold.
        tap(view(report, R.id.report_cb_three));
        tap(view(report, R.id.report_btn_go));
        toastShown("举报成功");
        assertTrue(report.isFinishing());
        // The first stored report carries that reason and the id 1 of the reported post.
        JsonObject stored = backend.store.table("byqjb").get(0).getAsJsonObject();
        assertEquals("煽情骗顶", stored.get("jbnr").getAsString());
        assertEquals(1, stored.get("byqid").getAsLong());

        // Reporting one's own post is refused with a toast and no report screen starts.
        FriendDetailsActivity own = open(list, POST_2);
        tap(view(own, R.id.item_f_tv_jubao));
        toastShown("不能举报自己哦！");
        assertNull(shadowOf(own).getNextStartedActivity());
    }

    @Test
    public void postWithAPictureIsListedAndItsPictureShown() throws Exception {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        tap(view(main, R.id.iv_right));
        IWantShowActivity show = next(main, IWantShowActivity.class);
        tap(view(show, R.id.is_tv_tag_three));
        ((EditText) view(show, R.id.is_et_text)).setText("这道题怎么做？");

        // the picker asks the system for an image, and the gallery hands one back
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A 40×30 red PNG is written to the app's files so the gallery result can point to a real
        // file.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(view(show, R.id.is_iv_one));
        // The picker is a screen of its own; it asks the system for content with a
        // start-for-result.
        ImagePickerActivity picker = next(show, ImagePickerActivity.class);
        ShadowActivity.IntentForResult ask = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.getAction());
        // The result is handed back as if a gallery chose the file; the second slot then becomes
        // visible, which means the first holds the picture.
        shadowOf(picker).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("the picture in slot one", () -> view(show, R.id.is_iv_two).getVisibility() == View.VISIBLE);

        // Sending the post closes the screen once the server has answered.
        tap(view(show, R.id.is_btn_go_show));
        waitUntil("the post sent", show::isFinishing);

        // The fourth tab lists posts with the tag picked before, so the new post shows there.
        tap(view(main, R.id.f_friend_tv_four));
        waitUntil("the post in the 问答 tab", () -> row(list, "这道题怎么做？") != null);
        tap(row(list, "这道题怎么做？").findViewById(R.id.item_f_iv_one));
        // Tapping the picture opens the viewer with the picture addresses; one picture gives one
        // address.
        String[] urls = started(main, PictureLookActivity.class).getStringArrayExtra("url");
        assertEquals(1, urls.length);
        // The address is relative to the image base URL; decoding what the backend serves must
        // give back the 40×30 size.
        try (InputStream in = new URL(com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + urls[0]).openStream()) {
            Bitmap shown = BitmapFactory.decodeStream(in);
            assertEquals(40, shown.getWidth());
            assertEquals(30, shown.getHeight());
        }
    }

    @Test
    public void onlyTheAuthorDeletesAPost() {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        // Deleting another user's post is refused with a toast, and the post stays in the store.
        tap(row(list, POST_1).findViewById(R.id.item_f_iv_refuse));
        toastShown("只能删除自己的动态哦！");
        assertNotNull(post(1));

        // 我的动态 lists the user's own posts only; the one deleted there is gone from the server
        MyFriendMisageListActivity mine = Robolectric.buildActivity(MyFriendMisageListActivity.class).setup().get();
        // The "my posts" screen lists only the user's own posts, so the second post appears and
        // the first does not.
        ListView own = view(mine, android.R.id.list);
        waitUntil("my posts", () -> row(own, POST_2) != null);
        assertNull(row(own, POST_1));
        // An extra half second lets any later reply arrive before the rows are counted.
        long settled = System.currentTimeMillis() + 500;
        waitUntil("every reply", () -> System.currentTimeMillis() > settled);
        // Header and footer rows are taken off the adapter count, leaving exactly one post.
        assertEquals(1, own.getAdapter().getCount() - own.getHeaderViewsCount() - own.getFooterViewsCount());
        FriendDetailsActivity details = open(own, POST_2);
        tap(view(details, R.id.item_f_iv_refuse));
        // Deleting from the details removes the post from the store, shows a toast and closes the
        // details.
        waitUntil("the post deleted", () -> post(2) == null);
        toastShown("删除成功");
        assertTrue(details.isFinishing());
    }

    @Test
    public void guestIsSentToBindAPhoneBeforePostingOrCommenting() {
        // The guest state set by asGuest lasts; the main screen is then built directly.
        asGuest();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = friends(main, POST_1);
        // A guest's post button asks to register first; yes leads to the phone binding screen.
        tap(view(main, R.id.iv_right));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注册成为会员才能发表评论，是否注册", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        started(main, AddPhonePWActivity.class);

        FriendDetailsActivity details = open(list, POST_1);
        ((EditText) view(details, R.id.f_tl_et_text)).setText("你好");
        // A comment from a guest asks the same question; yes starts the binding screen from the
        // details, and the post keeps its one seeded comment.
        tap(view(details, R.id.f_tl_btn_talk));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        started(details, AddPhonePWActivity.class);
        assertEquals(1, post(1).get("plcs").getAsLong());
    }

    @Test
    public void sharingAPostShowsThePlatformsOnceStorageIsAllowed() {
        MainActivity main = login("13800000001");
        ListView list = friends(main, POST_1);
        tap(row(list, POST_1).findViewById(R.id.item_f_iv_share));
        // without the storage permission there is no share
        waitUntil("the permission asked", () -> shadowOf(main).getLastRequestedPermission() != null);
        // The request is answered by hand with a denial for the first permission, as no system
        // dialog exists here.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        toastShown("不给权限不能分享哦");

        // Granting the permissions that were asked lets the next share open the board directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        FriendDetailsActivity details = open(list, POST_1);
        tap(view(details, R.id.item_f_iv_share));
        waitUntil("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 1 on the share board is the platform the trailing comment names.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 微信
        // The share is reported to the backend as a record of type "byq" with the post's id 1.
        waitUntil("the share reported", () -> backend.store.find("shares", "sharelx", "byq") != null);
        assertEquals("1", backend.store.find("shares", "sharelx", "byq").get("sjid").getAsString());
    }
}
