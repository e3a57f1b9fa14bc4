/*
 * Pauses the player either after a chosen number of minutes or when the current track finishes.
 * start first cancels any earlier countdown. A minute count then launches a coroutine that waits,
 * pauses and clears the end time. A value of -1 instead arms a flag that either player callback
 * consumes once, pausing on the next item transition or when playback reaches the ended state.
 */
package com.jalvedex.android.playback

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

class SleepTimer(
	private val scope: CoroutineScope,
	private val player: Player,
) : Player.Listener {
	private var timerJob: Job? = null
	private val endTimeMillis = mutableStateOf(-1L)
	private val endOfTrack = mutableStateOf(false)
	
	fun start(minutes: Int) {
		timerJob?.cancel()
		timerJob = null
		
		if (minutes == -1) {
			endOfTrack.value = true
		} else {
			// For example, 30 minutes adds 1,800,000 ms to the current wall-clock time.
			endTimeMillis.value = System.currentTimeMillis() + minutes.minutes.inWholeMilliseconds
			timerJob = scope.launch {
				delay(minutes.minutes)
				player.pause()
				endTimeMillis.value = -1L
			}
		}
	}
	
	val isEndOfTrackSuspend get() = endOfTrack.value
	
	val scheduledEndTime: Long get() = endTimeMillis.value
	
	override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
		if (isEndOfTrackSuspend) {
			endOfTrack.value = false
			player.pause()
		}
	}
	
	override fun onPlaybackStateChanged(playbackState: Int) {
		if (playbackState == Player.STATE_ENDED && isEndOfTrackSuspend) {
			endOfTrack.value = false
			player.pause()
		}
	}
}
