/*
 * Robolectric tests for the online photo search with casting, and for the remaining screens and
 * dialogs: supported devices, cast onboarding, reward, congratulation, intro, exit-web and
 * loading. Each test builds an activity or dialog, clicks its bound views, then checks the Intent
 * that was started, isFinishing, or visibility and text. The search test runs a local
 * ImageSearchServer over a temp folder and hands the screen its address through the system
 * property supermirror.imagesearch.url. stopServer clears that property and stops the server after
 * every test. The reward and congratulation tests set Const.KEY_CHECK in PreferencesHelper first,
 * so that the screen clearing it can be seen.
 */
package com.garrovex.supermirror;

import static com.garrovex.supermirror.HowToTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.databinding.*;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.activity.*;
import com.garrovex.supermirror.view.dialog.*;
import com.garrovex.supermirror.view.fragment.TutorialFragment;

import imagesearch.ImageSearchServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Photo online (image search and cast), the remaining screens and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Only the search test assigns this, so in every other test it stays null, and stopServer has
     * to check for that before stopping it.
     */
    private ImageSearchServer server;

    @After
    public void stopServer() {
        // System properties last for the whole JVM, so the address is cleared here; otherwise a
        // later test would still point at a stopped server.
        System.clearProperty("supermirror.imagesearch.url");
        if (server != null) server.stop();
    }

    /**
     * Reads the adapter's private mList by reflection, since the grid's items are not reachable
     * otherwise, and keeps only the text after the last '/'. For example, a path ending
     * "/images/cat.png" gives "cat.png". A path with no '/' has lastIndexOf -1, so the substring
     * starts at 0 and the whole path is kept.
     */
    private static List<String> shown(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Media m : ReflectionHelpers.<List<Media>>getField(grid.getAdapter(), "mList")) {
            names.add(m.getPath().substring(m.getPath().lastIndexOf('/') + 1));
        }
        return names;
    }

    @Test
    public void photoOnlineSearchesBackgroundThenTheTextAndATapCasts() throws Exception {
        // Each file holds three placeholder bytes; the assertions only compare file names, never
        // the content.
        File folder = Files.createTempDirectory("images").toFile();
        for (String name : new String[]{"background-blue.png", "cat.png", "cat-background.png"}) {
            Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3});
        }
        server = new ImageSearchServer(folder);
        // The string returned by start(0) becomes the screen's search address; the final path
        // check accepts any port number.
        System.setProperty("supermirror.imagesearch.url", server.start(0));
        ActivityImageSearchBinding b = binding(Robolectric.buildActivity(PhotoOnlineActivity.class).setup().get());
        // Before any text is entered, the grid must list exactly the two names containing
        // "background", in this order; "cat.png" must not appear.
        until(() -> shown(b.rvMedia).equals(List.of("background-blue.png", "cat-background.png")));
        // The padding spaces are deliberate: the expected result still matches "cat" against
        // cat-background.png and cat.png, so the padding does not stop the match.
        b.searchView.edtSearch.setText(" cat ");
        b.searchView.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shown(b.rvMedia).equals(List.of("cat-background.png", "cat.png")));

        // The grid needs child views before one can be clicked; child 1 is the second name shown,
        // "cat.png".
        layOut(b.rvMedia);
        b.rvMedia.getChildAt(1).performClick();
        Intent cast = nextStarted();
        assertEquals(FindDeviceActivity.class.getName(), cast.getComponent().getClassName());
        // The index extra carries the clicked position, 1, and the list sent in "data" has the
        // server-backed cat.png at that same position, under the server's /images/ path.
        assertEquals(1, cast.getIntExtra("index", -1));
        List<Media> handed = (List<Media>) cast.getSerializableExtra("data");
        assertTrue(handed.get(1).getPath().matches("http://127\\.0\\.0\\.1:\\d+/images/cat\\.png"));
    }

    @Test
    public void supportedDevicesOpensFromTheTutorialAndGoesBack() {
        OnboardActivity howTo = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        idle();
        ((FragmentTutorialBinding) binding(fragment(howTo, TutorialFragment.class))).btSupportedDevices.performClick();
        Intent open = nextStarted();
        assertEquals(SupportedDevicesActivity.class.getName(), open.getComponent().getClassName());
        SupportedDevicesActivity activity = Robolectric.buildActivity(SupportedDevicesActivity.class, open).setup().get();
        ArrayList<View> list = new ArrayList<>();
        // Exactly one view in the window must carry the supported-devices list string, so the
        // screen shows that text once.
        activity.getWindow().getDecorView().findViewsWithText(list, activity.getString(R.string.lb_supported_devices_list), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, list.size());
        ((ActivitySupportedDevicesBinding) binding(activity)).ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The activity is built from the Intent that start() actually fired, so it gets the same
     * extras a real launch would; idling afterwards lets the pager's fragments attach.
     */
    private static OnBoardCastMirroringActivity openCastOnboarding() {
        OnBoardCastMirroringActivity.start(caller());
        OnBoardCastMirroringActivity activity = Robolectric.buildActivity(OnBoardCastMirroringActivity.class, nextStarted()).setup().get();
        idle();
        return activity;
    }

    @Test
    public void castOnboardingEndsOnLanguageWithoutALanguage() {
        OnBoardCastMirroringActivity activity = openCastOnboarding();
        ActivityOnboardCastMirroringBinding b = binding(activity);
        // The pager has three pages. Page 0 shows title1, and the previous button stays GONE there
        // and becomes VISIBLE from page 1 on.
        assertEquals(3, b.viewPager.getAdapter().getCount());
        FragmentOnboardBinding first = binding(activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(activity.getString(R.string.title1), first.tvTitle.getText().toString());
        assertEquals(View.GONE, b.btPre.getVisibility());
        b.btNext.performClick();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.btPre.getVisibility());
        b.btPre.performClick();
        assertEquals(0, b.viewPager.getCurrentItem());
        // Two more taps from page 0 reach page 2, the last page, where the next label switches to
        // "Get Start"; one more tap leaves onboarding.
        b.btNext.performClick();
        b.btNext.performClick();
        assertEquals("Get Start", b.tvNext.getText().toString());
        b.btNext.performClick();
        // No language has been stored yet, so leaving goes to LanguageActivity; the next test
        // stores one and expects MainActivity.
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void castOnboardingSkipGoesToMainWithALanguage() {
        // commit() writes synchronously, so the value is stored before the onboarding activity
        // starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_pref_language", 0).edit()
                .putString("share_pref_language", "English").commit();
        OnBoardCastMirroringActivity activity = openCastOnboarding();
        ((ActivityOnboardCastMirroringBinding) binding(activity)).btSkip.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardClearsTheCheckFlagAndReportsOnlyFromAdd() {
        PreferencesHelper.getInstance().putBoolean(Const.KEY_CHECK, true);
        int[] calls = new int[1];
        // The listener only counts calls, so the test can tell which button reports back.
        RewardDialog.start(caller(), (key, data) -> calls[0]++);
        Intent open = nextStarted();
        // One Intent builds two instances: the first is closed with ivClose, the second uses
        // btAdd. A final count of 1 shows that closing finishes without reporting and adding
        // reports once.
        RewardDialog closed = Robolectric.buildActivity(RewardDialog.class, open).setup().get();
        assertFalse(PreferencesHelper.getInstance().getBoolean(Const.KEY_CHECK));
        ((DialogViewRewardBinding) binding(closed)).ivClose.performClick();
        assertTrue(closed.isFinishing());
        RewardDialog added = Robolectric.buildActivity(RewardDialog.class, open).setup().get();
        ((DialogViewRewardBinding) binding(added)).btAdd.performClick();
        assertTrue(added.isFinishing());
        assertEquals(1, calls[0]);
        // restored by the system, the screen has no caller to report to
        RewardDialog.start(caller(), null);
        RewardDialog restored = Robolectric.buildActivity(RewardDialog.class, nextStarted()).setup().get();
        ((DialogViewRewardBinding) binding(restored)).btAdd.performClick();
        assertTrue(restored.isFinishing());
    }

    @Test
    public void congratulationClearsTheCheckFlagAndClosesOnGotIt() {
        PreferencesHelper.getInstance().putBoolean(Const.KEY_CHECK, true);
        // A null listener is passed; tapping "got it" must still finish the dialog.
        CongratulationDialog.start(caller(), null);
        CongratulationDialog dialog = Robolectric.buildActivity(CongratulationDialog.class, nextStarted()).setup().get();
        assertFalse(PreferencesHelper.getInstance().getBoolean(Const.KEY_CHECK));
        ((DialogCongratulationsBinding) binding(dialog)).tvGotIt.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void introMirroringClosesItselfAfterFiveSeconds() {
        IntroMirroringDialog.start(caller());
        IntroMirroringDialog dialog = Robolectric.buildActivity(IntroMirroringDialog.class, nextStarted()).setup().get();
        // The looper clock advances cumulatively: at 4900 ms the dialog is still open, and 100 ms
        // more (5000 ms in total) finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void exitWebCancelKeepsThePageAndExitClosesIt() {
        // SupportedDevicesActivity serves only as a host activity for the dialog.
        SupportedDevicesActivity host = Robolectric.buildActivity(SupportedDevicesActivity.class).setup().get();
        ExitWebDialog dialog = ExitWebDialog.newInstance();
        dialog.showDialog(host);
        idle();
        ((DialogExitWebBinding) binding(dialog)).btCancel.performClick();
        idle();
        // Cancel removes only the dialog and leaves the host running; exit, in the second round,
        // finishes the host itself.
        assertFalse(dialog.isAdded());
        assertFalse(host.isFinishing());
        dialog = ExitWebDialog.newInstance();
        dialog.showDialog(host);
        idle();
        ((DialogExitWebBinding) binding(dialog)).btExit.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void loadingShowsItsAnimationAndCannotShowOnceDismissed() throws Exception {
        SupportedDevicesActivity host = Robolectric.buildActivity(SupportedDevicesActivity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.newInstance();
        dialog.showDialog(host);
        idle();
        DialogLoadingBinding b = binding(dialog);
        // The animation's drawable is checked through until rather than once, because it may not
        // be set as soon as the dialog is shown.
        until(() -> b.loadingGif.getDrawable() != null);
        // isCanShow is true while the dialog is shown and false once it has been dismissed.
        assertTrue(dialog.isCanShow());
        dialog.dismiss();
        idle();
        assertFalse(dialog.isCanShow());
    }
}
