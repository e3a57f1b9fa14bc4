/*
 * Hosts the player above the bottom bar and switches between the mini player and a full-screen
 * layout. PlayerSheet builds a PlayerState on each recomposition through rememberPlayerState and
 * one PlayerActions per connection through playerActions, then hands both to whichever view is
 * showing. The menu, the queue and the sleep-timer dialog are opened from the actions but drawn
 * here, through a shared MenuState and a flag. The download helper either removes a finished
 * download or queues a new one through the media3 download service.
 */
package com.jalvedex.android.ui.player

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.jalvedex.android.R
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.constants.SliderStyle
import com.jalvedex.android.constants.SliderStyleKey
import com.jalvedex.android.extensions.cycleRepeatMode
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.PlayerMenu
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayout
import com.jalvedex.android.ui.player.layouts.MussiflyPremiumPlayerLayout
import com.jalvedex.android.ui.player.layouts.PlayerActions
import com.jalvedex.android.ui.player.layouts.PlayerState
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayout
import com.jalvedex.android.utils.rememberEnumPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf

/**
 * The player above the bottom bar: nothing while no song is loaded, the mini player (title,
 * artists, play/pause, next) that opens the full player, and the full player in the layout the
 * PlayerLayoutStyle setting picks (Mussifly Premium, the default, Spotify or Bloome; Instagram's
 * layout isn't in the tree, so that style shows Spotify's).
 */
@Composable
fun PlayerSheet(
    modifier: Modifier = Modifier,
    onOpenDownloads: () -> Unit = {},
    onOpenSoundSettings: () -> Unit = {},
    onOpenSearch: () -> Unit = {},
) {
    // Nothing is drawn without a connection or while the metadata is null.
    val connection = LocalPlayerConnection.current ?: return
    val metadata by connection.mediaMetadata.collectAsState()
    if (metadata == null) return
    // rememberSaveable keeps the expanded flag across configuration changes, so rotating the
    // device leaves the full player open.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Position polling follows the expanded flag. While collapsed, the position is read once each
    // time the effect restarts rather than twice a second.
    val state = rememberPlayerState(connection, followPosition = expanded)
    var showSleepTimer by remember { mutableStateOf(false) }
    val menuState = remember { MenuState() }
    // Keyed on the connection, so the actions are built once per connection and reused across
    // recompositions. The menu lambda reads connection.mediaMetadata.value when it is shown, so it
    // always gets the song playing at that moment.
    val actions = remember(connection) {
        playerActions(connection, onOpenSleepTimer = { showSleepTimer = true }, onOpenMenu = {
            menuState.show { PlayerMenu(mediaMetadata = connection.mediaMetadata.value, onDismiss = menuState::dismiss) }
        }, onOpenQueue = { menuState.show { Queue(connection) } },
            // Each path to another screen collapses the full player first, so the screen shows.
            onOpenDownloads = { expanded = false; onOpenDownloads() },
            onOpenSoundSettings = { expanded = false; onOpenSoundSettings() },
            onOpenSearch = { expanded = false; onOpenSearch() })
    }
    // The dialog is composed while the flag is set; onOpenSleepTimer in the actions does nothing
    // but set that flag.
    if (showSleepTimer) SleepTimerDialog(connection, onDismiss = { showSleepTimer = false })
    // Composed in both the mini and the full view, so menuState.show from the actions always has a
    // host.
    BottomSheetMenu(menuState)
    if (expanded) {
        // Back collapses the full player to the mini player (registered while open, so it comes before the screens' own).
        BackHandler { expanded = false }
        // Both preferences are read only while the player is expanded; when nothing is stored,
        // MUSSIFLY_PREMIUM and DEFAULT apply.
        val layoutStyle by rememberEnumPreference(PlayerLayoutStyleKey, PlayerLayoutStyle.MUSSIFLY_PREMIUM)
        val sliderStyle by rememberEnumPreference(SliderStyleKey, SliderStyle.DEFAULT)
        // The when covers every layout style, so a new style will not compile until it is handled
        // here. Every layout gets callbacks that collapse it back to the mini player.
        when (layoutStyle) {
            PlayerLayoutStyle.MUSSIFLY_PREMIUM ->
                MussiflyPremiumPlayerLayout(state, actions, onDismiss = { expanded = false }, onBack = { expanded = false }, modifier.fillMaxSize())
            PlayerLayoutStyle.BLOOME ->
                BloomePlayerLayout(state, actions, cardState = { expanded = false }, modifier.fillMaxSize(), sliderStyle)
            PlayerLayoutStyle.SPOTIFY, PlayerLayoutStyle.INSTAGRAM ->
                SpotifyPlayerLayout(state, actions, onDismiss = { expanded = false }, onBack = { expanded = false }, sliderStyle, modifier.fillMaxSize())
        }
    } else {
        // Tapping the mini player sets expanded, and the saveable state keeps that setting.
        MiniPlayer(state, actions, onOpen = { expanded = true }, modifier)
    }
}

