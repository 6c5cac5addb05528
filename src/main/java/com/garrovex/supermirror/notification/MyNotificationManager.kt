/*
 * Collects recent-file entries from the app database on a worker thread, turns each into a
 * RecentFileBigContent.Data record, and then hands the list to a main-thread Handler. The Handler
 * resets a stored counter, posts the recent-files notification through NotificationFactory, and
 * schedules a repeating alarm that carries the same list as JSON to RemindNotificationReceiver.
 * The worker thread and the Handler share listData. The worker fills the list completely before it
 * sends message 0, so the Handler reads the finished list. Helper methods create channels, check
 * notification permission and map a file name to a coarse type label.
 */
package com.garrovex.supermirror.notification

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import com.google.gson.Gson
import com.garrovex.supermirror.App
import com.garrovex.supermirror.notification.noti_type.RecentFileBigContent
import com.garrovex.supermirror.notification.receiver.RemindNotificationReceiver

import java.io.File

object MyNotificationManager {

    /**
     * Notification channels exist only from Android O (API 26), so on older versions this call
     * does nothing.
     */
    fun createChannel(notifyManager: NotificationManager, channel: NotificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager.createNotificationChannel(channel)
        }
    }

    @JvmStatic
    fun pushNotificationRecentIfCan(context: Context) {
        val listData = arrayListOf<RecentFileBigContent.Data>()
        // Without permission nothing is queried, posted or scheduled. Below Android 13 the check
        // always passes.
        if (checkNotificationPermission(context)) {
            // Only message 0 is handled. It returns true, and any other message returns false so
            // it falls through unhandled.
            val handler = Handler(Looper.getMainLooper()) {
                when (it.what) {
                    0 -> {
                        // Sets "count_noti" in the "<package>_noti" preferences to 0 before each
                        // push. apply() writes asynchronously.
                        context.getSharedPreferences(
                            context.packageName + "_noti",
                            Context.MODE_PRIVATE
                        ).edit().putInt("count_noti", 0).apply()
                        executePushNotification(context, listData)
                        true
                    }

                    else -> false
                }
            }

            Thread {
                // The database read runs on this thread, off the main thread.
                val listHistory = App.instance.database.queueDao().getList()
                listData.clear()
                for (i in listHistory.indices) {
                    val f = File(listHistory[i].path)
                    // Entries with a path use the file's last-modified time, which is 0 when the
                    // file does not exist. Entries with an empty path fall back to the web
                    // resource, stamped with the current time.
                    if (listHistory[i].path.isNotEmpty()) {
                        listData.add(
                            RecentFileBigContent.Data(
                                f.name,
                                f.path, f.lastModified()
                            )
                        )
                    } else if (listHistory[i].resourceWeb.content == null) {
                        // An entry with neither a path nor web content is skipped and logged with
                        // its index.
                        Log.e("~~~", "pushNotificationRecentIfCan: " + i)
                    } else {
                        listData.add(
                            RecentFileBigContent.Data(
                                listHistory[i].resourceWeb.content,
                                listHistory[i].resourceWeb.url,
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
                // Sent only after the loop, so the Handler never sees a partly filled list.
                handler.sendEmptyMessage(0)
            }.start()
        }
    }

    fun checkNotificationPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun executePushNotification(context: Context, data: List<RecentFileBigContent.Data>) {
        val content = RecentFileBigContent(data)
        NotificationFactory.controller.init(context).let {
            it.notifyOneTime(content)
        }
        // The alarm starts at the current elapsed time, so its first delivery is due at once.
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and can wake the
        // device.
        val timeMillis = SystemClock.elapsedRealtime()
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        // The receiver gets a snapshot of the list as it was when the alarm was scheduled.
        intent.putExtra("data", Gson().toJson(data))

        // Because of the fixed request code 12341 and FLAG_UPDATE_CURRENT, repeated calls reuse
        // one PendingIntent with refreshed extras. Setting an alarm with an equal PendingIntent
        // replaces the earlier alarm rather than adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 12341,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Remind about the recent files every two hours
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            timeMillis,
            120 * 60 * 1000L,
            pendingIntent
        )
    }

    /**
     * Matching is case-insensitive on the suffix. For example, "Report.PDF" lowercases to
     * "report.pdf" and gives "PDF", while "data.csv" matches nothing and gives "OTHER".
     */
    fun getTypeFileByPath(fileName: String): String {
        val pathLowercase = fileName.lowercase()
        return when {
            pathLowercase.endsWith(".pdf") -> {
                "PDF"
            }

            pathLowercase.endsWith(".docx")
                    || pathLowercase.endsWith(".doc") -> {
                "DOC"
            }

            pathLowercase.endsWith(".ppt")
                    || pathLowercase.endsWith(".pptx") -> {
                "PPT"
            }

            pathLowercase.endsWith(".txt") -> {
                "TXT"
            }

            pathLowercase.endsWith(".xls")
                    || pathLowercase.endsWith(".xlsm")
                    || pathLowercase.endsWith(".xlsx") -> {
                "EXCEL"
            }

            else -> {
                "OTHER"
            }
        }
    }
}
