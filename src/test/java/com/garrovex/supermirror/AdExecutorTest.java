/*
 * Tests when the interstitial-ad step runs, using the remote config default under KEY as the
 * on/off flag and LAST in PreferencesHelper as the time of the last show. Two tests tap the
 * mirroring entry on MainActivity: mirroring must open every time, and the stored time changes
 * only when an ad step runs. The others drive a BaseInterAdsExecutor subclass directly to check
 * when a load is requested.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrovex.supermirror.adremoteconfig.base.BaseInterAdsExecutor;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.MainActivity;
import com.garrovex.supermirror.view.activity.ScreenMirroringActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdExecutorTest {
    /**
     * The same key is passed to loadInterAds and showInterAds, so the executor reads the flag that
     * remoteFlag sets.
     */
    private static final String KEY = "key_show_inter_main_mirroring";
    /**
     * Expected to be 0 when no ad was shown, and a recent millisecond time after one.
     */
    private static final String LAST = "KEY_LAST_AD_SHOWN_TIME";
    private final Application app = RuntimeEnvironment.getApplication();

    private static void remoteFlag(boolean on) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(KEY, on));
    }

    /** Taps the mirroring feature on the main screen; true when the mirroring screen opens. */
    private boolean tapMirroring(MainActivity main) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The loop above drains intents started earlier, so the intent read next comes from this
        // click.
        main.findViewById(com.garrovex.supermirror.R.id.ct_mirror).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(ScreenMirroringActivity.class.getName());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void flagOffOpensAtOnceWithoutRecordingAShow() {
        remoteFlag(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tapMirroring(main));
        assertEquals(0L, PreferencesHelper.getLong(LAST));
    }

    @Test
    public void flagOnShowsAtMostOnceIn15Seconds() {
        remoteFlag(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tapMirroring(main));
        assertTrue("a show records its time", PreferencesHelper.getLong(LAST) > 0);

        // 14 000 ms ago is inside the 15 s window: mirroring opens with no ad, and the stored time
        // must stay as written.
        long within = System.currentTimeMillis() - 14_000;
        PreferencesHelper.putLong(LAST, within);
        assertTrue(tapMirroring(main));
        assertEquals("within 15 s: no ad, time kept", within, PreferencesHelper.getLong(LAST));

        // 15 000 ms ago counts as elapsed, so a newer time is recorded.
        long past = System.currentTimeMillis() - 15_000;
        PreferencesHelper.putLong(LAST, past);
        assertTrue(tapMirroring(main));
        assertTrue("after 15 s the ad step runs again", PreferencesHelper.getLong(LAST) > past);
    }

    /**
     * Exposes the protected load and loading state; done counts how many times the callback ran.
     */
    private static class Executor extends BaseInterAdsExecutor {
        int done;

        Executor(boolean held) {
            // An ad that is already set is expected to suppress loading, so done stays at 0 below.
            if (held) setInterAds(new InterstitialAd() { });
        }

        void load(Activity activity) {
            loadInterAds(activity, ad -> { done++; return null; }, KEY);
        }

        boolean requesting() {
            return isLoading();
        }

        @Override
        protected String getAdsId() {
            return "test";
        }
    }

    @Test
    public void loadIsSkippedWhileLoadingHeldOrFlagOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        remoteFlag(true);
        Executor executor = new Executor(false);
        executor.load(activity);
        executor.load(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The second call, made while the first is still loading, adds no callback.
        assertEquals("one request while loading", 1, executor.done);
        executor.load(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // After the first load fails, loading has ended, so the third call requests again.
        assertEquals("a failed load can be asked again", 2, executor.done);

        Executor held = new Executor(true);
        held.load(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, held.done);

        // With the flag off no request is made, and done stays at 2.
        remoteFlag(false);
        executor.load(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, executor.done);
    }

    @Test
    public void showingRequestsTheNextAdUnderTheSameFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        remoteFlag(true);
        Executor executor = new Executor(true);
        executor.showInterAds(activity, null, KEY);
        // A show with a null callback must start loading the next ad under the same KEY.
        assertTrue("a new ad is requested after a show", executor.requesting());
    }
}
