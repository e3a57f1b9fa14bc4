/*
 * Settings UI for exporting a playlist to a chosen folder and importing one from a JSON file. All
 * state lives in remembered MutableStates: opening the dialog starts a LaunchedEffect that loads
 * the list, and a row click goes through PlaylistItemContent to the folder picker. The picker's
 * callback reads and clears pendingPlaylistId, then exportPlaylist calls the service and reports
 * through the shared SnackbarHostState, which the import path also uses.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.utils.PlaylistImportExportService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings entry for playlist files: it opens the list of exportable playlists (PlaylistExportLoader); a tap
 * picks a folder and writes the playlist's file there (exportPlaylist), and "Import file" reads such a file back
 * into a new playlist (PlaylistImportExportService.importPlaylist). The results show in the snackbar under it.
 */
@Composable
fun ExportPlaylistEntry() {
    val context = LocalContext.current
    val database = LocalDatabase.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showExportPlaylistDialog = remember { mutableStateOf(false) }
    val exportPlaylists = remember { mutableStateOf<List<Playlist>>(emptyList()) }
    // Carries the chosen playlist across the folder picker, because the picker callback receives
    // only the folder Uri.
    val pendingPlaylistId = remember { mutableStateOf<String?>(null) }
    val showExportFolderPicker = remember { mutableStateOf(false) }
    val selectedExportFolderUri = remember { mutableStateOf<Uri?>(null) }
    // OpenDocumentTree hands back the picked folder's Uri, or null when the user cancels.
    val exportFolderPickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        val playlistId = pendingPlaylistId.value
        // The id was copied into a local first, so clearing both values here loses nothing; they
        // are cleared even on cancel, so no old id is left for the next pick.
        showExportFolderPicker.value = false
        pendingPlaylistId.value = null
        // Export starts only when both a folder and a playlist id are present; a cancelled pick
        // ends silently.
        if (uri != null && playlistId != null) {
            // exportPlaylist receives the state object and reads its value when it calls the
            // service.
            selectedExportFolderUri.value = uri
            scope.launch { exportPlaylist(context, database, playlistId, selectedExportFolderUri, snackbarHostState) }
        }
    }
    // Launched from the dialog's confirm button with an application/json filter; a null Uri from a
    // cancelled pick does nothing.
    val importFilePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            scope.launch {
                // Its database calls block, so the import runs off the main thread.
                val state = PlaylistImportExportService.importPlaylist(context, database, uri).flowOn(Dispatchers.IO).last()
                // last() waits for the flow's final state; a finished import reports counts such
                // as "Imported 8 of 10 songs", any other end shows that state's message.
                snackbarHostState.showSnackbar(
                    if (state.isDone) "Imported ${state.importedItems} of ${state.totalItems} songs" else state.message,
                )
            }
        }
    }
    // Keyed on the flag, the effect restarts each time the dialog opens, so the list reloads on
    // every opening; closing cancels it and the false branch loads nothing.
    LaunchedEffect(showExportPlaylistDialog.value) {
        // The list is written on the main thread, whatever thread the database query resumes the effect on:
        // a write from Room's thread could land after the dialog had read the empty list and not redraw it.
        if (showExportPlaylistDialog.value) withContext(Dispatchers.Main) { PlaylistExportLoader(database, exportPlaylists).load() }
    }
    PreferenceEntry(
        title = { Text(stringResource(R.string.export_playlist)) },
        onClick = { showExportPlaylistDialog.value = true },
    )
    // One host shows the results of both export and import.
    SnackbarHost(snackbarHostState)
    if (showExportPlaylistDialog.value) {
        AlertDialog(
            onDismissRequest = { showExportPlaylistDialog.value = false },
            title = { Text(stringResource(R.string.export_playlist)) },
            text = {
                if (exportPlaylists.value.isEmpty()) {
                    // Also shown while the first load is still running, since the list starts
                    // empty.
                    Text("No playlists to export")
                } else {
                    LazyColumn {
                        // Rows are addressed by index; each row gets the whole list plus the state
                        // it needs to start an export.
                        items(exportPlaylists.value.size) { index ->
                            PlaylistItemContent(exportPlaylists.value, index, exportFolderPickerLauncher, showExportPlaylistDialog, pendingPlaylistId, showExportFolderPicker)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    showExportPlaylistDialog.value = false
                    importFilePickerLauncher.launch(arrayOf("application/json"))
                }) { Text("Import file") }
            },
            dismissButton = { TextButton(onClick = { showExportPlaylistDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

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
        // The folder Uri is read from state at this point, after the picker callback has set it.
        val result = PlaylistImportExportService.exportPlaylist(
            context = context,
            database = database,
            playlistId = playlistId,
            exportFolderUri = selectedExportFolderUri.value
        )

        // Showing the result and the error snack is moved onto the main thread.
        withContext(Dispatchers.Main) {
            ExportResultHandler(result, snackbarHostState, context).handle()
        }
    } catch (e: Exception) {
        e.message
        withContext(Dispatchers.Main) {
            // Any exception from the service or the result handling ends here and is reported as a
            // snack instead of reaching the launching scope.
            ExportErrorSnack(snackbarHostState, e).show()
        }
    }
}
