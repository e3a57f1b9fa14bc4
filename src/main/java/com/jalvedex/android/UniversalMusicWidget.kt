/*
 * Fills a RemoteViews for the larger widget from a media3 Player, covering the same text,
 * play-pause, artwork and click binding as the small widget. It adds a progress bar, a shuffle
 * button whose alpha shows whether shuffle is on, and a like button. The liked state comes from
 * the app's own MediaMetadata model stored as the current item's tag, not from media3 metadata.
 * onUpdateViews only forwards to the companion function, so the binding can run without an
 * instance.
 */
package com.jalvedex.android

import android.content.Context
import android.widget.RemoteViews
import androidx.media3.common.Player
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.widgets.BaseMusicWidget

/**
 * Universal music widget.
 * Shows album art, song info, transport controls, progress bar, shuffle and like buttons.
 */
class UniversalMusicWidget : BaseMusicWidget() {

    override fun getLayoutId(): Int = R.layout.widget_universal

    override fun onUpdateViews(context: Context, views: RemoteViews, player: Player) {
        bindUniversalWidget(context, views, player)
    }

    companion object {
        fun bindUniversalWidget(context: Context, views: RemoteViews, player: Player) {
            // Update text
            views.setTextViewText(R.id.title, player.mediaMetadata.title?.toString() ?: context.getString(R.string.app_name))
            views.setTextViewText(R.id.artist, player.mediaMetadata.artist?.toString() ?: context.getString(R.string.artist_placeholder))

            // Update play/pause button
            views.setImageViewResource(
                R.id.play_pause,
                if (player.isPlaying) R.drawable.widget_pause else R.drawable.widget_play
            )

            // Update progress bar
            val duration = player.duration
            val position = player.currentPosition
            // Player.duration is a negative sentinel while the duration is unknown, so only a
            // positive value is used as the bar maximum; for example, a duration of 215000 ms and
            // a position of 60000 ms give max 215000 and progress 60000, about 28 percent filled.
            if (duration > 0) {
                views.setProgressBar(R.id.progress_bar, duration.toInt(), position.toInt(), false)
            } else {
                // With no known duration, the bar is shown empty on a 0 to 100 scale instead of
                // using a negative maximum.
                views.setProgressBar(R.id.progress_bar, 100, 0, false)
            }

            // Update shuffle button - highlight when active
            views.setFloat(
                R.id.shuffle,
                "setAlpha",
                if (player.shuffleModeEnabled) 1.0f else 0.5f
            )

            // Get current media item to check if liked
            val currentMediaItem = player.currentMediaItem
            // The tag is cast to the app's MediaMetadata class, so a missing item, a missing local
            // configuration, or a tag of any other type all count as not liked.
            val isLiked = (currentMediaItem?.localConfiguration?.tag as? MediaMetadata)?.liked == true

            // Update like button - red when liked, white when not
            views.setImageViewResource(
                R.id.like_button,
                if (isLiked) R.drawable.widget_favorite else R.drawable.widget_favorite_border
            )
            // The tint is set on every update in both branches, so a white like icon never keeps
            // the red tint from a previously liked track.
            views.setInt(
                R.id.like_button,
                "setColorFilter",
                if (isLiked) {
                    android.graphics.Color.RED
                } else {
                    android.graphics.Color.WHITE
                }
            )
            // Image alpha is forced to fully opaque each time, so the like icon stays at full
            // strength no matter what alpha the layout gives it.
            views.setInt(
                R.id.like_button,
                "setImageAlpha",
                255
            )

            // Load artwork
            loadArtwork(context, views, R.id.artwork, player, false, UniversalMusicWidget::class.java)

            // Set up click handlers
            setOnClick(context, views, R.id.play_pause, "com.jalvedex.android.widget.ACTION_PLAY_PAUSE", UniversalMusicWidget::class.java)
            setOnClick(context, views, R.id.next, "com.jalvedex.android.widget.ACTION_NEXT", UniversalMusicWidget::class.java)
            setOnClick(context, views, R.id.previous, "com.jalvedex.android.widget.ACTION_PREV", UniversalMusicWidget::class.java)
            // Shuffle and like get their own action strings, which only this widget binds; the
            // small widget has no such buttons.
            setOnClick(context, views, R.id.shuffle, "com.jalvedex.android.widget.ACTION_SHUFFLE", UniversalMusicWidget::class.java)
            setOnClick(context, views, R.id.like_button, "com.jalvedex.android.widget.ACTION_LIKE", UniversalMusicWidget::class.java)

            // Make the widget body and progress bar clickable to open app
            setOnClick(context, views, R.id.root, "com.jalvedex.android.widget.ACTION_OPEN_APP", UniversalMusicWidget::class.java)
            setOnClick(context, views, R.id.metadata_container, "com.jalvedex.android.widget.ACTION_OPEN_APP", UniversalMusicWidget::class.java)
            // The progress bar also opens the app, so tapping it does not seek.
            setOnClick(context, views, R.id.progress_bar, "com.jalvedex.android.widget.ACTION_OPEN_APP", UniversalMusicWidget::class.java)
        }
    }
}
