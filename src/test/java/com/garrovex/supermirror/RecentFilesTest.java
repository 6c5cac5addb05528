/*
 * Tests the recent-files notification, which is read back under id 2999, and the repeating alarm
 * that reposts it. Opening CastingActivity after queueing media posts that notification; the
 * dismiss button and CancelNotificationReceiver remove it. Firing the alarm's PendingIntent runs
 * RemindNotificationReceiver, which reposts it and raises count_noti in the "<package>_noti"
 * preferences. Once that count is past 24, the alarm is dropped. Broadcasts and notification
 * buttons only take effect after the main looper idles, so each one is followed by idle().
 */
package com.garrovex.supermirror;

import static com.garrovex.supermirror.CastTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.model.ResourceWeb;
import com.garrovex.supermirror.notification.MyNotificationManager;
import com.garrovex.supermirror.notification.noti_type.RecentFileBigContent;
import com.garrovex.supermirror.notification.receiver.CancelNotificationReceiver;
import com.garrovex.supermirror.notification.receiver.RemindNotificationReceiver;
import com.garrovex.supermirror.view.activity.CastingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecentFilesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Returns null when nothing is posted under 2999; the tests use that null to mean cancelled.
     */
    private Notification recent() {
        return shadowOf(manager).getNotification(2999);
    }

    /**
     * Takes the root of a RemoteViews tree that apply() has already inflated into real views.
     */
    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Returns -1 while count_noti has never been written, so the value after the first repost
     * shows the count started fresh.
     */
    private int count() {
        return app.getSharedPreferences(app.getPackageName() + "_noti", Context.MODE_PRIVATE).getInt("count_noti", -1);
    }

    @Test
    public void castingPostsTheRecentFiles() throws Exception {
        // Granting the notification permission lets the post go through under the test's Android
        // version.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            App.instance.getDatabase().queueDao().add(new Media(new File(app.getFilesDir(), name).getPath()));
        }
        // This web entry has an empty path; its resource title "Clip" is the name the notification
        // shows for it, while local entries show their file name.
        Media web = new Media("");
        web.setResourceWeb(new ResourceWeb("http://127.0.0.1/clip.mp4", null, "Clip", "mp4", null));
        App.instance.getDatabase().queueDao().add(web);
        Intent intent = new Intent(app, CastingActivity.class)
                .putExtra("data", new ArrayList<>(Arrays.asList(new Photo(new File(app.getFilesDir(), "a.jpg").getPath()))));
        Robolectric.buildActivity(CastingActivity.class, intent).setup();
        until(() -> recent() != null);
        // the three latest entries of the queue
        View big = recent().bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Clip c.jpg b.jpg", text(big, R.id.tvFile1) + " " + text(big, R.id.tvFile2) + " " + text(big, R.id.tvFile3));
        // reminded every two hours
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // 2 × 60 × 60 × 1000 = 7,200,000 ms between repeats.
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The inflated button carries the notification's own click action, so clicking it runs the
        // dismiss path as a tap would.
        big.findViewById(R.id.btnDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(recent());
        // Sending the alarm's operation by hand runs one reminder: the notification comes back
        // with Clip first, and the count goes from absent (-1) to 1.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        View reposted = recent().bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Clip", text(reposted, R.id.tvFile1));
        assertEquals(1, count());
    }

    @Test
    public void theReminderStopsAfterItsCountAndCancelGoesById() throws Exception {
        app.sendBroadcast(new Intent(app, RemindNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The first receiver call carries no extras at all.
        assertNotNull("a reminder without its data still posts", recent());
        // Posting directly through MyNotificationManager schedules the alarm that is taken below.
        MyNotificationManager.INSTANCE.executePushNotification(app, Arrays.asList(new RecentFileBigContent.Data("a.mp4", "/a.mp4", 0L)));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Without ARG_NOTIFICATION_ID the cancel receiver leaves the notification posted; with id
        // 2999 it removes it.
        app.sendBroadcast(new Intent(app, CancelNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(recent());
        app.sendBroadcast(new Intent(app, CancelNotificationReceiver.class).putExtra("ARG_NOTIFICATION_ID", 2999));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(recent());
        // reposted while count_noti is at most 24, then the alarm stops
        app.getSharedPreferences(app.getPackageName() + "_noti", Context.MODE_PRIVATE).edit().putInt("count_noti", 24).apply();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, count());
        assertNotNull(recent());
        manager.cancel(2999);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(recent());
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
