/*
 * Fills a RemoteViews for the small home-screen widget from a media3 Player. The title and artist
 * text falls back to string resources when missing, and the play or pause icon is chosen from
 * isPlaying. Artwork is loaded through loadArtwork, and click actions are attached to the
 * transport buttons and the widget body. onUpdateViews only forwards to the companion function, so
 * this binding can also be called without a widget instance.
 */
package com.jalvedex.android

import android.content.Context
import android.widget.RemoteViews
import androidx.media3.common.Player
import com.jalvedex.android.ui.widgets.BaseMusicWidget

/**
 * Small music widget for the home screen.
 * Shows album art, song info, and transport controls.
 */
class SmallMusicWidget : BaseMusicWidget() {

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun onUpdateViews(context: Context, views: RemoteViews, player: Player) {
        bindSmallWidget(context, views, player)
    }

    companion object {
        fun bindSmallWidget(context: Context, views: RemoteViews, player: Player) {
            // Update text
            views.setTextViewText(R.id.title, player.mediaMetadata.title?.toString() ?: context.getString(R.string.app_name))
            // As with the title, a null artist falls back to a string resource, so the text view
            // always receives a value on every update.
            views.setTextViewText(R.id.artist, player.mediaMetadata.artist?.toString() ?: context.getString(R.string.artist_placeholder))

            // Update play/pause button
            views.setImageViewResource(
                R.id.play_pause,
                if (player.isPlaying) R.drawable.widget_pause else R.drawable.widget_play
            )

            // Load artwork
            loadArtwork(context, views, R.id.artwork, player, false, SmallMusicWidget::class.java)

            // Set up click handlers
            setOnClick(context, views, R.id.play_pause, "com.jalvedex.android.widget.ACTION_PLAY_PAUSE", SmallMusicWidget::class.java)
            // Each action string is passed with this widget's own class, so the same actions are
            // keyed to SmallMusicWidget rather than to another widget type.
            setOnClick(context, views, R.id.next, "com.jalvedex.android.widget.ACTION_NEXT", SmallMusicWidget::class.java)
            setOnClick(context, views, R.id.previous, "com.jalvedex.android.widget.ACTION_PREV", SmallMusicWidget::class.java)

            // Make entire widget clickable to open app
            setOnClick(context, views, R.id.root, "com.jalvedex.android.widget.ACTION_OPEN_APP", SmallMusicWidget::class.java)
            // The root and metadata_container get the same open-app action, so a tap on either
            // region sends it.
            setOnClick(context, views, R.id.metadata_container, "com.jalvedex.android.widget.ACTION_OPEN_APP", SmallMusicWidget::class.java)
        }
    }
}
