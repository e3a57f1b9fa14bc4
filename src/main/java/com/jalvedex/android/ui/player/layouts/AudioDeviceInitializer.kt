/*
 * A suspending function object that sets the shared audio device type state once, writing the
 * result of updateAudioDeviceType into the MutableState.
 */
package com.jalvedex.android.ui.player.layouts

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the audio device type on first load.
 */
internal class AudioDeviceInitializer(
    private val audioManager: AudioManager?,
    private val audioDeviceType: MutableState<AudioDeviceType>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the update runs inside the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        updateAudioDeviceType(audioManager) { audioDeviceType.value = it }
    }
}
