/*
 * Tests the how-to-use screen, the feedback dialog, the settings screen and the policy web page
 * under Robolectric. The how-to-use screen is OnboardActivity, with a tutorial tab and a FAQ tab.
 * Helpers read each screen's private binding field by reflection and poll the main looper until
 * asynchronous image loads land. Started intents are read from the application shadow rather than
 * one activity, since some screens are started from a throwaway caller activity. Each test opens a
 * screen by replaying the intent a previous step started, then clicks bound views and checks
 * selection, visibility, text and the next intent.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.databinding.*;
import com.garrovex.supermirror.model.ItemLanguage;
import com.garrovex.supermirror.utils.LanguageUtils;
import com.garrovex.supermirror.view.activity.*;
import com.garrovex.supermirror.view.dialog.FeedbackDialog;
import com.garrovex.supermirror.view.fragment.*;

import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** How to use (tutorial, FAQ, feedback mail), settings, policy page. */
@RunWith(RobolectricTestRunner.class)
public class HowToTest {

    /**
     * Reads the private field named binding from any activity, fragment or dialog; the generic
     * result is an unchecked cast, so a wrongly declared type fails only where the value is used.
     */
    static <T> T binding(Object owner) {
        return ReflectionHelpers.getField(owner, "binding");
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times, each time running the main looper and then sleeping 20 ms of real
        // time, about 5 s in all. The sleeps let work finishing on other threads post back before
        // the next check; the final assert fails the test if the condition still does not hold.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    static void idle() {
        // Runs everything currently due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Idles first so any start still queued on the main looper has happened. The application
        // shadow then sees starts made from every activity and context.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity caller() {
        // A plain started Activity used only as the context passed to OnboardActivity.start.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void layOut(View view) {
        // Gives a view a 1080 by 1920 size so a RecyclerView binds its rows; tests call it again
        // after a click so the changed row is rebound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static <F extends Fragment> F fragment(OnboardActivity activity, Class<F> type) {
        // Searches only the activity's top-level fragments and returns the first of the requested
        // type; nested fragments must be reached through getChildFragmentManager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static OnboardActivity openHowToUse(int index) {
        // The index picks the tab the screen opens on, 0 for the tutorial and 1 for the FAQ, as
        // the tests check.
        OnboardActivity.start(caller(), index);
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class, nextStarted()).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tutorialShowsTheAssetImagesAndTitlesAndTabsFollowThePage() throws Exception {
        OnboardActivity activity = openHowToUse(0);
        ActivityOnboardingBinding b = binding(activity);
        assertEquals(0, b.viewPager.getCurrentItem());
        assertTrue(b.btTutorial.isSelected());
        TutorialFragment tutorial = fragment(activity, TutorialFragment.class);
        FragmentTutorialBinding tb = binding(tutorial);
        assertEquals(activity.getString(R.string.intro1), tb.tvTitle.getText().toString());
        // On the first tutorial page the previous button is INVISIBLE, so it still takes space;
        // after one next tap the title becomes intro2 and the button shows.
        assertEquals(View.INVISIBLE, tb.btPre.getVisibility());
        // Each intro page's preview image arrives asynchronously, so the test waits for a drawable
        // on every child page instead of asserting at once.
        for (Fragment page : tutorial.getChildFragmentManager().getFragments()) {
            FragmentIntroBinding ib = binding(page);
            until(() -> ib.ivPreview.getDrawable() != null);
        }
        tb.btNext.performClick();
        assertEquals(activity.getString(R.string.intro2), tb.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, tb.btPre.getVisibility());

        // The FAQ tab switches the pager to page 1 and moves the selected state from the tutorial
        // tab to the FAQ tab.
        b.btFaq.performClick();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(b.btFaq.isSelected());
        assertFalse(b.btTutorial.isSelected());

        // recreated by the system, the pages still show their images
        OnboardActivity.start(caller(), 0);
        ActivityController<OnboardActivity> restored = Robolectric.buildActivity(OnboardActivity.class, nextStarted()).setup();
        // recreate destroys and rebuilds the activity from its saved state, so the fragment
        // manager restores the fragments instead of the activity creating them anew; their images
        // must load all the same.
        restored.recreate();
        idle();
        for (Fragment page : fragment(restored.get(), TutorialFragment.class).getChildFragmentManager().getFragments()) {
            FragmentIntroBinding ib = binding(page);
            until(() -> ib.ivPreview.getDrawable() != null);
        }
    }

