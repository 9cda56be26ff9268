package com.drasavik.meldevel.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.drasavik.meldevel.App
import com.videosaver.meldevel.xdt.R

/**
 * The app's notifications: the manager, the "download_service" channel (made when this object is
 * first used, so before DownloadService posts to it) and the download service's notification.
 */
object NotificationUtils {
    const val SERVICE_CHANNEL_ID = "download_service"

    @JvmField
    val notificationManager: NotificationManager =
        App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    var serviceNotification: Notification? = null

    init {
        // Notification channels exist only from Android 8 (O). Earlier versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW makes the service notification silent.
            notificationManager.createNotificationChannel(
                NotificationChannel(SERVICE_CHANNEL_ID, App.context.getString(R.string.common_service_title), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }
}
