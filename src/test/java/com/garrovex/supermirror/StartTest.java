/*
 * Tests where SplashAct hands over. With no flags stored, it goes to LanguageActivityLFO; with
 * Const.KEY_DONE_LFO and "KEY_DONE_ONBOARD" both set, it goes to MainActivity. In both cases the
 * splash must finish.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.LanguageActivityLFO;
import com.garrovex.supermirror.view.activity.MainActivity;
import com.garrovex.supermirror.view.activity.SplashAct;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the splash, lets its gate open and returns the screen it hands over to. */
    private static String afterSplash() {
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        // Sixteen seconds of looper time run in one step, and the next started activity is read
        // only afterwards, so the splash's wait has to fit inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Reads the first activity started after the splash, so any earlier start would be taken
        // as the hand-over.
        assertTrue("the splash leaves the back stack", splash.get().isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchReachesTheLanguageScreen() {
        assertEquals(LanguageActivityLFO.class.getName(), afterSplash());
    }

    @Test
    public void launchWithLanguageAndOnboardingDoneReachesMain() {
        // Both flags are written before the splash is built, because it reads them when it decides
        // where to go.
        PreferencesHelper.getInstance().putBoolean(Const.KEY_DONE_LFO, true);
        PreferencesHelper.getInstance().putBoolean("KEY_DONE_ONBOARD", true);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }
}
