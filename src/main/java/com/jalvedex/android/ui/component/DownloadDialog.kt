package com.jalvedex.android.ui.component

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.exoplayer.offline.Download
import com.jalvedex.android.R
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.ui.player.download
import com.jalvedex.android.utils.downloadAudioInBackground
import kotlinx.coroutines.launch

/**
 * The player menu's download dialog (the first commit's DownloadDialog, whose lambdas name its choices):
 * a YouTube song's audio as a DownloadManagerService mission (downloadAudio, through downloadAudioInBackground:
 * it shows on the downloads screen), or, while the song isn't downloaded yet, a Media3 download as the
 * player's download button makes it (downloadWithExoManager).
 */
@Composable
fun DownloadDialog(mediaMetadata: MediaMetadata, onDismiss: () -> Unit) {
    val playerConnection = LocalPlayerConnection.current ?: return
    val context = playerConnection.service
    val downloaded = playerConnection.service.mediaLibrarySessionCallback.downloadUtil?.downloads?.value?.get(mediaMetadata.id)?.state == Download.STATE_COMPLETED
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.download)) },
        text = {
            Column {
                // Only a YouTube song has a watch page to download from; JioSaavn ("saavn:") and local ("local:") songs don't.
                if (!mediaMetadata.id.startsWith("saavn:") && !mediaMetadata.id.startsWith("local:")) ListItem(
                    headlineContent = { Text(stringResource(R.string.download_audio)) },
                    modifier = Modifier.clickable {
                        // The service's scope (main thread): the stream is looked up after the dialog closes.
                        playerConnection.service.scope.launch {
                            downloadAudioInBackground(mediaMetadata.title, "https://www.youtube.com/watch?v=${mediaMetadata.id}", context) {}
                                .onFailure { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
                        }
                        onDismiss()
                    },
                )
                if (!downloaded) ListItem(
                    headlineContent = { Text(stringResource(R.string.download_offline)) },
                    modifier = Modifier.clickable {
                        download(playerConnection)
                        onDismiss()
                    },
                )
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
