/*
 * Adapts a Preferences flow into a Boolean flow; each collect call starts its own collection of
 * the source through BooleanPreferenceCollector.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanPreferenceCollector(collector))
    }
}
