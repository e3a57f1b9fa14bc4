/*
 * Shows an online playlist whose data one view model holds in two forms: YouTube fields (playlist,
 * playlistSongs) and Saavn fields (a key-value map of playlist data plus its song list). The
 * screen merges them, taking the title and songs from the YouTube side when present and falling
 * back to the Saavn side, whose songs are converted into SongItem rows. A row plays the merged
 * list from its index, a long press fills the shared MenuState, and the BottomSheetMenu after the
 * list shows it.
 */
package com.jalvedex.android.ui.screens.playlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.screens.OnlineItemRow
import com.jalvedex.android.ui.screens.playSongs
import com.jalvedex.android.ui.screens.songMenuOnLongClick
import com.jalvedex.android.ui.screens.toSaavnItem
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel
import unnamed.SongItem

/** An online playlist ("online_playlist/{playlistId}"): a YouTube Music or ("saavn:" ids) JioSaavn playlist and its songs. */
@Composable
fun OnlinePlaylistScreen(navController: NavController) {
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    // The viewModel factory runs only when the owner has no such view model yet;
    // createSavedStateHandle passes it the owner's arguments, here the route's playlistId.
    val viewModel = viewModel { OnlinePlaylistViewModel(createSavedStateHandle(), database, SaavnAPI()) }
    val playlist by viewModel.playlist.collectAsState()
    val playlistSongs by viewModel.playlistSongs.collectAsState()
    val saavnPlaylist by viewModel.saavnPlaylistData.collectAsState()
    val saavnSongs by viewModel.saavnPlaylistSongs.collectAsState()

    // The Saavn title is read from the map by key; a missing or non-String value gives an empty
    // title.
    val title = playlist?.title ?: saavnPlaylist?.get("title") as? String ?: ""
    // Saavn songs are used only while playlistSongs is empty, so a non-empty YouTube list always
    // wins. The cast requires toSaavnItem to return a SongItem, otherwise it throws
    // ClassCastException.
    val songs = playlistSongs.ifEmpty { saavnSongs.map { it.toSaavnItem() as SongItem } }
    val menuState = remember { MenuState() }

    LazyColumn {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
        // Keys are the song ids, so each id may appear only once in the merged list.
        itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
            OnlineItemRow(song, songMenuOnLongClick(song, menuState, navController)) { playSongs(playerConnection, songs, index, title) }
        }
    }
    BottomSheetMenu(menuState)
}
