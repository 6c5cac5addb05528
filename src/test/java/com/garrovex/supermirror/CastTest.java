/*
 * End-to-end Robolectric tests of CastingActivity against a StandInTv on the loopback address.
 * connectTv starts the app's WebServer and the TV, lets DiscoveryManager find the TV through
 * HOSTS_PROPERTY, connects it and stores it in AppUtil as the connected device; disconnectTv
 * undoes this in reverse order. Each test builds the screen with a media list and a start index,
 * then clicks its controls. It polls the TV's reported status with until, which also advances the
 * main looper so the screen's timers and callbacks run. Media files are written under the app's
 * files directory and fetched back through the URL the TV received.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.model.ResourceWeb;
import com.garrovex.supermirror.model.Video;
import com.garrovex.supermirror.server.WebServer;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.activity.CastingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import tv.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInTv tv;
    private ActivityController<CastingActivity> activity;

    @Before
    public void connectTv() throws Exception {
        Loopback.wifi(app);
        // running, as every screen's onResume leaves it (BaseActivity)
        if (!WebServer.getServer().isAlive()) WebServer.getServer().startServer(app);
        // With "none" the test connects without answering any PIN, unlike the "pin" TV in
        // FindTvTest.
        tv = new StandInTv("Living Room", "TV-55", "none");
        // start returns the TV's listening port, which becomes the only host DiscoveryManager is
        // given.
        System.setProperty(DiscoveryManager.HOSTS_PROPERTY, "127.0.0.1:" + tv.start(0));
        // A one-element array lets the anonymous listener hand the device back, because inner
        // classes may capture only effectively final locals.
        ConnectableDevice[] found = new ConnectableDevice[1];
        DiscoveryManager manager = DiscoveryManager.getInstance();
        manager.registerDefaultDeviceTypes();
        manager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        manager.addListener(new DiscoveryManagerListener() {
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) { found[0] = d; }
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) { }
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) { }
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) { }
        });
        manager.start();
        // Discovery is destroyed once the device is found; the ConnectableDevice itself is kept
        // and connected directly.
        until(() -> found[0] != null);
        DiscoveryManager.destroy();
        found[0].connect();
        until(() -> found[0].isConnected());
        AppUtil.getInstance(app).setConnectDevice(found[0]);
    }

    @After
    public void disconnectTv() {
        // The app disconnects first, then the TV stops, and the property is cleared so no later
        // test discovers this port.
        AppUtil.getInstance(app).disConnect();
        tv.stop();
        System.clearProperty(DiscoveryManager.HOSTS_PROPERTY);
    }

    /** Runs the main looper 100 ms at a time (the video screen polls the TV each second) until condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 100 ms looper time plus a 20 ms real sleep: 50 s on the looper
        // clock and at least 10 s of wall time for the server and TV threads.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    private static Media file(Media media, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the content repeatable, so two files of equal size get the
        // same bytes.
        new Random(size).nextBytes(bytes);
        Files.write(Paths.get(media.getPath()), bytes);
        return media;
    }

    private static String path(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath();
    }

    private void cast(int index, Media... items) {
        // "data" carries the list as a Serializable ArrayList and "index" selects the item cast
        // first; setup() runs create, start and resume.
        Intent intent = new Intent(app, CastingActivity.class)
                .putExtra("data", new ArrayList<>(Arrays.asList(items))).putExtra("index", index);
        activity = Robolectric.buildActivity(CastingActivity.class, intent).setup();
    }

    private void click(int id) {
        activity.get().findViewById(id).performClick();
    }

    private String tv(String key) {
        // Reads one field of the TV's status as a string, so numbers and booleans come back as
        // text such as "21" or "true".
        return tv.getStatus().get(key).getAsString();
    }

    private boolean tvPlays(String name) {
        return tv("url").endsWith("/" + name) && tv("state").equals("Playing");
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 yields null, which tests assert for refused paths.
        if (connection.getResponseCode() != 200) return null;
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private View row(int list, int position) {
        RecyclerView rv = activity.get().findViewById(list);
        // Works only for a laid-out position; otherwise findViewHolderForAdapterPosition returns
        // null and this line throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Media photo(String name, int color) throws Exception {
        // The bitmap is 8×6 and one colour, so any pixel of the thumbnail tells which photo it
        // shows.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(path(name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Photo(path(name));
    }

    private int thumbColor() {
        Drawable drawable = ((ImageView) activity.get().findViewById(R.id.iv_thumb)).getDrawable();
        // Returns 0 while no bitmap is shown; 0 matches neither RED nor BLUE, so until keeps
        // waiting.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
    }

    /**
     * Native graphics mode gives real pixels, which eraseColor, PNG compression and getPixel need
     * here.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void castAPhoto() throws Exception {
        Media beach = photo("beach.png", Color.RED);
        Media hill = photo("hill.png", Color.BLUE);
        // Index 1 casts hill first, so hill's row is the one marked as selected.
        cast(1, beach, hill);
        until(() -> tvPlays("hill.png"));
        byte[] bytes = Files.readAllBytes(Paths.get(hill.getPath()));
        // The size the TV received, and a fresh fetch of the same URL, must both match the file
        // exactly.
        assertEquals(bytes.length, tv.getStatus().get("bytes").getAsLong());
        assertArrayEquals(bytes, fetch(tv("url")));
        until(() -> thumbColor() == Color.BLUE);
        // the slide list marks the one shown; a tap shows another
        assertEquals(View.VISIBLE, row(R.id.rv_slide_image, 1).findViewById(R.id.bg_selected).getVisibility());
        assertEquals(View.GONE, row(R.id.rv_slide_image, 0).findViewById(R.id.bg_selected).getVisibility());
        row(R.id.rv_slide_image, 0).performClick();
        until(() -> tvPlays("beach.png") && thumbColor() == Color.RED);
        // From beach, the first item, previous wraps to hill; next from hill, the last item, wraps
        // back to beach.
        click(R.id.bt_pre_cast);
        until(() -> tvPlays("hill.png"));
        click(R.id.bt_next_cast);
        until(() -> tvPlays("beach.png"));
        // the slideshow advances on its timer until paused
        click(R.id.bt_play_cast);
        // Three seconds of looper time with the slideshow running must move it from beach to hill;
        // the second click pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(R.id.bt_play_cast);
        until(() -> tvPlays("hill.png"));
        // Ten more seconds while paused must not advance past hill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(hill.isSelected());
    }

    @Test
    public void theWebServerServesOnlyTheCastFiles() throws Exception {
        cast(0, file(new Photo(path("beach.jpg")), 20000), file(new Photo(path("hill.jpg")), 20000));
        until(() -> tvPlays("beach.jpg"));
        String url = tv("url");
        // Swapping in the other cast file's name, or changing the numeric path segment to 99, must
        // both be refused.
        assertNull(fetch(url.replace("beach", "hill")));
        assertNull(fetch(url.replaceFirst("/\\d+/", "/99/")));
        // a stopped server is started again when a screen resumes
        WebServer.getServer().stop();
        // pause() then resume() runs the screen's onResume, which is expected to restart the
        // stopped server.
        activity.pause().resume();
        assertTrue(WebServer.getServer().isAlive());
        click(R.id.bt_next_cast);
        until(() -> tvPlays("hill.jpg"));
    }

    private String text(int id) {
        return ((TextView) activity.get().findViewById(id)).getText().toString();
    }

    /** Waits for the fragment to learn the duration, then skips 10 s forward: to the end of a 10 s item. */
    private void playToTheEnd() throws Exception {
        until(() -> !text(R.id.tv_duration_time).equals("00:00:00"));
        click(R.id.bt_nex10);
        until(() -> tv("state").equals("Finished"));
    }

    @Test
    public void castAVideoAndControlIt() throws Exception {
        cast(0, file(new Video(path("first.mp4")), 480000), file(new Video(path("second.mp4")), 480000));
        until(() -> tvPlays("first.mp4"));
        // 480000 bytes of no known format: 30 s at the stand-in TV's 16000 bytes/s
        until(() -> text(R.id.tv_duration_time).equals("00:00:30"));
        click(R.id.bt_play_cast);
        until(() -> tv("state").equals("Paused"));
        long paused = tv.getStatus().get("position").getAsLong();
        SeekBar seekBar = activity.get().findViewById(R.id.seek_bar);
        // The seek bar's progress uses the same milliseconds as the TV's position.
        until(() -> seekBar.getProgress() == paused);
        click(R.id.bt_nex10);
        // bt_nex10 seeks exactly 10000 ms past the paused position, and bt_pre_10 returns exactly
        // to it.
        until(() -> tv.getStatus().get("position").getAsLong() == paused + 10000);
        assertEquals(paused + 10000, seekBar.getProgress());
        click(R.id.bt_pre_10);
        until(() -> tv.getStatus().get("position").getAsLong() == paused);
        click(R.id.bt_play_cast);
        until(() -> tv("state").equals("Playing"));
        click(R.id.bt_vol_up);
        // Each volume click moves one step: 21 after up, then back to 20 after down.
        until(() -> tv("volume").equals("21"));
        click(R.id.bt_vol_down);
        until(() -> tv("volume").equals("20"));
        click(R.id.bt_mute);
        until(() -> tv("mute").equals("true"));
        click(R.id.bt_next_cast);
        until(() -> tvPlays("second.mp4"));
        click(R.id.bt_stop);
        until(() -> tv("state").equals("Idle"));
        activity.pause().stop().destroy();
        assertFalse("the closed screen leaves no receiver", shadowOf(app).hasReceiverForIntent(new Intent(Const.ACTION_FINISH_CONNECT)));
    }

    @Test
    public void theQueuePanel() throws Exception {
        // The local path is empty, so this item plays only through its ResourceWeb URL, which
        // points at the TV's own port and not at WebServer.
        Media web = new Video("");
        String webUrl = "http://127.0.0.1:" + tv.getPort() + "/clip.mp4";
        web.setResourceWeb(new ResourceWeb(webUrl, null, "Clip", "mp4", null));
        cast(0, file(new Video(path("first.mp4")), 480000), file(new Video(path("second.mp4")), 480000), web);
        until(() -> tvPlays("first.mp4"));
        click(R.id.bt_queue);
        RecyclerView queue = activity.get().findViewById(R.id.rv_queue);
        // Waits until the panel is shown and has bound all three rows.
        until(() -> queue.isShown() && queue.getChildCount() == 3);
        assertEquals("3", text(R.id.num_queue));
        // the row playing cannot be removed; another can
        row(R.id.rv_queue, 0).findViewById(R.id.bt_close).performClick();
        assertEquals("3", text(R.id.num_queue));
        row(R.id.rv_queue, 1).findViewById(R.id.bt_close).performClick();
        // !isLayoutRequested waits for the relayout after the removal, so position 1 now holds the
        // web item.
        until(() -> text(R.id.num_queue).equals("2") && queue.getChildCount() == 2 && !queue.isLayoutRequested());
        // a web resource plays by its own address
        assertEquals("Clip", ((TextView) row(R.id.rv_queue, 1).findViewById(R.id.tv_title)).getText().toString());
        row(R.id.rv_queue, 1).performClick();
        // The TV gets the ResourceWeb URL unchanged, not a WebServer address.
        until(() -> tv("url").equals(webUrl));
        assertEquals("Clip", text(R.id.tv_title));
    }

    @Test
    public void repeatAndShuffleDecideWhatPlaysAfterTheEnd() throws Exception {
        // 160000 bytes at 16000 bytes/s give 10 s items, so a single 10 s skip from near the start
        // reaches the end.
        cast(1, file(new Video(path("first.mp4")), 160000), file(new Video(path("second.mp4")), 160000));
        until(() -> tvPlays("second.mp4"));
        // shuffle at the last item picks another one
        click(R.id.bt_shuffle);
        // With shuffle on at the last of two items, the only other item, first, is the one picked.
        playToTheEnd();
        until(() -> tvPlays("first.mp4"));
        click(R.id.bt_shuffle);
        // repeat one plays the same again
        click(R.id.bt_repeat);
        click(R.id.bt_repeat);
        playToTheEnd();
        until(() -> tvPlays("first.mp4"));
        // repeat off: the next one, and after the last nothing
        click(R.id.bt_repeat);
        playToTheEnd();
        until(() -> tvPlays("second.mp4"));
        playToTheEnd();
        // After the last item ends with repeat off, nothing follows: the play button falls back to
        // its play icon and the TV stays Finished.
        until(() -> shadowOf(((ImageView) activity.get().findViewById(R.id.bt_play_cast)).getDrawable()).getCreatedFromResId() == R.drawable.ic_play_cast);
        assertEquals("Finished", tv("state"));
    }
}
