/*
 * Lists every library song from the view model, with a chip that clears the songs filter and a
 * sort header. A tap converts the whole shown list to media items and starts a ListQueue at the
 * tapped song's position. The long press and each row's trailing menu button share one MenuState,
 * which the BottomSheetMenu after the list displays. sortLabel, used by every library screen's
 * sort header, turns an enum constant into a caption.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.constants.SongSortDescendingKey
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.constants.SongSortTypeKey
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.component.SortHeader
import com.jalvedex.android.ui.screens.LongPressSongMenu
import com.jalvedex.android.ui.screens.SongMenuIconButton
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import com.jalvedex.android.viewmodels.LibrarySongsViewModel

/**
 * The library's songs with their sort order; a tapped song plays the list from it, a long press or a
 * song's menu button opens its menu.
 */
@Composable
fun LibrarySongsScreen(navController: NavController, onDeselect: () -> Unit) {
    val viewModel: LibrarySongsViewModel = hiltViewModel()
    val songs by viewModel.allSongs.collectAsState()
    // A single MenuState serves every row; remember keeps it across recompositions, so an open
    // menu survives updates of the song list.
    val menuState = remember { MenuState() }
    val haptic = LocalHapticFeedback.current
    val playerConnection = LocalPlayerConnection.current
    // Read here because stringResource only works in composition, while the click lambda needs the
    // title as the queue's name.
    val title = stringResource(R.string.filter_songs)
    val (sortType, onSortTypeChange) = rememberEnumPreference(SongSortTypeKey, SongSortType.CREATE_DATE)
    val (sortDescending, onSortDescendingChange) = rememberPreference(SongSortDescendingKey, true)
    // The queue's start index is songs.indexOf(song), the first equal element: with songs [a, b,
    // c], a tap on b plays from index 1. playerConnection is null when no player is connected, and
    // the tap then does nothing.
    LibraryList(
        items = songs,
        header = {
            SelectedFilterChip(stringResource(R.string.filter_songs), onDeselect)
            SortHeader(sortType, sortDescending, onSortTypeChange, onSortDescendingChange, { sortLabel(it) })
        },
        emptyText = "No songs",
        subtitle = { song -> song.artists.joinToString { it.name } },
        onItemClick = { song -> playerConnection?.playQueue(ListQueue(title, songs.map { it.toMediaItem() }, songs.indexOf(song))) },
        onItemLongClick = { song -> LongPressSongMenu(haptic, menuState, navController, mutableStateOf(song))() },
        trailing = { song -> Row { SongMenuIconButton(menuState, rememberUpdatedState(song), navController) } },
    )
    // Shows the menu that a long press or a row's menu button has put into menuState.
    BottomSheetMenu(menuState)
}

/** "CREATE_DATE" → "Create date". */
internal fun sortLabel(value: Enum<*>): String = value.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
