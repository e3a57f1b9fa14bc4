/*
 * Maps each value, cast to Preferences, to its SwitchStreamingEngineKey flag for the downstream
 * collector, with false when the key is unset.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.SwitchStreamingEngineKey
import kotlinx.coroutines.flow.FlowCollector

class SwitchEngineMapCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as Preferences)[SwitchStreamingEngineKey] ?: false)
    }
}
