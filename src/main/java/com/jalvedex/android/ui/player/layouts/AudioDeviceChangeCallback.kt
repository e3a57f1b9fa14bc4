package com.jalvedex.android.ui.player.layouts

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.compose.runtime.MutableState

/**
 * Callback for audio device connection/disconnection events; refreshes the
 * audio device type whenever devices are added or removed.
 */
internal class AudioDeviceChangeCallback(
    private val audioManager: AudioManager?,
    private val audioDeviceType: MutableState<AudioDeviceType>
) : AudioDeviceCallback() {
    /**
     * Both events recompute the type from all current devices instead of using the changed array,
     * which may be null.
     */
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo?>?) {
        updateAudioDeviceType(audioManager) { audioDeviceType.value = it }
    }

    /**
     * Removal goes through the same full refresh, so unplugging falls back to whatever output is
     * still connected.
     */
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo?>?) {
        updateAudioDeviceType(audioManager) { audioDeviceType.value = it }
    }
}
