/*
 * Releases the given ExoPlayer when the Compose effect that returned this result is disposed.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class BackgroundMusicDisposable(
  private val exoPlayer: ExoPlayer,
) : DisposableEffectResult {
  override fun dispose() {
        exoPlayer.release()
    }
}
