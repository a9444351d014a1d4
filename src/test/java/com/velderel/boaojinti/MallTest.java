/*
 * Drives the shop, purchase, wallet and recharge screens under Robolectric and checks points and
 * orders in the backend store that AppTest provides. A test first logs user 1 in through the login
 * screen, or becomes a guest, and then builds the screen it needs directly. row renders adapter
 * rows itself and matches them by text. confirm accepts the purchase question and clears it, so
 * that the toast and dialog checks that follow see only the newest ones. Payment results reach the
 * recharge screen through a reflective onActivityResult call. WeChat's reply is fed to the wxapi
 * activity as an intent and caught by a local broadcast receiver.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.CommoTestPagerListActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyBuyActivity;
import com.velderel.boaojinti.activity.MyTestActivity;
import com.velderel.boaojinti.activity.MyWalletActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.activity.SupermarketActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17/J18: the shop (buying papers and classes with points, my purchases) and the wallet with recharge. */
public class MallTest extends AppTest {

    /** Logs the user in through the login screen, as the app does before any of these screens. */
    private static Intent login(String phone) {
        // Only the first test builds the returned MainActivity intent; the other tests call this
        // for the login alone and drop the intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText(phone);
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        view(login, R.id.login_iv_go).performClick();
        return started(login, MainActivity.class);
    }

    /** The shop on the tab that the home screen's "more" opens: "1" flash sale, "2" papers, "3" classes. */
    private SupermarketActivity shop(String type) {
        // The type extra picks the tab the shop opens on, as listed above.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SupermarketActivity.class);
        i.putExtra("type", type);
        return Robolectric.buildActivity(SupermarketActivity.class, i).setup().get();
    }

