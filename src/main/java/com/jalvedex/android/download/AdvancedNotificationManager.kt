/*
 * Registers three download notification channels, for progress, completion and failure, with the
 * system NotificationManager as soon as an instance is constructed. The constructor gets the
 * manager from the context, and the init block then creates the channels. A channel therefore
 * exists before any notification is posted to its id.
 */
package com.jalvedex.android.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

class AdvancedNotificationManager(context: Context) {
    
    /**
     * Notifications must use these exact ids to land in the matching channel.
     */
    companion object {
        const val NOTIFICATION_CHANNEL_PROGRESS = "download_progress"
        const val NOTIFICATION_CHANNEL_COMPLETE = "download_complete"
        const val NOTIFICATION_CHANNEL_FAILED = "download_failed"
    }
    
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Maps an Int key to a NotificationCompat builder and starts empty.
     */
    private val activeNotifications = mutableMapOf<Int, NotificationCompat.Builder>()
    
    init {
        createNotificationChannels()
    }
    
    private fun createNotificationChannels() {
        // Channels exist only from API 26, so on older versions nothing is registered and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = listOf(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_PROGRESS,
                    "Download Progress",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    // Low importance with the badge, vibration and sound turned off keeps frequent
                    // progress updates silent.
                    description = "Shows download progress"
                    setShowBadge(false)
                    enableVibration(false)
                    setSound(null, null)
                },
                NotificationChannel(
                    NOTIFICATION_CHANNEL_COMPLETE,
                    "Download Complete",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Notifies when downloads complete"
                    setShowBadge(true)
                },
                NotificationChannel(
                    NOTIFICATION_CHANNEL_FAILED,
                    "Download Failed",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // High importance lets failure notices make sound and appear as heads-up
                    // alerts.
                    description = "Notifies when downloads fail"
                    setShowBadge(true)
                }
            )
            
            // Re-creating a channel with an existing id updates only its name and description and
            // keeps the user's settings, so building several instances is harmless.
            notificationManager.createNotificationChannels(channels)
        }
    }
}
