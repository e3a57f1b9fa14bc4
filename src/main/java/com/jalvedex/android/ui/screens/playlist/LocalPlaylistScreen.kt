/*
 * Shows one library playlist from its view model: a title row, then the playlist's song entries in
 * the order the view model emits them. Both values are state flows collected here, so the list
 * redraws as they change. A tap queues every song of the list in that order and starts playback at
 * the tapped position.
 */
package com.jalvedex.android.ui.screens.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel

/** A library playlist ("local_playlist/{playlistId}"): its name and songs in their order; a tapped song plays the playlist from it. */
@Composable
fun LocalPlaylistScreen(navController: NavController) {
    val viewModel: LocalPlaylistViewModel = hiltViewModel()
    val playerConnection = LocalPlayerConnection.current
    val playlist by viewModel.playlist.collectAsState()
    val songs by viewModel.playlistSongs.collectAsState()
    // Empty while the playlist has not loaded or is absent; the same string also names the play
    // queue.
    val title = playlist?.playlist?.name ?: ""

    LazyColumn {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
        // Keyed by song.map.id, the id of the entry's map row, not by song.song.id; lazy list keys
        // must be unique within the list.
        itemsIndexed(songs, key = { _, song -> song.map.id }) { index, song ->
            ListItem(
                headlineContent = { Text(song.song.title) },
                supportingContent = { Text(song.song.artists.joinToString { it.name }) },
                modifier = Modifier.clickable {
                    // index is the position in songs, so with entries [a, b, c] a tap on b starts
                    // the queue at 1; nothing plays without a player connection.
                    playerConnection?.playQueue(ListQueue(title, songs.map { it.song.toMediaItem() }, index))
                },
            )
        }
    }
}
