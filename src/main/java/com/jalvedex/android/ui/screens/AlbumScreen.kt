/*
 * Shows one album's title and songs as a tappable list, taking them from three sources in a fixed
 * order. The first is the JioSaavn album map the view model holds. The second is a YouTube Music
 * album page fetched here for ids without the "saavn:" prefix. The last is the library's stored
 * album, mapped into SongItem values. A tap plays the whole shown list from that row, and a long
 * click opens the song menu in the bottom sheet driven by menuState.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.NavController
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.viewmodels.AlbumViewModel
import unnamed.AlbumRef
import unnamed.ArtistRef
import unnamed.SongItem
import unnamed.YouTube

/**
 * An album ("album/{albumId}"): a JioSaavn album ("saavn:" ids) from the view model's details, a
 * YouTube Music album from its album page, else the album as the library stores it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlbumScreen(navController: NavController) {
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    // The factory runs only when the store has no AlbumViewModel yet, and the saved-state handle
    // carries the route's albumId.
    val viewModel = viewModel { AlbumViewModel(database, createSavedStateHandle(), SaavnAPI()) }
    val saavnAlbum by viewModel.saavnAlbum.collectAsState()
    val albumWithSongs by viewModel.albumWithSongs.collectAsState()
    // Keyed on albumId, so a new id restarts the fetch. A failed fetch leaves null through
    // getOrNull, and "saavn:" ids never fetch, so albumPage stays null for them.
    val albumPage by produceState<unnamed.AlbumPage?>(null, viewModel.albumId) {
        if (!viewModel.albumId.startsWith("saavn:")) value = YouTube.album(viewModel.albumId).getOrNull()
    }

    // The first non-null source wins. For "saavn:123", albumPage stays null, so the library album
    // shows until saavnAlbum arrives. With no source loaded, the title is empty and the list has
    // no rows.
    val (title, songs) = when {
        saavnAlbum != null -> (saavnAlbum!!["title"] as? String ?: "") to
            (saavnAlbum!!["songs"] as? List<Map<String, Any?>>).orEmpty().map { it.toSaavnItem() as SongItem }
        albumPage != null -> albumPage!!.album.title to albumPage!!.songs
        albumWithSongs != null -> albumWithSongs!!.album.title to albumWithSongs!!.songs.map { song ->
            SongItem(
                id = song.id,
                title = song.title,
                artists = song.artists.map { ArtistRef(it.name, it.id) },
                album = AlbumRef(albumWithSongs!!.album.title, albumWithSongs!!.album.id),
                duration = song.song.duration,
                thumbnail = song.song.thumbnailUrl ?: "",
            )
        }
        else -> "" to emptyList()
    }
    val menuState = remember { MenuState() }

    LazyColumn {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
        // Song ids are the list keys, so they must be distinct within one album. The index lets
        // playSongs start the queue at the tapped song.
        itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
            OnlineItemRow(song, songMenuOnLongClick(song, menuState, navController)) { playSongs(playerConnection, songs, index, title) }
        }
    }
    BottomSheetMenu(menuState)
}
