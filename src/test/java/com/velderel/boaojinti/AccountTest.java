/*
 * Drives the account screens end to end under Robolectric against the test backend: register,
 * forgotten and changed password, phone change, guest upgrade, major and hospital choice. Each
 * test builds screens, types into fields by id and clicks. It then checks the toast, the screen
 * started next, the rows in backend.store and the user saved through SharedPreferenceUtil. SMS
 * codes come from the store's smscodes rows, and are read only once the screen's own Yzm field
 * holds the same code. The tests rely on 13800000001 (xsid 1, with a major) and 13800000002 (xsid
 * 2, without one) logging in with 123456, while 139 numbers are new.
 */
package com.velderel.boaojinti;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.boaojinti.activity.AddMajorActivity;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.ChangePhoneActivity;
import com.velderel.boaojinti.activity.ChooseHospitalActivity;
import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.ForgetPasswordActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MajorListActivity;
import com.velderel.boaojinti.activity.RegistActivity;
import com.velderel.boaojinti.activity.SelectMajorsActivity;
import com.velderel.boaojinti.activity.SetHosOrMeActivity;
import com.velderel.boaojinti.activity.SettingActivity;
import com.velderel.boaojinti.activity.SplashActivity;
import com.velderel.boaojinti.activity.WebActivity;
import com.velderel.boaojinti.activity.ZhuanYeListActivity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03-J07: registering, the forgotten password, binding a phone, choosing a major and a hospital. */
public class AccountTest extends AppTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /** Clicks the view and returns the toast that follows. */
    private static String click(Activity a, int id) {
        // Clearing first means the returned toast can only come from this click, not from an
        // earlier step.
        ShadowToast.reset();
        view(a, id).performClick();
        return toast();
    }

    /** The code that the backend sent to the phone, as its SMS would show it, once the screen has its reply. */
    private String smsCode(Activity screen, String phone) {
        // Waiting until the stored code equals the screen's Yzm makes sure the screen has its
        // reply, so a code is never typed early. It also keeps a second request from being read as
        // the first one's code.
        waitUntil("a code for " + phone, () -> backend.store.find("smscodes", "dh", phone) != null
                && backend.store.find("smscodes", "dh", phone).get("code").getAsString().equals(ReflectionHelpers.getField(screen, "Yzm")));
        return backend.store.find("smscodes", "dh", phone).get("code").getAsString();
    }

    /**
     * Always a fresh login screen, so callers check it with started to see where this login leads.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_tv_name, phone);
        type(login, R.id.login_tv_pw, password);
        view(login, R.id.login_iv_go).performClick();
        return login;
    }

    private static void clickRow(Activity a, int id, String text) {
        AbsListView list = view(a, id);
        // Rows may load after the click that opened the list, so this waits for the row before
        // taking its position.
        waitUntil("a row " + text, () -> rowOf(list, text) >= 0);
        int row = rowOf(list, text);
        // Clicks as the list itself would: the row's view comes from the adapter, and the position
        // is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static int rowOf(AbsListView list, String text) {
        // Each row's view is built anew from the adapter without recycling. The first row whose
        // texts contain the text wins, and -1 means no row matched.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject account(String field, String value) {
        // Null when no user row matches, which the refused registration checks for.
        return backend.store.find("users", field, value);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view(login, R.id.login_ov_regist).performClick();
        RegistActivity regist = next(login, RegistActivity.class);
        view(regist, R.id.regist_tv_one).performClick();
        String terms = shadowOf((WebView) view(next(regist, WebActivity.class), R.id.webview)).getLastLoadedUrl();
        assertTrue(terms.startsWith("http://127.0.0.1:") && page(terms).contains("<h1>注册协议</h1>"));

        type(regist, R.id.regist_tv_phone, "13900000001");
        view(regist, R.id.regist_btn_yzm).performClick();
        type(regist, R.id.forgetpw_tv_yzm, smsCode(regist, "13900000001"));
        type(regist, R.id.regist_tv_pw, "abcdef");
        // A successful register shows this toast and closes the register screen.
        assertEquals("注册成功，请返回登录", click(regist, R.id.regist_btn_go));
        assertTrue(regist.isFinishing());
        // the new account has no major yet
        started(login("13900000001", "abcdef"), ChooseMajorActivity.class);
    }

    @Test
    public void registerRefusesEmptyFieldsAWrongCodeAndATakenPhone() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // The phone is checked before any code is asked for; then a registered number is refused
        // at the same step.
        assertEquals("手机号不能为空", click(regist, R.id.regist_btn_yzm));
        type(regist, R.id.regist_tv_phone, "13800000002");
        assertEquals("该手机号已注册", click(regist, R.id.regist_btn_yzm));
        type(regist, R.id.regist_tv_pw, "abcdef");
        // no code was sent, so none can match
        assertEquals("验证码错误", click(regist, R.id.regist_btn_go));

        type(regist, R.id.regist_tv_phone, "13900000002");
        view(regist, R.id.regist_btn_yzm).performClick();
        String code = smsCode(regist, "13900000002");
        // A code sure to be wrong: 000000, or 111111 when the sent code is itself 000000.
        type(regist, R.id.forgetpw_tv_yzm, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", click(regist, R.id.regist_btn_go));
        // The right code with an empty password fails on the password.
        type(regist, R.id.regist_tv_pw, "");
        type(regist, R.id.forgetpw_tv_yzm, code);
        assertEquals("密码不能为空", click(regist, R.id.regist_btn_go));
        // the code holds only for the number that it was sent to
        type(regist, R.id.regist_tv_pw, "abcdef");
        type(regist, R.id.regist_tv_phone, "13900000003");
        assertEquals("验证码错误", click(regist, R.id.regist_btn_go));
        // None of the refusals created the account or closed the screen.
        assertNull(account("dh", "13900000002"));
        assertFalse(regist.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view(login, R.id.login_tv_lose).performClick();
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.forgetpw_tv_phone, "13800000001");
        view(forget, R.id.forgetpw_btn_yzm).performClick();
        type(forget, R.id.forgetpw_tv_yzm, smsCode(forget, "13800000001"));
        type(forget, R.id.forgetpw_tv_pw, "654321");
        type(forget, R.id.forgetpw_tv_pw_two, "654321");
        // After the change, the new password reaches MainActivity and the old one is refused.
        assertEquals("修改成功", click(forget, R.id.regist_btn_go));
        started(login("13800000001", "654321"), MainActivity.class);
        // Reset so toast() reads the refusal of the old password and not an earlier toast.
        ShadowToast.reset();
        login("13800000001", "123456");
        assertEquals("密码错误", toast());
    }

    @Test
    public void passwordChangeFromTheSettingsRefusesAnUnknownPhoneAndUnequalPasswords() {
        // Account 2 has no major, so its login goes to ChooseMajorActivity; settings is then
        // opened directly.
        started(login("13800000002", "123456"), ChooseMajorActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        view(settings, R.id.setting_ll_password).performClick();
        ForgetPasswordActivity forget = next(settings, ForgetPasswordActivity.class);
        // Opened from settings, the same screen is titled 修改密码.
        assertEquals("修改密码", ((TextView) view(forget, R.id.main_tv_title)).getText().toString());
        type(forget, R.id.forgetpw_tv_phone, "13900000003");
        // An unregistered number is refused already when a code is asked for.
        assertEquals("该手机号未注册", click(forget, R.id.forgetpw_btn_yzm));
        type(forget, R.id.forgetpw_tv_phone, "13800000002");
        view(forget, R.id.forgetpw_btn_yzm).performClick();
        type(forget, R.id.forgetpw_tv_yzm, smsCode(forget, "13800000002"));
        type(forget, R.id.forgetpw_tv_pw, "654321");
        type(forget, R.id.forgetpw_tv_pw_two, "654322");
        assertEquals("两次输入的密码不一致", click(forget, R.id.regist_btn_go));
        // The refused change must leave the account's stored mm field at this fixed value.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", account("xsid", "2").get("mm").getAsString());
    }

    @Test
    public void changedPhoneIsSavedAndLogsIn() {
        started(login("13800000001", "123456"), MainActivity.class);
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(change, R.id.ap_tv_phone, "13900000004");
        view(change, R.id.ap_btn_yzm).performClick();
        type(change, R.id.ap_tv_yzm, smsCode(change, "13900000004"));
        assertEquals("修改成功", click(change, R.id.ap_btn_go));
        // The saved user's phone is a Long, so the new number is compared as 13900000004L.
        UserBean saved = (UserBean) SharedPreferenceUtil.getObj(RuntimeEnvironment.getApplication(), "userInfo");
        assertEquals(Long.valueOf(13900000004L), saved.getDh());
        // The old password still logs in with the new phone.
        started(login("13900000004", "123456"), MainActivity.class);
    }

    @Test
    public void phoneChangeRefusesTheSamePhoneATakenOneAndAsksBeforeASecondCode() {
        started(login("13800000001", "123456"), MainActivity.class);
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(change, R.id.ap_tv_phone, "13800000001");
        // The current phone and a taken phone are both refused at the code step, and going on
        // without any code is refused too.
        assertEquals("同当前手机号相同", click(change, R.id.ap_btn_yzm));
        type(change, R.id.ap_tv_phone, "13800000002");
        assertEquals("该手机号已注册", click(change, R.id.ap_btn_yzm));
        assertEquals("验证码错误", click(change, R.id.ap_btn_go));

        type(change, R.id.ap_tv_phone, "13900000005");
        view(change, R.id.ap_btn_yzm).performClick();
        String first = smsCode(change, "13900000005");
        // Runs the main looper's tasks due in the next 121 seconds, letting any wait started by
        // the first code run out before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        view(change, R.id.ap_btn_yzm).performClick();
        waitUntil("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the dialog is what sends the second code.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen's Yzm changes only once the new code has arrived, and it must match the
        // latest stored code.
        waitUntil("a new code", () -> !first.equals(ReflectionHelpers.getField(change, "Yzm")));
        assertEquals(smsCode(change, "13900000005"), ReflectionHelpers.getField(change, "Yzm"));
        // Asking for codes leaves account 1's phone unchanged.
        assertEquals(13800000001L, account("xsid", "1").get("dh").getAsLong());
    }

    @Test
    public void guestAddsAPhoneAndPasswordAndLogsInWithThem() {
        asGuest();
        AddPhonePWActivity add = Robolectric.buildActivity(AddPhonePWActivity.class).setup().get();
        type(add, R.id.regist_tv_phone, "13900000006");
        type(add, R.id.regist_tv_pw, "guest66");
        view(add, R.id.regist_btn_yzm).performClick();
        type(add, R.id.forgetpw_tv_yzm, smsCode(add, "13900000006"));
        assertEquals("添加成功", click(add, R.id.regist_btn_go));
        // Adding a phone and password sets the guest's dj to "2". The guest has no major yet, so
        // the login goes to choosing one.
        assertEquals("2", account("dh", "13900000006").get("dj").getAsString());
        started(login("13900000006", "guest66"), ChooseMajorActivity.class);
    }

    @Test
    public void chosenMajorIsKeptForTheNextLogin() {
        ChooseMajorActivity choose = next(login("13800000002", "123456"), ChooseMajorActivity.class);
        // Three majors must load before the second tile, position 1, is clicked.
        waitUntil("the majors", () -> ((AbsListView) view(choose, R.id.cm_gv_major)).getCount() == 3);
        AbsListView grid = view(choose, R.id.cm_gv_major);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        MajorListActivity list = next(choose, MajorListActivity.class);
        // Two list levels, a group and then the exam, lead to MainActivity.
        clickRow(list, R.id.tp_lv_list, "临床医学");
        clickRow(list, R.id.tp_lv_list, "临床执业医师");
        started(list, MainActivity.class);
        // The choice is stored as zylx "2" on the account and as zyid 3 in the saved user, so the
        // next login skips choosing a major.
        assertEquals("2", account("xsid", "2").get("zylx").getAsString());
        assertEquals(Long.valueOf(3), ((UserBean) SharedPreferenceUtil.getObj(list, "userInfo")).getZyid());
        started(login("13800000002", "123456"), MainActivity.class);
    }

    @Test
    public void missingMajorIsSentForTheStaff() {
        ChooseMajorActivity choose = next(login("13800000002", "123456"), ChooseMajorActivity.class);
        view(choose, R.id.cm_tv_go).performClick();
        AddMajorActivity add = next(choose, AddMajorActivity.class);
        // An empty name is refused; a named one is stored as a feedback row for account 2.
        assertEquals("请输入专业名称", click(add, R.id.am_tv_submit));
        type(add, R.id.am_et_name, "康复治疗师");
        assertEquals("提交成功，请等待审核", click(add, R.id.am_tv_submit));
        assertEquals("康复治疗师", backend.store.find("feedback", "xsid", "2").get("content").getAsString());
    }

    @Test
    public void olderChainFromTheLauncherChoosesAMajorOrAsksForOne() {
        LoginActivity login = asGuest();
        String guestId = SharedPreferenceUtil.getString(login, "userId", "");
        // With frist_login false, the splash screen goes on to the older SelectMajorsActivity
        // chain.
        SharedPreferenceUtil.saveBoolean(login, "frist_login", false);
        SelectMajorsActivity select = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), SelectMajorsActivity.class);

        view(select, R.id.tv_addma).performClick();
        SetHosOrMeActivity ask = next(select, SetHosOrMeActivity.class);
        // The request needs a phone; the stored feedback row then carries that phone with the
        // major's name.
        assertEquals("请输入手机号码", click(ask, R.id.tab_right));
        type(ask, R.id.feed_back_phone, "13900000007");
        type(ask, R.id.comit_content, "康复治疗师");
        assertEquals("专业提交成功，示例学苑将尽快开通您的专业", click(ask, R.id.tab_right));
        assertEquals("13900000007", backend.store.find("feedback", "content", "康复治疗师").get("phone").getAsString());

        AbsListView grid = view(select, R.id.gv_zhuanye);
        waitUntil("the majors", () -> grid.getCount() == 3);
        // The first tile, position 0, then 主管护师 in its list.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ZhuanYeListActivity list = next(select, ZhuanYeListActivity.class);
        clickRow(list, R.id.listView1, "主管护师");
        started(list, MainActivity.class);
        // The guest account is found by its udid, the userId saved at guest login.
        assertEquals(2, account("udid", guestId).get("zyid").getAsLong());
        // the newer screens (the home tab's lists) ask for the major chosen here, now and at the next start
        assertEquals(Long.valueOf(2), MyApplication.getInstance().getUser_2().getZyid());
        assertEquals(Long.valueOf(2), ((UserBean) SharedPreferenceUtil.getObj(list, "userInfo")).getZyid());
    }

    @Test
    public void hospitalIsFoundByRegionAndNameAndKept() {
        started(login("13800000001", "123456"), MainActivity.class);
        ChooseHospitalActivity choose = Robolectric.buildActivity(ChooseHospitalActivity.class).setup().get();
        AbsListView list = view(choose, R.id.tp_lv_list);
        // Two regions load, and the search bar stays hidden until a region and a city are chosen.
        waitUntil("the regions", () -> list.getCount() == 2);
        assertFalse(view(choose, R.id.tp_ll_find_gone).isShown());
        clickRow(choose, R.id.tp_lv_list, "广东省");
        clickRow(choose, R.id.tp_lv_list, "广州市");
        waitUntil("the search bar", () -> view(choose, R.id.tp_ll_find_gone).isShown());
        // An empty search is refused, and 人民 narrows the list to one hospital.
        assertEquals("请输入搜索内容", click(choose, R.id.tp_btn_talk));
        type(choose, R.id.tp_et_find, "人民");
        view(choose, R.id.tp_btn_talk).performClick();
        waitUntil("one hospital", () -> list.getCount() == 1);
        // Reset so toast() reads the toast from choosing the hospital, not one from the search.
        ShadowToast.reset();
        clickRow(choose, R.id.tp_lv_list, "广东省人民医院");
        assertEquals("选择医院成功", toast());
        // The chosen hospital's id, 212, is stored on account 1 and in the saved user.
        assertEquals(212, account("xsid", "1").get("yyid").getAsLong());
        assertEquals(Long.valueOf(212), ((UserBean) SharedPreferenceUtil.getObj(choose, "userInfo")).getYyid());
    }
}
