/*
 * A cold Boolean flow over Preferences: every collect starts a new upstream collection and wraps
 * the downstream collector in PreferenceBooleanCollector.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceBooleanFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PreferenceBooleanCollector(collector))
    }
}
