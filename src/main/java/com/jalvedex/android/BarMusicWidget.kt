/*
 * Fills a bar-style music widget's RemoteViews from a media3 Player: title and artist text,
 * play/pause icon, progress bar, like heart, artwork and tap actions. The instance override just
 * forwards to the companion function, so code that holds only a Context, RemoteViews and Player
 * can render the same state without a widget instance.
 */
package com.jalvedex.android

import android.content.Context
import android.widget.RemoteViews
import androidx.media3.common.Player
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.widgets.BaseMusicWidget

class BarMusicWidget : BaseMusicWidget() {

    override fun getLayoutId(): Int = R.layout.widget_bar_music

    override fun onUpdateViews(context: Context, views: RemoteViews, player: Player) {
        updateViews(context, views, player)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use BarMusicWidget.updateViews directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun updateViews(context: Context, views: RemoteViews, player: Player) {
            // Update text fields
            views.setTextViewText(
                R.id.widget_title,
                player.mediaMetadata.title?.toString() ?: context.getString(R.string.voyager)
            )
            // Missing title or artist metadata falls back to string resources, so the text views
            // never receive null.
            views.setTextViewText(
                R.id.widget_artist,
                player.mediaMetadata.artist?.toString() ?: context.getString(R.string.unknown_artist)
            )

            // Update play/pause button
            views.setImageViewResource(
                R.id.widget_play_pause,
                if (player.isPlaying) R.drawable.ic_widget_pause else R.drawable.ic_widget_play
            )

            // Update progress bar
            val duration = player.duration
            val currentPosition = player.currentPosition
            // An unknown duration is not positive, so the bar falls back to a 0 of 100 range and
            // shows empty; otherwise the milliseconds are used as max and progress, e.g. 180000
            // with position 45000 fills a quarter.
            if (duration > 0) {
                views.setProgressBar(
                    R.id.widget_progress,
                    duration.toInt(),
                    currentPosition.toInt(),
                    false
                )
            } else {
                views.setProgressBar(R.id.widget_progress, 100, 0, false)
            }

            // Update like button - show filled heart if liked
            val mediaItem = player.currentMediaItem
            // The liked flag comes from the media item's local configuration tag; no item, no tag
            // or a tag of another type all count as not liked.
            val mediaMetadata = mediaItem?.localConfiguration?.tag as? MediaMetadata
            val isLiked = mediaMetadata?.liked == true
            val likeIcon = if (isLiked) R.drawable.ic_favorite else R.drawable.ic_favorite_border
            views.setImageViewResource(R.id.widget_like, likeIcon)
            val tintColor = if (isLiked) android.graphics.Color.RED else android.graphics.Color.WHITE
            // Liked shows a red filled heart and otherwise a white outline, with alpha set to 255
            // for full opacity.
            views.setInt(R.id.widget_like, "setColorFilter", tintColor)
            views.setInt(R.id.widget_like, "setImageAlpha", 255)

            // Load artwork
            BaseMusicWidget.loadArtwork(context, views, R.id.widget_artwork, player, false, BarMusicWidget::class.java)

            // Set up click listeners
            BaseMusicWidget.setOnClick(context, views, R.id.widget_play_pause, "com.jalvedex.android.widget.ACTION_PLAY_PAUSE", BarMusicWidget::class.java)
            BaseMusicWidget.setOnClick(context, views, R.id.widget_next, "com.jalvedex.android.widget.ACTION_NEXT", BarMusicWidget::class.java)
            BaseMusicWidget.setOnClick(context, views, R.id.widget_previous, "com.jalvedex.android.widget.ACTION_PREV", BarMusicWidget::class.java)
            BaseMusicWidget.setOnClick(context, views, R.id.widget_like, "com.jalvedex.android.widget.ACTION_LIKE", BarMusicWidget::class.java)
            // Root, info and progress all send the same open-app action, while the buttons above
            // get their own playback and like actions.
            BaseMusicWidget.setOnClick(context, views, R.id.widget_root, "com.jalvedex.android.widget.ACTION_OPEN_APP", BarMusicWidget::class.java)
            BaseMusicWidget.setOnClick(context, views, R.id.widget_info, "com.jalvedex.android.widget.ACTION_OPEN_APP", BarMusicWidget::class.java)
            BaseMusicWidget.setOnClick(context, views, R.id.widget_progress, "com.jalvedex.android.widget.ACTION_OPEN_APP", BarMusicWidget::class.java)
        }
    }
}
