/*
 * Drives the me tab and the settings screens through Robolectric, then checks both what the
 * screens show and what the backend store holds afterwards. Each test first logs user 1 in through
 * the real login form. meTab is the shared entry point: it follows the login into MainActivity,
 * moves the pager to index 4 and returns the MeFragment's view once the profile has loaded.
 * settings builds on meTab by tapping the row that leads to SettingActivity. The main field is set
 * inside meTab and then read by every helper or test that calls next or started on it, so meTab
 * must run before any of them.
 */
package com.velderel.boaojinti;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ImagePickerActivity;

import com.google.gson.JsonObject;
import com.velderel.boaojinti.activity.AboutUsActivity;
import com.velderel.boaojinti.activity.ChangeMeMiageActivity;
import com.velderel.boaojinti.activity.ChangeMeMisgeClassAcitvity;
import com.velderel.boaojinti.activity.ChooseHospitalActivity;
import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.ForgetPasswordActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyBuyActivity;
import com.velderel.boaojinti.activity.MyDataActivity;
import com.velderel.boaojinti.activity.MyFriendMisageListActivity;
import com.velderel.boaojinti.activity.MyMessageActivity;
import com.velderel.boaojinti.activity.MyWalletActivity;
import com.velderel.boaojinti.activity.SettingActivity;
import com.velderel.boaojinti.activity.SplashActivity;
import com.velderel.boaojinti.activity.TellMeActivity;
import com.velderel.boaojinti.activity.UpDataActivity;
import com.velderel.boaojinti.fragment.MeFragment;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22/J23: the me tab (profile, avatar, share) and the settings (password, feedback, about, update, log out). */
public class MeTest extends AppTest {
    /**
     * The MainActivity reached by the latest meTab call. It stays null until meTab runs.
     */
    private MainActivity main;

