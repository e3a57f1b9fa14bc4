/*
 * Mirrors the service's ExoPlayer into StateFlows for the screens, and forwards queue, skip, like
 * and engine calls to the service or the player. Every flow starts from the player's value at
 * construction. After that, only the Player.Listener callbacks below update it, so the values stay
 * current only while this object is registered. dispose unregisters it and clears instance.
 */
package com.jalvedex.android.playback

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jalvedex.android.extensions.metadata
import com.jalvedex.android.extensions.togglePlayPause
import com.jalvedex.android.playback.queues.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The screens' side of a bound MusicService: its player and what the player shows as state, the
 * queue calls, and the engine switch. The latest connection is [instance] (the widgets read it).
 */
class PlayerConnection(
    context: Context,
    binder: MusicService.MusicBinder,
    scope: CoroutineScope,
) : Player.Listener {
    val service: MusicService = binder.service
    val player: ExoPlayer = service.player

    val playbackState = MutableStateFlow(player.playbackState)
    private val playWhenReady = MutableStateFlow(player.playWhenReady)
    /**
     * Derived from two flows instead of the player's own isPlaying, so buffering counts as
     * playing. Example: playWhenReady true with STATE_BUFFERING gives true, but STATE_ENDED gives
     * false even while playWhenReady stays true. Eager sharing keeps the value live from
     * construction. The initial value applies the same rule, so readers never see a default before
     * combine first emits.
     */
    val isPlaying: StateFlow<Boolean> = combine(playbackState, playWhenReady) { state, play ->
        play && state != Player.STATE_ENDED
    }.stateIn(scope, SharingStarted.Eagerly, player.playWhenReady && player.playbackState != Player.STATE_ENDED)
    val mediaMetadata = MutableStateFlow(player.currentMediaItem?.metadata)
    val currentMediaItemIndex = MutableStateFlow(player.currentMediaItemIndex)
    val shuffleModeEnabled = MutableStateFlow(player.shuffleModeEnabled)
    val repeatMode = MutableStateFlow(player.repeatMode)
    val canSkipPrevious = MutableStateFlow(true)
    val canSkipNext = MutableStateFlow(player.hasNextMediaItem())
    val error = MutableStateFlow<PlaybackException?>(player.playerError)

    /** The streaming engines the service can switch the current song to. */
    val engine = Engine()

    /**
     * Registration and publishing run after every flow and engine is initialised, so a callback
     * can never write to a field that is still unset.
     */
    init {
        player.addListener(this)
        instance = this
    }

    fun playQueue(queue: Queue) = service.playQueue(queue)

    fun playNext(item: MediaItem) = playNext(listOf(item))

    fun playNext(items: List<MediaItem>) = service.playNext(items)

    /**
     * prepare moves an idle player, such as one that held no items or stopped on an error, into
     * loading the added items; a player already prepared carries on as before.
     */
    fun addToQueue(items: List<MediaItem>) {
        player.addMediaItems(items)
        player.prepare()
    }

    fun togglePlayPause() = player.togglePlayPause()

    /**
     * Setting playWhenReady after the seek makes a skip start playback even when the player was
     * paused, and prepare first recovers a player left idle.
     */
    fun seekToNext() {
        player.seekToNext()
        player.prepare()
        player.playWhenReady = true
    }

    fun seekToPrevious() {
        player.seekToPrevious()
        player.prepare()
        player.playWhenReady = true
    }

    fun toggleLike() = service.toggleLike()

    override fun onPlaybackStateChanged(state: Int) {
        playbackState.value = state
        // A change of playback state can also set or clear the player's error, so the error is
        // re-read here as well as in onPlayerErrorChanged.
        error.value = player.playerError
    }

    override fun onPlayWhenReadyChanged(newPlayWhenReady: Boolean, reason: Int) {
        playWhenReady.value = newPlayWhenReady
    }

    /**
     * hasNextMediaItem depends on the index, timeline, shuffle order and repeat mode, so
     * canSkipNext is recomputed in each of these callbacks. Example: with REPEAT_MODE_ALL the last
     * item still has a next item.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaMetadata.value = mediaItem?.metadata
        currentMediaItemIndex.value = player.currentMediaItemIndex
        canSkipNext.value = player.hasNextMediaItem()
    }

    override fun onTimelineChanged(timeline: androidx.media3.common.Timeline, reason: Int) {
        mediaMetadata.value = player.currentMediaItem?.metadata
        canSkipNext.value = player.hasNextMediaItem()
    }

    override fun onShuffleModeEnabledChanged(enabled: Boolean) {
        shuffleModeEnabled.value = enabled
        canSkipNext.value = player.hasNextMediaItem()
    }

    override fun onRepeatModeChanged(mode: Int) {
        repeatMode.value = mode
        canSkipNext.value = player.hasNextMediaItem()
    }

    override fun onPlayerErrorChanged(playbackError: PlaybackException?) {
        error.value = playbackError
    }

    /**
     * The identity check leaves instance alone when a newer connection has already replaced this
     * one.
     */
    fun dispose() {
        player.removeListener(this)
        if (instance === this) instance = null
    }

    inner class Engine {
        fun getAvailableEngines(): List<String> = service.getAvailableEngines()

        suspend fun switchToStreamingEngine(engine: String): Boolean = service.switchToStreamingEngine(engine)
    }

    companion object {
        /**
         * Volatile so that a write made by the thread that builds or disposes a connection is seen
         * by readers on other threads.
         */
        @Volatile
        var instance: PlayerConnection? = null
    }
}

/**
 * Reading it where no connection was provided throws from the default factory. Because it is
 * static, providing a new value recomposes everything below the provider.
 */
val LocalPlayerConnection = staticCompositionLocalOf<PlayerConnection?> { error("No PlayerConnection provided") }
