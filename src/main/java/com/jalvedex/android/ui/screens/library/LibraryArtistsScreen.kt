/*
 * Lists the library's artists through the shared LibraryList. The artists come from a Hilt
 * LibraryArtistsViewModel, and the header holds the "artists" filter chip and the sort controls.
 * The sort type and direction are stored as preferences that this screen reads and changes in the
 * header. Tapping an artist navigates to its "artist/" page.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.constants.ArtistSortDescendingKey
import com.jalvedex.android.constants.ArtistSortType
import com.jalvedex.android.constants.ArtistSortTypeKey
import com.jalvedex.android.ui.component.SortHeader
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import com.jalvedex.android.viewmodels.LibraryArtistsViewModel

/** The library's artists with their sort order; an artist opens its page. */
@Composable
fun LibraryArtistsScreen(navController: NavController, onDeselect: () -> Unit) {
    val viewModel: LibraryArtistsViewModel = hiltViewModel()
    val artists by viewModel.allArtists.collectAsState()
    // With no saved choice, artists sort by creation date in descending order.
    val (sortType, onSortTypeChange) = rememberEnumPreference(ArtistSortTypeKey, ArtistSortType.CREATE_DATE)
    val (sortDescending, onSortDescendingChange) = rememberPreference(ArtistSortDescendingKey, true)
    LibraryList(
        items = artists,
        header = {
            SelectedFilterChip(stringResource(R.string.filter_artists), onDeselect)
            SortHeader(sortType, sortDescending, onSortTypeChange, onSortDescendingChange, { sortLabel(it) })
        },
        emptyText = "No artists",
        subtitle = { artist -> artist.songCount?.let { "$it songs" } },
        onItemClick = { navController.navigate("artist/${it.id}") },
    )
}