@Composable
fun MiniPlayer(state: PlayerState, actions: PlayerActions, onOpen: () -> Unit, modifier: Modifier = Modifier) {
    // The whole 64dp surface is one click target; the icon buttons inside it consume their own
    // taps before the surface sees them.
    Surface(modifier.fillMaxWidth().height(64.dp).clickable(onClick = onOpen), tonalElevation = 3.dp) {
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(state.mediaMetadata?.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(
                    state.mediaMetadata?.artists.orEmpty().joinToString { it.name },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = actions.onPlayPause) {
                Icon(painterResource(if (state.isPlaying) R.drawable.pause else R.drawable.play), if (state.isPlaying) "Pause" else "Play")
            }
            IconButton(onClick = actions.onNext, enabled = state.canSkipNext) {
                Icon(painterResource(R.drawable.skip_next), "Next")
            }
        }
    }
}

/** The connection's state for the layouts; the position is read from the player twice a second while [followPosition]. */
@Composable
private fun rememberPlayerState(connection: PlayerConnection, followPosition: Boolean): PlayerState {
    val metadata by connection.mediaMetadata.collectAsState()
    val isPlaying by connection.isPlaying.collectAsState()
    val playbackState by connection.playbackState.collectAsState()
    val repeatMode by connection.repeatMode.collectAsState()
    val shuffle by connection.shuffleModeEnabled.collectAsState()
    val canSkipPrevious by connection.canSkipPrevious.collectAsState()
    val canSkipNext by connection.canSkipNext.collectAsState()
    // The position starts from the player so the first frame shows it before the effect runs. The
    // duration starts as C.TIME_UNSET, media3's marker for an unknown length, until the first
    // poll.
    var position by remember { mutableLongStateOf(connection.player.currentPosition) }
    var duration by remember { mutableLongStateOf(C.TIME_UNSET) }
    val downloadUtil = connection.service.mediaLibrarySessionCallback.downloadUtil
    // Keyed on the download helper and the song id, so a new song gets a new download flow; with
    // no song or no helper the flow is a single null.
    val download by remember(downloadUtil, metadata?.id) {
        metadata?.id?.let { downloadUtil?.getDownload(it) } ?: flowOf(null)
    }.collectAsState(null)
    // Any key change restarts the loop: a new song, play state, playback state or follow flag.
    // With followPosition false the do-while reads once and ends. With it true, the loop polls
    // every 500ms until a key change cancels the effect. Example: pausing changes isPlaying, so
    // the position is read again at once.
    LaunchedEffect(connection, metadata, isPlaying, playbackState, followPosition) {
        do {
            position = connection.player.currentPosition
            duration = connection.player.duration
            delay(500)
        } while (followPosition)
    }
    // isLiked is false when the metadata is null. streamEngine reads the flow's value instead of
    // collecting it, so it is refreshed only when other state recomposes this function.
    return PlayerState(
        mediaMetadata = metadata,
        isPlaying = isPlaying,
        position = position,
        duration = duration,
        isLiked = metadata?.liked == true,
        canSkipPrevious = canSkipPrevious,
        canSkipNext = canSkipNext,
        repeatMode = repeatMode,
        shuffleModeEnabled = shuffle,
        playbackState = playbackState,
        download = download,
        streamEngine = connection.service.currentEngine.value,
    )
}

