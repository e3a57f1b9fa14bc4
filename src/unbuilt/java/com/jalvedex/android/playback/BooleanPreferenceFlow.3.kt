/*
 * Turns a Preferences flow into a Boolean flow; collecting it collects the upstream once.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // Each upstream snapshot reaches the caller's collector as one Boolean.
        upstream.collect(
            BooleanPreferenceCollector(collector)
        )

    }
}
