/*
 * Click handler that starts exporting one playlist: it closes the export dialog, records the
 * playlist's id in shared state and opens the folder picker with no input.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.runtime.MutableState
import com.jalvedex.android.db.entities.Playlist
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

internal class ExportPlaylistAction(
    private val `$playlist`: Playlist,
    private val `$exportFolderPickerLauncher`: ActivityResultLauncher<Uri?>,
    private val `$showExportPlaylistDialog`: MutableState<Boolean>,
    private val `$pendingPlaylistId`: MutableState<String?>,
    private val `$showExportFolderPicker`: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        `$showExportPlaylistDialog`.value = false
        // The id is recorded before the picker opens, so it is already in state by the time the
        // picker returns.
        `$pendingPlaylistId`.value = `$playlist`.id
        `$showExportFolderPicker`.value = true
        `$exportFolderPickerLauncher`.launch(null)
    }
}
