/*
 * Turns incoming push messages into a system notification that opens the splash screen.
 * handleIntent intercepts each delivered intent ahead of the messaging SDK's own handling, passes
 * token refreshes back to the SDK, and reads the title, body and image URL from the notification
 * extras. showNotification then stores the first link found in the body in the StorageCommon
 * singleton and downloads the image synchronously into the bitmap field. It then posts the
 * notification on channel "channel_id".
 */
package com.garrovex.supermirror.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.StorageCommon;
import com.garrovex.supermirror.view.activity.SplashAct;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private Bitmap bitmap;
    private static final String NOTIFICATIOON_CHECK_FILE_SEEN = "NOTIFICATIOON_CHECK_FILE_SEEN";

    /**
     * Collects every match of a scheme-prefixed link pattern, in order of appearance. Any
     * exception, such as a null input making matcher throw, is printed, and whatever was collected
     * so far is returned.
     */
    private static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        try {
            String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
            Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(input);
            while (m.find()) {
                result.add(input.substring(m.start(0), m.end(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onNewToken(String token) {
        Log.d("ContentValues", "Refreshed token: " + token);
    }

    @Override
    public void handleIntent(Intent intent) {
        // A new token is the SDK's to handle (it calls onNewToken); only messages are shown here.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            super.handleIntent(intent);
            return;
        }
        // Extras can be null; then nothing is shown.
        Bundle data = intent.getExtras();
        if (data != null) {
            // Any of these keys may be absent, giving null, and a null title or body is passed on
            // as is.
            String title = (String) data.get("gcm.notification.title");
            String content = (String) data.get("gcm.notification.body");
            String image = (String) data.get("gcm.notification.image");

            Log.d("android_log", "handleIntent: "+content);
            // Runs on the same thread, so this call blocks until the image download finishes or
            // fails.
            showNotification(title, content, image);
        }
    }

    private void showNotification(String title, String description, String image) {
        Intent intent = new Intent(this, SplashAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The first link in the body is stored and stripped from the shown text
        List<String> list = MyFirebaseMessagingService.extractUrls(description);
        if (list.size() > 0) {
            StorageCommon.getInstance().setContent(list.get(0));
            description = description.replace(list.get(0), "");
        }

        try {
            // A null or malformed image URL throws here and is caught, so the notification is
            // posted without a picture.
            URL url = new URL(image);
            try (InputStream in = url.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reset so that a bitmap from an earlier message is not reused.
            bitmap = null;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setLargeIcon(bitmap)
                .setSmallIcon(R.drawable.ic_noti_mirror)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Below that the builder's priority applies; from
        // 8.0 on, the LOW importance given here governs how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Notification FCM", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 makes each new message replace the previous notification.
        notificationManager.notify(0, builder.build());
    }
}
