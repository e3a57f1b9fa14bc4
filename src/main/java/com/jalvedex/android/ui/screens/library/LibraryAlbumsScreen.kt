/*
 * Lists the library's albums through the shared LibraryList. The albums come from a Hilt
 * LibraryAlbumsViewModel, and the header holds the "albums" filter chip and the sort controls. The
 * sort type and direction are stored as preferences that this screen reads and changes in the
 * header. Tapping an album navigates to its "album/" page.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.constants.AlbumSortDescendingKey
import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.AlbumSortTypeKey
import com.jalvedex.android.ui.component.SortHeader
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel

/** The library's albums with their sort order; an album opens its page. */
@Composable
fun LibraryAlbumsScreen(navController: NavController, onDeselect: () -> Unit) {
    val viewModel: LibraryAlbumsViewModel = hiltViewModel()
    val albums by viewModel.allAlbums.collectAsState()
    // With no saved choice, albums sort by creation date in descending order.
    val (sortType, onSortTypeChange) = rememberEnumPreference(AlbumSortTypeKey, AlbumSortType.CREATE_DATE)
    val (sortDescending, onSortDescendingChange) = rememberPreference(AlbumSortDescendingKey, true)
    LibraryList(
        items = albums,
        header = {
            SelectedFilterChip(stringResource(R.string.filter_albums), onDeselect)
            SortHeader(sortType, sortDescending, onSortTypeChange, onSortDescendingChange, { sortLabel(it) })
        },
        emptyText = "No albums",
        subtitle = { album -> album.artists.joinToString { it.name } },
        onItemClick = { navController.navigate("album/${it.id}") },
    )
}
