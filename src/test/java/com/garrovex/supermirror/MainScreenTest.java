/*
 * Tests MainActivity under Robolectric: the first-launch intro overlay, the Wi-Fi status driven by
 * connectivity broadcasts, and the drawer menu. It also covers the feature buttons that start
 * their screens, back-press handling, changing language from the menu, and the rate dialog with
 * its feedback and review paths. It reuses FirstRunTest's static helpers for clock steps, frames,
 * list rows and next intents. Robolectric gives each test a fresh application, so preferences and
 * files start empty. Stored feedback is checked by reading firebase_database.json from the app's
 * files directory.
 */
package com.garrovex.supermirror;

import static com.garrovex.supermirror.FirstRunTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.utils.RatePrefUtils;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.*;
import com.garrovex.supermirror.view.dialog.RateAppDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ymb.ratingbar_lib.RatingBar;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The main screen, changing the language from its menu, and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests expect this file only after a non-empty feedback message has been stored; an empty
     * one must leave it absent.
     */
    private final File database = new File(app.getFilesDir(), "firebase_database.json");

    private static MainActivity main() {
        // Builds and sets up a fresh MainActivity, then advances 500 ms of virtual time so delayed
        // setup on the main looper runs before any assertion.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        return main;
    }

    private static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    private static RateAppDialog openRate(MainActivity main) {
        // Taps the rate icon inside the main content and fails unless the latest dialog is a
        // RateAppDialog that is showing.
        main.findViewById(R.id.main).findViewById(R.id.iv_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateAppDialog && dialog.isShowing());
        return (RateAppDialog) dialog;
    }

    @Test
    public void introOverlayShowsThreeStepsOnTheFirstLaunchOnly() {
        // The overlay runs ct_intro_1, then 2, then 3; the first two steps close through their OK
        // buttons and the third through a tap on its container. A second MainActivity then opens
        // with no overlay, since the first launch has passed.
        View first = main().getWindow().getDecorView();
        assertEquals(View.VISIBLE, shown(first, R.id.ct_intro_1));
        first.findViewById(R.id.bt_ok_intro_1).performClick();
        assertEquals(View.GONE, shown(first, R.id.ct_intro_1));
        assertEquals(View.VISIBLE, shown(first, R.id.ct_intro_2));
        first.findViewById(R.id.bt_ok_intro_2).performClick();
        assertEquals(View.VISIBLE, shown(first, R.id.ct_intro_3));
        first.findViewById(R.id.ct_intro_3).performClick();
        assertEquals(View.GONE, shown(first, R.id.ct_intro_3));

        assertEquals(View.GONE, shown(main().getWindow().getDecorView(), R.id.ct_intro_1));
    }

    @Test
    public void wifiStatusFollowsTheConnectionAndAnAdCloseAsksForNotifications() {
        MainActivity main = main();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets Wi-Fi connected, then disconnected, on the shadow and broadcasts
        // CONNECTIVITY_ACTION each time; after 100 ms the status text and icon must match that
        // state.
        for (boolean on : new boolean[]{true, false}) {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, on));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle(100);
            assertEquals(app.getString(on ? R.string.wf_connected : R.string.wf_disconnected),
                    ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
            assertEquals(on ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected,
                    shadowOf(((ImageView) main.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        }

        // No permission is requested until the ad-closed broadcast arrives; then
        // POST_NOTIFICATIONS must be the first requested permission.
        assertNull(shadowOf(main).getLastRequestedPermission());
        app.sendBroadcast(new Intent("com.mtg.mirroring.ACTION_AD_CLOSED"));
        idle(100);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void drawerMenuItemsOpenTheirScreensAndRateTakesNoEmptyFeedback() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // frames plays the drawer animation so isDrawerOpen reports the end state; the language
        // entry must then start LanguageActivity with action ACTION_FROM_SETTING and close the
        // drawer.
        main.findViewById(R.id.iv_menu).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.ll_language).performClick();
        Intent language = next(main);
        assertEquals(LanguageActivity.class.getName(), screen(language));
        assertEquals("ACTION_FROM_SETTING", language.getAction());
        frames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.ll_feedback).performClick();
        Intent mail = next(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        main.findViewById(R.id.bt_share).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        main.findViewById(R.id.ll_policy).performClick();
        assertEquals(PolicyWebViewActivity.class.getName(), screen(next(main)));
        // One star with no message still marks the app rated, but nothing is written to the
        // database file.
        main.findViewById(R.id.bt_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(1);
        rate.findViewById(R.id.bt_rate).performClick();
        assertTrue(RatePrefUtils.isRated());
        assertFalse("an empty message is not stored", database.exists());
    }

    @Test
    public void featureButtonsReachTheirScreensThroughTheirAdExecutors() {
        // Sets every key_show_inter_main_* flag true, so each button takes the path its flag
        // enables; the screen must still open once 100 ms have passed.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("key_show_inter_main_mirroring", true,
                "key_show_inter_main_videos", true, "key_show_inter_main_photos", true,
                "key_show_inter_main_audios", true, "key_show_inter_main_webcast", true));
        MainActivity main = main();
        assertEquals("Vimeo", ((TextView) ((ViewGroup) main.findViewById(R.id.bt_photo_online)).getChildAt(1)).getText().toString());
        // Each row holds a button id and the activity it must start; a third element is the url
        // extra expected. For two-element rows the url extra must be null.
        Object[][] buttons = {
                {R.id.ct_mirror, ScreenMirroringActivity.class}, {R.id.bt_video_cast, VideoActivity.class},
                {R.id.bt_photo, PhotoActivity.class}, {R.id.bt_audio, AudioActivity.class},
                {R.id.bt_youtube, WebCastActivity.class, "https://www.youtube.com/"},
                {R.id.bt_gg, WebCastActivity.class, "https://www.google.com/"},
                {R.id.bt_photo_online, WebCastActivity.class, "https://vimeo.com"},
                {R.id.bt_how2use, OnboardActivity.class}, {R.id.iv_question, OnboardActivity.class},
        };
        for (Object[] button : buttons) {
            main.findViewById((int) button[0]).performClick();
            idle(100);
            Intent next = next(main);
            assertEquals(((Class<?>) button[1]).getName(), screen(next));
            assertEquals(button.length > 2 ? button[2] : null, next.getStringExtra("url"));
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksForARatingThenNeedsTwoPresses() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // Opens the drawer without animation; the first back press must close it and show no
        // dialog. The second press shows the rate dialog, where Maybe later finishes the activity
        // and raises count_rate to 1.
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        frames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateAppDialog);
        rate.findViewById(R.id.bt_later).performClick();
        assertTrue("maybe later from back leaves", main.isFinishing());
        assertEquals(1, app.getSharedPreferences("common_rate_pref", Context.MODE_PRIVATE).getInt("count_rate", 0));

        // After forceRate, back shows a toast instead of the dialog. A press 2.1 s later falls
        // outside the 2 s window and does not finish, while the press right after it does.
        RatePrefUtils.forceRate();
        MainActivity rated = main();
        rated.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        idle(2_100);
        rated.onBackPressed();
        assertFalse("the 2 s window has passed", rated.isFinishing());
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
    }

    @Test
    public void languageFromTheMenuShowsTheCurrentOneAndReturnsToMain() {
        // Pre-stores Deutsch as the current language and sets KEY_FIRST_INTRODUCE before opening
        // LanguageActivity from the menu; Deutsch's row must carry the check.
        app.getSharedPreferences("share_pref_language", Context.MODE_PRIVATE).edit()
                .putString("share_pref_language", "Deutsch").commit();
        PreferencesHelper.getInstance().putBoolean("KEY_FIRST_INTRODUCE", true);
        MainActivity main = main();
        main.findViewById(R.id.ll_language).performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next(main)).setup().get();
        RecyclerView rc = language.findViewById(R.id.rc_language);
        int deutsch = names(rc).indexOf("Deutsch");
        assertEquals(R.drawable.ic_checked, checkMark(rc, deutsch));

        // Tapping Italia moves the check off Deutsch. Done must then save Italia, switch the
        // locale to it, and start MainActivity with FLAG_ACTIVITY_CLEAR_TASK before finishing.
        row(rc, names(rc).indexOf("Italia")).itemView.performClick();
        assertEquals(R.drawable.ic_disable, checkMark(rc, deutsch));
        language.findViewById(R.id.iv_done).performClick();
        idle(100);
        assertEquals("Italia", app.getSharedPreferences("share_pref_language", Context.MODE_PRIVATE)
                .getString("share_pref_language", null));
        assertEquals("it", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent back = next(language);
        assertEquals(MainActivity.class.getName(), screen(back));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(language.isFinishing());
    }

    @Test
    public void lowRatingsAskForFeedbackThatIsStoredThankedAndMarksRated() throws Exception {
        RateAppDialog dialog = openRate(main());
        View root = dialog.getWindow().getDecorView();
        RatingBar rating = dialog.findViewById(R.id.rating);
        // At three stars the message field shows and Maybe later hides. At zero both the message
        // field and the submit button hide and Maybe later returns. At two the button reads
        // Submit.
        rating.setRating(3);
        assertEquals(View.VISIBLE, shown(root, R.id.edt_content));
        assertEquals(View.GONE, shown(root, R.id.bt_later));
        rating.setRating(0);
        assertEquals(View.VISIBLE, shown(root, R.id.bt_later));
        assertEquals(View.GONE, shown(root, R.id.edt_content));
        assertEquals(View.GONE, shown(root, R.id.bt_rate));

        rating.setRating(2);
        TextView submit = dialog.findViewById(R.id.bt_rate);
        assertEquals("Submit", submit.getText().toString());
        ((EditText) dialog.findViewById(R.id.edt_content)).setText("The picture stutters");
        submit.performClick();
        idle(100);
        assertEquals(app.getString(R.string.thankyou), ShadowToast.getTextOfLatestToast());
        assertTrue(RatePrefUtils.isRated());
        String json = new String(Files.readAllBytes(database.toPath()), "UTF-8");
        // matches must cover the whole string: one record under feedback_198, keyed by a
        // 20-character id of word characters and hyphens, holding an empty email and the typed
        // message. Any extra field fails the check.
        assertTrue(json, json.matches("\\{\"feedback_198\":\\{\"[-\\w]{20}\":\\{\"email\":\"\",\"message\":\"The picture stutters\"}}}"));
    }

    @Test
    public void fourOrFiveStarsMarkRatedAndRequestTheInAppReview() {
        MainActivity main = main();
        RateAppDialog dialog = openRate(main);
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(5);
        idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(RatePrefUtils.isRated());
        assertEquals(View.GONE, main.findViewById(R.id.bt_rate).getVisibility());
        // the Play library logs the request (and finds no Play Store here)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview (" + app.getPackageName() + ")")));
    }
}
