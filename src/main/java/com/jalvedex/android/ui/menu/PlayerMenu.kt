/*
 * Builds the bottom-sheet content of the full player's menu. It draws nothing when there is no
 * song or no player connection. It collects the service's current engine as state and derives the
 * engine list: the manager's engines are mapped to service names, duplicates are dropped, and so
 * are names the connection's engine does not list. Picking an engine launches the switch on the
 * service's scope, outside this composition.
 */
package com.jalvedex.android.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvedex.android.R
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.StreamingEngineManager
import com.jalvedex.android.streamingengines.models.SourceEngine
import com.jalvedex.android.ui.component.DownloadDialog
import com.jalvedex.android.ui.player.switchStreamingEngine
import kotlinx.coroutines.launch

/**
 * The full player's menu: the song, its download dialog's entry, then the streaming engines StreamingEngineManager offers that
 * the service can stream from, the service's current one marked; a tap plays the song from that
 * engine and closes the menu.
 */
@Composable
fun PlayerMenu(
    mediaMetadata: MediaMetadata?,
    onDismiss: () -> Unit,
) {
    mediaMetadata ?: return
    val playerConnection = LocalPlayerConnection.current ?: return
    val currentEngine by playerConnection.service.currentEngine.collectAsState()
    // Several engine constants map to one service name, so distinct() keeps a single entry for
    // them. Engines that map to null are dropped, and the order follows availableEngines().
    val engines = StreamingEngineManager.getInstance().availableEngines()
        .mapNotNull(::serviceEngineName).distinct()
        .filter { it in playerConnection.engine.getAvailableEngines() }
    var showDownloadDialog by remember { mutableStateOf(false) }
    ListItem(headlineContent = { Text(mediaMetadata.title) }, supportingContent = { Text(mediaMetadata.artists.joinToString { it.name }) })
    HorizontalDivider()
    ListItem(headlineContent = { Text(stringResource(R.string.download)) }, modifier = Modifier.clickable { showDownloadDialog = true })
    // Closing the download dialog also closes the whole menu, through onDismiss.
    if (showDownloadDialog) DownloadDialog(mediaMetadata, onDismiss = { showDownloadDialog = false; onDismiss() })
    HorizontalDivider()
    ListItem(headlineContent = { Text(stringResource(R.string.streaming_engine)) })
    // The radio button marks the entry equal to the collected current engine; its onClick is null,
    // so taps are handled by the whole row.
    engines.forEach { engine ->
        ListItem(
            headlineContent = { Text(engine) },
            leadingContent = { RadioButton(selected = engine == currentEngine, onClick = null) },
            modifier = Modifier.clickable {
                // The service's scope: the switch outlives the menu, which closes at once.
                playerConnection.service.scope.launch { switchStreamingEngine(playerConnection, engine) }
                onDismiss()
            },
        )
    }
}

/** The name MusicService registers the engine's streams under; MusicService registers none for Spotify. */
private fun serviceEngineName(engine: SourceEngine): String? = when (engine) {
    // The when lists every constant and has no else branch, so a new SourceEngine constant will
    // not compile until it is mapped here.
    SourceEngine.JIOSAAVN -> "JioSaavn"
    SourceEngine.YOUTUBE_MUSIC, SourceEngine.YOUTUBE_VIDEO, SourceEngine.INNERTUBE -> "YouTube"
    SourceEngine.SPOTIFY -> null
}
