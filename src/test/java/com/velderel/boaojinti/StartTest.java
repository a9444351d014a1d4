/*
 * Runs the app's start and login screens under Robolectric against the local backend and checks
 * which screen each path opens. Logins go through the login helper, which fills both fields and
 * taps go, so each test only asserts the outcome. The tests share the app's saved preferences. A
 * login that succeeds stores the account, and the relogin helper then relaunches the splash with
 * the guide switched off, so a relogin only follows a successful login.
 */
package com.velderel.boaojinti;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.GuideActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.SplashActivity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01/J02: the start from the launcher, and logging in. */
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheGuideToLogin() {
        // setup() takes the splash through create, start and resume, as a launcher start would.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GuideActivity guide = next(splash, GuideActivity.class);
        View root = guide.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("50万级题库终身免费"));
        ViewPager pager = (ViewPager) ((ViewGroup) root).getChildAt(0);
        // Jumps straight to the third page without scrolling, where the button that ends the guide
        // sits.
        pager.setCurrentItem(2, false);
        waitUntil("the last page", () -> texts(root).contains("立即体验"));
        // Taps every Button among the touchable views instead of looking one up, so that whichever
        // one ends the guide is pressed.
        for (View v : root.getTouchables()) {
            if (v instanceof Button) {
                v.performClick();
            }
        }
        next(guide, LoginActivity.class);
    }

    /**
     * Each call builds a fresh login screen, so no text or state carries over from an earlier call
     * in the same test.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) view(login, R.id.login_tv_name)).setText(phone);
        ((EditText) view(login, R.id.login_tv_pw)).setText(password);
        view(login, R.id.login_iv_go).performClick();
        return login;
    }

    @Test
    public void loginGoesWhereTheReplySends() {
        // a user with a major goes to the main screen, and the user is kept for the next start
        started(login("13800000001", "123456"), MainActivity.class);
        // The login reply is kept under "userInfo"; xsid 1 is the account with phone 13800000001.
        UserBean saved = (UserBean) SharedPreferenceUtil.getObj(org.robolectric.RuntimeEnvironment.getApplication(), "userInfo");
        assertEquals(Long.valueOf(1), saved.getXsid());
    }

    @Test
    public void frozenAccountIsToldSoAndOneWithoutAMajorChoosesOne() {
        LoginActivity frozen = login("13800000003", "123456");
        // The dialog comes only after the reply arrives, so it is polled for rather than read at
        // once.
        waitUntil("the frozen dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您的账号已被冻结", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The frozen account stays on the login screen: no activity was started.
        assertNull(shadowOf(frozen).getNextStartedActivity());
        // the frozen login saved no account, so this login screen does not log it in again
        started(login("13800000002", "123456"), ChooseMajorActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = login("13800000001", "654321");
        // The toast text is the server's msg, not a text of the screen's own.
        assertEquals("密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefused() {
        // An empty phone is refused with the screen's own message.
        LoginActivity login = login("", "123456");
        assertEquals("账号不能为空", toast());
        ((EditText) view(login, R.id.login_tv_name)).setText("13800000001");
        ((EditText) view(login, R.id.login_tv_pw)).setText("");
        // Reuses the same screen with the phone now filled, so only the empty password is tested.
        view(login, R.id.login_iv_go).performClick();
        assertEquals("密码不能为空", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Starts the launcher for an account saved earlier and waits for the screen that its re-login opens. */
    private static Intent relogin() {
        // With this flag false, the splash takes the relogin path instead of the guide, which the
        // first-run test reaches without it.
        SharedPreferenceUtil.saveBoolean(RuntimeEnvironment.getApplication(), "frist_login", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the re-login", () -> {
            // Each poll moves the main looper 3 seconds on, past the splash's delayed steps,
            // before looking for a started screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // peek leaves the intent in place, so the get below still returns it.
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherLogsAPhoneAccountInAgainAsAMemberAndARefusedOneAtTheLoginScreen() {
        // This login stores the account and its password, which relogin reuses.
        started(login("13800000001", "123456"), MainActivity.class);
        // the member path keeps the account's major; the guest path would make it a new guest without one
        assertEquals(MainActivity.class.getName(), relogin().getComponent().getClassName());
        // the password was changed elsewhere
        SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "userPwd", "654321");
        // The stored password no longer matches the server's, so the relogin is refused and sends
        // the user to the login screen.
        assertEquals(LoginActivity.class.getName(), relogin().getComponent().getClassName());
    }

    @Test
    public void launcherThatCannotReachTheServerGoesToTheLoginScreen() {
        started(login("13800000001", "123456"), MainActivity.class);
        // no server answers at the older server's address
        com.velderel.boaojinti.util.Config.BASEURL = "http://127.0.0.1:1/bajy";
        // Port 1 on the loopback address refuses the connection, and that failure leads to the
        // login screen rather than an error.
        assertEquals(LoginActivity.class.getName(), relogin().getComponent().getClassName());
    }

    @Test
    public void guestGetsAnAccountAndLogsInAgainFromTheLauncher() {
        LoginActivity login = asGuest();
        String guestId = SharedPreferenceUtil.getString(login, "userId", "");
        // A phone has 11 digits, e.g. 13800000001, so a longer id shows that a device id was used
        // instead.
        assertTrue(guestId.length() > 11);
        // the next start logs the saved guest in again through the older server
        SharedPreferenceUtil.saveBoolean(login, "frist_login", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started(splash, com.velderel.boaojinti.activity.SelectMajorsActivity.class);
    }
}
