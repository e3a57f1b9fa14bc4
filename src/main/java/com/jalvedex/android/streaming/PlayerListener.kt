/*
 * Forwards ExoPlayer state and error callbacks to the engine's optional StreamingListener, setting
 * the shared Logger's tag before each log line. It shares the engine's retryCount: each error
 * below maxRetries increments it and re-prepares the player after a delay, and reaching READY
 * resets it to zero.
 */
package com.jalvedex.android.streaming

import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import unnamed.Logger

/**
 * Forwards player state changes to the engine's [NewPipeStreamingEngine.StreamingListener]
 * and retries after playback errors.
 */
class PlayerListener(private val engine: NewPipeStreamingEngine) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val log = Logger
        if (isPlaying) {
            log.tag(NewPipeStreamingEngine.TAG)
            log.debug("▶️ Playing")
            engine.listener?.onStreamPlaying()
        } else {
            log.tag(NewPipeStreamingEngine.TAG)
            log.debug("⏸️ Paused")
            engine.listener?.onStreamPaused()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        val log = Logger
        when (state) {
            Player.STATE_BUFFERING -> {
                log.tag(NewPipeStreamingEngine.TAG)
                log.debug("⏳ Buffering...")
                engine.listener?.onBufferingStarted()
            }
            Player.STATE_READY -> {
                log.tag(NewPipeStreamingEngine.TAG)
                log.debug("▶️ Stream ready")
                engine.listener?.onStreamReady()
                // Resetting here limits the retry budget to consecutive failures, so a stream that
                // reaches READY again gets a fresh set of attempts.
                engine.retryCount = 0
            }
            Player.STATE_ENDED -> {
                log.tag(NewPipeStreamingEngine.TAG)
                log.debug("🏁 Stream ended")
                engine.listener?.onStreamEnded()
            }
            Player.STATE_IDLE -> {
                log.tag(NewPipeStreamingEngine.TAG)
                log.debug("⏸️ Stream idle")
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val log = Logger
        log.tag(NewPipeStreamingEngine.TAG)
        log.error("❌ Playback error: ${error.message}")
        log.tag(NewPipeStreamingEngine.TAG)
        log.error("   Error code: ${error.errorCode}")
        log.tag(NewPipeStreamingEngine.TAG)
        log.error("   Retry attempt: ${engine.retryCount}/${NewPipeStreamingEngine.maxRetries}")

        // Retry logic
        if (engine.retryCount < NewPipeStreamingEngine.maxRetries) {
            engine.retryCount++
            log.tag(NewPipeStreamingEngine.TAG)
            log.debug("🔄 Retrying... (attempt ${engine.retryCount})")
            // The delayed block runs on the main looper and reads engine.player when it fires, so
            // it prepares whatever player is set then, or nothing if it is null.
            Handler(Looper.getMainLooper()).postDelayed({
                // Retry last stream
                engine.player?.prepare()
            }, 2000)
        } else {
            // A fixed text stands in when the exception has no message.
            engine.listener?.onStreamError(error.message ?: "Playback error")
        }
    }
}