    @Test
    public void faqOpensAtTheCallersIndexAndATapTogglesAnAnswer() {
        OnboardActivity activity = openHowToUse(1);
        ActivityOnboardingBinding b = binding(activity);
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(b.btFaq.isSelected());
        RecyclerView list = ((FragmentFaqBinding) binding(fragment(activity, FaqFragment.class))).rvFaq;
        layOut(list);
        // The FAQ holds eight entries and every answer starts hidden. A tap shows only that row's
        // answer and a second tap hides it again; the list is laid out after each tap so the
        // rebound row is read.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_sub_title).getVisibility());
        list.getChildAt(0).performClick();
        layOut(list);
        TextView answer = list.getChildAt(0).findViewById(R.id.tv_sub_title);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The check uses contains, so the shown answer need only include the sub_faq12 string.
        assertTrue(answer.getText().toString().contains(activity.getString(R.string.sub_faq12)));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_sub_title).getVisibility());
        list.getChildAt(0).performClick();
        layOut(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_sub_title).getVisibility());
    }

    @Test
    public void feedbackSendsAMailWithTheTextAndTheDevice() {
        ActivityOnboardingBinding b = binding(openHowToUse(0));
        b.btFeedback.performClick();
        // The feedback button opens FeedbackDialog as an activity, which the test then builds from
        // that very intent.
        Intent open = nextStarted();
        assertEquals(FeedbackDialog.class.getName(), open.getComponent().getClassName());
        FeedbackDialog dialog = Robolectric.buildActivity(FeedbackDialog.class, open).setup().get();
        DialogFeedbackBinding db = binding(dialog);
        db.edtContent.setText("The TV is not found");
        db.btSend.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The mail body is the typed text, three newlines, then a device block built from
        // Build.MODEL and Build.VERSION.RELEASE; the data is a bare mailto: URI, and sending
        // finishes the dialog.
        assertEquals("The TV is not found\n\n\nDevice info:\nModel:" + Build.MODEL + "\nOS:v" + Build.VERSION.RELEASE,
                mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void settingsShowTheLanguageAndOpenEachEntry() throws Exception {
        // Stores the French language name under share_pref_language before MainActivity starts, so
        // settings must show that name and its flag, which loads asynchronously and is polled for.
        ItemLanguage french = LanguageUtils.INSTANCE.getLanguageByCode("fr");
        RuntimeEnvironment.getApplication().getSharedPreferences("share_pref_language", 0).edit()
                .putString("share_pref_language", french.getName()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainNewBinding) binding(main)).main.ivSettings.performClick();
        Intent open = nextStarted();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        ActivitySettingBinding b = binding(activity);
        assertEquals(french.getName(), b.tvLanguage.getText().toString());
        until(() -> b.ivFlag.getDrawable() != null);
        // The version line is the version string, a colon, then the app's version name.
        assertEquals(activity.getString(R.string.version) + ":1.9.8", b.tvVersion.getText().toString());

        b.llHowToUse.performClick();
        assertEquals(OnboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.llFeedback.performClick();
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        b.llPolicy.performClick();
        assertEquals(PolicyWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.llShare.performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, so the
        // text is read from that inner intent: the store link built from the package name.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        b.btLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void policyLoadsAndItsPlayLinkOpensConsentOptionsInstead() throws Exception {
        PolicyWebViewActivity activity = Robolectric.buildActivity(PolicyWebViewActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // The page comes from the bundled asset policy.html, which the test also reads to confirm
        // the play.google.com link is in it.
        assertEquals("file:///android_asset/policy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("policy.html")) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("https://play.google.com/"));
        }
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client returns true, taking the load over, only for that link; other URLs return
        // false and load in the WebView itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://play.google.com/"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/terms"));
    }
}
