/*
 * Turns a Preferences flow into an Int flow without operators: collecting it collects the upstream
 * once.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntPreferenceFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {

        // Wrapping the caller's collector means each upstream snapshot is emitted downstream as
        // one Int.
        upstream.collect(
            IntPreferenceCollector(collector)
        )

    }
}
