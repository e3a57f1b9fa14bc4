/*
 * Renders home-screen music widgets and routes their button taps. Subclasses supply a layout and
 * fill it from a `Player`. `updateAppWidget` reads the shared `PlayerConnection.instance?.player`
 * and shows a placeholder when it is null. `onReceive` sends the five button actions on to
 * `MusicService`, and turns system update broadcasts or `ACTION_FORCE_UPDATE` into a fresh render
 * of every widget id. The companion helpers wire click `PendingIntent`s that broadcast back to the
 * concrete widget class, and load cover art off the main thread before pushing it to all instances
 * of that class.
 */
package com.jalvedex.android.ui.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jalvedex.android.MainActivity
import com.jalvedex.android.R
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.PlayerConnection
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap

abstract class BaseMusicWidget : AppWidgetProvider() {

    /**
     * Layout resource that `updateAppWidget` inflates into a new `RemoteViews` for each widget id,
     * in both the player and placeholder cases.
     */
    abstract fun getLayoutId(): Int
    /**
     * Called only when a player exists, so the implementation must set its own click handlers; the
     * placeholder branch's `setOnClick` calls are skipped in that case.
     */
    abstract fun onUpdateViews(context: Context, views: RemoteViews, player: Player)

    companion object {
        // The five button actions are copied unchanged onto the intent sent to `MusicService`, so
        // the service sees these exact strings.
        const val ACTION_PLAY_PAUSE = "com.jalvedex.android.widget.ACTION_PLAY_PAUSE"
        const val ACTION_NEXT = "com.jalvedex.android.widget.ACTION_NEXT"
        const val ACTION_PREV = "com.jalvedex.android.widget.ACTION_PREV"
        const val ACTION_LIKE = "com.jalvedex.android.widget.ACTION_LIKE"
        const val ACTION_SHUFFLE = "com.jalvedex.android.widget.ACTION_SHUFFLE"

        const val ACTION_Open_APP = "com.jalvedex.android.widget.ACTION_OPEN_APP"
        const val ACTION_FORCE_UPDATE = "com.jalvedex.android.widget.ACTION_FORCE_UPDATE"
        const val ACTION_UPDATE_PROGRESS = "com.jalvedex.android.widget.ACTION_UPDATE_PROGRESS"
        const val ACTION_STATE_CHANGED = "com.jalvedex.android.widget.ACTION_STATE_CHANGED"

        // Returns at once. With an artwork URI, a coroutine on the IO dispatcher loads a 300x300
        // image, sets it on the given `views` and pushes them to every widget of `widgetClass`.
        // Without a URI, the disc icon is set synchronously, so the caller's own update carries
        // it.
        fun loadArtwork(context: Context, views: RemoteViews, viewId: Int, player: androidx.media3.common.Player, blur: Boolean = false, widgetClass: Class<*>) {
            val artworkUri = player.mediaMetadata.artworkUri

            if (artworkUri != null) {
                // Use Coil to load the image in a background thread
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    try {
                        // Create the request
                        val request = coil.request.ImageRequest.Builder(context)
                            .data(artworkUri)
                            .size(300, 300) // Fixed size for widgets
                            .build()

                        // Execute the request with a new image loader
                        val imageLoader = coil.ImageLoader(context)
                        // `execute` is a suspending call, which is why the load runs inside the
                        // launched coroutine.
                        val result = imageLoader.execute(request)
                        val drawable = result.drawable

                        // Convert Drawable to Bitmap
                        val bitmap = drawable?.let { it.toBitmap() }

                        // If no drawable came back, nothing is pushed and each widget keeps
                        // whatever image it already had.
                        if (bitmap != null) {
                            // Update the UI
                            views.setImageViewBitmap(viewId, bitmap)

                            // Push the update to all widgets of this class
                            val appWidgetManager = AppWidgetManager.getInstance(context)
                            // Covers every installed instance of `widgetClass`, not only the
                            // widget the caller was rendering.
                            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, widgetClass))

                            // A partial update merges the actions recorded in `views` into each
                            // widget's current layout instead of replacing the layout.
                            appWidgetManager.partiallyUpdateAppWidget(ids, views)
                        }
                    } catch (e: Exception) {
                        // Fallback to default icon if load fails
                        views.setImageViewResource(viewId, com.jalvedex.android.R.drawable.disc)
                    }
                }
            } else {
                // Set default icon immediately
                views.setImageViewResource(viewId, com.jalvedex.android.R.drawable.disc)
            }
        }

        // The request code is `viewId`, so each button gets its own `PendingIntent`. For example,
        // play/pause and next use different ids, so `FLAG_UPDATE_CURRENT` refreshes each one in
        // place rather than letting one overwrite the other.
        fun setOnClick(context: Context, views: RemoteViews, viewId: Int, action: String, widgetClass: Class<*>) {
            val intent: PendingIntent
            if (action == ACTION_Open_APP) {
                // OPEN APP: Use Activity
                val launchIntent = Intent(context, MainActivity::class.java)
                // `NEW_TASK` is needed to start an activity from a non-activity context.
                // `CLEAR_TOP` reuses an existing `MainActivity` and removes any activities above
                // it.
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                intent = PendingIntent.getActivity(
                    context,
                    viewId,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // MEDIA BUTTONS: Use Broadcast
                val broadcastIntent = Intent(context, widgetClass).apply { this.action = action }

                // The broadcast explicitly targets `widgetClass`, so a tap arrives in that
                // subclass's `onReceive`.
                intent = PendingIntent.getBroadcast(
                    context,
                    viewId, // Request code is the view id
                    broadcastIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            views.setOnClickPendingIntent(viewId, intent)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, getLayoutId())
        // A null player means the placeholder layout is shown, with working buttons.
        val player: ExoPlayer? = PlayerConnection.instance?.player

        if (player != null) {
            onUpdateViews(context, views, player)
        } else {
            // Placeholder state when nothing is playing
            views.setTextViewText(R.id.song_title, "No music playing")

            views.setTextViewText(R.id.song_artist, "Tap to start")

            // The runtime subclass is used, so placeholder taps are routed back to the concrete
            // widget rather than to this abstract base.
            val widgetClass = this.javaClass

            setOnClick(context, views, R.id.widget_play_pause, ACTION_PLAY_PAUSE, widgetClass)
            setOnClick(context, views, R.id.widget_next, ACTION_NEXT, widgetClass)
            setOnClick(context, views, R.id.widget_prev, ACTION_PREV, widgetClass)

            // Artwork opens the app
            setOnClick(context, views, R.id.widget_art, ACTION_Open_APP, widgetClass)
        }
        // A full update replaces the widget's whole layout with `views`.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // Handle ALL user inputs by sending them to the Service
            ACTION_PLAY_PAUSE, ACTION_NEXT, ACTION_PREV, ACTION_LIKE, ACTION_SHUFFLE -> {
                // Carries the tapped action, plus a `user_initiated` flag, to the service.
                val serviceIntent = Intent(context, MusicService::class.java).apply {
                    action = intent.action // Pass the same action to the service

                    // Flag this as a user action
                    putExtra("user_initiated", true)
                }

                // Start the service
                try {
                    // From API 26 on, the service is started with `startForegroundService`. Any
                    // exception from either start call is swallowed, so the tap then has no
                    // effect.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                } catch (e: Exception) {
                    // Ignored when the service cannot be started
                }
            }

            AppWidgetManager.ACTION_APPWIDGET_UPDATE, ACTION_FORCE_UPDATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // System update broadcasts carry the target ids. When the extra is absent, as with
                // a bare `ACTION_FORCE_UPDATE`, every instance of the runtime class is refreshed.
                val ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                    ?: appWidgetManager.getAppWidgetIds(ComponentName(context, this.javaClass))
                onUpdate(context, appWidgetManager, ids)
            }
        }
    }

    /**
     * Each id gets its own freshly inflated `RemoteViews`, so an empty array renders nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
