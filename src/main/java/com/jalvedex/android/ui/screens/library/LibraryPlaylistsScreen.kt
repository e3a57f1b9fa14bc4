/*
 * Lists the library's playlists straight from the database, with the caller's filter chips and a
 * sort header on top. The stored sort type and direction are the arguments of the database query,
 * so changing either in the header builds a new flow and the list comes back re-sorted. Each row
 * shows its song count and opens the playlist's local route.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.constants.PlaylistSortDescendingKey
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.constants.PlaylistSortTypeKey
import com.jalvedex.android.ui.component.SortHeader
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference

/** The library's playlists under the filter chips, in the stored playlist sort order; empty, it offers the local music. */
@Composable
fun LibraryPlaylistsScreen(navController: NavController, filterContent: @Composable () -> Unit, onEmptyAction: () -> Unit) {
    val database = LocalDatabase.current
    val (sortType, onSortTypeChange) = rememberEnumPreference(PlaylistSortTypeKey, PlaylistSortType.CREATE_DATE)
    val (sortDescending, onSortDescendingChange) = rememberPreference(PlaylistSortDescendingKey, true)
    // remember is keyed on both sort values: without the keys the first flow would be kept and
    // header changes would have no effect, and without remember every recomposition would build a
    // new query flow and restart collection. The empty list stands in until the query first emits.
    val playlists by remember(sortType, sortDescending) { database.allPlaylists(sortType, sortDescending) }
        .collectAsState(emptyList())
    LibraryList(
        items = playlists,
        header = {
            filterContent()
            SortHeader(sortType, sortDescending, onSortTypeChange, onSortDescendingChange, { sortLabel(it) })
        },
        emptyText = "No playlists",
        subtitle = { "${it.songCount} songs" },
        onItemClick = { navController.navigate("local_playlist/${it.id}") },
        onEmptyAction = onEmptyAction,
    )
}
