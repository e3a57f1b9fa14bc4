/*
 * Builds one list from three sources: the auto playlist view model's songs, plus the
 * DownloadViewModel's pending and finished missions, which it reads only while bound to the
 * download service. A song plays from the tapped row, or is removed through Media3's
 * DownloadService after a confirmation dialog. Mission rows are drawn by MissionRow. Because a
 * mission's progress and running state change without a new list emission, a one-second tick
 * counter forces the pending rows to recompose and re-read them.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.offline.DownloadService
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.download.Mission
import com.jalvedex.android.download.DownloadMission
import com.jalvedex.android.viewmodels.AutoPlaylistViewModel
import com.jalvedex.android.viewmodels.DownloadViewModel
import kotlinx.coroutines.delay

/**
 * The download notifications' screen: the songs Media3 downloaded (the route's "downloaded" auto
 * playlist; a tap plays them from that song, remove asks first), the DownloadManagerService's pending
 * missions with their progress and a pause/resume action, and the finished ones, each deletable or
 * cleared together.
 */
@Composable
fun DownloadsScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: DownloadViewModel = hiltViewModel()
    // Bound to the service only while the screen is shown.
    DisposableEffect(viewModel) {
        // Binding starts on entering composition, and onDispose unbinds with the same context when
        // the screen leaves or viewModel changes.
        viewModel.bindToService(context)
        onDispose { viewModel.unbindFromService(context) }
    }
    val pending by viewModel.pendingDownloads.collectAsState()
    val finished by viewModel.finishedDownloads.collectAsState()
    val songs by hiltViewModel<AutoPlaylistViewModel>().likedSongs.collectAsState()
    val playerConnection = LocalPlayerConnection.current
    val title = stringResource(R.string.downloads)
    // The song awaiting confirmation. A non-null value shows the dialog below, and every dialog
    // path sets it back to null.
    var removing by remember { mutableStateOf<Song?>(null) }
    // The missions change in place (progress, paused), which the view model's lists don't emit:
    // the rows re-read them each second and after each action.
    var tick by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so a single loop runs for as long as the screen is composed and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            tick++
        }
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        item { Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp)) }
        // The empty message appears only when all three lists are empty, and each section header
        // appears only when its own list has entries.
        if (songs.isEmpty() && pending.isEmpty() && finished.isEmpty()) {
            item { Text(stringResource(R.string.downloads_empty), modifier = Modifier.padding(16.dp)) }
        }
        if (songs.isNotEmpty()) {
            item { Text(stringResource(R.string.downloads_songs), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
        }
        // The queue holds every listed song and starts at the tapped song's indexOf position; for
        // example, the third row starts playback at index 2.
        items(songs) { song ->
            Row(
                Modifier.fillMaxWidth().clickable { playerConnection?.playQueue(ListQueue(title, songs.map { it.toMediaItem() }, songs.indexOf(song))) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(song.title)
                    Text(song.artists.joinToString { it.name }, style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onClick = { removing = song }) { Text(stringResource(R.string.download_remove)) }
            }
        }
        if (pending.isNotEmpty()) {
            item { Text(stringResource(R.string.downloads_in_progress), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
        }
        items(pending) { mission ->
            tick
            val paused = !mission.running
            // The progress value is divided by 100 for the bar's 0 to 1 range, so 45 fills 0.45 of
            // the bar.
            MissionRow(mission, progress = mission.getProgress() / 100f) {
                // The label was chosen from paused when the row composed. Bumping tick after the
                // call refreshes it without waiting up to a second.
                TextButton(onClick = {
                    if (paused) viewModel.resumeDownload(mission) else viewModel.pauseDownload(mission)
                    tick++
                }) { Text(stringResource(if (paused) R.string.download_resume else R.string.download_pause)) }
            }
        }
        if (finished.isNotEmpty()) {
            item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.downloads_finished), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // Clears all finished missions at once. Each row's delete below removes one
                    // mission and, with deleteFile set to true, its file too.
                    TextButton(onClick = { viewModel.clearFinishedDownloads() }) { Text(stringResource(R.string.downloads_clear_finished)) }
                }
            }
        }
        items(finished) { mission ->
            MissionRow(mission, progress = null) {
                TextButton(onClick = { viewModel.deleteDownload(mission, deleteFile = true) }) { Text(stringResource(R.string.download_delete)) }
            }
        }
    }
    // Confirming asks ExoDownloadService to remove the download stored under the song's id.
    // Foreground is false, so the service is not started in the foreground for this request.
    removing?.let { song ->
        AlertDialog(
            onDismissRequest = { removing = null },
            title = { Text(stringResource(R.string.download_remove_confirm)) },
            text = { Text(song.title) },
            confirmButton = {
                TextButton(onClick = {
                    DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, song.id, false)
                    removing = null
                }) { Text(stringResource(R.string.download_remove_confirm_button)) }
            },
            dismissButton = { TextButton(onClick = { removing = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** A mission's name (its title, else its file's), its progress bar while pending, and its action. */
@Composable
private fun MissionRow(mission: Mission, progress: Float?, action: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // A DownloadMission shows its title. Any other mission falls back to its storage's
            // name, or to an empty string when it has no storage.
            Text((mission as? DownloadMission)?.title ?: mission.storage?.getName().orEmpty())
            // Finished rows pass null progress, so they show no bar.
            if (progress != null) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
        }
        action()
    }
}
