/*
 * Forwards each Preferences snapshot downstream as its UseNewPipeStreamingKey flag, defaulting to
 * false.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.UseNewPipeStreamingKey
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not Preferences throws ClassCastException.
        downstream.emit((value as Preferences)[UseNewPipeStreamingKey] ?: false)
    }
}
