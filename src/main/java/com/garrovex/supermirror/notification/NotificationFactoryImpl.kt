/*
 * Builds and posts an ongoing "recent files" notification made of custom small and big
 * RemoteViews. Only RecentFileBigContent is handled: notifyOneTime ignores other types and
 * notifySchedule returns null for them. Taps open SplashAct through PendingIntents whose extras
 * are filled by small classes that implement (Intent) -> Unit. The dismiss button broadcasts to
 * DismissRecentFileReceiver. The big view shows at most three entries, bound row by row and hidden
 * where no entry exists.
 */
package com.garrovex.supermirror.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.garrovex.supermirror.R
import com.garrovex.supermirror.notification.noti_type.NotificationType
import com.garrovex.supermirror.notification.noti_type.RecentFileBigContent
import com.garrovex.supermirror.notification.receiver.DismissRecentFileReceiver
import com.garrovex.supermirror.view.activity.SplashAct

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationFactoryImpl(private val mContext: Context) :
    NotificationFactory {

    /**
     * Every post uses the fixed id 2999, so a new post replaces the previous recent-files
     * notification instead of stacking.
     */
    private fun postNotification(notificationType: RecentFileBigContent) {
        val manager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(2999, buildNotification(notificationType))
    }

    /**
     * The constructor is private, and a single shared NO_OP instance leaves the intent untouched
     * when invoked.
     */
    class EmptyClickAction private constructor() : (Intent) -> Unit {
        fun ignore(intent: Intent) {

        }

        companion object {
            fun getInstance(): EmptyClickAction {
                return NO_OP
            }

            private val NO_OP = EmptyClickAction()
        }

        override fun invoke(intent: Intent) {
            ignore(intent)
        }
    }

    /**
     * Used for the big view's title row. It adds a tracking tag and the whole content, serialized
     * with Gson, under "NotificationNextAction".
     */
    class RecentContentClickAction(val content: RecentFileBigContent) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra(
                "ARG_TRACKING_NOTI",
                "noti_notclear_plus"
            )
            intent.putExtra(
                "NotificationNextAction",
                Gson().toJson(content)
            )
        }
    }

    /**
     * Used for the small view's ivAdd button. It carries the same JSON content but no tracking
     * tag.
     */
    class SmallContentClickAction(val content: RecentFileBigContent) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra(
                "NotificationNextAction",
                Gson().toJson(content)
            )
        }
    }

    /**
     * The small view is built twice, once as the collapsed view and once as the heads-up view. No
     * content intent is set, so only the views that have their own click PendingIntent respond to
     * taps.
     */
    private fun buildNotification(notificationType: RecentFileBigContent): Notification {
        val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small_24dp)
            .setSubText(mContext.getString(R.string.recent_files))
            .setCustomContentView(createSmallContentView(notificationType))
            .setCustomBigContentView(createBigContentView(notificationType))
            .setCustomHeadsUpContentView(createSmallContentView(notificationType))
            .setAutoCancel(false)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(null)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .apply {
                // On Android O and later the channel is created on every build, always with the
                // same CHANNEL_ID, before the notification is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setChannelId(CHANNEL_ID)
                    let {
                        MyNotificationManager.createChannel(
                            manager,
                            NotificationChannel(
                                CHANNEL_ID,
                                "Recent files",
                                NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                    }
                }
            }

        // The flags are applied to the built Notification object, after the builder has finished.
        val notification = builder.build()
        // Keep the notification ongoing so it cannot be swiped away
        notification.flags =
            notification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    /**
     * The block fills the extras before the task flags are added. Calls with the same request code
     * and an equal target share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras
     * with those of the latest call.
     */
    private fun createActivityPendingIntent(
        requestCode: Int,
        block: (Intent) -> Unit
    ): PendingIntent {
        val intent = Intent(mContext, SplashAct::class.java)
        block(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return PendingIntent.getActivity(
            mContext,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Wraps createActivityPendingIntent, passing a FileClickAction built from the type, path and
     * tracking tag.
     */
    private fun createFilePendingIntent(
        notificationType: NotificationType,
        filePath: String?,
        requestCode: Int,
        trackingTag: String?,
        onClick: (Intent) -> Unit = EmptyClickAction.getInstance()
    ): PendingIntent = createActivityPendingIntent(requestCode, FileClickAction(notificationType, filePath, trackingTag))

    /**
     * This is an inner class so that it can reach mContext for the FileProvider lookup.
     */
    private inner class FileClickAction(
        private val notificationType: NotificationType,
        private val filePath: String?,
        private val trackingTag: String?,
    ) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            // A null filePath or any failure from getUriForFile, such as a path outside the
            // provider's roots, is caught and yields a null uri. The authority is
            // "<package>.provider".
            val uri = try {
                FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", File(filePath!!))
            } catch (_: Throwable) {
                null
            }
            // The path and uri extras are written even when null. The tracking tag is added only
            // when it is non-null.
            intent.putExtra("NotificationNextAction_type", notificationType)
            intent.putExtra("NotificationNextAction_path", filePath)
            intent.putExtra("NotificationNextAction_uri", uri)
            if (trackingTag != null) {
                intent.putExtra("ARG_TRACKING_NOTI", trackingTag)
            }
        }
    }

    /**
     * The collapsed layout sets only the title text and the ivAdd click target.
     */
    private fun createSmallContentView(recentFileBigContent: RecentFileBigContent): RemoteViews {
        return RemoteViews(
            mContext.packageName,
            R.layout.layout_small_notification_recent_file
        ).apply {
            setTextViewText(R.id.tvRecentFiles, mContext.getString(R.string.your_recent_files))
            setOnClickPendingIntent(
                R.id.ivAdd,
                createActivityPendingIntent(
                    4324243,
                    SmallContentClickAction(
                        recentFileBigContent
                    )
                )
            )
        }
    }

    /**
     * The expanded layout holds a title row, three file rows and a dismiss button.
     */
    private fun createBigContentView(recentFileBigContent: RecentFileBigContent) =
        RemoteViews(
            mContext.packageName,
            R.layout.layout_big_notification_recent_file
        ).apply {
            setTextViewText(R.id.tvRecentFiles, mContext.getString(R.string.your_recent_files))
            setTextViewText(R.id.btnDismiss, mContext.getString(R.string.dismiss))

            // Request code 4324243 is the same one used for the small view's ivAdd intent.
            setOnClickPendingIntent(
                R.id.layoutRecentTitle,
                createActivityPendingIntent(4324243, RecentContentClickAction(recentFileBigContent))
            )
            // FLAG_IMMUTABLE is added only from Android 12 (API 31), where a mutability flag is
            // required for every PendingIntent.
            val pendingFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            // Rows use request codes 20011 to 20013 so each gets its own PendingIntent. getOrNull
            // yields null past the end of the list, which hides the row; with two entries, for
            // example, row 3 is hidden.
            bindViewRecentBigContent(
                recentFileBigContent,
                this,
                R.id.layoutFile1,
                R.id.tvFile1,
                R.id.ivFileType1,
                R.id.tvTime1,
                20011,
                recentFileBigContent.getListData().getOrNull(0),
            )
            bindViewRecentBigContent(
                recentFileBigContent,
                this,
                R.id.layoutFile2,
                R.id.tvFile2,
                R.id.ivFileType2,
                R.id.tvTime2,
                20012,
                recentFileBigContent.getListData().getOrNull(1),
            )
            bindViewRecentBigContent(
                recentFileBigContent,
                this,
                R.id.layoutFile3,
                R.id.tvFile3,
                R.id.ivFileType3,
                R.id.tvTime3,
                20013,
                recentFileBigContent.getListData().getOrNull(2),
            )

            // The dismiss button sends a broadcast with a fixed request code and no extras.
            setOnClickPendingIntent(
                R.id.btnDismiss,
                PendingIntent.getBroadcast(
                    mContext,
                    123232131,
                    Intent(mContext, DismissRecentFileReceiver::class.java),
                    pendingFlag
                )
            )
        }

    /**
     * Fills one big-view row from one entry, or hides the row when the entry is null.
     */
    private fun bindViewRecentBigContent(
        recentFileBigContent: RecentFileBigContent,
        remoteViews: RemoteViews,
        idsContainer: Int,
        idsName: Int,
        idsImage: Int,
        timeId: Int,
        requestCode: Int,
        data: RecentFileBigContent.Data?
    ) {
        // A hidden row gets no click target and no text.
        if (data == null) {
            remoteViews.setViewVisibility(idsContainer, View.GONE)
        } else {
            // The null tracking tag means a row tap adds no "ARG_TRACKING_NOTI" extra.
            remoteViews.setOnClickPendingIntent(
                idsContainer,
                createFilePendingIntent(
                    recentFileBigContent,
                    data.getPath(),
                    requestCode,
                    null
                )
            )
            remoteViews.setTextViewText(
                idsName,
                data.name
            )

            // The file-type label is derived from the displayed name's extension, not from the
            // path.
            remoteViews.setImageViewResource(
                idsImage,
                getFileIcon(MyNotificationManager.getTypeFileByPath(data.name))
            )
            // A null dateModifiedMilis gives no time string. Otherwise the time is formatted as
            // "dd/MM/yyyy HH:mm" with US locale and the default time zone.
            val time = data.dateModifiedMilis?.let {
                SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date(it))
            }

            val path = data.getPath()

            // The time view is hidden only when there is no timestamp and the path is non-empty.
            // Text is written only when both are present; otherwise the view stays visible with
            // whatever text the layout already holds.
            if (time == null && !path.isNullOrEmpty()) {
                remoteViews.setViewVisibility(
                    timeId,
                    View.GONE
                )
            } else {
                remoteViews.setViewVisibility(
                    timeId,
                    View.VISIBLE
                )
            }

            if (time != null && (path?.isNotEmpty() == true)) remoteViews.setTextViewText(
                timeId,
                time
            )
        }
    }

    /**
     * A null value or a type other than RecentFileBigContent returns silently without posting
     * anything.
     */
    override fun notifyOneTime(notificationType: NotificationType?) {
        if (notificationType == null) return

        if (notificationType is RecentFileBigContent)
            postNotification(notificationType)
    }

    /**
     * postNotification always uses id 2999, so passing 2999 here removes the recent-files
     * notification.
     */
    override fun cancelNotification(notificationId:Int) {
        val manager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }

    /**
     * Builds the notification without posting it, which leaves posting to the caller.
     */
    override fun notifySchedule(notificationType: NotificationType): Notification? {
        if(notificationType is RecentFileBigContent){
            return buildNotification(notificationType)
        }
        return null
    }

    fun getFileIcon(typeFile: String): Int {
        return R.drawable.ic_launcher
    }

    companion object {
        /**
         * This value names both the channel and the builder's channel id, so changing it creates a
         * separate channel.
         */
        private const val CHANNEL_ID = "PDF Reader Notification"
    }
}
