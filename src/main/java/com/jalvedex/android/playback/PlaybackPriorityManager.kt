/*
 * Holds one process-wide flag saying whether playback is high priority. It is exposed both as a
 * StateFlow and as a getter, and it refreshes only when a caller passes the player to
 * updatePriority.
 */
package com.jalvedex.android.playback

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PlaybackPriorityManager {
    
    private val highPriorityState = MutableStateFlow(false)
    val highPriorityStateFlow: StateFlow<Boolean> = highPriorityState
    
    fun isHighPriority(): Boolean = highPriorityState.value
    
    // High priority while the player is ready and actually playing
    fun updatePriority(player: ExoPlayer) {
        val isActive = player.isPlaying && player.playbackState == Player.STATE_READY
        // Writes only on a real change, so collectors see a new value only when the flag flips.
        if (isActive != highPriorityState.value) {
            highPriorityState.value = isActive
        }
    }
}
