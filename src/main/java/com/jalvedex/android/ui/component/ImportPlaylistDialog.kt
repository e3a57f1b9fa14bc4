package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.di.PlaylistRepositoryEntryPoint
import com.jalvedex.android.importer.ExternalMediaImporter
import com.jalvedex.android.utils.SpotifyImportManager
import com.jalvedex.android.utils.UrlChecker
import com.jalvedex.android.utils.UrlChecker.UrlType
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * Imports a playlist from its link into a new local playlist: by the link's kind (UrlChecker.getUrlType), a Spotify
 * album, a YouTube or a YouTube Music playlist through ExternalMediaImporter (closing when it is done), any other link
 * as a Spotify playlist (SpotifyImportManager, which refuses what is none). Shows the progress, keeps the dialog open
 * with the error on failure, and hands a Spotify playlist to onImport on success.
 */
@Composable
fun ImportPlaylistDialog(
    onDismiss: () -> Unit,
    onImport: (PlaylistEntity) -> Unit,
) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    val scope = rememberCoroutineScope()
    var url by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var status by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        title = { Text("Import playlist") },
        text = {
            Column {
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it; error = null },
                    label = { Text("Spotify, YouTube or YouTube Music link") },
                    singleLine = true,
                    enabled = !busy,
                    isError = error != null,
                    modifier = Modifier.fillMaxWidth(),
                )
                if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
                (error ?: status)?.let { Text(it, color = if (error != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface) }
            }
        },
        confirmButton = {
            TextButton(
                enabled = !busy && url.isNotBlank(),
                onClick = {
                    busy = true
                    scope.launch {
                        val repository = EntryPointAccessors.fromApplication(
                            context.applicationContext,
                            PlaylistRepositoryEntryPoint::class.java,
                        ).getPlaylistRepository()
                        val link = url.trim()
                        val importer = when (UrlChecker.getUrlType(link)) {
                            UrlType.SPOTIFY_ALBUM -> UrlChecker.extractSpotifyAlbumId(link)?.let { ExternalMediaImporter.importSpotifyAlbum(it, database) }
                            UrlType.YOUTUBE_PLAYLIST -> ExternalMediaImporter.importYouTubePlaylist(link, database, repository)
                            UrlType.YOUTUBE_MUSIC_PLAYLIST -> UrlChecker.extractYoutubePlaylistId(link)?.let { ExternalMediaImporter.importYouTubeMusicPlaylist(it, database, repository) }
                            else -> null
                        }
                        if (importer != null) {
                            var failed: String? = null
                            importer.collect { state ->
                                status = state.statusText
                                if (state.failed) failed = state.statusText
                            }
                            busy = false
                            error = failed
                            if (failed == null) onDismiss()
                            return@launch
                        }
                        val result = SpotifyImportManager.importPlaylist(link, database, repository, object : SpotifyImportManager.ImportCallback {
                            override fun onProgress(importedCount: Int, totalCount: Int, message: String) { status = message }
                            override fun onComplete(playlist: PlaylistEntity, importedCount: Int, totalCount: Int) {}
                            override fun onError(errorMessage: String) {}
                        })
                        busy = false
                        val playlist = result.playlist
                        if (result.success && playlist != null) {
                            onImport(playlist)
                            onDismiss()
                        } else {
                            error = result.errorMessage ?: "Import failed"
                        }
                    }
                },
            ) { Text("Import") }
        },
        dismissButton = { TextButton(enabled = !busy, onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
