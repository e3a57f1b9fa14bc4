package com.jalvedex.android.ui.screens

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import com.jalvedex.android.constants.AudioQuality
import com.jalvedex.android.streamingengines.StreamingEngineManager
import com.jalvedex.android.utils.YTPlayerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.gd4

class BackgroundMusicResolveUrl(
  private val musicId: String,
  private val context: Context,
  private val resolvedUrl: MutableState<String?>,
) {
  /**
   * Detect music ID type and resolve to a playable URL
   */
  private suspend fun resolveUrl(): String? {
        when {
            // Saavn song IDs: prefixed with "saavn:"
            musicId.startsWith("saavn:") -> {
                // Only the leading "saavn:" is removed, so "saavn:abc" looks up song "abc".
                val songId = musicId.removePrefix("saavn:")
                // Delegate to StreamingEngineManager
                val engineManager = StreamingEngineManager.getInstance()
                // The returned value goes straight back to the caller, so a null result leaves the
                // state unchanged.
                val mp3Url = engineManager.getMp3UrlForSong(songId)
                return mp3Url
            }

            // Absolute URIs: file:// or content://
            musicId.startsWith("content://") || musicId.startsWith("file://") -> {
                // Local and content URIs are returned unchanged because the player can open them
                // directly.
                return musicId
            }

            // Other prefixed IDs or IDs too short: nothing to resolve
            musicId.contains(":") || musicId.length < 10 -> {
                // This check comes after the two prefix checks, so only IDs that matched neither
                // reach it; an ID like "abc" (3 chars) gives null.
                return null
            }

            else -> {
                // Assume YouTube ID: resolve with YTPlayerUtils
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A failed fetch becomes null through getOrNull instead of throwing.
                val playbackData =
                  YTPlayerUtils.getPlaybackData(
                        videoId = musicId,
                        audioQuality = AudioQuality.AUTO,
                        connectivityManager = connectivityManager,
                    ).getOrNull()
                return playbackData?.streamUrl
            }
        }
    }
  /**
   * Resolve music ID to playable URL, handling Saavn, YouTube, and URI formats
   */
  suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val url = resolveUrl()
            // A null result never clears a URL that was set earlier.
            if (url != null) {
                // The state write runs on the main thread even when resolving ran elsewhere.
                withContext(Dispatchers.Main) {
                    resolvedUrl.value = url
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the state keeps its previous value.
            gd4.a.c(e, "Failed to resolve story music: $musicId")
        }
  }
}
