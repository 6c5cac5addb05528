/*
 * Runs the photo, video and audio screens under Robolectric against a content provider registered
 * under the "media" authority, which serves seeded rows per media kind and answers delete
 * requests. Each test seeds rows whose _data points at empty files made under the app's files
 * directory, builds a screen, answers its permission request, then polls with waitUntil until the
 * background loader fills the list while the main looper keeps running. Rows are read only after
 * the RecyclerView is measured and laid out at a fixed size, so view holders exist. tearDown
 * clears the connected device held by the AppUtil singleton and stops the TV server the audio test
 * starts, since both outlive a single test.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.activity.AudioActivity;
import com.garrovex.supermirror.view.activity.CastingActivity;
import com.garrovex.supermirror.view.activity.FindDeviceActivity;
import com.garrovex.supermirror.view.activity.PhotoActivity;
import com.garrovex.supermirror.view.activity.VideoActivity;
import com.garrovex.supermirror.view.dialog.DenyPerStorageDialog;
import com.garrovex.supermirror.view.dialog.DenyPhotoStorageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import tv.StandInTv;

/** Photos, videos and audio on the phone, over a stand-in MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** What Android's media provider hands the app: rows of images, video and audio, and delete requests. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Rows keyed by media kind, the second path segment of the query URI such as "images",
         * "video" or "audio"; each array is one row in the column order of the cursor built in
         * query.
         */
        final Map<String, List<Object[]>> rows = new HashMap<>();
        /**
         * Every cursor handed out, in order, so a test can check that the loader closed the first
         * one it got.
         */
        final List<Cursor> cursors = new ArrayList<>();

        /**
         * Appends one row under a kind, creating its list on first use; values must follow the
         * order _id, _data, duration, resolution, artist, because MatrixCursor.addRow matches them
         * by position.
         */
        void add(String kind, Object... row) {
            rows.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // All kinds share one column set, so a kind seeds null or 0 for columns it has no use
            // for, such as resolution for audio.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "duration", "resolution", "artist"});
            rows.getOrDefault(uri.getPathSegments().get(1), List.of()).forEach(cursor::addRow);
            cursors.add(cursor);
            return cursor;
        }

        /** MediaStore.createDeleteRequest: the system's confirmation to show. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // The pending intent carries the action "confirm-delete", the same action the video
            // test later sends back through receiveResult with RESULT_OK to stand for the user's
            // approval.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("confirm-delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        /**
         * Returning true marks the provider as loaded; the remaining operations do nothing and
         * return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;
    private MediaStoreRows store;
    /**
     * Set only by the audio test, so it stays null elsewhere and tearDown checks before stopping
     * it.
     */
    private StandInTv tv;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering under the "media" authority makes the app's MediaStore queries and delete
        // requests reach this provider instead of the system's.
        store = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    @After
    public void tearDown() {
        // The connected device lives in the AppUtil singleton across tests; without clearing it, a
        // later tap would cast instead of opening the device finder.
        AppUtil.getInstance(app).setConnectDevice(null);
        if (tv != null) tv.stop();
    }

    /**
     * Creates an empty file at a path relative to the files directory, making parent folders
     * first; the assert fails if the file already exists, so each path can be made once per test.
     * Returns the absolute path to seed as _data.
     */
    private String file(String path) throws IOException {
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file.getPath();
    }

    private static void idle() {
        // Runs everything already queued on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bounded poll for the loaders' background threads, running the main looper meanwhile. */
    private static void waitUntil(BooleanSupplier done) {
        // Ten seconds expressed in nanoseconds; on timeout the loop ends and the final assert
        // fails instead of hanging the run.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            Thread.yield();
        }
        // One more pass after the condition holds, so callbacks posted along with the result run
        // before the test reads views.
        idle();
        assertTrue(done.getAsBoolean());
    }

    /** Answers the screen's system permission request. */
    private void answerPermission(Activity activity, String permission, boolean grant) {
        // Reads the latest request, so this must be called after the screen has asked; the test
        // expects the asked permission to be the first in it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // Granting in the shadow application before delivering the result keeps later permission
        // checks by the screen in step with the callback.
        if (grant) shadowOf(app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_media);
    }

    private static View row(RecyclerView rv, int position) {
        // RecyclerView only creates view holders during layout; at 1080 by 1920 all the few seeded
        // rows fit, whereas a position not laid out would return null and make itemView throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of the row's open more menu (cast, play on phone, delete). */
    private void menuItem(int position) {
        // Idling first lets the popup opened by the more button show before its list is looked up.
        idle();
        // The popup's list is found by the menu library's list view id; positions follow the menu
        // order, 0 cast, 1 play on phone, 2 delete.
        ListView items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.skydoves.powermenu.R.id.power_menu_listView);
        items.performItemClick(items.getChildAt(position), position, position);
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void photos() throws Exception {
        // Three rows sit in Camera, but gone.jpg's file is never created, so the folder list below
        // expects "Camera (2)" and excludes the missing file.
        store.add("images", 1, file("DCIM/Camera/a.jpg"), 0, null, null);
        // A folder name with a space and a percent sign, expected to appear verbatim as a folder
        // title.
        store.add("images", 2, file("Pictures/Screenshots 100%/s.png"), 0, null, null);
        store.add("images", 3, file("DCIM/Camera/b.jpg"), 0, null, null);
        store.add("images", 4, new File(app.getFilesDir(), "DCIM/Camera/gone.jpg").getPath(), 0, null, null);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        answerPermission(activity, Manifest.permission.READ_MEDIA_IMAGES, true);
        RecyclerView folders = activity.findViewById(R.id.rv_folder);
        // Two folders result, named after each file's parent directory and counted in parentheses.
        waitUntil(() -> folders.getAdapter().getItemCount() == 2);
        assertEquals("Camera (2)", text(row(folders, 0), R.id.tv_name));
        assertEquals("Screenshots 100% (1)", text(row(folders, 1), R.id.tv_name));
        TextView title = activity.findViewById(R.id.tv_title);
        // The first folder opens on its own at start, and the title shows its name without the
        // count.
        assertEquals("Camera", title.getText().toString());
        assertEquals(3, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
        assertEquals(2, list(activity).getAdapter().getItemCount());

        View frFolder = activity.findViewById(R.id.fr_folder);
        // bt_pick_folder toggles the folder panel; the third click opens it again so a folder row
        // can be tapped, which also hides the panel and switches the grid to that folder's one
        // photo.
        activity.findViewById(R.id.bt_pick_folder).performClick();
        assertEquals(View.VISIBLE, frFolder.getVisibility());
        activity.findViewById(R.id.bt_pick_folder).performClick();
        assertEquals(View.GONE, frFolder.getVisibility());
        activity.findViewById(R.id.bt_pick_folder).performClick();
        row(folders, 1).performClick();
        assertEquals("Screenshots 100%", title.getText().toString());
        assertEquals(View.GONE, frFolder.getVisibility());
        assertEquals(1, list(activity).getAdapter().getItemCount());

        // With no device connected, a tap opens FindDeviceActivity carrying the tapped position as
        // "index" and the folder's list as "data", and also writes that list to the queue
        // database.
        row(list(activity), 0).performClick();
        Intent find = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindDeviceActivity.class.getName(), find.getComponent().getClassName());
        assertEquals(0, find.getIntExtra("index", -1));
        assertTrue(((List<Media>) find.getSerializableExtra("data")).get(0).getPath().endsWith("s.png"));
        assertTrue(App.getInstance().getDatabase().queueDao().getList().get(0).getPath().endsWith("s.png"));

        // Feeding the loader callback an empty list directly shows the empty view.
        activity.onMediaListResult(new ArrayList<>());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());

        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photosDenied() throws Exception {
        // One photo is seeded so that, once access is granted at the end, the screen has a folder
        // to name.
        store.add("images", 1, file("DCIM/Camera/a.jpg"), 0, null, null);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        answerPermission(photo, Manifest.permission.READ_MEDIA_IMAGES, false);
        // A denial starts DenyPhotoStorageDialog; cancelling it finishes both the dialog and the
        // photo screen.
        Intent deny = shadowOf(photo).getNextStartedActivity();
        assertEquals(DenyPhotoStorageDialog.class.getName(), deny.getComponent().getClassName());
        DenyPhotoStorageDialog dialog = Robolectric.buildActivity(DenyPhotoStorageDialog.class, deny).setup().get();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(photo.isFinishing());
        // Started with a null caller, cancelling still finishes the dialog without failing.
        DenyPhotoStorageDialog.start(photo, null);
        DenyPhotoStorageDialog restored = Robolectric.buildActivity(DenyPhotoStorageDialog.class, shadowOf(photo).getNextStartedActivity()).setup().get();
        restored.findViewById(R.id.bt_cancel).performClick();
        assertTrue(restored.isFinishing());

        // Second round: OK opens the app details settings; when the user comes back with the
        // permission granted, seen as stop, grant, restart and resume, the dialog finishes itself
        // and the photo screen loads and shows "Camera" instead of closing.
        PhotoActivity again = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        answerPermission(again, Manifest.permission.READ_MEDIA_IMAGES, false);
        ActivityController<DenyPhotoStorageDialog> back =
                Robolectric.buildActivity(DenyPhotoStorageDialog.class, shadowOf(again).getNextStartedActivity()).setup();
        back.get().findViewById(R.id.bt_ok).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(back.get()).getNextStartedActivity().getAction());
        back.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        back.restart().resume();
        assertTrue(back.get().isFinishing());
        TextView title = again.findViewById(R.id.tv_title);
        waitUntil(() -> title.getText().toString().equals("Camera"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void videos() throws Exception {
        // Granting before the screen starts means no request is made and the loader runs at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Durations are milliseconds: 65_000 is 65 s, shown as "00:01:05"; 3_725_000 is 3725 s,
        // that is 1 h 2 min 5 s, shown as "01:02:05".
        store.add("video", 7, file("Movies/beach.mp4"), 65_000, "1920x1080", null);
        store.add("video", 8, file("Movies/city.mp4"), 3_725_000, "1280x720", null);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity activity = controller.get();
        RecyclerView rv = list(activity);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The loader must query once and close that cursor once it has read the rows.
        assertTrue("the loader closes its cursor", store.cursors.get(0).isClosed());
        View first = row(rv, 0);
        assertEquals("beach.mp4", text(first, R.id.tv_name));
        assertEquals("1920x1080", text(first, R.id.tv_resolution));
        assertEquals("00:01:05", text(first, R.id.tv_duration));
        assertEquals("01:02:05", text(row(rv, 1), R.id.tv_duration));

        TextView search = activity.findViewById(R.id.edt_search);
        // Search ignores case, so "CITY" keeps city.mp4 only; clearing the text brings both rows
        // back.
        search.setText("CITY");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("city.mp4", text(row(rv, 0), R.id.tv_name));
        search.setText("");
        assertEquals(2, rv.getAdapter().getItemCount());

        // More menu: play on phone.
        row(rv, 0).findViewById(R.id.iv_more).performClick();
        // Play on phone sends ACTION_VIEW for the content URI built from the row's _id 7 under
        // external video, typed video/mp4, with a read grant so the receiving player may open it.
        menuItem(1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        assertEquals("content://media/external/video/media/7", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // More menu: delete, confirmed in DeleteDialog and by the system.
        row(rv, 0).findViewById(R.id.iv_more).performClick();
        // Delete opens DeleteDialog; its button triggers the system request served by call above,
        // recorded as an intent sender request. Sending RESULT_OK back removes the row from the
        // list, leaving city.mp4.
        menuItem(2);
        DialogFragment delete = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeleteDialog");
        delete.getView().findViewById(R.id.bt_delete).performClick();
        idle();
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        shadowOf(activity).receiveResult(new Intent("confirm-delete"), Activity.RESULT_OK, null);
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("city.mp4", text(row(rv, 0), R.id.tv_name));

        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
        // Destroying the screen must unregister the receiver it registered for
        // "ACTION_FINISH_VIDEO".
        controller.pause().stop().destroy();
        assertFalse("the closed screen leaves no receiver", shadowOf(app).hasReceiverForIntent(new Intent("ACTION_FINISH_VIDEO")));
    }

    @Test
    public void videosDenied() throws Exception {
        // Without a grant, a denied video request starts DenyPerStorageDialog rather than the
        // photo-specific dialog.
        store.add("video", 7, file("Movies/beach.mp4"), 65_000, "1920x1080", null);
        VideoActivity cancelled = Robolectric.buildActivity(VideoActivity.class).setup().get();
        answerPermission(cancelled, Manifest.permission.READ_MEDIA_VIDEO, false);
        Intent deny = shadowOf(cancelled).getNextStartedActivity();
        assertEquals(DenyPerStorageDialog.class.getName(), deny.getComponent().getClassName());
        Robolectric.buildActivity(DenyPerStorageDialog.class, deny).setup().get().findViewById(R.id.bt_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        // restored by the system, the screen has no caller to report to
        DenyPerStorageDialog.start(cancelled, null);
        DenyPerStorageDialog restored = Robolectric.buildActivity(DenyPerStorageDialog.class, shadowOf(cancelled).getNextStartedActivity()).setup().get();
        restored.findViewById(R.id.bt_cancel).performClick();
        assertTrue(restored.isFinishing());

        // Second round: the dialog stays open while the permission is still missing, then finishes
        // on resume once granted, and the video screen loads its one row.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        answerPermission(video, Manifest.permission.READ_MEDIA_VIDEO, false);
        ActivityController<DenyPerStorageDialog> dialog =
                Robolectric.buildActivity(DenyPerStorageDialog.class, shadowOf(video).getNextStartedActivity()).setup();
        assertFalse(dialog.get().isFinishing());
        dialog.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        dialog.restart().resume();
        assertTrue(dialog.get().isFinishing());
        waitUntil(() -> list(video).getAdapter().getItemCount() == 1);
        assertFalse(video.isFinishing());
    }

    @Test
    public void audioDeniedThenGrantedLoadsAudio() throws Exception {
        store.add("audio", 1, file("Music/song.mp3"), 65_000, null, "Band");
        // A video row is seeded too, so a count of 1 shows that only the audio kind is queried
        // after the grant.
        store.add("video", 7, file("Movies/beach.mp4"), 65_000, "1920x1080", null);
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        answerPermission(audio, Manifest.permission.READ_MEDIA_AUDIO, false);
        ActivityController<DenyPerStorageDialog> dialog =
                Robolectric.buildActivity(DenyPerStorageDialog.class, shadowOf(audio).getNextStartedActivity()).setup();
        dialog.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        dialog.restart().resume();
        assertTrue(dialog.get().isFinishing());
        waitUntil(() -> list(audio).getAdapter().getItemCount() == 1);
        assertEquals("song.mp3", text(row(list(audio), 0), R.id.tv_name));
    }

    @Test
    public void noVideosShowTheEmptyView() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Nothing is seeded, so the loader returns no rows and the empty view must become visible.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View empty = activity.findViewById(R.id.view_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void audio() throws Exception {
        Loopback.wifi(app);
        // The TV is stored in the field so tearDown stops it even when an assert fails.
        tv = new StandInTv("Living Room", "TV-55", "none");
        // start(0) returns the port the TV listens on, joined with the loopback address to form
        // the device host.
        String host = "127.0.0.1:" + tv.start(0);
        // The device is built from the host and the TV's reply to its /info request, then
        // connected before any screen starts.
        ConnectableDevice device = new ConnectableDevice(host, Util.request("http://" + host + "/info", null, null));
        device.connect();
        waitUntil(device::isConnected);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        String old = file("Music/old.mp3");
        // Though old.mp3 is seeded first, the list shows new.mp3 first, so the order comes from
        // the app, not the provider; the early modification time sets old.mp3 apart.
        new File(old).setLastModified(1_000_000L);
        store.add("audio", 1, old, 3_725_000, null, "Old Band");
        store.add("audio", 2, file("Music/new.mp3"), 65_000, null, "New Band");
        ActivityController<AudioActivity> controller = Robolectric.buildActivity(AudioActivity.class).setup();
        AudioActivity activity = controller.get();
        RecyclerView rv = list(activity);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue("the loader closes its cursor", store.cursors.get(0).isClosed());
        View first = row(rv, 0);
        assertEquals("new.mp3", text(first, R.id.tv_name));
        assertEquals("New Band", text(first, R.id.tv_artist));
        // Audio shows minutes and seconds only: 65_000 ms gives "01:05", and 3_725_000 ms, 62 min
        // 5 s, gives "62:05" with minutes not folded into hours.
        assertEquals("01:05", text(first, R.id.tv_duration));
        assertEquals("62:05", text(row(rv, 1), R.id.tv_duration));

        // A tap queues the file and, with a TV connected, casts at once.
        AppUtil.getInstance(app).setConnectDevice(device);
        row(rv, 1).performClick();
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastingActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(1, cast.getIntExtra("index", -1));
        assertTrue(App.getInstance().getDatabase().queueDao().getList().get(0).getPath().endsWith("old.mp3"));
        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // As with video, the destroyed audio screen must leave no receiver for
        // "ACTION_FINISH_VIDEO".
        assertFalse("the closed screen leaves no receiver", shadowOf(app).hasReceiverForIntent(new Intent("ACTION_FINISH_VIDEO")));
    }
}
