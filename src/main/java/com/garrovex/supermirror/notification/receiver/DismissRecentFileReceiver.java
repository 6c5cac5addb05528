/*
 * Broadcast receiver that cancels the notification with the fixed id 2999 whenever it gets a
 * non-null context and intent, without reading anything from the intent.
 */
package com.garrovex.supermirror.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrovex.supermirror.notification.NotificationFactory;

public final class DismissRecentFileReceiver extends BroadcastReceiver {

    public DismissRecentFileReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            NotificationFactory.controller.init(context).cancelNotification(2999);
        }
    }
}
