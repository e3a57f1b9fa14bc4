/*
 * Picks a random item from the home view model and acts on it inside a suspend callback. A song is
 * queued for playback at once, while an album, artist or playlist opens its own page by id.
 * Nothing happens when the view model has no item to give.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.android.viewmodels.HomeViewModel
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import unnamed.AlbumItem
import unnamed.ArtistItem
import unnamed.PlaylistItem
import unnamed.SongItem
import unnamed.navigateTo

class PlayRandomItemAction(
    private val viewModel: HomeViewModel,
    private val playerConnection: PlayerConnection,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returning early on null means an empty result neither plays nor navigates.
        val item = viewModel.getRandomItem() ?: return
        // Songs start playing right away; other items open their page.
        when (item) {
            is SongItem -> {
                // A song that has no endpoint of its own gets a watch endpoint built from just its
                // id.
                val queue = YouTubeQueue(
                    item.endpoint ?: WatchEndpoint(videoId = item.id),
                    item.toMediaMetadata(),
                )
                playerConnection.service.playQueue(queue)
            }
            is AlbumItem -> navigateTo("album/", item.id, navController, null, 6)
            is ArtistItem -> navigateTo("artist/", item.id, navController, null, 6)
            is PlaylistItem -> navigateTo("online_playlist/", item.id, navController, null, 6)
        }
    }
}
