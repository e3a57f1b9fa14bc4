package com.jalvedex.android.streaming

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import unnamed.Logger

/**
 * NewPipeStreamingEngine: audio streaming through ExoPlayer.
 *
 * - Plays extracted stream URLs via ExoPlayer with a local cache
 * - Handles buffering, playback state, and error recovery
 */
@OptIn(androidx.media3.common.util.UnstableApi::class)
class NewPipeStreamingEngine(private val context: Context) {

    /**
     * Stays null until assigned elsewhere; while null, loadStream and startPlayback do nothing.
     */
    internal var player: ExoPlayer? = null
    private var cache: SimpleCache? = null
    private var playerListener: PlayerListener? = null
    /**
     * Counts consecutive error retries; reset to zero by PlayerListener once the player reaches
     * STATE_READY.
     */
    internal var retryCount = 0

    // Listeners
    internal var listener: StreamingListener? = null

    companion object {
        internal const val TAG = "StreamingEngine"
        /**
         * Retries allowed per failure streak before onStreamError is reported.
         */
        internal const val maxRetries = 3
    }

    interface StreamingListener {
        fun onStreamReady()
        fun onStreamPlaying()
        fun onStreamPaused()
        fun onStreamEnded()
        fun onStreamError(error: String)
        fun onBufferingStarted()
    }

    /**
     * Load a stream into the player by its extracted URL.
     *
     * @param streamUrl The extracted audio stream URL
     */
    fun loadStream(streamUrl: String) {
        val log = Logger
        log.tag(TAG)
        // Only the first 80 characters of the URL are logged, keeping long extracted URLs out of
        // full log lines.
        log.debug("📡 Loading stream: ${streamUrl.take(80)}...")
        val mediaItem = MediaItem.Builder()
            .setUri(streamUrl)
            .build()

        // The new item replaces any current one; prepare() starts loading, but playback waits for
        // startPlayback().
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    /**
     * Begin playback.
     */
    fun startPlayback() {
        val log = Logger
        log.tag(TAG)
        log.debug("▶️ Starting playback")
        player?.play()
    }

}
