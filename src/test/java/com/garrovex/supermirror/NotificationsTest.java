/*
 * Checks the daily reminder and push-message notifications. Opening the main screen creates the
 * notification channel and one repeating daily alarm whose broadcast posts notification 200; a
 * push handed to the messaging service posts notification 0 with any link removed from the body
 * and stored in StorageCommon. Both notifications open SplashAct when tapped.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.garrovex.supermirror.service.MyFirebaseMessagingService;
import com.garrovex.supermirror.view.activity.MainActivity;
import com.garrovex.supermirror.view.activity.SplashAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Native graphics mode gives real bitmap encoding and decoding, so the test PNG is written and the
 * notification's picture can be loaded from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    /**
     * Returns the class of the activity that tapping the notification's content intent opens.
     */
    private static String tapTarget(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void mainScreenSchedulesOneDailyReminderThatPostsOnItsChannel() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building the main screen twice checks that the second run replaces the alarm rather than
        // adding one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull("main screen makes the channel", nm.getNotificationChannel("Wireless Display Notification"));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals("opening main again replaces the alarm", 1, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        assertEquals(ReminderBroadcast.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());

        // Sending the alarm's pending intent delivers the ReminderBroadcast, and idling the looper
        // lets it post the notification.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf(nm).getNotification(200);
        assertEquals("Wireless Display Notification", n.getChannelId());
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("Enable Wireless Display"));
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("enable 'Wireless Display'"));
        assertEquals(SplashAct.class.getName(), tapTarget(n));
    }

    /**
     * Builds the messaging intent with the extras the messaging library reads for a notification
     * message and hands it to the service directly; every push posts under id 0, so a later push
     * replaces an earlier one.
     */
    private Notification push(String image) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New on TV")
                .putExtra("gcm.notification.body", "Watch https://example.com/show?id=7 tonight")
                .putExtra("gcm.notification.image", image);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(message);
        return shadowOf(nm).getNotification(0);
    }

    @Test
    public void pushMessagePostsNotificationAndStoresItsAddress() throws Exception {
        // A token update is handled but posts no notification.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
        assertNull("a new token posts nothing", shadowOf(nm).getNotification(0));
        File png = tmp.newFile("p.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // A valid 8 by 8 PNG, so the first push gets a picture; broken.png is left empty so
            // decoding it fails.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Notification n = push(png.toURI().toString());
        assertEquals("New on TV", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The link is cut from the body, leaving the two spaces around it, and saved as
        // StorageCommon's content.
        assertEquals("Watch  tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("https://example.com/show?id=7", StorageCommon.getInstance().getContent());
        assertEquals(SplashAct.class.getName(), tapTarget(n));
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));

        File broken = tmp.newFile("broken.png");
        // With an unreadable image the text is unchanged, while the picture and large icon are
        // both left out.
        n = push(broken.toURI().toString());
        assertEquals("Watch  tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull("an unreadable image leaves the picture out", n.extras.get(Notification.EXTRA_PICTURE));
        assertNull(n.getLargeIcon());
    }
}
