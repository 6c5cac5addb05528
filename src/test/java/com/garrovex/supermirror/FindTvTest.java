/*
 * Robolectric tests of FindDeviceActivity against two StandInTv instances on the loopback address:
 * living asks for a PIN and bedroom does not. setUp hands both ports to DiscoveryManager through
 * HOSTS_PROPERTY. Each test then opens the device list with one media item and uses waitFor until
 * the count line reports the expected number of TVs. Tests tap rows, answer the PIN dialog and
 * press connect, then check the outcome through AppUtil's connected device, toasts, log lines,
 * dialog fragments and the stored feedback file. tearDown resets discovery, the connected device
 * and the property, so each test starts with none.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.activity.CastingActivity;
import com.garrovex.supermirror.view.activity.FindDeviceActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import tv.StandInTv;

/** Find a TV, connect with pairing, the support dialogs, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class FindTvTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The "pin" TV makes pairing show a PIN dialog, which pairLivingRoom answers.
     */
    private final StandInTv living = new StandInTv("Living Room", "TV-55", "pin");
    /**
     * The "none" TV reaches ready on a tap with no dialog, which
     * castButtonDisconnectsAndClosesCasting relies on.
     */
    private final StandInTv bedroom = new StandInTv("Bedroom", "TV-43", "none");
    private ActivityController<FindDeviceActivity> controller;
    private FindDeviceActivity screen;

    @Before
    public void setUp() throws Exception {
        // Each TV starts on its own port, and the ports are listed comma-separated; tests that
        // want a single TV first narrow the list to its first entry, the living TV.
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY,
                "127.0.0.1:" + living.start(0) + ",127.0.0.1:" + bedroom.start(0));
    }

    @After
    public void tearDown() {
        // Discovery and the app-wide connected device are reset here, so the next test starts with
        // no connected device.
        DiscoveryManager.destroy();
        AppUtil.getInstance(app).setConnectDevice(null);
        System.clearProperty(DiscoveryManager.HOSTS_PROPERTY);
        living.stop();
        bedroom.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bounded poll for what the discovery and TV threads hand to the main looper. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, 10000, condition);
    }

    private static void waitFor(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked before each 20 ms sleep and looper idle, so a condition that
        // already holds returns at once and a stuck one fails naming what.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /** Opens the device list holding media, as MediaAdapter does, and waits for n TVs. */
    private void open(Media media, int n) throws InterruptedException {
        Intent intent = new Intent(app, FindDeviceActivity.class)
                .putExtra("data", new ArrayList<>(Collections.singletonList(media))).putExtra("index", 0);
        controller = Robolectric.buildActivity(FindDeviceActivity.class, intent).setup();
        screen = controller.get();
        // The count text must match exactly, so this waits for precisely n TVs, not at least n.
        waitFor(n + " TVs", () -> text(R.id.tv_count).equals("Available devices (" + n + ")"));
        // Runs whatever the last update queued before the test reads any rows.
        idle();
    }

    private void openWithBothTvs(Media media) throws InterruptedException {
        open(media, 2);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private View row(String name) {
        RecyclerView list = screen.findViewById(R.id.rv_device);
        // Searches only the rows currently attached to the RecyclerView, matched by exact name
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static long readyReports() {
        // Counts successful-connection log lines; a second tap on a ready TV is expected to add
        // exactly one more.
        return ShadowLog.getLogsForTag("android_log").stream().filter(log -> log.msg.endsWith("display_cast_connect_successful")).count();
    }

    private void clickConnect() {
        screen.findViewById(R.id.tv_connect).performClick();
        idle();
    }

    private static EditText editIn(View view) {
        // Searches depth-first: the view itself, then each child in order; returns null when the
        // tree holds no EditText.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the PIN TV's row and answers its pairing dialog with pin (null: the PIN the TV shows). */
    private void pairLivingRoom(String pin) throws InterruptedException {
        View row = row("Living Room");
        row.performClick();
        // The tap first shows a progress dialog, which the PIN dialog later replaces.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("connecting progress", progress.isShowing());
        idle();
        // The tapped row is highlighted and the other row is not.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ct_bg_color).getVisibility());
        assertEquals(View.GONE, row("Bedroom").findViewById(R.id.ct_bg_color).getVisibility());
        // Both conditions are needed: the AlertDialog must be on screen, and the TV must have
        // produced the PIN the test may type.
        waitFor("the PIN dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && living.getPin() != null);
        assertFalse(progress.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null pin types the TV's own PIN; any other string, such as "wrong", is sent as given.
        editIn(dialog.getWindow().getDecorView()).setText(pin == null ? living.getPin() : pin);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void discoveryListsBothTvsAndPullRestartsIt() throws Exception {
        String both = System.getProperty(DiscoveryManager.HOSTS_PROPERTY);
        // Discovery starts with only the first host, so the list opens with one device.
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY, both.split(",")[0]);
        open(new Photo("/sdcard/a.jpg"), 1);
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY, both);
        View pull = screen.findViewById(R.id.refresh);
        // Sets the pull distance to 200 dp, converted to pixels with the screen density.
        float y = 200 * app.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}}) {
            // step[1] values of 0, 1 and 2 put the finger at 10, 10 + y/2 and 10 + y, which at
            // density 1 is 10, 110 and 210 px, all with one timestamp.
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, 10 + y * step[1] / 2, 0));
        }
        // the periodic search comes only 5 s after the first one
        waitFor("the second TV after the pull", 3000, () -> text(R.id.tv_count).equals("Available devices (2)"));
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_device).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ct_check_device).getVisibility());
        assertEquals("Stand-in TV", ((TextView) row("Living Room").findViewById(R.id.tv_type)).getText().toString());
        assertNotNull(row("Bedroom"));

        // Stopping bedroom must drop it from the list within 8 s, in both the count text and the
        // adapter.
        bedroom.stop();
        waitFor("the offline TV to leave", 8000, () -> text(R.id.tv_count).equals("Available devices (1)"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_device)).getAdapter().getItemCount());
    }

    @Test
    public void aClosedListNoLongerFollowsDiscovery() throws Exception {
        String both = System.getProperty(DiscoveryManager.HOSTS_PROPERTY);
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY, both.split(",")[0]);
        open(new Photo("/sdcard/a.jpg"), 1);
        FindDeviceActivity closed = screen;
        // The first screen is destroyed before discovery learns of the second TV.
        controller.pause().stop().destroy();
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY, both);
        openWithBothTvs(new Photo("/sdcard/a.jpg"));
        // The destroyed screen's count stays at 1 while the new screen sees 2, so it stopped
        // receiving discovery updates.
        assertEquals("Available devices (1)", ((TextView) closed.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void pinPairingReachesReadyAndConnectOpensCasting() throws Exception {
        Photo photo = new Photo("/sdcard/a.jpg");
        openWithBothTvs(photo);
        // Connect with no row chosen only shows the select_device toast.
        clickConnect();
        assertEquals(app.getString(R.string.select_device), ShadowToast.getTextOfLatestToast());
        pairLivingRoom(null);
        // Pressed before waiting for ready, connect must leave the screen open.
        clickConnect();
        assertFalse(screen.isFinishing());
        // Ready means AppUtil now holds the connected device.
        waitFor("ready", () -> AppUtil.getInstance(app).getConnectDevice() != null);
        ConnectableDevice tv = AppUtil.getInstance(app).getConnectDevice();
        assertEquals("Living Room", tv.getFriendlyName());
        assertTrue(tv.isConnected());
        controller.pause().stop();
        // Nothing was started by the connect press made before the device was ready.
        assertNull("leaving the app opens no casting screen", shadowOf(screen).getNextStartedActivity());
        controller.restart().resume();
        clickConnect();
        // With the TV ready, connect closes the list and starts CastingActivity with the same
        // "data" list, which is read here after the stop.
        assertTrue(screen.isFinishing());
        controller.pause().stop();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CastingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.getPath(), ((Media) ((java.util.List<?>) next.getSerializableExtra("data")).get(0)).getPath());
    }

    @Test
    public void wrongPinLeavesTheTvNotReady() throws Exception {
        openWithBothTvs(new Photo("/sdcard/a.jpg"));
        pairLivingRoom("wrong");
        waitFor("the failure", () -> ShadowLog.getLogsForTag("android_log").stream()
                .anyMatch(log -> log.msg.endsWith("display_cast_connect_unsuccessful")));
        // A rejected PIN leaves no connected device, and connect then shows toast_check_connect
        // instead of closing the screen.
        assertNull(AppUtil.getInstance(app).getConnectDevice());
        clickConnect();
        assertEquals(app.getString(R.string.toast_check_connect), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wifiRowFollowsTheConnection() throws Exception {
        openWithBothTvs(new Photo("/sdcard/a.jpg"));
        // Covers the on case, then the off case, each set on the shadow ConnectivityManager and
        // announced by a CONNECTIVITY_ACTION broadcast the screen is expected to follow.
        for (boolean on : new boolean[]{true, false}) {
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            assertEquals(app.getString(on ? R.string.wi_fi_connected : R.string.wi_fi_disconnected), text(R.id.tv_status));
            assertEquals(on ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected,
                    shadowOf(((ImageView) screen.findViewById(R.id.iv_wifi)).getDrawable()).getCreatedFromResId());
        }
    }

    private static DialogFragment shown(FragmentActivity activity, String tag) {
        // Idles first so pending fragment transactions commit; null means no fragment with that
        // tag is added, which tests read as the dialog being dismissed.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void questionLeadsToSupportedDevicesOrStoredFeedback() throws Exception {
        openWithBothTvs(new Photo("/sdcard/a.jpg"));
        screen.findViewById(R.id.bt_question).performClick();
        // Each button dismisses its own dialog before the next one appears, which the null checks
        // confirm.
        shown(screen, "SupportDialog").getView().findViewById(R.id.bt_support_device).performClick();
        assertNull(shown(screen, "SupportDialog"));
        shown(screen, "SupportDeviceDialog").getView().findViewById(R.id.bt_ok).performClick();
        assertNull(shown(screen, "SupportDeviceDialog"));

        screen.findViewById(R.id.bt_question).performClick();
        shown(screen, "SupportDialog").getView().findViewById(R.id.bt_feedback).performClick();
        View form = shown(screen, "FeedbackCastDialog").getView();
        ((EditText) form.findViewById(R.id.edt_select_device)).setText("Acme 40");
        ((EditText) form.findViewById(R.id.edt_info)).setText("not found");
        form.findViewById(R.id.bt_feedback).performClick();
        assertNull(shown(screen, "FeedbackCastDialog"));
        // Feedback is expected in this local JSON file under "feedback", as exactly one entry
        // holding the device and info fields.
        File stored = new File(app.getFilesDir(), "firebase_database.json");
        JsonObject feedback = JsonParser.parseString(new String(Files.readAllBytes(stored.toPath()))).getAsJsonObject().getAsJsonObject("feedback");
        assertEquals(1, feedback.size());
        JsonObject entry = feedback.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("Acme 40", entry.get("device").getAsString());
        assertEquals("not found", entry.get("info").getAsString());
    }

    @Test
    public void castButtonDisconnectsAndClosesCasting() throws Exception {
        Loopback.wifi(app);
        // A small real file, so the list and the casting screen work with an existing path.
        File picture = File.createTempFile("cast", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        openWithBothTvs(new Photo(picture.getPath()));
        // Bedroom needs no PIN, so a tap alone reaches ready.
        row("Bedroom").performClick();
        waitFor("ready", () -> AppUtil.getInstance(app).getConnectDevice() != null);
        row("Bedroom").performClick();
        // Tapping the ready TV again must produce exactly one more ready report, 2 in all.
        waitFor("ready again", () -> readyReports() >= 2);
        assertEquals("one ready report per tap", 2, readyReports());
        clickConnect();
        controller.pause().stop();
        // The casting screen is built from the intent the device list started.
        ActivityController<CastingActivity> casting = Robolectric.buildActivity(CastingActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        idle();
        ImageView cast = casting.get().findViewById(R.id.bt_connect);
        // The connect button shows the connected icon while a device is held.
        assertEquals(R.drawable.ic_connected, shadowOf(cast.getDrawable()).getCreatedFromResId());
        // The device is kept before disconnecting, so its own connection state can be checked
        // afterwards.
        ConnectableDevice tv = AppUtil.getInstance(app).getConnectDevice();
        cast.performClick();
        View dialog = shown(casting.get(), "DisconnectDialogCast").getView();
        assertEquals("Connected to Bedroom", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.bt_disconnect).performClick();
        idle();
        assertNull(AppUtil.getInstance(app).getConnectDevice());
        assertFalse(tv.isConnected());
        // After the disconnect, the button switches back to a Lottie animation.
        waitFor("the cast animation", () -> cast.getDrawable() instanceof LottieDrawable);
        assertTrue("ACTION_FINISH_CONNECT closes the casting screen", casting.get().isFinishing());
    }
}
