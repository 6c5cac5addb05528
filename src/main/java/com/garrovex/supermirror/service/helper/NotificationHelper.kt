/*
 * Manages the notification channels and foreground notifications of the streaming service. On
 * Android O and later, createNotificationChannel must run first: it removes another channel id,
 * creates the stream and error channels, and resets the cached type. showForegroundNotification
 * calls startForeground only when the requested type differs from the last one shown. It builds
 * the notification through getForegroundNotification, which adds START or STOP text and icons to a
 * shared base. The enum ids serve as notification ids, which is why hideErrorNotification can
 * cancel by ERROR's id.
 */
package com.garrovex.supermirror.service.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap

import com.garrovex.supermirror.R
import com.garrovex.supermirror.view.activity.WebMirroringActivity

import info.screenmaster.mirroringweb.mirror.model.AppError

/**
 * NotificationHelper
 *
 * Creates and shows notifications related with the service
 *
 */
class NotificationHelper(context: Context) {
    /**
     * The application context is used for the system service, strings, drawables and the
     * PendingIntent.
     */
    private val applicationContext = context.applicationContext
    private val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The type last passed successfully to startForeground. Null means nothing has been posted
     * since channel creation, so the next call always posts.
     */
    private var currentNotificationType: NotificationType? = null

    /**
     * Possible notification types
     */
    enum class NotificationType(val id: Int) {
        START(10),
        STOP(11),

        /**
         * getForegroundNotification rejects ERROR with IllegalArgumentException, and
         * showForegroundNotification swallows that exception, leaving the cached type unchanged.
         */
        ERROR(50);
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, the first level above LOLLIPOP_MR1 (22). On API 22 and
     * below no flag is passed.
     */
    private val flagImmutable =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) PendingIntent.FLAG_IMMUTABLE
        else 0


    /**
     * Create notification channels
     */
    fun createNotificationChannel() {
        // Cleared so that the next showForegroundNotification posts even if its type equals the
        // previous one.
        currentNotificationType = null

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes a channel whose id differs from both channels created below.
            notificationManager.deleteNotificationChannel("com.garrovex.screenstream.service.NOTIFICATION_CHANNEL_01")

            NotificationChannel(
                CHANNEL_STREAM,
                "Start/Stop notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            ).also {
                // The stream channel has default importance and no sound, lights, vibration or
                // badge.
                it.setSound(null, null)
                it.enableLights(false)
                it.enableVibration(false)
                it.setShowBadge(false)
            }.also {
                notificationManager.createNotificationChannel(it)
            }

            // Same silent settings as the stream channel, but with high importance.
            NotificationChannel(
                CHANNEL_ERROR,
                "Error notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).also {
                it.setSound(null, null)
                it.enableLights(false)
                it.enableVibration(false)
                it.setShowBadge(false)
            }.also {
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    /**
     * Return the intent to open the application notification settings
     * @return Intent
     */
    fun getNotificationSettingsIntent() = Intent(
        Settings.ACTION_APP_NOTIFICATION_SETTINGS
    ).putExtra(
        Settings.EXTRA_APP_PACKAGE,
        applicationContext.packageName
    )

    /**
     * Show or update current foreground service notification
     */
    fun showForegroundNotification(service: Service, notificationType: NotificationType) {
        // Exceptions from building the notification or from startForeground are swallowed. The
        // cache is updated only after success, so a failed type is retried on the next call.
        try {
            // A repeated request for the type already shown does nothing.
            if (currentNotificationType != notificationType) {
                service.startForeground(
                    notificationType.id,
                    getForegroundNotification(notificationType)
                )

                currentNotificationType = notificationType
            }
        } catch (ignore: Exception) {
        }
    }

    fun showErrorNotification(appError: AppError) {
    }

    fun hideErrorNotification() {
        notificationManager.cancel(NotificationType.ERROR.id)
    }

    /**
     * Return Notification for foreground service
     * @param notificationType Notification type
     * @return Created Notification
     */
    private fun getForegroundNotification(notificationType: NotificationType): Notification {
        // Base shared by both types: public visibility, service category, launcher large icon, and
        // a tap that opens WebMirroringActivity through an immutable PendingIntent with request
        // code 0.
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, CHANNEL_STREAM).apply {
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // If the drawable cannot be loaded, getDrawable returns null and no large icon is
                // set.
                setLargeIcon(AppCompatResources.getDrawable(applicationContext, R.drawable.ic_launcher)?.toBitmap())
                setContentIntent(
                    PendingIntent.getActivity(
                        applicationContext,
                        0, Intent(applicationContext, WebMirroringActivity::class.java),

                        flagImmutable
                    )
                )
            }

        // When the stream channel exists, its sound, importance and vibration pattern are applied
        // to the builder. The channel is null if createNotificationChannel has not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(CHANNEL_STREAM)
            if (channel != null) {
                notificationBuilder.setSound(channel.sound)
                notificationBuilder.setPriority(channel.importance)
                notificationBuilder.setVibrate(channel.vibrationPattern)
            }
        }

        // START shows the ready-to-stream text, while STOP shows the streaming text. Each uses its
        // own small icon.
        return when (notificationType) {

            NotificationType.START -> {
                notificationBuilder
                    .setContentTitle(
                        applicationContext.getString(R.string.notification_ready_to_stream)
                    )
                    .setContentText(
                        applicationContext.getString(R.string.notification_press_start)
                    )
                    .setSmallIcon(R.drawable.ic_notification_small_24dp)
                    .build()
            }

            NotificationType.STOP -> {
                notificationBuilder
                    .setContentTitle(
                        applicationContext.getString(R.string.notification_stream)
                    )
                    .setContentText(
                        applicationContext.getString(R.string.notification_press_stop)
                    )
                    .setSmallIcon(R.drawable.ic_notification_small_anim_24dp)
                    .build()
            }

            else -> throw IllegalArgumentException("Unexpected notification type: $notificationType")
        }
    }

    /**
     * Changing either id creates a new channel; the channel under the old id stays until it is
     * deleted explicitly.
     */
    companion object {
        /**
         * Notification channels
         */
        private const val CHANNEL_STREAM = "com.garrovex.screenstream.NOTIFICATION_CHANNEL_START_STOP"
        private const val CHANNEL_ERROR = "com.garrovex.screenstream.NOTIFICATION_CHANNEL_ERROR"
    }
}
