/*
 * Shows one artist from one of three sources chosen by ArtistViewModel. A JioSaavn artist shows
 * its top songs. A YouTube Music artist shows its page sections. A library artist with no online
 * page shows its stored songs. Online sections are turned into title and item pairs drawn with
 * OnlineItemRow. Song taps play within their own section, and other taps go through
 * openOnlineItem. One MenuState, shown by the BottomSheetMenu at the end, serves every row's
 * long-press menu.
 */
package com.jalvedex.android.ui.screens.artist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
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
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.screens.OnlineItemRow
import com.jalvedex.android.ui.screens.openOnlineItem
import com.jalvedex.android.ui.screens.playSongs
import com.jalvedex.android.ui.screens.songMenuOnLongClick
import com.jalvedex.android.ui.screens.toSaavnItem
import com.jalvedex.android.viewmodels.ArtistViewModel
import unnamed.ArtistSection
import unnamed.SongItem
import unnamed.YTItem

/**
 * An artist ("artist/{artistId}"): a JioSaavn artist's name and top songs, or a YouTube Music
 * artist's page sections (songs, albums, ...), or a library artist's songs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ArtistScreen(navController: NavController) {
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    // createSavedStateHandle passes the navigation arguments, such as artistId, to the view model.
    val viewModel = viewModel { ArtistViewModel(database, createSavedStateHandle(), SaavnAPI()) }
    val saavnArtist by viewModel.saavnArtistData.collectAsState()
    val artistPage = viewModel.artistPage
    val libraryArtist by viewModel.libraryArtist.collectAsState()
    val librarySongs by viewModel.librarySongs.collectAsState()

    // A JioSaavn artist becomes one untitled section of its top songs, mapped through toSaavnItem,
    // and a missing "topSongs" gives an empty list. Otherwise the name comes from the page, then
    // the library artist, then "". Only ArtistSection entries become sections.
    val (name, sections) = if (viewModel.isSaavnArtist) {
        (saavnArtist?.get("name") as? String ?: "") to listOf(
            "" to (saavnArtist?.get("topSongs") as? List<Map<String, Any?>>).orEmpty().map { it.toSaavnItem() },
        )
    } else {
        (artistPage?.artist?.title ?: libraryArtist?.title ?: "") to artistPage?.sections.orEmpty().filterIsInstance<ArtistSection>().map { it.title to it.items }
    }

    // One menu state is shared by every row, so only one song menu can be open at a time.
    val menuState = remember { MenuState() }
    LazyColumn {
        item { Text(name, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }
        // An artist of the library with no online page (JioSaavn's songs keep their artists by name only): its songs in the library.
        if (!viewModel.isSaavnArtist && artistPage == null) {
            items(librarySongs) { song ->
                ListItem(
                    headlineContent = { Text(song.title) },
                    modifier = Modifier.clickable {
                        // indexOf gives the first equal entry, so the queue starts at that song's
                        // position in librarySongs.
                        playerConnection?.playQueue(ListQueue(name, librarySongs.map { it.toMediaItem() }, librarySongs.indexOf(song)))
                    },
                )
            }
        }
        // The untitled JioSaavn section draws no heading.
        sections.forEach { (title, items) ->
            if (title.isNotEmpty()) item { Text(title, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium) }
            // Songs are gathered per section, so a tap queues only that section's songs, and
            // albums or artists in it are left out.
            val songs = items.filterIsInstance<SongItem>()
            items(items) { item: YTItem ->
                OnlineItemRow(item, songMenuOnLongClick(item, menuState, navController)) {
                    // The queue is titled with the artist's name.
                    if (item is SongItem) playSongs(playerConnection, songs, songs.indexOf(item), name)
                    else openOnlineItem(navController, playerConnection, item)
                }
            }
        }
    }
    BottomSheetMenu(menuState)
}
