/*
 * Turns a tap on a home feed entry into one action. A song starts playing as a YouTube queue built
 * from its metadata. Playlist, album and artist entries navigate to a route built from the item's
 * id. The class itself serves as the no-argument click callback.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.YouTubeQueue
import unnamed.AlbumItem
import unnamed.ArtistItem
import unnamed.HomeItem
import unnamed.PlaylistItem
import unnamed.SongItem

/**
 * Click handler for [HomeItem]: plays a song or navigates to a playlist/album/artist.
 */
internal class PlayOrNavigateAction(
    private val item: HomeItem,
    private val playerConnection: PlayerConnection,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // For example, an AlbumItem with id "abc" navigates to "album/abc".
        when (item) {
            is SongItem ->
                playerConnection.service.playQueue(
                    YouTubeQueue.fromMetadata(item.toMediaMetadata())
                )

            is PlaylistItem ->
                navController.navigate("online_playlist/${item.id}")

            is AlbumItem ->
                navController.navigate("album/${item.id}")

            is ArtistItem ->
                navController.navigate("artist/${item.id}")
        }
    }
}
