/*
 * Reads each Preferences snapshot coming through a flow, maps the string stored at key to a
 * DspPreset by enum name, and emits that preset downstream.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.playback.AudioEffectsManager
import kotlinx.coroutines.flow.FlowCollector

class AudioEffectsPresetCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val key: Preferences.Key<String>,
    private val defaultValue: Enum<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value is not Preferences; an absent
        // key yields null.
        val name = (value as Preferences)[key]
        // An unknown stored name falls back to the default preset
        val preset = name?.let {
            try { AudioEffectsManager.DspPreset.valueOf(it) } catch (e: IllegalArgumentException) { null }
        } ?: defaultValue
        collector.emit(preset)
    }
}
