/*
 * Sealed, parcelable base for notification payloads; each subclass fixes bigContent through the
 * constructor.
 */
package com.garrovex.supermirror.notification.noti_type

import android.os.Parcelable

sealed class NotificationType(private val bigContent: Boolean) : Parcelable {

}