/** The sleep timer's choices (the player's own dialog, PlayerKt.startSleepTimer, isn't in the tree): minutes, or the song's end. */
@Composable
private fun SleepTimerDialog(connection: PlayerConnection, onDismiss: () -> Unit) {
    // confirmButton is empty because each choice starts the timer and closes the dialog itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Sleep timer") },
        text = {
            Column {
                // -1 is the end-of-song choice, passed to sleepTimer.start like the minute counts
                // and labelled separately below.
                listOf(15, 30, 60, -1).forEach { minutes ->
                    TextButton(onClick = { connection.service.sleepTimer.start(minutes); onDismiss() }) {
                        Text(if (minutes == -1) "End of song" else "$minutes minutes")
                    }
                }
            }
        },
    )
}

/** What the layouts' buttons do (no layout calls onOpenLyrics). */
private fun playerActions(connection: PlayerConnection, onOpenSleepTimer: () -> Unit, onOpenMenu: () -> Unit, onOpenQueue: () -> Unit, onOpenDownloads: () -> Unit, onOpenSoundSettings: () -> Unit, onOpenSearch: () -> Unit) = PlayerActions(
    // The buttons show Pause while the player means to play, also while it buffers: then they pause it.
    onPlayPause = { if (connection.player.playWhenReady) connection.player.pause() else connection.togglePlayPause() },
    onNext = connection::seekToNext,
    onPrevious = connection::seekToPrevious,
    onSeek = { connection.player.seekTo(it) },
    onToggleLike = connection::toggleLike,
    onToggleRepeat = { connection.player.cycleRepeatMode() },
    onToggleShuffle = { connection.player.shuffleModeEnabled = !connection.player.shuffleModeEnabled },
    onOpenQueue = onOpenQueue,
    onOpenMenu = onOpenMenu,
    onOpenLyrics = {},
    onOpenSleepTimer = onOpenSleepTimer,
    onDownload = { download(connection) },
    onOpenDownloads = onOpenDownloads,
    onOpenSoundSettings = onOpenSoundSettings,
    onOpenSearch = onOpenSearch,
)

/**
 * The first commit's download button: a finished download is removed; anything else (none, failed,
 * under way) stores the song and sends ExoDownloadService a request keyed, addressed and cached by
 * the song id, with the title as its data. The player menu's download dialog makes the same request.
 */
internal fun download(connection: PlayerConnection) {
    // With no current song nothing happens; the service is the Context that the download-service
    // intents are sent from.
    val song = connection.mediaMetadata.value ?: return
    val context = connection.service
    // Looks up the song's entry in the downloads map by id; the result is null when there is no
    // helper, no map value or no entry.
    val current = connection.service.mediaLibrarySessionCallback.downloadUtil?.downloads?.value?.get(song.id)
    // Only a completed download is removed. Queued, running, failed and absent downloads all fall
    // to the add branch.
    if (current?.state == Download.STATE_COMPLETED) {
        // The final false is media3's foreground flag, so the download service is not asked to
        // start in the foreground.
        DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, song.id, false)
    } else {
        // Stores the song in the database before the download request is sent.
        connection.service.database.query { insert(song) { it } }
        // The song id serves as the request id, the URI and the cache key, so the request and its
        // cached bytes are both found by the song's id. The title's UTF-8 bytes go in as the
        // request's data.
        val request = DownloadRequest.Builder(song.id, Uri.parse(song.id))
            .setCustomCacheKey(song.id)
            .setData(song.title.toByteArray())
            .build()
        DownloadService.sendAddDownload(context, ExoDownloadService::class.java, request, false)
    }
}