    /** The row of the list that shows the name, as its adapter makes it. */
    private static View row(final ListView list, final String name) {
        // Rows are made fresh by the adapter with getView(i, null, list) instead of read from
        // on-screen children. A row off screen is found without scrolling, but each call returns a
        // new view that is not attached to the list. The first matching position wins.
        final View[] found = new View[1];
        waitUntil("a row " + name, () -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (row != null && texts(row).contains(name)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The list of the shop's tab that is shown. */
    private static ListView shopList(SupermarketActivity shop) {
        waitUntil("the tab", () -> true);
        // Returns the list of the first fragment that is not hidden. The list sits inside a
        // pull-to-refresh wrapper, so getRefreshableView unwraps it.
        for (Fragment tab : shop.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return ((PullToRefreshListView) tab.getView().findViewById(R.id.shop_lv_commolist)).getRefreshableView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static String button(View row) {
        return ((TextView) row.findViewById(R.id.item_shop_tv_go)).getText().toString();
    }

    private static void confirm() {
        // Waits for the purchase question. Toasts are cleared so toast() reports only what the
        // positive click causes.
        waitUntil("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing the latest dialog lets a later confirm wait for a new question and lets
        // assertNull checks see none.
        ShadowAlertDialog.reset();
    }

    private long points(int xsid) {
        return backend.store.find("users", "xsid", String.valueOf(xsid)).get("jf").getAsLong();
    }

    /** Lets a request that shows nothing run its course. */
    private static void settle() throws InterruptedException {
        // Nothing visible marks the reply, so this sleeps 500 ms of wall time before letting
        // queued work run.
        Thread.sleep(500);
        waitUntil("the reply", () -> true);
    }

    /** Delivers a payment result to the recharge screen the way Ping++ does. */
    private static void payResult(RechargeActivity recharge, String result) throws Exception {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        // Activity's onActivityResult is protected, hence the reflection. invoke still dispatches
        // to RechargeActivity's override. The request code and RESULT_OK make it look like the
        // Ping++ payment screen returning.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(recharge, Pingpp.REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
    }

    @Test
    public void buyingABundleOfPapersWithPointsOpensItsPapers() {
        // the home screen's "more" on its papers opens the shop on the papers
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000001")).setup().get();
        view(main, R.id.main_rl_test_more).performClick();
        SupermarketActivity shop = next(main, SupermarketActivity.class);
        View row = row(shopList(shop), "外科学模拟试卷合集");
        assertEquals("购买", button(row));
        row.findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        assertEquals("购买成功", toast());
        // Buying the bundle takes user 1 from 100 to 50 points.
        assertEquals(50, points(1));
        // bought: the row says so, and its button opens the item instead of buying it again
        waitUntil("the bought row", () -> "已买".equals(button(row(shopList(shop), "外科学模拟试卷合集"))));
        row(shopList(shop), "外科学模拟试卷合集").findViewById(R.id.item_shop_tv_go).performClick();
        CommoDetailsActivity details = next(shop, CommoDetailsActivity.class);
        waitUntil("the details", () -> "答题".equals(((TextView) view(details, R.id.cd_tv_buy)).getText().toString()));
        view(details, R.id.cd_btn_buy).performClick();
        CommoTestPagerListActivity papers = next(details, CommoTestPagerListActivity.class);
        ListView list = view(papers, R.id.ctp_lv);
        row(list, "外科学冲刺试卷（积分）").findViewById(R.id.item_edlv_tv_gowrite).performClick();
        Intent test = started(papers, MyTestActivity.class);
        // The paper is opened with sjid "8", and opening a paper of a bought bundle leaves the
        // balance at 50.
        assertEquals("8", test.getStringExtra("sjid"));
        assertEquals(50, points(1));
    }

    @Test
    public void aClassBoughtOnItsPageIsLearntOnTheWeb() {
        login("13800000001");
        SupermarketActivity shop = shop("3");
        row(shopList(shop), "内科学精讲课程").findViewById(R.id.item_sht_item).performClick();
        CommoDetailsActivity details = next(shop, CommoDetailsActivity.class);
        waitUntil("the details", () -> "内科学精讲课程".equals(((TextView) view(details, R.id.cd_tv_name)).getText().toString()));
        view(details, R.id.cd_btn_buy).performClick();
        confirm();
        assertEquals("购买成功", toast());
        assertTrue(details.isFinishing());
        // The class costs 80 points (100 to 20), and the details screen closes itself after the
        // purchase.
        assertEquals(20, points(1));
        // opened again, the class is learnt on its page; an item that is a page opens it at once
        Intent again = new Intent(details, CommoDetailsActivity.class).putExtra("shopid", 6L);
        CommoDetailsActivity bought = Robolectric.buildActivity(CommoDetailsActivity.class, again).setup().get();
        waitUntil("the bought class", () -> "你已购买，点击学习".equals(((TextView) view(bought, R.id.cd_tv_buy)).getText().toString()));
        view(bought, R.id.cd_btn_buy).performClick();
        assertEquals("/html/kc6.html", started(bought, WebCommoActivity.class).getStringExtra("url"));
        // This item opens its web page from the list at once, without any purchase step.
        row(shopList(shop), "医学人文公开课").findViewById(R.id.item_sht_item).performClick();
        assertEquals("/html/kc7.html", started(shop, WebCommoActivity.class).getStringExtra("url"));
    }

    @Test
    public void anItemAlreadyBoughtIsNotSoldAgain() {
        login("13800000001");
        SupermarketActivity shop = shop("2");
        // This row is rendered before the purchase and keeps its buy button afterwards.
        View stale = row(shopList(shop), "外科学模拟试卷合集");
        Intent item = new Intent(shop, CommoDetailsActivity.class).putExtra("shopid", 4L);
        CommoDetailsActivity details = Robolectric.buildActivity(CommoDetailsActivity.class, item).setup().get();
        waitUntil("the details", () -> "外科学模拟试卷合集".equals(((TextView) view(details, R.id.cd_tv_name)).getText().toString()));
        view(details, R.id.cd_btn_buy).performClick();
        confirm();
        assertEquals("购买成功", toast());
        // the list shown before still offers it; the server refuses to sell it twice
        stale.findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        assertEquals("您已购买过该商品", toast());
        assertEquals(50, points(1));
        // The second attempt is refused: the balance stays at 50 and only one order exists.
        assertEquals(1, backend.store.table("orders").size());
    }

    @Test
    public void aFlashSaleSellsOnlyInItsWindow() {
        login("13800000001");
        SupermarketActivity shop = shop("1");
        View open = row(shopList(shop), "外科学模拟试卷限时抢购");
        assertEquals("抢购", button(open));
        View early = row(shopList(shop), "外科学冲刺试卷抢购");
        assertEquals("未开始", button(early));
        early.findViewById(R.id.item_shop_tv_go).performClick();
        // Out-of-window items are refused with a toast before any question is asked, which the
        // assertNull below checks.
        assertEquals("商品未到抢购时间", toast());
        View late = row(shopList(shop), "儿科学课程抢购");
        assertEquals("已结束", button(late));
        late.findViewById(R.id.item_shop_tv_go).performClick();
        assertEquals("商品抢购时间已结束", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        open.findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        assertEquals("购买成功", toast());
        // The open flash-sale item costs 20 points (100 to 80).
        assertEquals(80, points(1));
    }

    /**
     * Leaves user 1 with the bundle bought and 50 points, the state that the purchase and wallet
     * tests start from.
     */
    private void buyThePastPapers() {
        login("13800000001");
        SupermarketActivity shop = shop("2");
        row(shopList(shop), "外科学模拟试卷合集").findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        assertEquals("购买成功", toast());
    }

    @Test
    public void myPurchasesListWhatWasBoughtAndOpenIt() {
        buyThePastPapers();
        MyBuyActivity mine = Robolectric.buildActivity(MyBuyActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) view(mine, R.id.mb_list_buy)).getRefreshableView();
        View row = row(list, "外科学模拟试卷合集");
        assertTrue(texts(row).contains("50"));
        // The position equals the count of header views, which is the first data row under the
        // pull-to-refresh headers.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        assertEquals(4L, started(mine, CommoDetailsActivity.class).getLongExtra("shopid", 0));
    }

    @Test
    public void theWalletShowsTheBalanceAndWhereThePointsWent() {
        buyThePastPapers();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The balance text must equal "50" exactly, and the wallet log must show the bundle's -50.
        waitUntil("the balance", () -> "50".equals(((TextView) view(wallet, R.id.mw_tv_number)).getText().toString()));
        assertTrue(texts(row((ListView) view(wallet, R.id.mw_lv_list), "购买外科学模拟试卷合集")).contains("-50"));
        view(wallet, R.id.mw_btn_addmoney).performClick();
        started(wallet, RechargeActivity.class);
    }

    @Test
    public void aGuestIsSentToSetAPasswordBeforeBuying() {
        // asGuest comes from AppTest. A guest who taps buy is sent to the password screen, and no
        // purchase question appears.
        asGuest();
        SupermarketActivity shop = shop("2");
        row(shopList(shop), "执业医师全真模拟卷").findViewById(R.id.item_shop_tv_go).performClick();
        started(shop, com.velderel.boaojinti.activity.AddPhonePWActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tooFewPointsBuyNothingAndOfferARecharge() {
        login("13800000001");
        SupermarketActivity shop = shop("1");
        // Switches the shop, which opened on tab "1", to its second tab.
        view(shop, R.id.shop_tv_two).performClick();
        row(shopList(shop), "执业医师全真模拟卷").findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        waitUntil("the recharge offer", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的余额不足"));
        Dialog offer = ShadowDialog.getLatestDialog();
        clickText(offer.getWindow().getDecorView(), "去充值");
        started(shop, RechargeActivity.class);
        // The refused purchase leaves 100 points and creates no order.
        assertEquals(100, points(1));
        assertEquals(0, backend.store.table("orders").size());
    }

    private static void clickText(View root, String text) {
        // Only touchable views are searched, and the text must match exactly. The first match is
        // clicked, or an AssertionError names the missing text.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Taps the price on the recharge screen and waits for the payment's (unpaid) answer. */
    private RechargeActivity charge(String price) {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ShadowToast.reset();
        row((ListView) view(recharge, R.id.recharge_list_view), price).findViewById(R.id.item_recharge_tv_money).performClick();
        // A price tap alone ends in the failure toast, because no paid result has been delivered
        // yet.
        assertEquals("支付失败", toast());
        return recharge;
    }

    @Test
    public void anUnpaidRechargeOrAReportWithoutAChargeAddsNothing() throws Exception {
        login("13800000001");
        charge("￥10");
        assertEquals(100, points(1));
        // a paid report for no charge that the server made is refused
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ShadowToast.reset();
        // This screen made no charge, so its success report brings no toast, does not close the
        // screen and adds no points.
        payResult(recharge, "success");
        settle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(recharge.isFinishing());
        assertEquals(100, points(1));
    }

    @Test
    public void aPaidRechargeAddsItsPointsOnceAndTheyBuyAPaper() throws Exception {
        login("13800000001");
        RechargeActivity recharge = charge("￥10");
        // the test, not the payment stand-in, delivers what Ping++ gives for a paid charge
        ShadowToast.reset();
        payResult(recharge, "success");
        assertEquals("充值成功", toast());
        // The ￥10 charge adds 100 points (100 to 200). A second success report for the same charge
        // adds nothing.
        assertEquals(200, points(1));
        payResult(recharge, "success");
        settle();
        assertEquals(200, points(1));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertTrue(texts(row((ListView) view(wallet, R.id.mw_lv_list), "积分充值")).contains("+100"));
        SupermarketActivity shop = shop("2");
        row(shopList(shop), "执业医师全真模拟卷").findViewById(R.id.item_shop_tv_go).performClick();
        confirm();
        // The paper costs 150 points, which user 1 could not afford before the recharge (200 to
        // 50).
        assertEquals("购买成功", toast());
        assertEquals(50, points(1));
    }

    @Test
    public void theWeChatPayCallbackHandsOnItsResultAndCloses() {
        // Packs a user-cancel PayResp into the extras that WeChat's reply carries, with the
        // matching token, content, SDK version, package and checksum extras.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // what WeChat sends back to the app's wxapi activity
        String content = "weixin://sendresp";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"));
        // Starts at 1, the same default as the receiver's, so the wait only ends when the cancel
        // code really arrives by local broadcast.
        final int[] code = {1};
        LocalBroadcastManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                code[0] = i.getIntExtra(WXPayEntryActivity.WEIXIN_PAY_RESULT_CODE_KEY, 1);
            }
        }, new IntentFilter(WXPayEntryActivity.INTENT_WEIXIN_PAY_RECIVER_ACTION));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        waitUntil("the result", () -> code[0] == BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(entry.isFinishing());
    }
}
