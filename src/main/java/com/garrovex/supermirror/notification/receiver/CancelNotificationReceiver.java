/*
 * Broadcast receiver that cancels the notification whose id arrives in the ARG_NOTIFICATION_ID
 * extra, using the notification controller initialised with the receiving context.
 */
package com.garrovex.supermirror.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrovex.supermirror.notification.NotificationFactory;

public final class CancelNotificationReceiver extends BroadcastReceiver {
    public CancelNotificationReceiver() {
    }

        @Override
        public void onReceive(Context context, Intent intent) {
           if (context != null ) {
        int notificationId = -1;
        if (intent != null) {
            notificationId = intent.getIntExtra("ARG_NOTIFICATION_ID", -1);
        }
        // -1 stands for both a null intent and a missing extra, so neither reaches the controller.
        if (notificationId != -1) {
            NotificationFactory.controller.init(context).cancelNotification(notificationId);
        }
    }
        }
    }
