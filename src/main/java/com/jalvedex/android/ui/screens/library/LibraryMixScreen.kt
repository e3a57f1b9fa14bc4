/*
 * Shows the view model's combined list of playlists, albums and artists in one LibraryList, with
 * the caller's filter chips and a sort header above it. The sort type and direction come from
 * stored preferences and are handed only to the header, which writes changes back through their
 * setters. The screen itself never reorders the items; it renders whatever order the view model's
 * flow emits. Each row's subtitle and tap target are chosen by the item's runtime type.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.constants.MixSortDescendingKey
import com.jalvedex.android.constants.MixSortType
import com.jalvedex.android.constants.MixSortTypeKey
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.ui.component.SortHeader
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import com.jalvedex.android.viewmodels.LibraryMixViewModel

/** Playlists, albums and artists together, under the filter chips; empty, it offers the local music. */
@Composable
fun LibraryMixScreen(navController: NavController, filterContent: @Composable () -> Unit, onEmptyAction: () -> Unit) {
    val viewModel: LibraryMixViewModel = hiltViewModel()
    // collectAsState with no initial value needs a StateFlow, whose current value is the first
    // list shown; every later emission recomposes the screen.
    val items by viewModel.mixItems.collectAsState()
    // rememberEnumPreference returns the stored value with its setter; CREATE_DATE is used until a
    // value has been stored, and descending (true) likewise below.
    val (sortType, onSortTypeChange) = rememberEnumPreference(MixSortTypeKey, MixSortType.CREATE_DATE)
    val (sortDescending, onSortDescendingChange) = rememberPreference(MixSortDescendingKey, true)
    // Subtitle and navigation both branch on the item's type, so an item of any other type gets no
    // subtitle and a tap on it does nothing. The routes must match those the navigation host
    // declares: a Playlist with id 7 opens local_playlist/7.
    LibraryList(
        items = items,
        header = {
            filterContent()
            SortHeader(sortType, sortDescending, onSortTypeChange, onSortDescendingChange, { sortLabel(it) })
        },
        emptyText = "Your library is empty",
        subtitle = { item ->
            when (item) {
                is Playlist -> "Playlist • ${item.songCount} songs"
                is Album -> "Album • " + item.artists.joinToString { it.name }
                is Artist -> "Artist"
                else -> null
            }
        },
        onItemClick = { item ->
            when (item) {
                is Playlist -> navController.navigate("local_playlist/${item.id}")
                is Album -> navController.navigate("album/${item.id}")
                is Artist -> navController.navigate("artist/${item.id}")
                else -> {}
            }
        },
        onEmptyAction = onEmptyAction,
    )
}
