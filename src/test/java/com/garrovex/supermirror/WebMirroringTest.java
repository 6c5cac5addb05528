/*
 * Drives web mirroring end to end under Robolectric, with a real HttpURLConnection on loopback
 * port 2323 acting as the browser. startService registers AppService's binder so
 * WebMirroringActivity can bind it during setup(). The service then reports connected clients and
 * streaming state through its shared flow, read by lastMessage, while its foreground notification
 * title and the quick-settings tile label show the same state. The service and the screen post
 * their updates to the main looper, so each step idles it before asserting. tearDown disconnects
 * the stream, destroys the service and clears the static AppService.data, so one test's state is
 * not carried into the next.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Surface;
import android.widget.TextView;

import com.garrovex.supermirror.service.AppService;
import com.garrovex.supermirror.service.TileActionService;
import com.garrovex.supermirror.view.activity.WebMirroringActivity;
import com.garrovex.supermirror.view.dialog.DenyStreamDialog;
import com.garrovex.supermirror.view.dialog.DisconnectDialog;

import info.screenmaster.mirroringweb.service.ServiceMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Web mirroring to a browser (an HTTP client on loopback), the service and its tile. */
@RunWith(RobolectricTestRunner.class)
public class WebMirroringTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by startService; it stays null in tests that never start the service, which is why
     * tearDown checks it.
     */
    private ServiceController<AppService> service;
    private ActivityController<WebMirroringActivity> controller;
    private WebMirroringActivity screen;
    /**
     * Holds the /stream.mjpeg connection opened in browserConnects, so tearDown can disconnect it
     * even when an assertion fails partway through.
     */
    private HttpURLConnection stream;

    /** The screen-capture token the system hands over when the user allows capture. */
    private static class Projection extends IMediaProjection.Stub {
        public void start(IMediaProjectionCallback callback) {}
        public void stop() {}
        public boolean canProjectAudio() { return false; }
        /**
         * Only video capture reports true; audio and secure video report false.
         */
        public boolean canProjectVideo() { return true; }
        public boolean canProjectSecureVideo() { return false; }
        /**
         * Returns the flags unchanged, so the virtual display the service creates keeps the flags
         * it asked for.
         */
        public int applyVirtualDisplayFlags(int flags) { return flags; }
        public void registerCallback(IMediaProjectionCallback callback) {}
        public void unregisterCallback(IMediaProjectionCallback callback) {}
        public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
        public int getTaskId() { return -1; }
        public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {}
        public void setTaskId(int taskId) {}
        /**
         * isValid is always true and the callback and lifecycle methods do nothing, so this token
         * never ends a capture on its own.
         */
        public boolean isValid() { return true; }
        public void notifyVirtualDisplayCreated(int displayId) {}
    }

    /**
     * Builds the result Intent of an allowed capture request: a Projection binder under the extra
     * key that the platform's MediaProjectionManager reads the token from.
     */
    private static Intent captureGranted() {
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Projection());
        return new Intent().putExtras(extras);
    }

    /**
     * Runs every task queued on the main looper, so updates the service or the screen posted take
     * effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each step is guarded because some tests, such as withoutWifiAsksToConnectFirst, never start
     * the service or open a stream.
     */
    @After
    public void tearDown() {
        if (stream != null) stream.disconnect();
        if (service != null) service.destroy();
        // AppService.data is static and the tile test sets it directly, so it is cleared here
        // rather than left holding a granted capture.
        AppService.data = null;
    }

    /** Starts AppService as the system would, and hands its binder to whoever binds it. */
    private void startService() {
        // create() runs onCreate only; commands reach the service separately through startCommand,
        // as in deliverCommand.
        service = Robolectric.buildService(AppService.class).create();
        // Robolectric does not bind real services, so a bind to AppService's component receives
        // the binder returned by onBind(null).
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppService.class), service.get().onBind(null));
    }

    /**
     * Gives the latest value of the service's shared flow; callers cast it to ServiceState or
     * compare it with Clients, depending on what was sent last.
     */
    private ServiceMessage lastMessage() {
        return service.get().getServiceMessageSharedFlow().getValue();
    }

    /**
     * Idles first so a pending state change reaches the flow; it throws ClassCastException if the
     * last message is not a ServiceState.
     */
    private boolean streaming() {
        idle();
        return ((ServiceMessage.ServiceState) lastMessage()).isStreaming();
    }

    /**
     * Reads the title extra of the notification the service last passed to startForeground.
     */
    private CharSequence notificationTitle() {
        return shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence("android.title");
    }

    /** Hands AppService the next command sent to it (bind intents carry none), as the system would. */
    private void deliverCommand(int startId) {
        Intent command;
        // Started intents without extras are removed from the queue and skipped; if none is left,
        // getNextStartedService returns null and the getExtras() call throws NullPointerException.
        do {
            command = shadowOf(app).getNextStartedService();
        } while (command.getExtras() == null);
        service.withIntent(command).startCommand(0, startId);
    }

    /**
     * Installs a Wi-Fi NetworkInfo in the shadow ConnectivityManager: true gives CONNECTED with
     * available and connected set, false gives DISCONNECTED with connected false.
     */
    private void wifi(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
    }

    /**
     * Requests the path from loopback port 2323 and asserts a 200 response. Connection: close
     * keeps the JDK from reusing a socket between requests, and the 5 s read timeout makes a
     * silent server fail the test instead of hanging it.
     */
    private static HttpURLConnection browse(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:2323" + path).openConnection();
        connection.setRequestProperty("Connection", "close");
        connection.setReadTimeout(5000);
        assertEquals(200, connection.getResponseCode());
        return connection;
    }

    /** With Wi-Fi: the address, Copy, the browser loads the page and its stream; returns the capture request. */
    private ShadowActivity.IntentForResult browserConnects() throws Exception {
        // Wi-Fi has to be connected before setup(), or the screen shows the connect-first message
        // instead of the address.
        wifi(true);
        // The binder is registered before the activity is built so that the bind made during
        // setup() finds it.
        startService();
        controller = Robolectric.buildActivity(WebMirroringActivity.class).setup();
        screen = controller.get();
        idle();
        TextView address = screen.findViewById(R.id.tv_add);
        String shown = address.getText().toString();
        assertTrue(shown, Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
                .flatMap(n -> Collections.list(n.getInetAddresses()).stream())
                .anyMatch(a -> a instanceof Inet4Address && !a.isLoopbackAddress()
                        && shown.equals("http://" + a.getHostAddress() + ":2323")));
        screen.findViewById(R.id.bt_copy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Reads the whole page, which must embed the MJPEG stream in an img; the test then fetches
        // /stream.mjpeg itself, as a browser would.
        String page = new String(browse("/").getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<img src=\"/stream.mjpeg\""));
        stream = browse("/stream.mjpeg");
        assertEquals("multipart/x-mixed-replace; boundary=frame", stream.getContentType());
        // Idles so the service's client list reaches the flow; the loopback client is listed as
        // 127.0.0.1.
        idle();
        assertEquals(new ServiceMessage.Clients(Collections.singletonList("127.0.0.1")), lastMessage());
        // A connecting client makes the screen ask for capture with request code 111; the request
        // is returned so that each test can answer it.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);
        return request;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browserConnectingAsksForCaptureAndStreamsUntilStopped() throws Exception {
        ShadowActivity.IntentForResult request = browserConnects();
        assertEquals(app.getString(R.string.notification_ready_to_stream), notificationTitle());

        // Answers the capture request as if the user had allowed it, with a Projection token.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, captureGranted());
        assertTrue(streaming());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_stop_mirroring).getVisibility());
        assertEquals(app.getString(R.string.notification_stream), notificationTitle());
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        // The service names its capture display WebMirroring, so finding it in DisplayManager
        // shows that capture has started.
        assertTrue(Arrays.stream(displays.getDisplays()).anyMatch(d -> d.getName().equals("WebMirroring")));

        // Standing in for the system's compositor: one frame drawn into the capture display.
        Surface surface = ((VirtualDisplay) ReflectionHelpers.getField(service.get(), "virtualDisplay")).getSurface();
        Canvas canvas = surface.lockHardwareCanvas();
        canvas.drawColor(Color.rgb(200, 40, 90));
        surface.unlockCanvasAndPost(canvas);
        InputStream body = stream.getInputStream();
        // Reads the part header one byte at a time, up to the blank line that ends it; each byte
        // is taken as one char, which holds for this ASCII header.
        String head = "";
        while (!head.endsWith("\r\n\r\n")) head += (char) body.read();
        assertTrue(head, head.startsWith("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: "));
        // The number after the last space is the Content-Length value. For example, a header
        // ending "Content-Length: 5120\r\n\r\n" gives 5120 after trim(), and exactly that many
        // bytes form the JPEG.
        byte[] jpeg = body.readNBytes(Integer.parseInt(head.substring(head.lastIndexOf(' ') + 1).trim()));
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // The frame must match the display size, so the capture is not scaled.
        assertEquals(metrics.widthPixels, frame.getWidth());
        assertEquals(metrics.heightPixels, frame.getHeight());
        int pixel = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        // JPEG is lossy, so each channel of the centre pixel only has to lie within 8 of the drawn
        // rgb(200, 40, 90).
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 200) < 8
                && Math.abs(Color.green(pixel) - 40) < 8 && Math.abs(Color.blue(pixel) - 90) < 8);

        // Back asks for confirmation first: it opens DisconnectDialog, and streaming goes on until
        // the dialog's disconnect button is clicked.
        screen.onBackPressed();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(DisconnectDialog.class.getName(), ask.getComponent().getClassName());
        assertTrue(streaming());
        Robolectric.buildActivity(DisconnectDialog.class, ask).setup().get()
                .findViewById(R.id.bt_disconnect).performClick();
        // Disconnecting finishes the screen, stops the stream and returns the notification to its
        // ready-to-stream title.
        assertTrue(screen.isFinishing());
        assertFalse(streaming());
        assertEquals(app.getString(R.string.notification_ready_to_stream), notificationTitle());
    }

    @Test
    public void refusedCaptureShowsDenyStreamDialog() throws Exception {
        ShadowActivity.IntentForResult request = browserConnects();
        // The system answers with RESULT_CANCELED and no data when the user refuses capture.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(DenyStreamDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(streaming());
        // the dialog closed with Back: back on the screen, a browser connecting asks again
        controller.pause().resume();
        idle();
        HttpURLConnection again = browse("/stream.mjpeg");
        idle();
        assertEquals(111, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // Disconnected here because tearDown only closes the stream held in the field.
        again.disconnect();
    }

    @Test
    public void withoutWifiAsksToConnectFirst() {
        wifi(false);
        // Built without startService, so no service binder is registered; this local screen hides
        // the field of the same name.
        WebMirroringActivity screen = Robolectric.buildActivity(WebMirroringActivity.class).setup().get();
        TextView message = screen.findViewById(R.id.tv_content_status_wifi);
        assertEquals(app.getString(R.string.please_connect_to_the_wifi_first), message.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_add).getVisibility());
        screen.findViewById(R.id.bt_open_wifi).performClick();
        // The Open Wi-Fi button opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void tileShowsNotRunningReadyStreamingAndItsClickStopsOrOpensTheScreen() {
        TileActionService tile = Robolectric.buildService(TileActionService.class).create().get();
        tile.onStartListening();
        // With no service running, the tile is inactive.
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        startService();
        // Listening is restarted so the tile picks up the service that is now running.
        tile.onStopListening();
        tile.onStartListening();
        idle();
        // Delivers the next started intent that has extras as command 1; after it the tile label
        // reads notification_start.
        deliverCommand(1);
        idle();
        assertEquals(app.getString(R.string.notification_start), tile.getQsTile().getLabel().toString());
        // While nothing is streaming, a tile click opens WebMirroringActivity.
        tile.onClick();
        assertEquals(WebMirroringActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Puts the granted capture result in the static AppService.data, which this test expects
        // the action_start_stream command to start streaming from.
        AppService.data = captureGranted();
        service.withIntent(new Intent(app, AppService.class).setAction("action_start_stream")).startCommand(0, 2);
        idle();
        assertEquals(app.getString(R.string.notification_stop), tile.getQsTile().getLabel().toString());
        // While streaming, a tile click sends the service a command; delivering it as command 3
        // stops the stream, and the label returns to notification_start.
        tile.onClick();
        deliverCommand(3);
        assertFalse(streaming());
        assertEquals(app.getString(R.string.notification_start), tile.getQsTile().getLabel().toString());
    }
}
