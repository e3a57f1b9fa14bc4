package com.jalvedex.android.ui.player.layouts

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Periodic audio device type polling running every second, in addition
 * to the AudioDeviceCallback.
 */
internal class AudioDevicePoller(
    private val audioManager: AudioManager?,
    private val audioDeviceType: MutableState<AudioDeviceType>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loops until the scope is cancelled; delay is the cancellation point, so cancelling the
     * launching scope stops the polling.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Waits first, so the first poll happens one second after start rather than right
            // away.
            delay(1000)
            updateAudioDeviceType(audioManager) { audioDeviceType.value = it }
        }
    }
}
