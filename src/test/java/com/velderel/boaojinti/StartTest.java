package com.velderel.boaojinti;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velderel.boaojinti.activity.GuideActivity;
import com.velderel.boaojinti.activity.LoginActivity;
import com.velderel.boaojinti.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** J01/J02: the start from the launcher, and logging in. */
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheGuideToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GuideActivity guide = next(splash, GuideActivity.class);
        View root = guide.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("50万级题库终身免费"));
        ViewPager pager = (ViewPager) ((ViewGroup) root).getChildAt(0);
        pager.setCurrentItem(2, false);
        waitUntil("the last page", () -> texts(root).contains("立即体验"));
        for (View v : root.getTouchables()) {
            if (v instanceof Button) {
                v.performClick();
            }
        }
        next(guide, LoginActivity.class);
    }
}
