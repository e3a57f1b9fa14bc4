package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Error recovery for the current track, chosen by the error's category.
 * If the recovery itself fails, the error is shown to the user.
 */
internal suspend fun MusicService.onPlayerError(
    errorCategory: PlayerErrorMapper.ErrorCategory,
    mediaId: String?,
    streamType: String?,
    error: PlaybackException,
    userMessage: String?
) {
    // Any exception thrown by a recovery step below ends up here and is shown to the user instead
    // of being retried.
    try {
        
        // Handle different error categories with specific strategies
        when (errorCategory) {
            PlayerErrorMapper.ErrorCategory.UNSUPPORTED_FORMAT -> {
                
                // Check if this is a YouTube track with unsupported format
                if (streamType == "youtube" && mediaId != null) {
                    handleYouTubeUnsupportedFormat(mediaId, error)
                } else {
                    // For other sources or when mediaId is missing, try next track
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(this, "⚠️ Audio format not supported for this track", Toast.LENGTH_LONG).show()
                    }
                    
                    // On the last item the player is stopped rather than left in its error state.
                    if (player.hasNextMediaItem()) {
                        player.seekToNext()
                        player.prepare()
                        player.play()
                    } else {
                        player.stop()
                    }
                }
            }
            // The cached stream URL and both on-disk caches are dropped before re-resolving, so
            // the refresh cannot read the corrupted data again.
            PlayerErrorMapper.ErrorCategory.CORRUPTED_CACHE -> {
                
                songUrlCache.remove(mediaId)
                // The player is stopped on the main thread first so it no longer reads the cache
                // resources being removed.
                withContext(Dispatchers.Main) {
                    player.stop()
                }
                
                // Clear all caches for this track, then refresh the stream
                val currentPosition = player.currentPosition
                // Failures while removing cache resources are swallowed, so a missing entry still
                // leads to a stream refresh.
                withContext(Dispatchers.IO) {
                    try {
                        playerCache.removeResource(mediaId)
                        downloadCache.removeResource(mediaId)
                    } catch (e: Exception) {
                    }
                    delay(500)
                }
                refreshCurrentStream(mediaId, currentPosition)
                return
            }
            // Unlike corrupted cache, the player is not stopped and cache removal runs in the
            // background without being awaited before the refresh.
            PlayerErrorMapper.ErrorCategory.URL_EXPIRED -> {
                
                // Clear all caches for this track
                songUrlCache.remove(mediaId)
                // Clear ExoPlayer cache in background
                scope.launch(Dispatchers.IO) {
                    try {
                        playerCache.removeResource(mediaId)
                        downloadCache.removeResource(mediaId)
                    } catch (e: Exception) {
                    }
                }
                
                // Get current position and refresh stream
                val currentPosition = player.currentPosition
                
                // Wait a bit before retry
                delay(500)
                // The position is read before the delay so playback resumes where the expired URL
                // failed.
                refreshCurrentStream(mediaId, currentPosition)
                return
            }
            PlayerErrorMapper.ErrorCategory.NETWORK_ERROR -> {
                
                // Wait for network if not connected
                if (isNetworkConnected.value) {
                    // Network is connected, retry after a short delay
                    delay(1000)
                    player.prepare()
                    player.play()
                } else {
                    // No network, wait for it
                    waitOnNetworkError()
                }
                // Returning here skips the outer catch path only for exceptions, not for a failed
                // retry, which would raise a new player error.
                return
            }
            PlayerErrorMapper.ErrorCategory.SERVER_BAD_RESPONSE -> {
                // Engine switching is capped by MAX_ENGINE_SWITCH_ATTEMPTS; once the cap is
                // reached, a plain stream refresh with a fresh URL is used instead.
                if (engineSwitchAttempts < MAX_ENGINE_SWITCH_ATTEMPTS) {
                    val currentPosition = player.currentPosition
                    switchStreamingEngine(mediaId, currentPosition)
                } else {
                    // Fallback: refresh stream
                    songUrlCache.remove(mediaId)
                    val currentPosition = player.currentPosition
                    delay(500)
                    refreshCurrentStream(mediaId, currentPosition)
                }
                return
            }
            else -> {
                // Generic error handling
                delay(1000)
                player.prepare()
                player.play()
                return
            }
        }
    } catch (e: Exception) {
        showErrorToUser(errorCategory, userMessage)
    }
}
