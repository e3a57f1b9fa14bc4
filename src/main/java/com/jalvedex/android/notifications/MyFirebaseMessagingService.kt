/*
 * Turns incoming push messages into system notifications and keeps the device's push token synced
 * to the profile. onMessageReceived picks the title and body from the data payload first, then the
 * notification payload, then fixed defaults. It then works on the service's IO scope: it fetches
 * the optional avatar with downloadBitmap and hands everything to sendNotification, which builds
 * an intent to MainActivity and posts the notification. onNewToken gets ProfileRepository through
 * the Hilt entry point and uploads the new token. onDestroy cancels the shared job, which ends any
 * notification work still pending.
 */
package com.jalvedex.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvedex.android.MainActivity
import com.jalvedex.android.R
import com.jalvedex.android.repository.ProfileRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed download from cancelling other launched work;
     * onDestroy cancels everything still running in this scope.
     */
    private val job = SupervisorJob()
    /**
     * Running on the IO dispatcher keeps downloadBitmap's blocking network read off the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Hilt entry point that lets onNewToken pull ProfileRepository from the singleton graph. The
     * service does not get it by field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationEntryPoint {
        fun getProfileRepository(): ProfileRepository
    }

    override fun onDestroy() {
        super.onDestroy()
        // Coroutines that have not started yet are dropped here, so their notifications are never
        // posted.
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        
        val log = Timber
        log.tag("FCM")
        log.d("From: ${remoteMessage.from}")
        log.tag("FCM")
        log.d("Message data payload: ${remoteMessage.data}")
        log.tag("FCM")
        log.d("Message notification payload: ${remoteMessage.notification?.body}")

        val data = remoteMessage.data
        val notification = remoteMessage.notification
        
        // Handle Notification Payload or Data Payload
        val title = data["title"] ?: notification?.title ?: "JalveDex"
        val messageBody = data["message"] ?: data["body"] ?: notification?.body ?: "You have a new notification"
        val actorId = data["actor_id"]
        val actorAvatarUrl = data["actor_avatar_url"]
        // type and actorId matter only together: sendNotification routes to a profile screen only
        // for "follow" with a non-null actorId.
        val type = data["type"]

        // Processing in background thread to handle potential image download
        scope.launch {
            var largeIcon: Bitmap? = null
            // A missing or blank URL skips the network. A failed download returns null, and the
            // notification is still posted, just without a large icon.
            if (!actorAvatarUrl.isNullOrBlank()) {
                largeIcon = downloadBitmap(actorAvatarUrl)
            }
            sendNotification(title, messageBody, actorId, type, largeIcon)
        }
    }

    /**
     * Opens the URL, reads it with a blocking read and decodes it to a bitmap. Any exception is
     * logged and turns into null. decodeStream also returns null for data it cannot decode.
     */
    private fun downloadBitmap(url: String): Bitmap? {
        return try {
            val connection = URL(url).openConnection()
            connection.doInput = true
            connection.connect()
            val input = connection.getInputStream()
            BitmapFactory.decodeStream(input)
        } catch (e: Exception) {
            Timber.e(e, "Error downloading notification image")
            null
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val log = Timber
        log.tag("FCM")
        log.d("Refreshed token: $token")
        
        val applicationContext = applicationContext
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            NotificationEntryPoint::class.java
        )
        val profileRepository = hiltEntryPoint.getProfileRepository()

        // Runs outside the service scope so the upload can finish after onDestroy.
        CoroutineScope(Dispatchers.IO).launch {
            profileRepository.updateFcmToken(token)
        }
    }

    private fun sendNotification(messageTitle: String, messageBody: String, actorId: String? = null, type: String? = null, largeIcon: Bitmap? = null) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Other types open MainActivity with no extras.
            if (type == "follow" && actorId != null) {
                putExtra("screen", "profile")
                putExtra("userId", actorId)
            }
        }
        
        // The request code is the current time truncated to Int, so each notification gets its own
        // PendingIntent instead of matching an earlier one. FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "mussifly_social_v1"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only on API 26 and later. Creating an existing channel again
        // does not reset the settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Social Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for followers and social interactions"
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

        // On older versions the channel id is ignored, and PRIORITY_HIGH decides how prominently
        // the notification shows.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_mussifly_notification)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(-1)
            .setContentIntent(pendingIntent)
            
        // The expanded BigTextStyle is applied only when an avatar was downloaded. Otherwise the
        // body shows as a single collapsed line.
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle()
                .bigText(messageBody))
        }

        // Current time in millis as the notification id
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
