package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.ui.component.PlaylistListItem
import unnamed.ActivityLauncher

/**
 * This renders one playlist row from the list. A click hands the playlist and the shared export
 * state to onPlaylistClick.
 */
@Composable
fun LazyItemScope.PlaylistItemContent(
    items: List<Playlist>,
    index: Int,
    exportFolderPickerLauncher: ActivityLauncher,
    showExportPlaylistDialog: MutableState<Boolean?>,
    pendingPlaylistId: MutableState<String?>,
    showExportFolderPicker: MutableState<Boolean?>
) {
    // The index must be valid for items.
    val playlist = items[index]
    PlaylistListItem(
        playlist = playlist,
        modifier = Modifier
            .clickable(
                onClick = {
                    onPlaylistClick(
                        playlist,
                        exportFolderPickerLauncher,
                        showExportPlaylistDialog,
                        pendingPlaylistId,
                        showExportFolderPicker
                    )
                })
    )
}
