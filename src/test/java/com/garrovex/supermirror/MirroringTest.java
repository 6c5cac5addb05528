/*
 * Tests the screen-mirroring screen's buttons and follow-up dialogs, and the app's log output,
 * under Robolectric. Whether the device answers a settings action is set per test by registering a
 * settings activity with a matching filter. mirrorScreen turns on activity checks so that a start
 * with no handler fails instead of being recorded, clicks the mirroring button and lets 2.5 s of
 * main-looper time pass for the loading overlay, then reports what was started. tearDown resets
 * the static MainActivity.isMirroring, which would otherwise carry over to the next test.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.garrovex.supermirror.service.TileActionService;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.MainActivity;
import com.garrovex.supermirror.view.activity.OnboardActivity;
import com.garrovex.supermirror.view.activity.ScreenMirroringActivity;
import com.garrovex.supermirror.view.activity.WebMirroringActivity;
import com.garrovex.supermirror.view.dialog.CongratulationDialog;
import com.garrovex.supermirror.view.dialog.IntroMirroringDialog;
import com.garrovex.supermirror.view.dialog.RateAppDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The screen-mirroring options and logging. */
@RunWith(RobolectricTestRunner.class)
public class MirroringTest {
    private static final String WIFI_DISPLAY = "android.settings.WIFI_DISPLAY_SETTINGS";
    /**
     * A manufacturer-specific picker action, tried only after the manufacturer is set in the
     * fallback test.
     */
    private static final String SAMSUNG_PICKER = "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG";
    private static final String CAST = "android.settings.CAST_SETTINGS";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        MainActivity.isMirroring = false;
    }

    /**
     * Moves the main looper's clock forward by the given time, running delayed tasks that fall
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Gives the class name for explicit intents and the action for implicit ones such as
        // settings screens; null when nothing was started.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** A settings screen of the device that answers this action. */
    private void deviceHandles(String action) {
        // The activity class name reuses the action string only so each registered screen is
        // distinct.
        ComponentName screen = new ComponentName("com.android.settings", action);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(action);
        // An implicit start only resolves activities whose filter carries the default category, so
        // without it the action would count as unhandled.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(screen, filter);
    }

    /** Clicks Screen Mirroring and returns what it opened once the loading overlay is gone. */
    private String mirrorScreen() {
        // With checks on, Robolectric throws ActivityNotFoundException for an intent nothing
        // resolves, which is what drives the screen from one mirroring option to the next.
        shadowOf(app).checkActivities(true);
        ScreenMirroringActivity screen = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        View loading = screen.findViewById(R.id.ct_loading);
        screen.findViewById(R.id.bt_screen_mirroring).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(2500);
        assertEquals(View.GONE, loading.getVisibility());
        // Checks go off again so later starts in the same test are recorded whether or not
        // anything resolves them.
        shadowOf(app).checkActivities(false);
        return nextStarted();
    }

    @Test
    public void screenMirroringOpensWirelessDisplaySettingsAndMainThenAsksForRating() {
        deviceHandles(WIFI_DISPLAY);
        assertEquals(WIFI_DISPLAY, mirrorScreen());
        // After mirroring, opening the main screen shows RateAppDialog once 2 s have passed.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateAppDialog);
    }

    @Test
    public void screenMirroringFallsBackToSamsungPickerThenCastSettingsElseNotSupported() {
        // With no settings screens registered every option fails: nothing starts, a not-supported
        // toast shows and the intro dialog opens 300 ms later. With only cast settings handled,
        // cast opens; once the picker is also handled it wins over cast settings.
        ShadowBuild.setManufacturer("samsung");
        assertNull(mirrorScreen());
        assertEquals(app.getString(R.string.not_support), ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals(IntroMirroringDialog.class.getName(), nextStarted());
        deviceHandles(CAST);
        assertEquals(CAST, mirrorScreen());
        idle(300);
        assertNull("the intro shows on the first run only", nextStarted());
        deviceHandles(SAMSUNG_PICKER);
        assertEquals(SAMSUNG_PICKER, mirrorScreen());
    }

    @Test
    public void webMirroringOpensEveryOtherClickThroughTheInterstitial() {
        // The first click opens web mirroring at once; the second starts nothing until 2.5 s pass,
        // then opens it and clears hasAd, and the third opens at once again.
        ScreenMirroringActivity screen = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        View web = screen.findViewById(R.id.bt_web_mirroring);
        web.performClick();
        assertEquals(WebMirroringActivity.class.getName(), nextStarted());
        web.performClick();
        assertNull(nextStarted());
        idle(2500);
        assertEquals(WebMirroringActivity.class.getName(), nextStarted());
        assertFalse(ScreenMirroringActivity.hasAd);
        web.performClick();
        assertEquals(WebMirroringActivity.class.getName(), nextStarted());
    }

    @Test
    public void congratulationOnlyForCountThreeAndQuestionOpensFaq() {
        // With KEY_CHECK on and count "2" nothing starts; at "3" CongratulationDialog starts and,
        // once created, turns KEY_CHECK off.
        PreferencesHelper.getInstance().putBoolean(Const.KEY_CHECK, true);
        PreferencesHelper.getInstance().putString(Const.KEY_COUNT, "2");
        Robolectric.buildActivity(ScreenMirroringActivity.class).setup();
        assertNull(nextStarted());
        PreferencesHelper.getInstance().putString(Const.KEY_COUNT, "3");
        ScreenMirroringActivity screen = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        Intent congratulation = shadowOf(app).getNextStartedActivity();
        assertEquals(CongratulationDialog.class.getName(), congratulation.getComponent().getClassName());
        Robolectric.buildActivity(CongratulationDialog.class, congratulation).setup();
        assertFalse(PreferencesHelper.getInstance().getBoolean(Const.KEY_CHECK));

        // The question button opens the onboarding screen at page index 1.
        screen.findViewById(R.id.bt_question).performClick();
        Intent faq = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(1, faq.getIntExtra("index", 0));
    }

    @Test
    public void logLinesReachLogcatAndTheDatedFileAndOldFilesAreCleaned() throws Exception {
        File cache = app.getCacheDir();
        // An old dated log file, aged two days by modification time, which starting the tile
        // service must delete.
        File old = new File(cache, "2000-01-01_1.log");
        Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        old.setLastModified(System.currentTimeMillis() - Duration.ofDays(2).toMillis());

        // Starting to listen on the tile service writes a log line, used here to produce today's
        // file.
        Robolectric.buildService(TileActionService.class).create().get().onStartListening();

        // Today's log file lives in the cache directory and is named by date, underscore, the
        // application's hashCode and ".log".
        String name = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + "_" + app.hashCode() + ".log";
        String file = new String(Files.readAllBytes(new File(cache, name).toPath()), StandardCharsets.UTF_8);
        // The file line carries the level and tag " D/SSApp: ", then the class with "#" and the
        // method with its message, here isRunning:false; the same message must also reach logcat
        // under tag SSApp.
        assertTrue(file, file.contains(" D/SSApp: TileActionService#") && file.contains(".onStartListening:  isRunning:false"));
        assertTrue(ShadowLog.getLogsForTag("SSApp").stream().anyMatch(l -> l.msg.contains(".onStartListening:")));
        assertFalse(old.exists());
    }
}
