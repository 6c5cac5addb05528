/*
 * Parcelable notification payload holding a list of recent files, each with a name, a path and an
 * optional modification time.
 */
package com.garrovex.supermirror.notification.noti_type

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentFileBigContent(
    private val listFileRecent: List<Data>,
): NotificationType(false) {
    fun getListData() = listFileRecent

    @Parcelize
    data class Data(
        val name: String,
        private val path: String,
        val dateModifiedMilis: Long?,
    ) : Parcelable {
        /**
         * path is private, so this getter is the only way to read it.
         */
        fun getPath() = path
    }

    companion object
}
