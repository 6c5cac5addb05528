/*
 * Drives the app's first-launch flow under Robolectric. A splash screen waits on a timed gate
 * before routing, two language screens pass the tapped row along and save the choice, and a paged
 * introduction ends at the main screen. The static helpers here are shared with MainScreenTest
 * through a static import. They advance the main looper's virtual clock, draw frames so animations
 * progress, lay out a RecyclerView so its rows exist, and read the next started activity from the
 * shadow. Each test builds its activities with Robolectric and follows the intent each screen
 * starts into the next one.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.utils.sharepref.AppPreferences;
import com.garrovex.supermirror.view.activity.*;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's routing, the first-run language screens and the introduction. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Advances the paused main looper's virtual clock by ms milliseconds and runs every message
     * that falls due in that span; no real time passes.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Frames: each draws the window, moving slides and scrolls on. */
    static void frames(Activity activity) {
        // Forty steps of 16 ms give 640 ms of virtual time; the tests rely on every page change
        // and drawer slide finishing within that span.
        for (int i = 0; i < 40; i++) {
            idle(16);
            activity.getWindow().getDecorView().draw(new Canvas());
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView rc, int position) {
        // Without an explicit measure and layout pass the list has no size and binds no rows, so
        // findViewHolderForAdapterPosition would return null. The tall 5000-pixel viewport lets
        // rows further down be laid out too; a row outside it still comes back null and the caller
        // would throw.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 1080, 5000);
        return rc.findViewHolderForAdapterPosition(position);
    }

    /**
     * Calls row() for every position, so the list is laid out again each time, and reads each
     * row's R.id.tv_name text in adapter order; this is how the tests check the language order.
     */
    static List<String> names(RecyclerView rc) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rc.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rc, i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Identifies the row's check mark by the drawable resource id recorded by the Robolectric
     * shadow, so it can be compared with R.drawable.ic_checked or ic_disable.
     */
    static int checkMark(RecyclerView rc, int position) {
        return shadowOf(((ImageView) row(rc, position).itemView.findViewById(R.id.iv_select))
                .getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops the next started intent from the activity's shadow queue, so each intent is read once;
     * another call returns the following intent or null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashWaitsForItsGateThenOpensTheIntroductionWhenOnlyLanguageIsDone() {
        // Gives id_inter_splash a default so the test can see the splash's consent step copy the
        // remote value into AdIds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("id_inter_splash", "remote-inter-id"));
        // With KEY_DONE_LFO set and onboarding not done, the expected destination is the
        // introduction.
        PreferencesHelper.getInstance().putBoolean(Const.KEY_DONE_LFO, true);

        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // At 14 s of virtual time the gate is still closed; the next 1.5 s takes the clock past 15
        // s, by which time the splash must have started AppIntroduceActivity and be finishing.
        idle(14_000);
        assertNull("nothing opens before the 15 s gate", next(splash));
        assertEquals("the consent step refreshed the ad ids", "remote-inter-id", AdIds.INSTANCE.getInter_splash());
        idle(1_500);
        assertEquals(AppIntroduceActivity.class.getName(), screen(next(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunLanguageIsPickedSavedAppliedAndLeadsToTheIntroduction() {
        Context app = RuntimeEnvironment.getApplication();
        LanguageActivityLFO lfo = Robolectric.buildActivity(LanguageActivityLFO.class).setup().get();
        RecyclerView rc = lfo.findViewById(R.id.rc_language);
        // Before any tap, row 1 carries the check mark and row 3 is Brasil; tapping row 3 alone
        // starts LanguageActivityLFO2 and finishes the first screen.
        assertEquals(R.drawable.ic_checked, checkMark(rc, 1));
        assertEquals("Brasil", names(rc).get(3));

        row(rc, 3).itemView.performClick();
        Intent toLfo2 = next(lfo);
        assertEquals(LanguageActivityLFO2.class.getName(), screen(toLfo2));
        assertTrue(lfo.isFinishing());

        // The intent from the first screen is handed to the second, which is how the tapped row
        // reaches it and shows as checked there.
        LanguageActivityLFO2 lfo2 = Robolectric.buildActivity(LanguageActivityLFO2.class, toLfo2).setup().get();
        RecyclerView rc2 = lfo2.findViewById(R.id.rc_language);
        assertEquals("the row tapped on the first screen", R.drawable.ic_checked, checkMark(rc2, 3));
        lfo2.findViewById(R.id.iv_done).performClick();
        // Lets messages queued by the done tap run within 100 ms of virtual time before the
        // results are checked.
        idle(100);

        // The choice must land in three places: the share_pref_language file, AppPreferences and
        // the KEY_DONE_LFO flag; the configuration's first locale must also become pt.
        assertEquals("Brasil", app.getSharedPreferences("share_pref_language", Context.MODE_PRIVATE)
                .getString("share_pref_language", null));
        assertEquals("Brasil", AppPreferences.Companion.getInstance(app).getCurrentLanguageName());
        assertTrue(PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_LFO));
        assertEquals("pt", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppIntroduceActivity.class.getName(), screen(next(lfo2)));
        assertTrue(lfo2.isFinishing());
    }

    @Test
    public void languageOrderFollowsRemoteConfigWithTheDeviceLanguageThird() {
        // From vi,fr,xx,de,vi,en the expected order is traced thus: xx matches no language and the
        // second vi is dropped, leaving vi, fr, de, en; then English, the device language, moves
        // from fourth place to third.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("list_language", "vi,fr,xx,de,vi,en"));
        LanguageActivityLFO lfo = Robolectric.buildActivity(LanguageActivityLFO.class).setup().get();
        // unknown and repeated codes dropped, the device's English moved to the third row
        assertEquals(List.of("Việt Nam", "Français", "English", "Deutsch"), names(lfo.findViewById(R.id.rc_language)));
    }

    @Test
    public void introductionPagesThroughToGetStartedAndMain() {
        AppIntroduceActivity intro = Robolectric.buildActivity(AppIntroduceActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        TextView nextButton = intro.findViewById(R.id.bt_next_onboard);
        ViewGroup dots = (ViewGroup) ((ViewGroup) intro.findViewById(R.id.dots_indicator)).getChildAt(0);
        // The indicator's first child holds one dot per page, four here; the loop taps from page 0
        // to page 3 and checks before each tap that KEY_DONE_ONBOARD is still unset.
        assertEquals(4, dots.getChildCount());
        for (int page = 1; page <= 3; page++) {
            assertFalse(PreferencesHelper.getInstance().getBoolean("KEY_DONE_ONBOARD"));
            nextButton.performClick();
            frames(intro);
            assertEquals(page, pager.getCurrentItem());
            // the indicator stretches the current page's dot
            assertTrue(dots.getChildAt(page).getWidth() > dots.getChildAt(page - 1).getWidth());
        }
        // On the last page the button reads Get started and has started nothing yet; only the next
        // tap opens MainActivity and sets KEY_DONE_ONBOARD.
        assertEquals("Get started", nextButton.getText().toString());
        assertNull(next(intro));
        nextButton.performClick();
        idle(100);
        assertEquals(MainActivity.class.getName(), screen(next(intro)));
        assertTrue(PreferencesHelper.getInstance().getBoolean("KEY_DONE_ONBOARD"));
    }
}
