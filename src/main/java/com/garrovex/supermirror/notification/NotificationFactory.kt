/*
 * Declares the notification operations and a companion named controller whose init creates a new
 * NotificationFactoryImpl on every call, so callers get no shared instance.
 */
package com.garrovex.supermirror.notification

import android.app.Notification
import android.content.Context

import com.garrovex.supermirror.notification.noti_type.NotificationType

interface NotificationFactory {
    fun notifyOneTime(notificationType: NotificationType?)

    fun cancelNotification(notificationId:Int)

    fun notifySchedule(notificationType: NotificationType): Notification?

    companion object controller{
        @JvmStatic
        fun init(context: Context): NotificationFactory {
            return NotificationFactoryImpl(context)
        }
    }
}
