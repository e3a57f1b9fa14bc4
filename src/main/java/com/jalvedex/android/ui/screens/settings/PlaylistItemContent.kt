/*
 * Draws one row of the export dialog's list, with the playlist name and its song count. The row
 * does no work itself on click: it passes an ExportPlaylistAction built from the playlist, the
 * folder picker launcher and the three shared states. ExportPlaylistEntry's picker callback later
 * reads pendingPlaylistId and showExportFolderPicker from those same states.
 */
package com.jalvedex.android.ui.screens.settings

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvedex.android.db.entities.Playlist

/**
 * This renders one playlist row from the list. A click hands the playlist and the shared export
 * state to ExportPlaylistAction.
 */
@Composable
fun LazyItemScope.PlaylistItemContent(
    items: List<Playlist>,
    index: Int,
    exportFolderPickerLauncher: ActivityResultLauncher<Uri?>,
    showExportPlaylistDialog: MutableState<Boolean>,
    pendingPlaylistId: MutableState<String?>,
    showExportFolderPicker: MutableState<Boolean>
) {
    // ExportPlaylistEntry passes items.size as the row count, so index stays in range here.
    val playlist = items[index]
    // A new ExportPlaylistAction is built on every recomposition of the row, so it always holds
    // the current playlist and states.
    ListItem(
        headlineContent = { Text(playlist.playlist.name) },
        supportingContent = { Text("${playlist.songCount} songs") },
        modifier = Modifier
            .clickable(
                onClick = ExportPlaylistAction(
                    playlist,
                    exportFolderPickerLauncher,
                    showExportPlaylistDialog,
                    pendingPlaylistId,
                    showExportFolderPicker
                ))
    )
}