    /** Logs user 1 in and swipes the main screen to the me tab; returns the tab's view. */
    private View meTab() {
        // setup() takes the activity through its creation lifecycle, so its views exist before the
        // fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("123456");
        // This click submits the login, and next then yields the MainActivity that the login
        // starts.
        view(login, R.id.login_iv_go).performClick();
        main = next(login, MainActivity.class);
        ((ViewPager) view(main, R.id.vp_main_viewpager)).setCurrentItem(4, false);
        // The pager was just switched to index 4 with smoothScroll false, so the change happens at
        // once. The added fragments are then scanned for the MeFragment, because the test holds no
        // other reference to it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                final View tab = f.getView();
                // The profile name fills in after a load, so the view is returned only once the
                // name field shows user 1's seeded nickname. An assertion made earlier could see
                // an empty field.
                waitUntil("the profile", () -> "小张".equals(((TextView) tab.findViewById(R.id.f_hm_tv_name)).getText().toString()));
                return tab;
            }
        }
        // Reached only when no MeFragment is among the added fragments.
        throw new AssertionError("no me tab");
    }

    /** User 1's record on the backend. */
    private JsonObject user1() {
        // Looks up the users row whose xsid is "1" on every call, so the result reflects writes
        // made after earlier calls.
        return backend.store.find("users", "xsid", "1");
    }

    /**
     * ShadowToast.showedToast matches any toast shown with that text, not only the latest one, so
     * a toast that was quickly replaced still counts.
     */
    private static void waitForToast(final String text) {
        waitUntil("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /**
     * In this layout md_ll_myfriend is the row that opens SettingActivity, as the table in
     * meTabOpensItsEntries also shows.
     */
    private SettingActivity settings() {
        meTab().findViewById(R.id.md_ll_myfriend).performClick();
        return next(main, SettingActivity.class);
    }

    @Test
    public void meTabOpensItsEntries() {
        View tab = meTab();
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i]. For
        // example, md_ll_pic opens MyDataActivity and f_hm_choose_hospitol opens
        // ChooseHospitalActivity. A new row needs its screen at the same index.
        int[] rows = {R.id.md_ll_pic, R.id.md_ll_tel, R.id.md_ll_city, R.id.md_ll_password, R.id.md_ll_my_qr,
                R.id.md_ll_myfriend, R.id.f_hm_choose_hospitol, R.id.r_hm_tv_major};
        Class<?>[] screens = {MyDataActivity.class, MyWalletActivity.class, MyFriendMisageListActivity.class,
                MyBuyActivity.class, MyMessageActivity.class, SettingActivity.class, ChooseHospitalActivity.class,
                ChooseMajorActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            // The cast narrows the Class<?> array element so it can be passed to started.
            started(main, (Class<? extends Activity>) screens[i]);
        }
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        View tab = meTab();
        // Tapping the avatar opens the picker, which then asks the system for content with
        // ACTION_GET_CONTENT. The test answers that request itself.
        tab.findViewById(R.id.f_hm_headpic).performClick();
        ImagePickerActivity picker = next(main, ImagePickerActivity.class);
        Intent ask = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        // A real 40x40 PNG is written to the picker's cache directory so the upload carries
        // decodable bytes. Its width is checked again after download.
        File photo = new File(picker.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Returning RESULT_OK to the very intent the picker started hands the file Uri to the
        // picker's result handling.
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as stored once the url begins with /file/tx/1_, where 1 is the user
        // id. Only then is the value captured.
        waitUntil("the stored avatar", () -> user1().get("url").getAsString().startsWith("/file/tx/1_"));
        final String url = user1().get("url").getAsString();
        // The app's in-memory user must end up with the same url as the server's record.
        waitUntil("the shown avatar", () -> url.equals(MyApplication.getInstance().getUser_2().getUrl()));
        // the backend serves the uploaded picture at that address
        byte[] served = fetch(com.velderel.boaojinti.utils.Config.IMAGE_BASEURL + url);
        // A decoded width of 40 shows that the same picture came back, not just any response.
        assertEquals(40, BitmapFactory.decodeByteArray(served, 0, served.length).getWidth());
    }

    @Test
    public void profileFieldsAreChangedAndStored() {
        meTab().findViewById(R.id.md_ll_pic).performClick();
        MyDataActivity data = next(main, MyDataActivity.class);
        view(data, R.id.md_ll_nick_name).performClick();
        ChangeMeMisgeClassAcitvity edit = next(data, ChangeMeMisgeClassAcitvity.class);
        // The editor opens prefilled with user 1's current nickname.
        assertEquals("小张", ((EditText) view(edit, R.id.cmmc_et_text)).getText().toString());
        ((EditText) view(edit, R.id.cmmc_et_text)).setText("张医生");
        view(edit, R.id.cmmc_btn).performClick();
        // On success the editor shows the toast and then finishes, and the nc field holds the new
        // nickname.
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("张医生", user1().get("nc").getAsString());
        // the sex is chosen with the buttons
        view(data, R.id.md_ll_sex).performClick();
        edit = next(data, ChangeMeMisgeClassAcitvity.class);
        // For the sex field the editor hides the text box and shows the radio group instead.
        assertEquals(View.GONE, view(edit, R.id.cmmc_et_text).getVisibility());
        assertEquals(View.VISIBLE, view(edit, R.id.cmmca_rg_gone).getVisibility());
        view(edit, R.id.cmmca_rb_man).performClick();
        // The last button clicked wins, so man followed by woman stores "W".
        view(edit, R.id.cmmca_rb_woman).performClick();
        view(edit, R.id.cmmc_btn).performClick();
        final ChangeMeMisgeClassAcitvity sex = edit;
        // Unlike the nickname save, this save is awaited by polling isFinishing rather than
        // waiting for a toast.
        waitUntil("the saved sex", sex::isFinishing);
        assertEquals("W", user1().get("xb").getAsString());
        // the profile shows the changed values
        MyDataActivity again = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        assertEquals("张医生", ((TextView) view(again, R.id.md_tv_nickname)).getText().toString());
        assertEquals("女", ((TextView) view(again, R.id.md_tv_sex)).getText().toString());
    }

    @Test
    public void editorRefusesEmptyInvalidAndTooLongValues() {
        meTab().findViewById(R.id.md_ll_pic).performClick();
        MyDataActivity data = next(main, MyDataActivity.class);
        view(data, R.id.md_ll_id_num).performClick();
        ChangeMeMisgeClassAcitvity edit = next(data, ChangeMeMisgeClassAcitvity.class);
        EditText text = view(edit, R.id.cmmc_et_text);
        // Input of only spaces is treated as empty, so it gets the fill-in toast rather than a
        // format error.
        text.setText("  ");
        view(edit, R.id.cmmc_btn).performClick();
        waitForToast("填写资料才能修改信息");
        // This 17-digit value is refused by the ID-number format check.
        text.setText("11010519491231002");
        view(edit, R.id.cmmc_btn).performClick();
        waitForToast("请填写正确格式的身份证号");
        view(data, R.id.md_ll_name).performClick();
        edit = next(data, ChangeMeMisgeClassAcitvity.class);
        ((EditText) view(edit, R.id.cmmc_et_text)).setText("一二三四五六七八九十一");
        // Eleven characters exceed the 10-character limit for the name, so the toast appears and
        // the editor stays open.
        view(edit, R.id.cmmc_btn).performClick();
        waitForToast("超过了10字，请确认填写");
        assertFalse(edit.isFinishing());
        // Neither refused value reaches the store: sfz stays empty and xm keeps its seeded value.
        assertEquals("", user1().get("sfz").getAsString());
        assertEquals("张三", user1().get("xm").getAsString());
    }

    @Test
    public void theOlderProfileScreenEditsAFieldUnderItsKey() {
        // meTab is called here only to log user 1 in. The older profile screen is then built
        // directly, not reached from the tab.
        meTab();
        ChangeMeMiageActivity profile = Robolectric.buildActivity(ChangeMeMiageActivity.class).setup().get();
        // cm_ll_like opens the shared editor, and the saved text lands under the ah key of the
        // user row.
        view(profile, R.id.cm_ll_like).performClick();
        ChangeMeMisgeClassAcitvity edit = next(profile, ChangeMeMisgeClassAcitvity.class);
        ((EditText) view(edit, R.id.cmmc_et_text)).setText("跑步");
        view(edit, R.id.cmmc_btn).performClick();
        waitForToast("修改成功");
        assertEquals("跑步", user1().get("ah").getAsString());
    }

    @Test
    public void feedbackIsSentAndStoredButNotWhenEmpty() {
        SettingActivity settings = settings();
        view(settings, R.id.setting_ll_tell_me).performClick();
        TellMeActivity tell = next(settings, TellMeActivity.class);
        // The right-hand title text acts as the submit button. With no text it refuses and writes
        // no feedback row.
        view(tell, R.id.iv_right_text).performClick();
        waitForToast("说点什么吧！");
        assertEquals(0, backend.store.table("feedback").size());
        ((EditText) view(tell, R.id.tm_et_text)).setText("题目解析再详细些");
        view(tell, R.id.iv_right_text).performClick();
        waitForToast("提交成功");
        assertTrue(tell.isFinishing());
        JsonObject feedback = backend.store.find("feedback", "xsid", "1");
        assertEquals("题目解析再详细些", feedback.get("nr").getAsString());
        // For a logged-in user, the stored phone is the login number.
        assertEquals("13800000001", feedback.get("phone").getAsString());
    }

    @Test
    public void feedbackOfAGuestCarriesThePhoneTyped() {
        asGuest();
        // As a guest, the phone is taken from tm_et_phone, so that field is filled before
        // submitting.
        TellMeActivity tell = Robolectric.buildActivity(TellMeActivity.class).setup().get();
        ((EditText) view(tell, R.id.tm_et_phone)).setText("13912345678");
        ((EditText) view(tell, R.id.tm_et_text)).setText("希望增加夜间模式");
        view(tell, R.id.iv_right_text).performClick();
        waitForToast("提交成功");
        // The feedback table starts empty, so row 0 is the one just sent.
        assertEquals("13912345678", backend.store.table("feedback").get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void settingsOpenPasswordAboutAndUpdate() {
        SettingActivity settings = settings();
        assertEquals("1.0", ((TextView) view(settings, R.id.tv_data_number)).getText().toString());
        view(settings, R.id.setting_ll_password).performClick();
        // The password row reuses ForgetPasswordActivity, passing the boolean extra "change" set
        // to true.
        assertTrue(started(settings, ForgetPasswordActivity.class).getBooleanExtra("change", false));
        view(settings, R.id.setting_ll_about_me).performClick();
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertTrue(texts(about.findViewById(android.R.id.content)).contains("版本号：1.0"));
        // the server's version is the app's own: nothing to update
        view(settings, R.id.setting_ll_change_app).performClick();
        final UpDataActivity update = next(settings, UpDataActivity.class);
        // The update screen loads the server's version. When it equals 1.0, the go button only
        // shows a toast and opens no dialog.
        waitUntil("the server's version", () -> "1.0".equals(((TextView) update.findViewById(R.id.ud_tv_updatanumber)).getText().toString()));
        view(update, R.id.ud_tv_go).performClick();
        waitForToast("当前版本无需更新");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // a newer one on the server is offered
        backend.store.settings().getAsJsonObject("version").addProperty("vercode", "1.1");
        final UpDataActivity newer = Robolectric.buildActivity(UpDataActivity.class).setup().get();
        waitUntil("the newer version", () -> "1.1".equals(((TextView) newer.findViewById(R.id.ud_tv_updatanumber)).getText().toString()));
        view(newer, R.id.ud_tv_go).performClick();
        assertEquals("有最新的软件包，是否下载更新？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void logOutClearsTheUserAndTheNextStartReachesLogin() {
        SettingActivity settings = settings();
        view(settings, R.id.setting_ll_go).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出当前账号？", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog starts LoginActivity, finishes settings, and clears both userInfo
        // and userId.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertNull(SharedPreferenceUtil.getObj(settings, "userInfo"));
        assertEquals("", SharedPreferenceUtil.getString(settings, "userId", ""));
        // the next start does not log the old user in again
        SharedPreferenceUtil.saveBoolean(settings, "frist_login", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started(splash, LoginActivity.class);
    }

    /** The board opens once the server has given the share text; the share is reported to the server. */
    @Test
    public void shareOpensTheBoardOnceTheServerGivesTheTextAndIsReported() {
        View tab = meTab();
        // The storage permission is granted beforehand so the share click can go on to the board.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.findViewById(R.id.me_f_iv_show).performClick();
        // The board appears only after the server's share text arrives, hence the wait.
        waitUntil("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picking item 0 on the board completes a share, which the app then reports as a shares
        // row with sharelx "my".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil("the share reported", () -> backend.store.find("shares", "sharelx", "my") != null);
        assertEquals(1, backend.store.find("shares", "sharelx", "my").get("xsid").getAsLong());
    }
}
