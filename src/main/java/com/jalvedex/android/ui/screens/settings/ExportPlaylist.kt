package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.utils.PlaylistImportExportService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 导出歌单
 */
private suspend fun exportPlaylist(
    context: Context,
    database: MusicDatabase,
    playlistId: String,
    selectedExportFolderUri: MutableState<Uri?>,
    snackbarHostState: SnackbarHostState
) {
    try {
        // Whatever the export throws is caught below, so a failure shows an error snackbar and is
        // not passed to the caller.
        val result = PlaylistImportExportService.exportPlaylist(
            context = context,
            database = database,
            playlistId = playlistId,
            exportFolderUri = selectedExportFolderUri.value
        )

        // The snackbar is shown on the main dispatcher, whatever context the export ran on.
        withContext(Dispatchers.Main) {
            ExportResultHandler(result, snackbarHostState, context).handle()
        }
    } catch (e: Exception) {
        e.message
        withContext(Dispatchers.Main) {
            ExportErrorSnack(snackbarHostState, e).show()
        }
    }
}
