/*
 * Posts a reminder notification each time this broadcast is received, telling the user to turn on
 * wireless display in the device settings. Tapping the notification opens SplashAct. The incoming
 * intent is never read, so every delivery builds the same notification.
 */
package com.garrovex.supermirror;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garrovex.supermirror.view.activity.SplashAct;

public class ReminderBroadcast extends BroadcastReceiver {
    @SuppressLint("LaunchActivityFromNotification")
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notificationIntent = new Intent(context, SplashAct.class);
        // FLAG_IMMUTABLE stops the app that fires this pending intent from changing it, and newer
        // Android targets require a mutability flag. Request code 0 with an identical intent makes
        // the system hand back one shared pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        String contentText = "\uD83D\uDD14 Remember to enable 'Wireless Display' in your device settings to display the list of available TV devices.\n"
                + " \uD83D\uDD14 Happy mirroring! \uD83D\uDCA1";
        // On Android 8 and later this id must match a notification channel registered with the
        // system, or the notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Wireless Display Notification")
                .setSmallIcon(R.drawable.ic_noti_mirror)
                .setContentTitle("\uD83D\uDCCCDon't Forget: Enable Wireless Display!\uD83D\uDCF2")
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // BigTextStyle lets the expanded notification show the whole two-line message, where plain
        // content text is cut to one line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Id 200 is fixed, so a later reminder replaces the one already on screen instead of
        // stacking a second one.
        notificationManager.notify(200, builder.build());
    }
}
