package com.jalvedex.android.ui.player.layouts

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles tap gestures on lyrics: a long press shows/hides the full lyrics content,
 * or shows a toast when the song has no lyrics.
 */
internal class LyricsTapHandler(
    private val hasLyrics: Boolean,
    private val context: Context,
    private val showLyricsContent: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {
    /**
     * detectTapGestures suspends for as long as this pointer input block is active, so nothing
     * placed after it would run until the gesture detection is cancelled.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = { offset -> onLongPress(offset) },
            onTap = { offset -> onTap(offset) }
        )
    }

    private fun onLongPress(offset: Offset) {
        if (hasLyrics) {
            // Flips the shared state on each long press, so a second long press hides the content
            // shown by the first.
            showLyricsContent.value = !showLyricsContent.value
        } else {
            Toast.makeText(context, "No lyrics available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passing onTap makes every tap a consumed gesture here, even though it leaves the lyrics
     * state unchanged.
     */
    private fun onTap(offset: Offset) {
        // Tap doesn't do anything
    }
}
