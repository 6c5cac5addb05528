/*
 * Counts its own runs in a private preferences file and, on each run, posts a one-time
 * notification built from a JSON list of recent-file entries in the intent's data extra. Once the
 * stored count passes 24, it cancels the alarm that targets this receiver and returns without
 * notifying.
 */
package com.garrovex.supermirror.notification.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovex.supermirror.notification.NotificationFactory;
import com.garrovex.supermirror.notification.noti_type.RecentFileBigContent;

import java.util.Collections;
import java.util.List;

public final class RemindNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            try {
                SharedPreferences preferences =context.getSharedPreferences( context.getPackageName() + "_noti",Context.MODE_PRIVATE);
                int count = preferences.getInt("count_noti", 0);
                // The count is read before it is raised, so runs that see 0 through 24 notify and
                // store 1 through 25, and the next run sees 25 and stops.
                if (count > 24) {
                    Intent alarmIntent = new Intent(context.getApplicationContext(), RemindNotificationReceiver.class );
                     // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                     // one, so the request code and target class here have to match the ones the
                     // alarm was set with.
                     PendingIntent sender= PendingIntent.getBroadcast(context, 12341, alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(sender);
                    return;
                }
                context.getSharedPreferences(context.getPackageName() + "_noti", Context.MODE_PRIVATE).edit().putInt("count_noti", count + 1).apply();
            } catch (Exception ignored) {
            }
            // This is reached even if the counter step threw. A missing "data" extra makes Gson
            // return null, so the content gets an empty list.
            String data = intent.getStringExtra("data");
            Gson gson = new Gson();
            List<RecentFileBigContent.Data> list = gson.fromJson(data, new TypeToken<List<RecentFileBigContent.Data>>() {
            }.getType());
            RecentFileBigContent content = new RecentFileBigContent(list != null ? list : Collections.emptyList());
            NotificationFactory.controller.init(context).notifyOneTime(content);
        }
    }
}
