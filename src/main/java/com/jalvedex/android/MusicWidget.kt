/*
 * Provides the widget's layout and fills it from the player's current state. BaseMusicWidget calls
 * onUpdateViews on each update, and the binder lives in the companion so other code can call it
 * directly.
 */
package com.jalvedex.android

import android.content.Context
import android.widget.RemoteViews
import androidx.media3.common.Player
import com.jalvedex.android.ui.widgets.BaseMusicWidget

/**
 * The standard music widget: artwork, title, artist and the previous, play/pause and next buttons.
 */
class MusicWidget : BaseMusicWidget() {

    override fun getLayoutId(): Int = R.layout.widget_music

    override fun onUpdateViews(context: Context, views: RemoteViews, player: Player) {
        bindMusicWidget(context, views, player)
    }

    companion object {
        fun bindMusicWidget(context: Context, views: RemoteViews, player: Player) {
            // A null title or artist falls back to the app name and a placeholder string
            // respectively.
            views.setTextViewText(R.id.title, player.mediaMetadata.title?.toString() ?: context.getString(R.string.app_name))
            views.setTextViewText(R.id.artist, player.mediaMetadata.artist?.toString() ?: context.getString(R.string.artist_placeholder))
            // The icon reflects isPlaying at bind time and changes only when the widget is bound
            // again.
            views.setImageViewResource(R.id.play_pause, if (player.isPlaying) R.drawable.widget_pause else R.drawable.widget_play)
            loadArtwork(context, views, R.id.artwork, player, false, MusicWidget::class.java)
            // Every tap intent names MusicWidget as its class, so presses come back to this
            // provider. Tapping the root opens the app.
            setOnClick(context, views, R.id.play_pause, ACTION_PLAY_PAUSE, MusicWidget::class.java)
            setOnClick(context, views, R.id.next, ACTION_NEXT, MusicWidget::class.java)
            setOnClick(context, views, R.id.previous, ACTION_PREV, MusicWidget::class.java)
            setOnClick(context, views, R.id.root, ACTION_Open_APP, MusicWidget::class.java)
        }
    }
}
