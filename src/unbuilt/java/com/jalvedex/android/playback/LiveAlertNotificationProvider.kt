/*
 * Builds a media session notification by first letting a wrapped DefaultMediaNotificationProvider
 * produce one, then rebuilding the visible notification from the player's current metadata. The
 * rebuilt notification reuses the default one's id, content and delete intents, and actions.
 * Decoded artwork is kept in two fields between calls, so unchanged bytes are not decoded again.
 * Custom commands are passed straight to the wrapped provider.
 */
package com.jalvedex.android.playback

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.core.graphics.drawable.IconCompat
import androidx.media3.common.MediaMetadata
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession

import com.google.common.collect.ImmutableList

import unnamed.ActionCompatBuilder
import unnamed.BigTextStyleBuilder
import unnamed.NotificationBuilder

class LiveAlertNotificationProvider(
    private val context: Context,
    notificationIdProvider: DefaultMediaNotificationProvider.NotificationIdProvider,
    channelId: String,
    channelNameResourceId: Int
) : MediaNotification.Provider {

    /**
     * Created once and used on every createNotification call as the source of the notification id,
     * intents and actions.
     */
    private val mediaNotificationProvider = DefaultMediaNotificationProvider(
        context,
        notificationIdProvider,
        channelId,
        channelNameResourceId
    )
    private val channelId = channelId
    /**
     * These two fields are always set or cleared together, so a cached bitmap always belongs to
     * the cached bytes.
     */
    private var lastArtworkData: ByteArray? = null
    private var lastArtworkBitmap: Bitmap? = null

    override fun createNotification(
        mediaSession: MediaSession,
        customLayout: ImmutableList<CommandButton>,
        actionFactory: MediaNotification.ActionFactory,
        onNotificationChangedCallback: MediaNotification.Provider.Callback
    ): MediaNotification {
        // Built on every call even though only its id, intents and actions are read below.
        val fallback = mediaNotificationProvider.createNotification(
            mediaSession,
            customLayout,
            actionFactory,
            onNotificationChangedCallback
        )

        val player = mediaSession.player
        val metadata: MediaMetadata = player.mediaMetadata

        val builder = NotificationBuilder(context, channelId).apply {
            // small status bar icon resource
            notification.icon = 2131231195
            contentTitle = NotificationBuilder.cleanText(metadata.title)
            contentText = NotificationBuilder.cleanText(metadata.artist)
            subText = NotificationBuilder.cleanText(metadata.albumTitle)
            val artworkBytes = metadata.artworkData
            // There are three cases. With no artwork, the cache is cleared and the fallback image
            // is used. Bytes equal to the cached ones reuse the cached bitmap. Any other bytes are
            // decoded: on success the result is cached, and on failure the cache is cleared and
            // the fallback image is used.
            val largeBitmap = when {
                artworkBytes == null -> {
                    lastArtworkData = null
                    lastArtworkBitmap = null
                    ThumbnailProvider.fallbackBitmap(context)
                }
                // contentEquals compares element by element, so a new array holding the same bytes
                // still hits the cache, while a null lastArtworkData never matches.
                artworkBytes.contentEquals(lastArtworkData) ->
                    lastArtworkBitmap ?: ThumbnailProvider.fallbackBitmap(context)
                else -> {
                    try {
                        // decodeByteArray returns null for bytes it cannot decode, and an
                        // exception is also turned into null, so both cases reach the fallback
                        // branch.
                        BitmapFactory.decodeByteArray(artworkBytes, 0, artworkBytes.size)
                    } catch (e: Exception) {
                        null
                    }?.also {
                        lastArtworkData = artworkBytes
                        lastArtworkBitmap = it
                    } ?: run {
                        lastArtworkData = null
                        lastArtworkBitmap = null
                        ThumbnailProvider.fallbackBitmap(context)
                    }
                }
            }
            setLargeIcon(largeBitmap)
            contentIntent = fallback.notification.contentIntent
            notification.deleteIntent = fallback.notification.deleteIntent
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
            showWhen = false
            visibility = Notification.VISIBILITY_PUBLIC
            category = Notification.CATEGORY_TRANSPORT
            // The notification is marked ongoing only while playWhenReady is true.
            setFlag(Notification.FLAG_ONGOING_EVENT, player.playWhenReady)
            priority = Notification.PRIORITY_LOW
            color = 0xFF1DB954.toInt()
            colorized = true
            colorizedSet = true
            setStyle(
                BigTextStyleBuilder(2).apply {
                    compactViewIndices = intArrayOf(0, 1, 2)
                }
            )
        }

        // Actions are ordered as the first three defaults, then the first action whose title
        // contains Like, ignoring case, if it is not already present, then the remaining defaults
        // until five are kept. For example, with seven actions A to G where F is Like, the result
        // is A, B, C, F, D.
        val fallbackActions = fallback.notification.actions.orEmpty()
        if (fallbackActions.isNotEmpty()) {
            val orderedActions = fallbackActions.take(3).toMutableList()
            val likeAction = fallbackActions.firstOrNull { action ->
                action.title?.toString()?.contains("Like", ignoreCase = true) == true
            }
            if (likeAction != null && orderedActions.size < 5 && !orderedActions.contains(likeAction)) {
                orderedActions.add(likeAction)
            }

            fallbackActions.forEach { action ->
                if (orderedActions.size < 5 && !orderedActions.contains(action)) {
                    orderedActions.add(action)
                }
            }

            // Each kept action is copied with the same title and intent and an empty extras
            // Bundle, and an action whose icon is 0 gets no icon.
            orderedActions.forEach { action ->
                builder.actions.add(
                    ActionCompatBuilder(
                        if (action.icon != 0) IconCompat.createWithResource(null, "", action.icon) else null,
                        action.title,
                        action.actionIntent,
                        Bundle()
                    ).build()
                )
            }
        }

        // Keeps the default provider's notification id, so the rebuilt notification is paired with
        // the same id.
        return MediaNotification(fallback.notificationId, builder.build())
    }

    /**
     * No custom commands are handled here, and the wrapped provider's answer is returned
     * unchanged.
     */
    override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean {
        return mediaNotificationProvider.handleCustomCommand(session, action, extras)
    }
}
