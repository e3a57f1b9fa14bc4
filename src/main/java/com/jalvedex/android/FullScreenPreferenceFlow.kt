/*
 * Turns a flow of stored preference snapshots into a flow of one boolean, with one emission per
 * upstream snapshot.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.FullScreenKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the boolean flag, defaulting to false
internal class FullScreenPreferenceFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { preferences ->
            val value = preferences[FullScreenKey]
            // A missing key yields false, so a fresh store still emits a value.
            collector.emit(value ?: false)
        }
    }
}
