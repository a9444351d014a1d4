package com.velderel.boaojinti;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;
import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in backend on this machine (the port of
 * R.string.server_url), and follows the screens that the app opens itself.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    /**
     * Starts the backend on the port of R.string.server_url, or on -Dbackend.port (for runs side by
     * side), and then points the app's two server addresses there.
     */
    @Before
    public void startBackend() throws Exception {
        int port = Integer.getInteger("backend.port", 18081);
        backend = Backend.start(port);
        if (port != 18081) {
            String server = "http://127.0.0.1:" + port;
            com.velderel.boaojinti.utils.Config.BASEURL = server + "/appservice";
            com.velderel.boaojinti.util.Config.BASEURL = server + "/bajy";
            com.velderel.boaojinti.util.Config.IMAGE_BASEURL = server;
            com.velderel.boaojinti.utils.Config.IMAGE_BASEURL = server;
        }
    }

    /** Lets the last click's work finish (Butter Knife re-enables clicks on the looper), then stops. */
    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Runs the main looper until the condition holds, while the app's requests go on. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for a second, while the app's requests go on, and fails if the condition comes to hold. */
    protected static void never(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 1000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(what, condition.call());
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen that the activity starts and checks its class. */
    protected static Intent started(final Activity from, Class<? extends Activity> expected) {
        waitUntil("a screen started by " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the screen that the activity starts, checks its class and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Enters as a guest from the login screen and waits for the major choice that follows. */
    protected static LoginActivity asGuest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view(login, R.id.login_ll_no).performClick();
        started(login, ChooseMajorActivity.class);
        return login;
    }

    /** Waits for a toast and returns its text. */
    protected static String toast() {
        waitUntil("a toast", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts that the screen shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** What the backend serves at the address. */
    protected static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the page at the address, as the backend serves it. */
    protected static String page(String url) {
        return new String(fetch(url), StandardCharsets.UTF_8);
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T v = (T) activity.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
